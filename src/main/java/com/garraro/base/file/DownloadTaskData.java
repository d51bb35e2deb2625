/*
 * Describes one file download and runs it through the Tencent Downloader. FileOperationServant
 * sets downloadListener and then calls download. download registers a listener that maps the
 * library's success, failure and cancel events to a single OnFileDownloaded call carrying taskID.
 * Progress is only logged.
 */
package com.garraro.base.file;

import android.util.Log;

import com.tencent.download.Downloader;
import com.tencent.download.core.DownloadResult;

public class DownloadTaskData {

    private static final String TAG = "DownloadTaskData";
    /**
     * Caller-chosen id that is echoed back in OnFileDownloaded, so each result can be matched to
     * its task.
     */
    public int taskID;
    public String fileUrl;
    public String localSavePath;
    public Object param1;
    public Object param2;
    public boolean isSuccess=false;
    public FileDownloadListener downloadListener;


    public DownloadTaskData(String fileUrl, int taskID, String localSavePath, Object param1, Object param2) {
        this.fileUrl = fileUrl;
        this.taskID = taskID;
        this.localSavePath = localSavePath;
        this.param1 = param1;
        this.param2 = param2;
    }

    public void download(Downloader mDownloader){
        Downloader.DownloadListener listener = new Downloader.DownloadListener() {

            @Override
            public void onDownloadSucceed(String url, DownloadResult result) {
                Log.i(TAG, "下载成功: " + result.getPath());
                // downloadListener is read when the event fires, so it must be set before download
                // starts; a null listener throws here.
                downloadListener.OnFileDownloaded(taskID,true,result.getPath());
            }

            @Override
            public void onDownloadProgress(String url, long totalSize, float progress) {
                // Truncates the fraction times 100, so 0.457 gives 45.
                long nProgress = (int) (progress * 100);
                Log.i(TAG, "下载进度: "  + nProgress + "%");
            }

            @Override
            public void onDownloadFailed(String url, DownloadResult result) {
                Log.i(TAG, "下载失败: " + result.getErrorCode());
                downloadListener.OnFileDownloaded(taskID,false,null);
            }

            @Override
            public void onDownloadCanceled(String url) {
                Log.i(TAG, "下载任务被取消");
                // A cancel is reported the same way as a failure, with a null path.
                downloadListener.OnFileDownloaded(taskID,false,null);
            }
        };

        mDownloader.download(fileUrl, listener);
    }
}
