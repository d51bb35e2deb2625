/* Stand-in for the Tencent COS upload SDK's constants. */
package com.tencent.upload;

public class Const {
    public enum FileType {
        File, Photo, Video
    }
}
