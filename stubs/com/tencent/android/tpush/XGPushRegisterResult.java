/* Stand-in for the XG push SDK's registration result. */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
