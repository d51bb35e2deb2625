/*
 * Shares a web link to QQ, Qzone or WeChat through one instance created when the class loads,
 * whose constructor builds the Tencent and WeChat API clients from app ids in string resources.
 * doShareToQQAndQzone packs title, summary, image and link into a Bundle and hands it to the
 * Tencent client, with QQ shares posted to the main thread and Qzone shares sent at once; outcomes
 * surface as toasts from the shared listener. WechatShare builds a webpage message with a square
 * thumbnail and sends it through the registered WeChat API.
 */
package com.garraro.utils.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;

import com.garraro.utils.ToastUtils;
import com.garraro.utils.WXUtil;
import com.garraro.utils.globle.GlobalContext;
import com.garraro.utils_widgets.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class ShareToManager {
    /**
     * Prefix for WeChat transaction ids made by buildTransaction.
     */
    private static final String TYPE_WEBPAGE = "webpage";
    /**
     * Side, in pixels, of the square WeChat thumbnail.
     */
    private static final int THUMB_SIZE = 100;
    /**
     * Share targets for doShareToQQAndQzone; WechatShare also uses their values 0 and 1 as the
     * request scene.
     */
    public static final int TYPE_SHARE_TO_QQ = 0;
    public static final int TYPE_SHARE_TO_QZONE = 1;
    private static ShareToManager ourInstance;

    static {
        // Built when the class loads, so GlobalContext must already hold the application and its
        // resources by then, since the constructor reads both.
        ourInstance = new ShareToManager();
    }

    public static ShareToManager getInstance() {
        return ourInstance;
    }

    /**
     * Shared callback for QQ and Qzone shares; it toasts on the application context, not on the
     * activity that started the share.
     */
    class QQShareListener implements IUiListener {
        QQShareListener() {
        }

        public void onComplete(Object o) {
            ToastUtils.show(GlobalContext.getApplication(), "分享完成");
        }

        public void onError(UiError uiError) {
            ToastUtils.show(GlobalContext.getApplication(), "分享失败");
        }

        public void onCancel() {
            ToastUtils.show(GlobalContext.getApplication(), "分享取消");
        }
    }

    /**
     * Carries the activity and bundle to the main thread; run skips the share if the Tencent
     * client is null.
     */
    class ShareToQQTask implements Runnable {
        private final Activity activity;
        private final Bundle bundle;

        ShareToQQTask(Activity activity, Bundle bundle) {
            this.activity = activity;
            this.bundle = bundle;
        }

        public void run() {
            if (ShareToManager.this.mTencent != null) {
                ShareToManager.this.mTencent.shareToQQ(this.activity, this.bundle, ShareToManager.this.qqIUiListener);
            }
        }
    }

    /**
     * One listener instance serves every QQ and Qzone share made by this manager.
     */
    IUiListener qqIUiListener = new QQShareListener();
    /**
     * Sent as cflag in each QQ or Qzone bundle; it starts at 0.
     */
    private int mExtarFlag = 0;
    private IWXAPI mAPI;
    private Tencent mTencent;

    private ShareToManager() {
        this.mTencent = Tencent.createInstance(GlobalContext.getResources().getString(R.string.app_id_in_qq_api), GlobalContext.getApplication());
        // The WeChat client is registered under the same resource app id right after creation,
        // before any sendReq in WechatShare.
        this.mAPI = WXAPIFactory.createWXAPI(GlobalContext.getApplication(), GlobalContext.getResources().getString(R.string.app_id_in_wechat_api), false);
        this.mAPI.registerApp(GlobalContext.getResources().getString(R.string.app_id_in_wechat_api));
    }

    /**
     * Null or empty text arguments are left out of the bundle rather than sent empty; a type other
     * than the two constants builds the bundle but sends nothing.
     */
    public void doShareToQQAndQzone(final Activity activity, int type, String shareTitle, String summary, String icon, String url) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putInt("cflag", this.mExtarFlag);
            if (!(shareTitle == null || shareTitle.isEmpty())) {
                bundle.putString("title", shareTitle);
            }
            if (!(summary == null || summary.isEmpty())) {
                bundle.putString("summary", summary);
            }
            if (!(icon == null || icon.isEmpty())) {
                bundle.putString("imageUrl", icon);
            }
            if (!(url == null || url.isEmpty())) {
                bundle.putString("targetUrl", url);
            }
            // The app name always comes from resources, whatever the caller passes.
            bundle.putString("appName", GlobalContext.getResources().getString(R.string.app_name));
            switch (type) {
                case TYPE_SHARE_TO_QQ:
                    // QQ shares run later on the UI thread via the main handler, while Qzone below
                    // is called on the caller's thread.
                    ThreadManager.getMainHandler().post(new ShareToQQTask(activity, bundle));
                    break;
                case TYPE_SHARE_TO_QZONE:
                    // Qzone expects the image URLs as a list
                    if (icon != null && !icon.isEmpty()) {
                        ArrayList<String> shareQzone = new ArrayList<>();
                        shareQzone.add(icon);
                        bundle.putStringArrayList("imageUrl", shareQzone);
                    }
                    this.mTencent.shareToQzone(activity, bundle, this.qqIUiListener);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Both Exception and Error are caught, so any failure while building or sending ends
            // as a toast on the activity instead of propagating.
            ToastUtils.show(activity, "分享失败");
        } catch (Error e) {
            ToastUtils.show(activity, "分享失败");
        } finally {
            // Runs on every path, including the default case and after a failure.
            if (this.mTencent != null) {
                this.mTencent.releaseResource();
            }
        }
    }

    /**
     * Returns after a toast when WeChat is not installed; otherwise sends one webpage request.
     */
    public void WechatShare(boolean isFriendsCircle, String subject, String description, Bitmap bitmap, String url, Context appContext) {
        if (!this.mAPI.isWXAppInstalled()) {
            ToastUtils.show(appContext, "请您先安装微信");
            return;
        }
        // When both subject and description are null or empty, description becomes ""; the title
        // is left as passed.
        if ((subject == null || subject.length() == 0) && (description == null || description.length() == 0)) {
            description = "";
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = subject;
        msg.description = description;
        // Falls back to the launcher icon when no bitmap is given; if decoding runs out of memory,
        // bitmap keeps its earlier value.
        if (bitmap == null || bitmap.getWidth() == -1 || bitmap.getHeight() == -1) {
            try {
                bitmap = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_launcher);
            } catch (OutOfMemoryError e) {
                // share without a thumbnail
            }
        }
        if (bitmap != null) {
            // Taking the larger ratio makes both sides at least THUMB_SIZE before the top-left
            // square crop. For example, 400x200 scales by 0.5 to 200x100 and keeps its left half.
            float scalZoomWidth = (float) THUMB_SIZE / bitmap.getWidth();
            float scalZoomHeight = (float) THUMB_SIZE / bitmap.getHeight();
            // Smaller images scale up the same way: 50x80 gives ratios 2 and 1.25, so scale 2
            // makes 100x160 and the crop keeps the top 100 rows.
            float scale = scalZoomHeight > scalZoomWidth ? scalZoomHeight : scalZoomWidth;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // The scaled bitmap is cut to its top-left THUMB_SIZE square, then turned into bytes
            // by WXUtil with the arguments true and 60.
            msg.thumbData = WXUtil.bmpToByteArray(Bitmap.createBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), 0, 0, THUMB_SIZE, THUMB_SIZE), true, 60);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(TYPE_WEBPAGE);
        req.message = msg;
        // The QQ constants serve here only for their values: scene 1 for the friends circle, scene
        // 0 otherwise.
        if (isFriendsCircle) {
            req.scene = TYPE_SHARE_TO_QZONE;
        } else {
            req.scene = TYPE_SHARE_TO_QQ;
        }
        this.mAPI.sendReq(req);
    }

    /**
     * Appends the current time in milliseconds to the type, or returns the bare number for null;
     * two calls in the same millisecond get the same id.
     */
    private String buildTransaction(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }
}
