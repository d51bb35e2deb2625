/* Stand-in for the Tencent COS upload SDK's uploaded file info. */
package com.tencent.upload.task.data;

public class FileInfo {
    public String url;
}
