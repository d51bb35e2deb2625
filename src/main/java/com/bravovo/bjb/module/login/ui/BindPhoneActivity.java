/*
 * Lets the user attach a phone number. The number is checked and an SMS code requested, which
 * starts a 60-second countdown that locks the get-code button; then number and code are submitted
 * through the base class's bindPhone. The base class reports back through loginFinished, which
 * stops the countdown and posts a LoginEvent on success, or shows a toast on failure. A text
 * watcher on both fields recolors the submit button as they fill or empty.
 */
package com.bravovo.bjb.module.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.login.ui.BaseLoginActivity;
import com.bravovo.bjb.module.eventbus.LoginEvent;
import com.bravovo.bjb.widgets.timetool.PatternUtils;
import com.bravovo.bjb.widgets.timetool.TimeCount;
import com.garraro.utils.ToastUtils;
import com.garraro.utils.globle.GlobalContext;

import de.greenrobot.event.EventBus;

public class BindPhoneActivity extends BaseLoginActivity implements TextWatcher {

    @Bind(R.id.phone_number)
    EditText phoneNumber;
    @Bind(R.id.code)
    EditText phoneCode;
    @Bind(R.id.phone_code_login_btn)
    TextView phoneCodeLoginBtn;
    @Bind(R.id.get_phone_code_btn)
    TextView getPhoneCodeBtn;
    @Bind(R.id.time_count)
    TextView timeCountText;

    /**
     * Created on the first code request and reused afterwards; it stays null until then, which is
     * why every cancel tests it first.
     */
    private TimeCount timeCount = null;
    private TimeCount.ITimeCountListener timeCountListener = new TimeCount.ITimeCountListener() {

        @Override
        public void onTick(long millisUntilFinished) {
            getPhoneCodeBtn.setClickable(false);
            getPhoneCodeBtn.setPressed(true);
            // Integer division shows whole seconds left: 59400 ms gives 59400/1000 = 59, shown as
            // "59s".
            timeCountText.setText(millisUntilFinished/1000+"s");
        }

        @Override
        public void onFinish() {
            // Restores the button, its label and its clickability, and clears the countdown text
            // once the time runs out.
            getPhoneCodeBtn.setClickable(true);
            getPhoneCodeBtn.setPressed(false);
            getPhoneCodeBtn.setText("获取验证码");
            timeCountText.setText("");
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_activity);
    }

    @OnClick(R.id.phone_code_login_btn)
    public void OnPhoneCodeLogin(){
        if(verifyInput(true, true)) {
            bindPhone(phoneNumber.getText().toString(), phoneCode.getText().toString());
            // The wait dialog stays up until loginFinished hides it, which it does in either
            // branch.
            showWaitProcess("绑定中...");
        }
    }

    @OnClick(R.id.get_phone_code_btn)
    public void OnGetPhoneCode(){
        if(verifyInput(true, false)) {
            if(timeCount==null) {
                timeCount = new TimeCount(60000, 1000);
                timeCount.setTimeCountListener(timeCountListener);
            }
            // Started before the code request is sent, so the button locks from the moment of the
            // tap.
            timeCount.start();
            bindPhoneCode(phoneNumber.getText().toString());
        }
    }

    @Override
    public void initUI(){
        super.initUI();
        globalTitle.setText("绑定手机");

        // Both fields report to this activity, so any edit in either one reruns check.
        phoneNumber.addTextChangedListener(this);
        phoneCode.addTextChangedListener(this);
    }

    /**
     * Shows a toast for the first failing field, moves focus to it and returns false. Values are
     * trimmed for the checks, and the requests trim the number too.
     */
    private boolean verifyInput(boolean checkPhoneNumber, boolean checkCode) {
        if (checkPhoneNumber) {
            String number = phoneNumber.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.show(this, "手机号不能为空");
                phoneNumber.requestFocus();
                return false;
            } else if (!PatternUtils.isPhoneNum(number)) {
                ToastUtils.show(this, "请输入正确手机号");
                phoneNumber.requestFocus();
                return false;
            }
        }

        // The code is only tested for being empty, and only after the number has passed, so a
        // number error is reported first.
        if (checkCode) {
            String code = phoneCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(this, "请输入验证码");
                phoneCode.requestFocus();
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen destroyed without finish, as on rotation, stops its countdown too.
        if(timeCount != null)
            timeCount.cancel();
    }

    @Override
    public void finish() {
        // The countdown is stopped before the screen closes so no more ticks update its views.
        if(timeCount != null)
            timeCount.cancel();

        super.finish();
    }

    @Override
    public void loginFinished(boolean result){
        if(result){
            if(timeCount != null)
                timeCount.cancel();

            // Subscribers on the default EventBus learn of the successful login through this
            // event.
            EventBus.getDefault().post(new LoginEvent(true));

            hideWaitProcess();
        }
        else{
            ToastUtils.show(this, "登录失败请重试");
            hideWaitProcess();
        }
    }

    @Override
    public void onQuerySendSmsResult(boolean result){

    }

    private boolean isPhoneEdited;
    private boolean isCodeEdit;
    /**
     * Gray while either field is empty, color C2 once both hold text. Emptiness is tested on the
     * raw text, so a single space counts as filled. Only the color changes; a tap still goes
     * through verifyInput.
     */
    private void check() {
        if (TextUtils.isEmpty(phoneNumber.getText().toString())
                || TextUtils.isEmpty(phoneCode.getText().toString())) {
            isPhoneEdited = false;
            phoneCodeLoginBtn.setBackgroundColor(GlobalContext.getResources().getColor(R.color.gray));
        } else {
            isPhoneEdited = true;
            isCodeEdit = true;
            phoneCodeLoginBtn.setBackgroundColor(GlobalContext.getResources().getColor(R.color.C2));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs on every character change in either field.
        check();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
