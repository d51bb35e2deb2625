/* Stand-in for the Tencent COS upload SDK's task base. */
package com.tencent.upload.task;

public abstract class ITask {
    public enum TaskState {
        WAITING, SENDING, SUCCEED, FAILED, CANCEL
    }
}
