/*
 * Stand-in for the WeChat SDK. isWXAppInstalled asks the package manager for WeChat; sendReq
 * returns false when it is absent. With WeChat present, a payment request is answered the way
 * WeChat answers it, by starting the app's wxapi.WXPayEntryActivity with a PayResp (unpaid unless
 * a test set PayResp.setAnswerPaid). handleIntent turns a response intent back into a BaseResp.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * The appId and checkSignature arguments are ignored here, whereas the SDK registers the app
     * under that id and can verify WeChat's signature.
     */
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled()) {
                    return false;
                }
                // Only a payment request is answered; an auth or share request returns true, but
                // no response ever arrives, whereas WeChat answers those too by starting the app's
                // wxapi.WXEntryActivity.
                if (req instanceof PayReq) {
                    PayResp resp = new PayResp();
                    resp.errCode = PayResp.answersPaid() ? 0 : -2;
                    resp.transaction = req.transaction;
                    Bundle bundle = new Bundle();
                    resp.toBundle(bundle);
                    Intent intent = new Intent();
                    intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) {
                    return false;
                }
                BaseResp resp;
                switch (extras.getInt(BaseResp.KEY_TYPE)) {
                    case SendAuth.TYPE:
                        resp = new SendAuth.Resp();
                        break;
                    case SendMessageToWX.TYPE:
                        resp = new SendMessageToWX.Resp();
                        break;
                    case PayResp.TYPE:
                        resp = new PayResp();
                        break;
                    default:
                        return false;
                }
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
