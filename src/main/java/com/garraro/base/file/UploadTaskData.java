/*
 * Describes one file upload and submits it to the Tencent UploadManager. uploadFile wraps the
 * paths and the signature in a FileUploadTask. Its listener turns library events into
 * UploadListener calls carrying this taskID: success passes the returned URL, progress is
 * forwarded, and failures are sorted by error code. Codes handled as signature errors also notify
 * FileOperationServant's OnFileSignErrorListener.
 */
package com.garraro.base.file;

import android.util.Log;

import com.garraro.utils.PropertiesManager;
import com.garraro.utils.ToastUtils;
import com.garraro.utils.globle.GlobalContext;
import com.tencent.upload.UploadManager;
import com.tencent.upload.task.ITask;
import com.tencent.upload.task.IUploadTaskListener;
import com.tencent.upload.task.data.FileInfo;
import com.tencent.upload.task.impl.FileUploadTask;

public class UploadTaskData {

    private static final String TAG ="UploadTaskData" ;
    public int taskID;
    public String localPath;
    public Object param1;
    public Object param2;
    public boolean isSuccess=false;
    /**
     * Set by FileOperationServant.uploadFiles before uploadFile runs; every callback below reads
     * it.
     */
    public UploadListener uploadListener;

    public static final int QUALITY_LOW=1;
    public static final int QUALITY_MIDDLE=10;
    public static final int QUALITY_HIGH=100;

    public int picUploadQuality=QUALITY_LOW;//图片压缩质量：0~100 1代表1%质量输出

    public UploadTaskData(int taskID, String localPath, Object param1, Object param2, int picQuality) {
        this.taskID = taskID;
        this.localPath = localPath;
        this.param1 = param1;
        this.param2 = param2;
        this.picUploadQuality =picQuality;
    }

    public void uploadFile(String bucket, String srcPath, String dstPath, String customeortId, String FILE_SIGN,UploadManager fileUploadMngr,FileOperationServant.OnFileSignErrorListener onFileSignErrorListener){
        FileUploadTask filetask = new FileUploadTask(bucket, srcPath, dstPath, customeortId, new IUploadTaskListener() {
            @Override
            public void onUploadSucceed(final FileInfo result) {
                Log.i(TAG, "upload succeed: " + result.url);
                uploadListener.OnFileUploaded(taskID,true,result.url);
            }

            @Override
            public void onUploadStateChange(ITask.TaskState state) {

            }

            @Override
            public void onUploadProgress(long totalSize, long sendSize) {
                // Percentage used only for the log; 512 of 2048 bytes gives 25. The float division
                // means a zero totalSize does not throw.
                long p=(long) (100*sendSize/(totalSize*1.0f));
                Log.i(TAG, "上传进度: " + p + "%");
                uploadListener.onUploadProgress(totalSize,sendSize);
            }

            @Override
            public void onUploadFailed(final int errorCode, final String errorMsg) {
                // This code is logged as "file already exists" and reported as success. The URL is
                // built from the bucket, the TENCENT_COS_APPID property and dstPath, so callers
                // get the same kind of result as after a new upload.
                if(errorCode==-4018){
                    Log.i(TAG, "upload succeed: 文件已存在");
                    uploadListener.OnFileUploaded(taskID,true,"http://"+bucket+"-"+ PropertiesManager.g().getPropertie("TENCENT_COS_APPID")+".file.myqcloud.com"+dstPath);
                }else if(errorCode==-97||errorCode==-70){
                    if (onFileSignErrorListener != null)
                        onFileSignErrorListener.fileSignErr();
                    uploadListener.OnFileUploaded(taskID,false,errorMsg);
                    return;
                }else {
                    Log.i(TAG, "上传结果:失败! ret:" + errorCode + " msg:" + errorMsg);
                    // Any other failure also shows a toast with the code and message before the
                    // failure is reported.
                    ToastUtils.showWithTest(GlobalContext.getApplication(),"上传结果:失败! ret:" + errorCode + " msg:" + errorMsg);
                    uploadListener.OnFileUploaded(taskID,false,errorMsg);
                }
            }
        });
        filetask.setAuth(FILE_SIGN);
        fileUploadMngr.upload(filetask);
    }
}
