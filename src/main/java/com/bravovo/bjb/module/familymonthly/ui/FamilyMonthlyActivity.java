/*
 * Shows a monthly home-cleaning order form, estimates its price from two counters and submits it
 * as a Homeclean.OrderDetail. onCreate inflates the layout and binds the views, and initUI, which
 * reads those fields, adds the two AddSubtractTool counters whose listeners keep the estimate text
 * current. Tapping next step checks the address and the user's phone, builds the order from the
 * counters, check boxes and notes, and sends it through dailyCleanService. A successful
 * create-order reply posts OrderStateEvent and replaces this screen with OrderCompleteActivity.
 */
package com.bravovo.bjb.module.familymonthly.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.BaseCleanActivity;
import com.bravovo.bjb.module.PublicClass.OrderCompleteActivity;
import com.bravovo.bjb.module.PublicClass.OrderDetailActivity;
import com.bravovo.bjb.module.eventbus.OrderStateEvent;
import com.bravovo.bjb.module.login.ui.BindPhoneActivity;
import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.widgets.AddSubtractTool;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.account.LoginManager;
import com.garraro.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class FamilyMonthlyActivity extends BaseCleanActivity {
    private static String TAG = FamilyMonthlyActivity.class.getSimpleName();
    @Bind(R.id.fre_add_sub_layout)
    LinearLayout freAddSubLayout;
    @Bind(R.id.time_add_sub_layout)
    LinearLayout timeAddSubLayout;
    @Bind(R.id.radioGroupButton0)
    CheckBox radioGroupButton0;
    @Bind(R.id.radioGroupButton1)
    CheckBox radioGroupButton1;
    @Bind(R.id.tsh_edit_imag)
    ImageView tshEditImag;
    @Bind(R.id.additional_layout)
    RelativeLayout additionalLayout;
    @Bind(R.id.company_layout)
    RelativeLayout companyLayout;
    @Bind(R.id.company_edit_imag)
    ImageView companyEditImag;
    @Bind(R.id.company_edit_text)
    EditText companyEditText;
    @Bind(R.id.contact_edit_imag)
    ImageView contactEditImag;
    @Bind(R.id.address_edit_imag)
    ImageView addressEditImag;
    @Bind(R.id.phone_edit_imag)
    ImageView phoneEditImag;
    @Bind(R.id.cishu_edit_imag)
    ImageView cishuEditImag;
    @Bind(R.id.shic_edit_imag)
    ImageView shicEditImag;
    @Bind(R.id.jiag_edit_imag)
    ImageView jiagEditImag;
    @Bind(R.id.teshu_edit_text)
    TextView teshuEditText;
    @Bind(R.id.money_yugu)
    TextView MonryYugu;
    AddSubtractTool addSubToolFre;
    AddSubtractTool addSubToolTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fam_month_activity);
        // Binding must follow setContentView because it finds views in the inflated layout; every
        // @Bind field stays null until then.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("家庭包月");
        addSubToolFre = new AddSubtractTool(FamilyMonthlyActivity.this, 1, 7, "次");
        addSubToolFre.setNumChangeListener(new AddSubtractTool.NumChangeListener() {
            @Override
            public void numChangeListen() {
                // The product is an int before the unit is appended, since * binds tighter than +;
                // for example num values 2 and 3 give 2*3*30 = 180 and the text 180元.
                MonryYugu.setText((addSubToolFre.num * addSubToolTime.num) * 30 + "元");
            }
        });
        freAddSubLayout.addView(addSubToolFre);
        addSubToolTime = new AddSubtractTool(FamilyMonthlyActivity.this, 2, 8, "小时");
        addSubToolTime.setNumChangeListener(new AddSubtractTool.NumChangeListener() {
            @Override
            public void numChangeListen() {
                MonryYugu.setText((addSubToolFre.num * addSubToolTime.num) * 30 + "元");
            }
        });
        timeAddSubLayout.addView(addSubToolTime);
        companyLayout.setVisibility(View.GONE);

        // Sets the estimate from the starting values so the text is filled before any counter is
        // touched.
        MonryYugu.setText((addSubToolFre.num * addSubToolTime.num) * 30 + "元");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs the base class completeness check each time the screen comes back to the front,
        // refreshing the next-step color.
        setNextStepColor(checkIsComplete("isfinish"));
    }

    @OnClick(R.id.next_step_text)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step_text:
                // Checks run in order: a missing or empty default address only shows a toast
                // asking to complete the details, and nothing is sent.
                if (morenAddr == null || TextUtils.isEmpty(morenAddr.getAddr())) {
                    ToastUtils.show(FamilyMonthlyActivity.this, "请完善信息");
                } else if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().phoneNum)) {
                    Intent intent = new Intent(FamilyMonthlyActivity.this, BindPhoneActivity.class);
                    startActivity(intent);
                } else{
                    Homeclean.OrderDetail.Builder builder = Homeclean.OrderDetail.newBuilder();
                    if (morenAddr != null) {
                        builder.setAddrInfo(morenAddr);
                    }
                    // Rate type and order type are fixed for this form, rate and hours come from
                    // the counters, and the two check boxes set the contract and invoice flags.
                    builder.setRateType("1");
                    builder.setRate(addSubToolFre.num);
                    builder.setOnceHour(addSubToolTime.num);
                    builder.setNeedContract(radioGroupButton0.isChecked());
                    builder.setNeedInvoice(radioGroupButton1.isChecked());
                    builder.setType(2);

                    // Extra info is set only for non-empty notes, so an empty field leaves it
                    // unset in the message.
                    if (!TextUtils.isEmpty(teshuEditText.getText().toString())) {
                        builder.setExtraInfo(teshuEditText.getText().toString());
                    }
                    Homeclean.OrderDetail orderDetail = builder.build();
                    dailyCleanService.submitOrderReq(orderDetail, this);
                }
                break;
        }
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Other replies reach only the base handler; this screen acts just on a create-order reply
        // with bizCode 0.
        if (returnedPbClass == Homeclean.CmdCreateOrderRsp.class && bizCode == 0) {
            ToastUtils.showWithTest(FamilyMonthlyActivity.this,"成功");
            EventBus.getDefault().post(new OrderStateEvent(true));
            Homeclean.CmdCreateOrderRsp ans = (Homeclean.CmdCreateOrderRsp) pbAns;
            Homeclean.OrderPayInfo payInfo = ans.getPayInfo();
            Intent intent = new Intent(FamilyMonthlyActivity.this, OrderCompleteActivity.class);
            // The order ID from the reply's pay info is passed under the key defined by
            // OrderDetailActivity.
            intent.putExtra(OrderDetailActivity.INTENT_ORDER_ID, payInfo.getOrderID());
            startActivity(intent);
            // Finishing removes the form, so Back does not return to an order already submitted.
            finish();
        }
    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        // Failures are left entirely to the base class.
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
