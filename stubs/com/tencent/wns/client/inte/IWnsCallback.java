/* Stand-in for the Tencent WNS client callback types. */
package com.tencent.wns.client.inte;

public interface IWnsCallback {
    interface WnsTransferCallback {
        void onTransferFinished(IWnsResult.IWnsTransferResult transferResult);
    }
}
