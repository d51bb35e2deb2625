/*
 * Callback that tells the caller whether a payment account exists.
 */
package com.garraro.base.pay;

public interface AliPayCheckCallBack {
    public void OnCheckAccountExist(boolean bExist);
}
