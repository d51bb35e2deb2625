/*
 * Renders one coupon row: it inflates its layout into itself and binds the row's text, image and
 * divider fields, then setData fills them from a CouponInfo message while setState picks the
 * colour scheme. The bound fields are set only once init has run in the constructor, so setData
 * works on any constructed view; a null CouponInfo leaves the row as it was.
 */
package com.bravovo.bjb.module.PublicClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.utils.globle.GlobalContext;

/** 优惠券View */
public class CouponView extends LinearLayout {
    @Bind(R.id.coupon_text)
    TextView couponText;
    @Bind(R.id.exp_time_text)
    TextView expTimeText;
    @Bind(R.id.coupon_money)
    TextView couponMoney;
    @Bind(R.id.coupon_fw)
    TextView couponFw;
    @Bind(R.id.coupon_state)
    ImageView couponState;
    @Bind(R.id.coupon_line)
    View couponLine;

    /**
     * Context kept from the constructor for inflating the layout.
     */
    private Context mContext;
    public final static int CAN_STATE = 1;
    public final static int EXP_STATE = 2;
    public final static int USED_STATE = 2;

    public CouponView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.coupon_item_layout, this);
        // inflate with this as root attaches the layout and returns this view, so binding mView
        // fills this CouponView's own fields.
        ButterKnife.bind(mView);
    }

    public void setData(Homeclean.CouponInfo couponInfo) {
        if (couponInfo != null) {
            // Shows only the first ten characters of the end time; an end time shorter than that
            // makes substring throw.
            expTimeText.setText("有效日期至" + couponInfo.getEndTime().substring(0, 10));
            // The denomination is divided by 100 as a float, e.g. 1550 gives "15.5元" and 1500
            // gives "15.0元".
            couponMoney.setText(Float.parseFloat(String.valueOf(couponInfo.getDenomination())) / 100 + "元");
            // Only type 1 coupons get a range label from range types 1 to 6; other range types and
            // every other coupon type show the general label.
            if (couponInfo.getType() == 1) {
                switch (couponInfo.getRangeType()) {
                    case 1:
                        couponFw.setText("仅限日常保洁使用");
                        break;
                    case 2:
                        couponFw.setText("仅限家庭包月使用");
                        break;
                    case 3:
                        couponFw.setText("仅限企业小时工使用");
                        break;
                    case 4:
                        couponFw.setText("仅限企业日制使用");
                        break;
                    case 5:
                        couponFw.setText("仅限定制服务使用");
                        break;
                    case 6:
                        couponFw.setText("仅限企业日耗品使用");
                        break;
                    default:
                        couponFw.setText("通用");
                        break;
                }
            } else {
                couponFw.setText("通用");
            }
            // A recycled row may show another coupon's state, so both states are set.
            if (!couponInfo.getIsUsed()) {
                setState(CAN_STATE);
            } else {
                // A used coupon gets the EXP_STATE look, with the state image shown.
                setState(EXP_STATE);
            }
        }
    }

    /**
     * CAN_STATE colours every text and the line with C2 and hides the state image; EXP_STATE
     * colours them with C4 and shows the image.
     */
    public void setState(int state){
        // A state other than CAN_STATE or EXP_STATE changes nothing.
        if (state==CAN_STATE){
            couponText.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            expTimeText.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            couponMoney.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            couponFw.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            couponLine.setBackgroundColor(GlobalContext.getResources().getColor(R.color.C2));
            couponState.setVisibility(View.GONE);
        }else if (state==EXP_STATE){
            couponText.setTextColor(GlobalContext.getResources().getColor(R.color.C4));
            expTimeText.setTextColor(GlobalContext.getResources().getColor(R.color.C4));
            couponMoney.setTextColor(GlobalContext.getResources().getColor(R.color.C4));
            couponFw.setTextColor(GlobalContext.getResources().getColor(R.color.C4));
            couponLine.setBackgroundColor(GlobalContext.getResources().getColor(R.color.C4));
            couponState.setVisibility(View.VISIBLE);
        }
    }
}
