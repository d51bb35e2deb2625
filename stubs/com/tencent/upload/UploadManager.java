/*
 * Stand-in for the Tencent COS upload SDK: a local object store in the app's files folder
 * (cos/<bucket>-<appid>/<path>). An upload copies the file there and reports the object's URL;
 * progress and results reach the task's listener on the main looper.
 */
package com.tencent.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.upload.task.ITask;
import com.tencent.upload.task.data.FileInfo;
import com.tencent.upload.task.impl.FileUploadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadManager {
    public static final int ERROR_SIGN = -97;
    public static final int ERROR_FILE_EXISTS = -4018;
    public static final int ERROR_IO = -1;

    private final Context context;
    private final String appId;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The fileType and persistenceId arguments are ignored by this stub, unlike the SDK.
     */
    public UploadManager(Context context, String appId, Const.FileType fileType, String persistenceId) {
        this.context = context;
        this.appId = appId;
    }

    /** The host under which objects of this bucket are served. */
    public static String host(String bucket, String appId) {
        return bucket + "-" + appId + ".file.myqcloud.com";
    }

    /** Where the object at this host and path is kept. */
    public static File objectFile(Context context, String host, String path) {
        String store = host.substring(0, host.indexOf(".file.myqcloud.com"));
        return new File(new File(context.getFilesDir(), "cos/" + store), path);
    }

    public boolean upload(final ITask task) {
        final FileUploadTask upload = (FileUploadTask) task;
        main.post(new Runnable() {
            @Override
            public void run() {
                upload.listener.onUploadStateChange(ITask.TaskState.SENDING);
                // Only an empty sign is refused; any other string passes, whereas the service
                // checks the signature and rejects a wrong one.
                if (TextUtils.isEmpty(upload.auth)) {
                    upload.listener.onUploadFailed(ERROR_SIGN, "sign is empty");
                    return;
                }
                String host = host(upload.bucket, appId);
                File dst = objectFile(context, host, upload.dstPath);
                if (dst.exists()) {
                    upload.listener.onUploadFailed(ERROR_FILE_EXISTS, "file already exists");
                    return;
                }
                File src = new File(upload.srcPath);
                dst.getParentFile().mkdirs();
                try {
                    // The copy runs on the main looper inside the posted task, whereas the SDK
                    // uploads over the network off the main thread.
                    copy(src, dst, upload);
                } catch (IOException e) {
                    dst.delete();
                    upload.listener.onUploadStateChange(ITask.TaskState.FAILED);
                    upload.listener.onUploadFailed(ERROR_IO, e.getMessage());
                    return;
                }
                FileInfo info = new FileInfo();
                info.url = "http://" + host + upload.dstPath;
                upload.listener.onUploadStateChange(ITask.TaskState.SUCCEED);
                upload.listener.onUploadSucceed(info);
            }
        });
        return true;
    }

    private static void copy(File src, File dst, FileUploadTask task) throws IOException {
        long total = src.length();
        long sent = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                sent += n;
                task.listener.onUploadProgress(total, sent);
            }
        }
        if (total == 0) {
            task.listener.onUploadProgress(0, 0);
        }
    }
}
