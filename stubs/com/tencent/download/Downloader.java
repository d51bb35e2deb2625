/*
 * Stand-in for the Tencent COS download SDK: downloads URLs of the upload stand-in's local object
 * store, copying the object into the app's cache folder; any other URL fails, as no network is
 * reached. Progress and results reach the listener on the main looper.
 */
package com.tencent.download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.download.core.DownloadResult;
import com.tencent.upload.UploadManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Downloader {
    public static final int ERROR_NOT_FOUND = -404;
    public static final int ERROR_IO = -1;

    public interface DownloadListener {
        void onDownloadSucceed(String url, DownloadResult result);

        void onDownloadProgress(String url, long totalSize, float progress);

        void onDownloadFailed(String url, DownloadResult result);

        void onDownloadCanceled(String url);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int maxConcurrent = 1;

    public Downloader(Context context, String appId, String persistenceId) {
        this.context = context;
    }

    public void setMaxConcurrent(int max) {
        maxConcurrent = max;
    }

    public void enableHTTPRange(boolean enable) {
    }

    public void enableKeepAlive(boolean enable) {
    }

    public boolean download(final String url, final DownloadListener listener) {
        // The whole copy runs inside this posted task on the main looper, so downloads go one at a
        // time whatever setMaxConcurrent set, and the range and keep-alive switches have no
        // effect; the SDK downloads over the network off the main thread.
        main.post(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse(url);
                File src = uri.getHost() == null || !uri.getHost().endsWith(".file.myqcloud.com") || uri.getPath() == null
                        ? null : UploadManager.objectFile(context, uri.getHost(), uri.getPath());
                if (src == null || !src.isFile()) {
                    listener.onDownloadFailed(url, new DownloadResult(null, ERROR_NOT_FOUND));
                    return;
                }
                File dst = new File(new File(context.getCacheDir(), "download"), src.getName());
                dst.getParentFile().mkdirs();
                long total = src.length();
                long done = 0;
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        listener.onDownloadProgress(url, total, (float) done / total);
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed(url, new DownloadResult(null, ERROR_IO));
                    return;
                }
                listener.onDownloadSucceed(url, new DownloadResult(dst.getAbsolutePath(), 0));
            }
        });
        return true;
    }
}
