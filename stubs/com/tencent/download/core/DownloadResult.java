/* Stand-in for the Tencent COS download SDK's result. */
package com.tencent.download.core;

public class DownloadResult {
    private final String path;
    private final int errorCode;

    public DownloadResult(String path, int errorCode) {
        this.path = path;
        this.errorCode = errorCode;
    }

    public String getPath() {
        return path;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
