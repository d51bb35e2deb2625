/*
 * Stand-in for the Alipay SDK's payment task. It answers every payment unpaid (resultStatus 6001,
 * cancelled by the user); only a test's own call to setAnswer makes it answer otherwise, e.g.
 * 9000 (paid) or 8000 (still being confirmed).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String answerStatus = "6001";

    public static void setAnswer(String resultStatus) {
        answerStatus = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    /** The result as Alipay gives it: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean showPayLoading) {
        // Unlike Alipay, no payment screen is shown here.
        String status = answerStatus;
        String memo = "9000".equals(status) ? "" : "6001".equals(status) ? "用户中途取消" : "";
        String result = "9000".equals(status) || "8000".equals(status) ? orderInfo + "&success=\"true\"" : "";
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
    }
}
