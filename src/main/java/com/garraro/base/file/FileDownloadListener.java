/*
 * Base listener with an empty OnFileDownloaded; subclasses override it to receive the taskID, the
 * success flag and the saved path, which is null on failure.
 */
package com.garraro.base.file;

public class FileDownloadListener {
    public void OnFileDownloaded(int taskID, boolean isSuccess, String url) {
    }
}
