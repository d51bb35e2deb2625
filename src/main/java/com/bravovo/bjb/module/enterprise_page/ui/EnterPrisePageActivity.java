/*
 * Activity that builds an enterprise cleaning order from a form and submits it. A next-step click
 * checks the address object morenAddr held by the parent class. If the logged-in account has no
 * phone number, it opens phone binding. Otherwise it builds a Homeclean.OrderDetail message and
 * passes it to the parent's dailyCleanService together with this activity. onRequestSuccess reacts
 * to a successful create-order response by posting an order-state event and opening the completion
 * screen with the new order id. initUI adds a person counter into addSubLayout, so it relies on
 * the bound views being present.
 */
package com.bravovo.bjb.module.enterprise_page.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class EnterPrisePageActivity extends BaseCleanActivity {
    @Bind(R.id.company_edit_text)
    EditText companyEditText;
    @Bind(R.id.company_layout)
    RelativeLayout companyLayout;
    @Bind(R.id.radioGroupButton0)
    RadioButton radioGroupButton0;
    @Bind(R.id.radioGroupButton1)
    RadioButton radioGroupButton1;
    @Bind(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @Bind(R.id.add_sub_layout)
    LinearLayout addSubLayout;
    @Bind(R.id.tshu_edit_imag)
    ImageView tshuEditImag;
    @Bind(R.id.additional_layout)
    RelativeLayout additionalLayout;
    @Bind(R.id.company_edit_imag)
    ImageView companyEditImag;
    @Bind(R.id.contact_edit_imag)
    ImageView contactEditImag;
    @Bind(R.id.address_edit_imag)
    ImageView addressEditImag;
    @Bind(R.id.phone_edit_imag)
    ImageView phoneEditImag;
    @Bind(R.id.shichang_edit_imag)
    ImageView shichangEditImag;
    @Bind(R.id.renshu_edit_imag)
    ImageView renshuEditImag;
    @Bind(R.id.jiage_edit_imag)
    ImageView jiageEditImag;
    @Bind(R.id.teshu_edit_text)
    TextView teshuEditText;
    @Bind(R.id.id_input_money)
    EditText idInputMoney;
    /**
     * Created in initUI and added to addSubLayout; its num supplies the person count when the
     * order is built, so onClick depends on initUI having run.
     */
    private AddSubtractTool addSubTool;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_activity);
        // Binding right after setContentView fills the @Bind fields; before this call every one of
        // them is null.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI()
    {
        super.initUI();
        setTitle(true, "企业全日制");
        addSubTool = new AddSubtractTool(this, 1, 2000, "人");
        // The counter is added as a child view at runtime rather than coming from the layout,
        // which is why it is a plain field and is not bound.
        addSubLayout.addView(addSubTool);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // checkIsComplete and setNextStepColor belong to the parent; rechecking on each resume
        // refreshes the next-step colour whenever the activity returns to the foreground.
        setNextStepColor(checkIsComplete("isfinish"));
    }

    @OnClick(R.id.next_step_text)
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.next_step_text:
            {
                // A null address object or an empty address blocks submission with a prompt; the
                // null test comes first so getAddr is never called on null.
                if(morenAddr == null || TextUtils.isEmpty(morenAddr.getAddr())){
                    ToastUtils.show(this,"请完善信息");
                    return;
                }
                // By this point the address object exists, so only the factory name is checked
                // here.
                if(TextUtils.isEmpty(morenAddr.getFactoryname()))
                {
                    ToastUtils.show(this,"请填写企业名称");
                    return;
                }
                //填写信息完成后，下单
                if(TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().phoneNum)) {
                    Intent intent = new Intent(this, BindPhoneActivity.class);
                    startActivity(intent);
                }
                else {
                    Homeclean.OrderDetail.Builder builder = Homeclean.OrderDetail.newBuilder();
                    if (morenAddr != null) {
                        builder.setAddrInfo(morenAddr);
                    }
                    // Optional fields are set only when non-empty, which leaves the protobuf field
                    // unset instead of holding an empty string.
                    if (!TextUtils.isEmpty(idInputMoney.getText().toString())) {
                        builder.setEvaluateCost(idInputMoney.getText().toString());
                    }
                    builder.setPersonNum(addSubTool.num);
                    builder.setType(4);//企业
                    // A checked first button gives 4 hours; anything else, including neither
                    // button being checked, gives 8.
                    builder.setOnceHour(radioGroupButton0.isChecked() ? 4 : 8);//每次时长:4小时/8小时
                    if (!TextUtils.isEmpty(teshuEditText.getText().toString())) {
                        builder.setExtraInfo(teshuEditText.getText().toString());//特殊说明
                    }

                    Homeclean.OrderDetail detail = builder.build();

                    // This activity is passed along with the request, and the response is handled
                    // in the onRequestSuccess and onRequestFail overrides below.
                    dailyCleanService.submitOrderReq(detail, this);
                }
            }break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Only a create-order response with bizCode 0 is acted on; any other message type or a
        // nonzero bizCode gets only the parent's handling.
        if (returnedPbClass == Homeclean.CmdCreateOrderRsp.class) {
            if(bizCode == 0){
                ToastUtils.showWithTest(this, "成功");
                // Posted before navigating away, so subscribers on the default EventBus learn that
                // an order was created.
                EventBus.getDefault().post(new OrderStateEvent(true));
                Homeclean.CmdCreateOrderRsp ans = (Homeclean.CmdCreateOrderRsp) pbAns;
                Homeclean.OrderPayInfo payInfo = ans.getPayInfo();

                Intent intent = new Intent(this, OrderCompleteActivity.class);
                intent.putExtra(OrderDetailActivity.INTENT_ORDER_ID,payInfo.getOrderID());
                startActivity(intent);
                // Finishing removes the form from the back stack, so pressing Back on the
                // completion screen does not return to an order that was already submitted.
                finish();
            }
        }
    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        // Failures get only the parent's handling; nothing here changes the form's state.
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }

    /**
     * All three text-change callbacks are empty overrides, so this activity reacts to no text
     * edits.
     */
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
