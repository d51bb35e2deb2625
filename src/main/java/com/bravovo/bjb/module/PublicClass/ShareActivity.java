/*
 * Shows a share screen with four targets: WeChat chat, WeChat friends circle, QQ and QQ zone.
 * onCreate creates the Tencent instance, wires the four buttons to onClick and loads the logo.
 * onClick rejects the two WeChat targets when WeChat is absent, records share_type, then either
 * hands a link to WXAPI or calls doShareToQQ. doShareToQQ builds a Bundle from the shared title,
 * summary, logo and url fields and passes it to the Tencent SDK, with this activity as the
 * IUiListener whose callbacks show the outcome.
 */
package com.bravovo.bjb.module.PublicClass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.wxapi.WXAPI;
import com.garraro.utils.LogUtil;
import com.garraro.utils.ToastUtils;
import com.garraro.utils.globle.GlobalContext;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareActivity extends BaseActivity implements View.OnClickListener, IUiListener {
    private static final String TAG = "ShareActivity";
    private final int TYPE_SHARE_TO_QQ = 1;
    private final int TYPE_SHARE_TO_QZONE = 2;
    private final int TYPE_SHARE_TO_WECHAT = 3;
    private final int TYPE_SHARE_TO_FRIENDS = 4;
    /**
     * Sent as the "cflag" bundle entry on every QQ share; nothing here changes it from 0.
     */
    private int mExtarFlag = 0x00;
    Tencent mTencent;

    @Bind(R.id.global_title)
    TextView globalTitle;
    /**
     * Set in onClick before each share and read later by onComplete to choose the toast.
     */
    private int share_type;
    String mUserId = "";
    String logo = "";
    String summary = "保洁宝";
    String url = "http://www.share-site.example/mobile/phone.php?" +
            "verifyCode=" + 25;
    String mWelfareCode = "";
    String wx_share_title = "找保洁,找保洁宝";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);
        ButterKnife.bind(this);
        // The app id comes from string resources; mTencent must exist before any QQ or QZone
        // button is pressed, since doShareToQQ uses it.
        mTencent = Tencent.createInstance(getResources().getString(R.string.app_id_in_qq_api), ShareActivity.this);
        findViewById(R.id.id_common_share_weixin).setOnClickListener(this);
        findViewById(R.id.id_common_share_friends).setOnClickListener(this);

        findViewById(R.id.id_common_share_qq).setOnClickListener(this);
        findViewById(R.id.id_common_share_qzone).setOnClickListener(this);

        // Used as the image for QQ shares; the WeChat calls pass null for the image instead.
        logo = getResources().getString(R.string.our_logo);
        globalTitle.setText("分享");
    }

    @Override
    public void onClick(View v) {
        Map<String, String> params = new HashMap<>();
        // Runs before the switch, so a missing WeChat leaves share_type unchanged; the QQ buttons
        // skip this check.
        if ((v.getId() == R.id.id_common_share_friends || v.getId() == R.id.id_common_share_weixin)
                && !WXAPI.getInstance().isInstalled()) {
            ToastUtils.show(this, "请您先安装微信");
            return;
        }
        switch (v.getId()) {
            case R.id.id_common_share_friends:
                share_type = TYPE_SHARE_TO_FRIENDS;
                params.put("type", "wechat_friends");
                // The friends button shares to the friends circle and the wechat button to a chat.
                // The params map is filled in but not used later in this method.
                WXAPI.getInstance().shareLink(wx_share_title, summary, null, url, WXAPI.SHARE_TYPE_FRIENDS_CIRCLE, GlobalContext.getApplication());
                break;
            case R.id.id_common_share_weixin:
                share_type = TYPE_SHARE_TO_WECHAT;
                params.put("type", "wechat");
                WXAPI.getInstance().shareLink(wx_share_title, summary, null, url, WXAPI.SHARE_TYPE_CHAT, GlobalContext.getApplication());
                break;
            case R.id.id_common_share_qq:
                share_type = TYPE_SHARE_TO_QQ;
                params.put("type", "qq");
                doShareToQQ(TYPE_SHARE_TO_QQ);
                break;
            case R.id.id_common_share_qzone:
                share_type = TYPE_SHARE_TO_QZONE;
                params.put("type", "qzone");
                doShareToQQ(TYPE_SHARE_TO_QZONE);
                break;
        }
    }


    // 分享到QQ或QZone
    private void doShareToQQ(final int type) {
        try {
            final Bundle bundle = new Bundle();

            bundle.putInt("req_type", 1);
            bundle.putInt("cflag", mExtarFlag);
            // The title falls back to a fixed literal when empty, while an empty summary, logo or
            // url simply leaves its key out of the bundle.
            if (wx_share_title != null && !wx_share_title.isEmpty()) {
                bundle.putString("title", wx_share_title);
            } else {
                bundle.putString("title", "保洁宝");
            }
            if (summary != null && !summary.isEmpty()) {
                bundle.putString("summary", summary);
            }
            // 小图链接
            if (logo != null && !logo.isEmpty()) {
                bundle.putString("imageUrl", logo);
            }

            // 点击后跳转的链接
            if (url != null && !url.isEmpty()) {
                bundle.putString("targetUrl", url);
            }
            bundle.putString("appName", "保洁宝");

            switch (type) {
                case TYPE_SHARE_TO_QQ:
                    // The QQ call is posted to the SDK's main-thread handler and runs later,
                    // re-checking mTencent for null at that time.
                    ThreadManager.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mTencent != null) {
                                mTencent.shareToQQ(ShareActivity.this, bundle, ShareActivity.this);
                            }
                        }
                    });
                    break;
                case TYPE_SHARE_TO_QZONE:
                    // Putting a list under "imageUrl" replaces the single string stored under that
                    // key above, so QZone receives the logo as a one-element list.
                    if (logo != null && !logo.isEmpty()) {
                        // 说说分享
                        ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.add(logo);
                        bundle.putStringArrayList("imageUrl", imageUrls);
                    }
                    mTencent.shareToQzone(ShareActivity.this, bundle, this);
                    break;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "shareToQQ exception");
            ToastUtils.show(ShareActivity.this, "分享失败");
        } catch (Error error) {
            LogUtil.e(TAG, "shareToQQ error");
            ToastUtils.show(ShareActivity.this, "分享失败");
        } finally {
            // Runs after every attempt, whichever branch was taken or thrown from.
            if (mTencent != null) {
                mTencent.releaseResource();
            }
        }
    }

    // 发送短信
    private void sendSMS(final String message) {
        try {
            // An "smsto:" URI with no number opens an SMS composer with the body prefilled; any
            // exception from startActivity is only logged.
            Uri smsToUri = Uri.parse("smsto:");
            Intent msgIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            msgIntent.putExtra("sms_body", message);
            startActivity(msgIntent);
        } catch (Exception e) {
            LogUtil.d(TAG, "share to sms error:" + e.getMessage());
        }
    }


    @Override
    public void onComplete(Object o) {
        LogUtil.d(TAG, "IUiListener.onComplete");
        // A toast appears only when mUserId is non-empty and share_type is QQ or QZone; the WeChat
        // types produce no toast here.
        if (!TextUtils.isEmpty(mUserId)) {
            switch (share_type) {
                case TYPE_SHARE_TO_QQ:
                    ToastUtils.show(ShareActivity.this, "分享成功");
                    break;
                case TYPE_SHARE_TO_QZONE:
                    ToastUtils.show(ShareActivity.this, "分享成功");
                    break;


            }
        }
    }

    @Override
    public void onError(UiError uiError) {
        LogUtil.d(TAG, "IUiListener.onError");
        // Shows the failure toast whatever share_type is.
        ToastUtils.show(this, "分享失败");
    }

    @Override
    public void onCancel() {
        // A cancelled share is only logged, with no toast.
        LogUtil.d(TAG, "IUiListener.onCancel");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Tencent resources again when the screen is destroyed.
        if (mTencent != null) {
            mTencent.releaseResource();
        }
    }

}
