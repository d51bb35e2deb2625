/*
 * Shows the screen after a successful booking payment, with four share buttons. Each handler asks
 * the ShareToManager singleton to share a fixed title, summary and image; two calls go through
 * doShareToQQAndQzone and differ only by a type constant, and two go through WechatShare and
 * differ only by its boolean first argument. Back closes the screen.
 */
package com.bravovo.bjb.module.dailyclean.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.garraro.utils.share.ShareToManager;

/**
 * 功能描述： 包洁宝日常清洁预约支付成功Activity
 */
public class DailyCleanPayActivity extends BaseActivity {

    @Bind(R.id.share_qq)
    ImageView shareQQ;
    @Bind(R.id.share_qzone)
    ImageView shareQzone;
    @Bind(R.id.share_wechat)
    ImageView shareWechat;
    @Bind(R.id.share_wechat_circle)
    ImageView shareWechatCircle;

    /**
     * Only sets the layout; initUI adds nothing beyond the base class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_clean_pay_activity);
    }

    @Override
    public void initUI() {
        super.initUI();
    }


    @OnClick(R.id.share_qq)
    public void OnShare2QQ() {


        ShareToManager.getInstance().doShareToQQAndQzone(this, ShareToManager.TYPE_SHARE_TO_QQ, "测试标题", "测试缩略",
                "http://share-host.example/images/logo.png", "http://share-host.example/");
    }

    @OnClick(R.id.share_qzone)
    public void OnShare2Qzone() {

        ShareToManager.getInstance().doShareToQQAndQzone(this, ShareToManager.TYPE_SHARE_TO_QZONE, "测试标题", "测试缩略",
                "http://share-host.example/images/logo.png", "http://share-host.example/");
    }

    @OnClick(R.id.share_wechat)
    public void OnShare2Wechat() {

        // Passing false here and true in OnShare2WechatCircle selects the two targets; every other
        // argument is the same in both calls.
        ShareToManager.getInstance().WechatShare(false, "测试标题", "测试缩略内容", null,
                "http://share-host.example/images/logo.png", this);
    }

    @OnClick(R.id.share_wechat_circle)
    public void OnShare2WechatCircle() {

        ShareToManager.getInstance().WechatShare(true, "测试标题", "测试缩略内容", null,
                "http://share-host.example/images/logo.png", this);
    }

    @Nullable
    @Override
    public void OnBackClick(View view) {
        // Runs the base back handling, then finishes this activity.
        super.OnBackClick(view);
        finish();
    }
}
