/*
 * Wraps one WeChat SDK client for the whole app, created and registered with APP_ID when the class
 * first loads, and offers login authorization, an install check, intent dispatch and link sharing.
 * shareLink builds a webpage message and swaps in the launcher icon when no usable thumbnail is
 * given. It scales and crops the thumbnail to a THUMB_SIZE square, turns it into bytes through
 * WXUtil, and hands the message to sendRequest. sendRequest stamps a time-based transaction id and
 * picks the target scene. The SDK reports results asynchronously, to a handler given through
 * dispatchIntent or to another client's handler.
 */
package com.bravovo.bjb.wxapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.bravovo.bjb.R;
import com.garraro.utils.WXUtil;
import com.garraro.utils.globle.GlobalContext;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public final class WXAPI {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";
    private static final String SCOPE = "snsapi_userinfo";
    public static final int SHARE_TYPE_CHAT = 1;
    public static final int SHARE_TYPE_FRIENDS_CIRCLE = 0;
    public static final String STORE_KEY = "YOUR_WECHAT_STORE_KEY";
    private static final String TAG = "WXAPI";
    private static final int THUMB_SIZE = 100;
    private static final String TYPE_WEBPAGE = "webpage";
    /**
     * Built during class initialization, so GlobalContext must already hold the application before
     * any WXAPI member is first touched.
     */
    private static WXAPI instance = new WXAPI(GlobalContext.getApplication());
    private final IWXAPI mAPI;

    private WXAPI(Context appContext) {
        // The application context is used so this long-lived singleton never keeps an Activity
        // alive.
        this.mAPI = WXAPIFactory.createWXAPI(appContext.getApplicationContext(), APP_ID, false);
        this.mAPI.registerApp(APP_ID);
    }

    public IWXAPI getAPI() {
        return this.mAPI;
    }

    public static WXAPI getInstance() {
        return instance;
    }

    /**
     * The boolean only says whether the SDK accepted the request, and is false if anything throws;
     * the authorization code itself arrives later as a SendAuth.Resp.
     */
    public boolean auth() {
        try {
            IWXAPI api = getAPI();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = SCOPE;
            req.state = "none";
            return api.sendReq(req);
        } catch (Throwable th) {
            return false;
        }
    }

    public boolean isInstalled() {
        try {
            return getAPI().isWXAppInstalled();
        } catch (Throwable th) {
            return false;
        }
    }

    public void dispatchIntent(Intent intent, IWXAPIEventHandler handler) {
        this.mAPI.handleIntent(intent, handler);
    }

    public void shareLink(String title, String description, Bitmap thumb, String url, int shareType, Context appContext) {
        // Only when both title and description are null or empty does description become an empty
        // string; a null title is passed on as null.
        if ((title == null || title.length() == 0) && (description == null || description.length() == 0)) {
            description = "";
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;
        if (thumb == null || thumb.getWidth() == -1 || thumb.getHeight() == -1) {
            try {
                // A failed decode from lack of memory is swallowed, leaving thumb null.
                thumb = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_launcher);
            } catch (OutOfMemoryError e) {
            }
        }
        // Still null here means the message goes out without any thumbData.
        if (thumb != null) {
            // Scale so the shorter side fills the thumbnail, then crop to a THUMB_SIZE square
            float sx = (float) THUMB_SIZE / thumb.getWidth();
            float sy = (float) THUMB_SIZE / thumb.getHeight();
            // Example: a 200x400 bitmap gives sx 0.5 and sy 0.25, so s is 0.5 and the image
            // becomes 100x200. Taking the larger factor keeps both sides at least THUMB_SIZE, so
            // the crop below stays inside the bitmap.
            float s = Math.max(sx, sy);
            Matrix matrix = new Matrix();
            matrix.postScale(s, s);
            Bitmap thumbResult = Bitmap.createBitmap(thumb, 0, 0, thumb.getWidth(), thumb.getHeight(), matrix, true);
            // The crop starts at the top-left corner, so for a tall image only its top part is
            // kept.
            Bitmap bmp = Bitmap.createBitmap(thumbResult, 0, 0, THUMB_SIZE, THUMB_SIZE);
            msg.thumbData = WXUtil.bmpToByteArray(bmp, true, 60);
        }
        sendRequest(msg, TYPE_WEBPAGE, shareType);
    }

    public void sendRequest(WXMediaMessage msg, String type, int shareType) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is the type followed by the millisecond clock, e.g. "webpage" then the current
        // millis; a null type gives the bare millis.
        req.transaction = buildTransaction(type);
        req.message = msg;
        // SHARE_TYPE_FRIENDS_CIRCLE goes to the timeline scene, anything else to chat
        if (shareType == SHARE_TYPE_FRIENDS_CIRCLE) {
            // The share constants run opposite to the scene numbers: SHARE_TYPE_FRIENDS_CIRCLE (0)
            // sends scene 1, while SHARE_TYPE_CHAT (1) sends scene 0.
            req.scene = 1;
        } else {
            req.scene = 0;
        }
        // The accepted/rejected result of sendReq is discarded, so share callers get no immediate
        // failure signal.
        this.mAPI.sendReq(req);
    }

    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
