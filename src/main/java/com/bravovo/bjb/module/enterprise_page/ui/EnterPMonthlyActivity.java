/*
 * Collects an enterprise hourly-cleaning order and submits it. initUI adds two steppers, one for
 * the number of visits and one for hours per visit. It keeps an estimated fee label equal to
 * visits × hours × 30 yuan whenever either stepper changes. A tap on next step checks the default
 * address, the company name and the bound phone number. It then builds an OrderDetail of type 3
 * from the steppers, the invoice and contract check boxes and any special-request text, and
 * submits it. A successful CmdCreateOrderRsp posts an OrderStateEvent, opens the completion screen
 * for the returned order id and closes this one.
 */
package com.bravovo.bjb.module.enterprise_page.ui;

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

public class EnterPMonthlyActivity extends BaseCleanActivity {

    @Bind(R.id.company_edit_text)
    EditText companyEditText;
    @Bind(R.id.company_layout)
    RelativeLayout companyLayout;
    @Bind(R.id.cishu_edit_imag)
    ImageView cishuEditImag;
    @Bind(R.id.fre_add_sub_layout)
    LinearLayout freAddSubLayout;
    @Bind(R.id.shic_edit_imag)
    ImageView shicEditImag;
    @Bind(R.id.time_add_sub_layout)
    LinearLayout timeAddSubLayout;
    @Bind(R.id.radioGroupButton0)
    CheckBox radioGroupButton0;
    @Bind(R.id.radioGroupButton1)
    CheckBox radioGroupButton1;
    @Bind(R.id.additional_layout)
    RelativeLayout additionalLayout;
    @Bind(R.id.teshu_edit_text)
    TextView teshuEditText;
    @Bind(R.id.feiyong_yuzhi)
    TextView feiYOngYuzhi;
    private static String TAG = "EnterPMonthlyActivity";
    /**
     * Both steppers stay null until initUI creates them, and their num values feed both the fee
     * label and the submitted order.
     */
    AddSubtractTool addSubToolFre;
    AddSubtractTool addSubToolTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_p_monthly_activity);
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("企业小时工");
        // The visit stepper is built with 1, 30 and the unit 次; the hours stepper below uses 1, 8
        // and 小时.
        addSubToolFre = new AddSubtractTool(this, 1, 30, "次");
        freAddSubLayout.addView(addSubToolFre);
        addSubToolTime = new AddSubtractTool(this, 1, 8, "小时");
        timeAddSubLayout.addView(addSubToolTime);
        // The estimate is an integer product: for example, 4 visits of 3 hours gives 4 × 3 × 30 =
        // 360元.
        feiYOngYuzhi.setText((addSubToolFre.num * addSubToolTime.num *30)+"元");
        // Both listeners compute the same formula, so a change on either stepper refreshes the
        // estimate.
        addSubToolFre.setNumChangeListener(new AddSubtractTool.NumChangeListener() {
            @Override
            public void numChangeListen() {
                feiYOngYuzhi.setText((addSubToolFre.num * addSubToolTime.num*30) + "元");
            }
        });
        addSubToolTime.setNumChangeListener(new AddSubtractTool.NumChangeListener() {
            @Override
            public void numChangeListen() {
                feiYOngYuzhi.setText((addSubToolFre.num * addSubToolTime.num*30) + "元");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completion is checked again on every resume, so the next-step color reflects changes
        // made while another screen was in front.
        setNextStepColor(checkIsComplete("isfinish"));
    }

    @OnClick(R.id.next_step_text)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step_text:
                // An address with non-empty text is required first. The company name is then read
                // from that same address object, not from companyEditText.
                if (morenAddr != null&&!TextUtils.isEmpty(morenAddr.getAddr())) {
                    if(TextUtils.isEmpty(morenAddr.getFactoryname())){
                        ToastUtils.show(this,"请填写企业名称");
                        return;
                    }
                    // Without a bound phone number the user is sent to BindPhoneActivity and
                    // nothing is submitted; a later tap on next step tries again.
                    if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().phoneNum)) {
                        Intent intent = new Intent(this, BindPhoneActivity.class);
                        startActivity(intent);
                        return;
                    }
                    Homeclean.OrderDetail.Builder orderDetail = Homeclean.OrderDetail.newBuilder();
                    if (morenAddr != null) {
                        orderDetail.setAddrInfo(morenAddr);
                    }
                    // Rate type "2" is sent with rate set to the visit count and onceHour set to
                    // hours per visit. radioGroupButton1 sets needInvoice and radioGroupButton0
                    // sets needContract.
                    orderDetail.setRateType("2");
                    orderDetail.setRate(addSubToolFre.num);
                    orderDetail.setOnceHour(addSubToolTime.num);
                    orderDetail.setNeedInvoice(radioGroupButton1.isChecked());
                    orderDetail.setNeedContract(radioGroupButton0.isChecked());
                    orderDetail.setType(3);
                    // Extra info is set only when the special-request text is non-empty, so an
                    // empty field leaves it unset in the request.
                    if(!TextUtils.isEmpty(teshuEditText.getText().toString())){
                        orderDetail.setExtraInfo(teshuEditText.getText().toString());
                    }
                    Homeclean.OrderDetail newOrderDetail = orderDetail.build();
                    dailyCleanService.submitOrderReq(newOrderDetail,this);
                }else{
                    ToastUtils.show(this,"请完善信息");
                }
                break;
        }
    }
    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // The order id passed on to the completion screen comes from the response's pay info, not
        // from the request that was built here.
        if (returnedPbClass == Homeclean.CmdCreateOrderRsp.class && bizCode == 0) {
            ToastUtils.showWithTest(this, "成功");
            EventBus.getDefault().post(new OrderStateEvent(true));
            Homeclean.CmdCreateOrderRsp cmdCreateOrderRsp = (Homeclean.CmdCreateOrderRsp) pbAns;
            Homeclean.OrderPayInfo orderPayInfo = cmdCreateOrderRsp.getPayInfo();
            Intent intent = new Intent(this,OrderCompleteActivity.class);
            intent.putExtra(OrderDetailActivity.INTENT_ORDER_ID,orderPayInfo.getOrderID());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }


    /**
     * All three text-watcher callbacks are empty, so text edits trigger nothing on this screen.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
