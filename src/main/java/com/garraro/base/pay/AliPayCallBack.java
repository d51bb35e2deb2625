/*
 * Callback that receives a payment's result: success, cancellation and description.
 */
package com.garraro.base.pay;

public interface AliPayCallBack {
    void OnAliPayResult(boolean bSuccess, boolean bCanceled, String strDesc);
}
