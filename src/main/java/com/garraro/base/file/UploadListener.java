package com.garraro.base.file;

/**
 * Upload callbacks; serviceUrl holds the error text when the upload fails.
 */
public interface UploadListener {
    void OnFileUploaded(int taskID, boolean isSuccess, String serviceUrl);

    void onUploadProgress(long totalSize,long sendSize);
}
