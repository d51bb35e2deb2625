/*
 * Entry point for file transfers through the Tencent upload and download libraries. The
 * constructor builds one UploadManager and one Downloader from the TENCENT_COS_APPID and
 * COS_MAXCONCURRENT properties. Uploads need a signature set with setUploadKey first. uploadFiles
 * and downloadFiles attach the caller's listener to each task and start it. A missing signature is
 * reported through OnFileSignErrorListener.
 */
package com.garraro.base.file;

import android.text.TextUtils;

import com.garraro.utils.PropertiesManager;
import com.garraro.utils.globle.GlobalContext;
import com.tencent.download.Downloader;
import com.tencent.upload.Const;
import com.tencent.upload.UploadManager;

import java.io.File;
import java.util.List;

public class FileOperationServant {

    private static FileOperationServant ourInstance = new FileOperationServant();
    private static final String TAG = "FileOperationServant";

    private UploadManager fileUploadMngr=null;
    private Downloader mDownloader;
    /**
     * Static, so a signature set through any instance is shared by all instances; an empty string
     * means no signature has been set.
     */
    private static String FILE_SIGN ="";
    private OnFileSignErrorListener onFileSignErrorListener;

    public static FileOperationServant g() {
        return ourInstance;
    }

    /**
     * The constructor is public alongside g(), so each extra instance creates its own managers.
     * parseInt throws NumberFormatException when COS_MAXCONCURRENT is missing or not a number.
     */
    public FileOperationServant() {
        fileUploadMngr = new UploadManager(GlobalContext.getApplication(), PropertiesManager.g().getPropertie("TENCENT_COS_APPID"), Const.FileType.File, "qcloudfile");
        mDownloader=new Downloader(GlobalContext.getApplication(), PropertiesManager.g().getPropertie("TENCENT_COS_APPID"),"downloader");
        mDownloader.setMaxConcurrent(Integer.parseInt(PropertiesManager.g().getPropertie("COS_MAXCONCURRENT")));
        mDownloader.enableHTTPRange(true);
        mDownloader.enableKeepAlive(true);
    }
    public void setOnFileSignErrorListener(OnFileSignErrorListener onFileSignErrorListener) {
        this.onFileSignErrorListener = onFileSignErrorListener;
    }

    public void setUploadKey(String sign){
        FILE_SIGN =sign;
    }

    /**
     * Returns whether a signature is set, and notifies the listener when it is not.
     */
    public boolean checkUploadKey(){
        boolean keyIsExist = !TextUtils.isEmpty(FILE_SIGN);
        if(!keyIsExist&&onFileSignErrorListener!=null){
            onFileSignErrorListener.fileSignErr();
        }
        return keyIsExist;
    }


    public interface OnFileSignErrorListener{
        void fileSignErr();
    }

    /**
     * Stops at the first file that does not exist, or as soon as the signature is empty, and
     * reports failure for that task only; later entries are neither started nor reported. Each
     * started upload goes to the bucket root under the file's own name, so /sdcard/a.jpg becomes
     * "/a.jpg".
     */
    public void uploadFiles(List<UploadTaskData> fileList, UploadListener onUploadFinished){
        for(int i=0;i<fileList.size();i++){
            UploadTaskData fileData=fileList.get(i);
            fileData.uploadListener=onUploadFinished;
            File f=new File(fileData.localPath);
            if(!f.exists()){
                onUploadFinished.OnFileUploaded(fileData.taskID,false,"文件不存在！");
                return;
            }
            if(!TextUtils.isEmpty(FILE_SIGN)) {
                //上传
                fileData.uploadFile(PropertiesManager.g().getPropertie("TENCENT_COS_BUCKET"), f.getAbsolutePath(),"/"+f.getName(),"",FILE_SIGN,fileUploadMngr,onFileSignErrorListener);
            }else {
                if(onFileSignErrorListener!=null)
                    onFileSignErrorListener.fileSignErr();
                //回调回去
                onUploadFinished.OnFileUploaded(fileData.taskID,false,"文件上传加密key不存在！");
                return;
            }
        }
    }

    /**
     * Starts every task without waiting for results; each result arrives later through
     * onDownloadFinished, tagged with its taskID.
     */
    public void downloadFiles(List<DownloadTaskData> fileUrlList, FileDownloadListener onDownloadFinished){
        for(int i=0;i<fileUrlList.size();i++){
            DownloadTaskData fileData=fileUrlList.get(i);
            fileData.downloadListener=onDownloadFinished;
            fileData.download(mDownloader);
        }
    }


}
