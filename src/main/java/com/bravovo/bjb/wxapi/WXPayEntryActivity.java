/*
 * Receives WeChat's answer to a payment: onCreate hands the launching intent to the WeChat API
 * with this activity as handler, and onResp posts a WXPayEvent on the default EventBus, true only
 * for errCode 0, then closes the screen.
 */
package com.bravovo.bjb.wxapi;

import android.os.Bundle;

import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.eventbus.WXPayEvent;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * WeChat hands its payment results to this class; the result goes on as a WXPayEvent.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXAPI.APP_ID);
        // An intent the API cannot handle brings no answer, so the screen closes at once instead
        // of waiting.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new WXPayEvent(resp.errCode == 0));
        finish();
    }
}
