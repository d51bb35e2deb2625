/* Stand-in for the Tencent COS upload SDK's file upload task. */
package com.tencent.upload.task.impl;

import com.tencent.upload.task.ITask;
import com.tencent.upload.task.IUploadTaskListener;

public class FileUploadTask extends ITask {
    public final String bucket;
    public final String srcPath;
    public final String dstPath;
    public final IUploadTaskListener listener;
    public String auth;

    public FileUploadTask(String bucket, String srcPath, String dstPath, String customerId, IUploadTaskListener listener) {
        this.bucket = bucket;
        this.srcPath = srcPath;
        this.dstPath = dstPath;
        this.listener = listener;
    }

    public void setAuth(String sign) {
        this.auth = sign;
    }
}
