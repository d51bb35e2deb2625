/*
 * Stand-in for the WeChat SDK's payment response. The WeChat stand-in answers every payment
 * unpaid (user cancel); only a test's own call to setAnswerPaid(true) makes it answer paid.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public static final int TYPE = 5;
    private static boolean answerPaid;

    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public static boolean answersPaid() {
        return answerPaid;
    }

    @Override
    public int getType() {
        return TYPE;
    }
}
