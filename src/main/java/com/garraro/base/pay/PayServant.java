package com.garraro.base.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.garraro.utils.ThreadUtils;
import com.garraro.utils.ToastUtils;
import com.garraro.utils.security.MD5;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Starts payments with Alipay and WeChat. Alipay's answer comes back to the AliPayCallBack on the
 * main thread; WeChat hands its answer to the app's wxapi.WXPayEntryActivity.
 */
public class PayServant {
    private static final String ALI_SUCCESS = "9000";
    private static final String ALI_CONFIRMING = "8000";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static PayServant ourInstance = new PayServant();

    public static PayServant getInstance() {
        return ourInstance;
    }

    private PayServant() {
    }

    /**
     * Pays the signed order string with Alipay off the main thread. The callback's second argument
     * is true while Alipay still confirms the payment (resultStatus 8000); the third is Alipay's
     * whole result string.
     */
    public void aliPay(final Activity activity, final String signed, final AliPayCallBack callBack) {
        // PayTask.pay blocks until Alipay answers, so it must not run on the main thread.
        ThreadUtils.runOnNonUIthread(new Runnable() {
            @Override
            public void run() {
                final String result = new PayTask(activity).pay(signed, true);
                final String status = field(result, "resultStatus");
                // The callback is posted back to the main thread so that it can touch views.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback the payment still runs, and its result is
                        // discarded.
                        if (callBack != null) {
                            // 8000 is not success: the first flag stays false while the second is
                            // true.
                            callBack.OnAliPayResult(ALI_SUCCESS.equals(status), ALI_CONFIRMING.equals(status), result);
                        }
                    }
                });
            }
        });
    }

    /**
     * One field of Alipay's "key={value};key={value}" result.
     */
    static String field(String result, String key) {
        // A null or empty result gives an empty status, which matches neither code.
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        for (String part : result.split(";")) {
            if (part.startsWith(key + "={") && part.endsWith("}")) {
                // Example: for "resultStatus={9000}" the key is 12 characters, so the value starts
                // at 14 and ends before the closing brace, giving "9000".
                return part.substring(key.length() + 2, part.length() - 1);
            }
        }
        return "";
    }

    /**
     * WeChat's payment signature: upper-case MD5 of the sorted parameters and the API key.
     */
    private static String sign(String params) {
        try {
            // UTF-8 fixes the bytes of non-ASCII values whatever the device's default charset is.
            return new MD5().digest(params.getBytes(Charset.forName("UTF-8"))).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the prepaid order to WeChat; without WeChat the user is told so.
     */
    public void weChatPay(Activity activity, String appId, String partnerId, String prepayId, String apiKey) {
        // The third argument false means the SDK doesn't check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        // A UUID without its 4 dashes gives 32 hex characters.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Seconds since the epoch: 1700000000123 ms gives "1700000000".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The keys are in ASCII order with the key appended last. Renaming or reordering them
        // changes the signature that WeChat checks.
        req.sign = sign("appid=" + appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
                + "&partnerid=" + partnerId + "&prepayid=" + prepayId + "&timestamp=" + req.timeStamp + "&key=" + apiKey);
        // sendReq gives false when WeChat can't take the request, as when it isn't installed.
        if (!api.sendReq(req)) {
            ToastUtils.show(activity, "请您先安装微信");
        }
    }
}
