/*
 * Activity that receives WeChat SDK callbacks: onCreate builds its own client with WXAPI.APP_ID
 * and hands it the launching intent, which leads to onReq or onResp. Incoming requests simply
 * close the screen. Responses are split by errCode into success (0), cancelled or refused (-2, -4)
 * and any other failure. Auth replies become a WeChatLoginEvent on the default EventBus, carrying
 * the code only on success. Replies of type 2 get share toasts, and each callback path ends by
 * finishing the activity.
 */
package com.bravovo.bjb.wxapi;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.eventbus.WeChatLoginEvent;
import com.garraro.utils.LogUtil;
import com.garraro.utils.ToastUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXAuthAPI";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.api = WXAPIFactory.createWXAPI(this, WXAPI.APP_ID);
        this.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // The Log.i call with empty strings that follows writes an empty log line.
        finish();
        Log.i("", "");
    }

    @Override
    public void onResp(BaseResp resp) {
        // A successful reply that is not an auth reply falls through to the type-2 toast handling
        // below.
        if (resp.errCode == 0) {
            if (resp instanceof SendAuth.Resp) {
                String code = ((SendAuth.Resp) resp).code;
                EventBus.getDefault().post(new WeChatLoginEvent(true, code));
            }
        } else if (resp.errCode == -2 || resp.errCode == -4) {
            LogUtil.w(TAG, "cancel auth with wechat, openId:" + resp.openId + " errorCode:" + resp.errCode + " errorMsg:" + resp.errStr);
            // A refused or cancelled auth ends the login screen's wait; a share says how it ended.
            if (resp instanceof SendAuth.Resp) {
                EventBus.getDefault().post(new WeChatLoginEvent(false, null));
            }
            // Example: a type-2 reply with -2 shows the cancel toast, one with -4 shows the
            // share-failure toast, and any other type shows the generic failure text.
            ToastUtils.show(this, resp.getType() != 2 ? "失败" : resp.errCode == -2 ? "分享取消" : "分享失败");
            hideWaitProcess();
            finish();
            // Returning here skips the type-2 block below, so a cancelled share shows only the one
            // toast above.
            return;
        } else {
            // Share failures get their one toast below.
            if (resp instanceof SendAuth.Resp) {
                EventBus.getDefault().post(new WeChatLoginEvent(false, null));
            }
            // Only non-share failures are toasted here; share failures reach the type-2 block
            // below, which shows their single toast.
            if (resp.getType() != 2) {
                ToastUtils.show(this, "失败");
            }
            hideWaitProcess();
            LogUtil.w(TAG, "fail to auth with wechat, openId:" + resp.openId + " errorCode:" + resp.errCode + " errorMsg:" + resp.errStr);
        }
        if (resp.getType() == 2) {
            if (resp.errCode == 0) {
                ToastUtils.show(this, "分享成功");
            } else if (!TextUtils.isEmpty(resp.errStr)) {
                ToastUtils.show(this, "分享失败");
                hideWaitProcess();
            } else {
                ToastUtils.show(this, "分享失败");
                hideWaitProcess();
            }
        }
        finish();
    }
}
