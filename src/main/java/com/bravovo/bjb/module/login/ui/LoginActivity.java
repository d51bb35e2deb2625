/*
 * Signs a user in by QQ, WeChat, or phone number plus SMS code, with the requests made by the base
 * class. Asking for a code checks the number and starts a 60-second countdown that locks the
 * get-code button. On a successful loginFinished the countdown stops and a LoginEvent is posted.
 * The user then goes to the phone-binding screen if the account has no phone number, or to the
 * main page otherwise, and both paths close this screen. A text watcher on the two fields recolors
 * the login button.
 */
package com.bravovo.bjb.module.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.login.ui.BaseLoginActivity;
import com.bravovo.bjb.module.eventbus.LoginEvent;
import com.bravovo.bjb.module.mainpage.ui.MainActivity;
import com.bravovo.bjb.widgets.timetool.PatternUtils;
import com.bravovo.bjb.widgets.timetool.TimeCount;
import com.garraro.base.account.LoginManager;
import com.garraro.utils.ToastUtils;
import com.garraro.utils.globle.GlobalContext;

import de.greenrobot.event.EventBus;

public class LoginActivity extends BaseLoginActivity implements TextWatcher {

    @Bind(R.id.qq_login_layout)
    LinearLayout qqLoginLayout;
    @Bind(R.id.wechat_login_layout)
    LinearLayout wechatLoginLayout;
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
    @Bind(R.id.id_to_xieyi)
    TextView idToXieyi;

    /**
     * Null until the first code request, then reused; the cancels in onDestroy, finish and
     * loginFinished all test it for null.
     */
    private TimeCount timeCount = null;
    private TimeCount.ITimeCountListener timeCountListener = new TimeCount.ITimeCountListener() {

        @Override
        public void onTick(long millisUntilFinished) {
            getPhoneCodeBtn.setClickable(false);
            getPhoneCodeBtn.setPressed(true);
            // Whole seconds by integer division: 30999 ms shows as "30s".
            timeCountText.setText(millisUntilFinished/1000+"s");
        }

        @Override
        public void onFinish() {
            getPhoneCodeBtn.setClickable(true);
            getPhoneCodeBtn.setPressed(false);
            getPhoneCodeBtn.setText("获取验证码");
            timeCountText.setText("");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
    }

    @OnClick(R.id.qq_login_layout)
    public void OnQQLogin(){
        // The social logins skip verifyInput, since they need neither field.
        loginQQ();
    }

    @OnClick(R.id.wechat_login_layout)
    public void OnWechatLogin(){
        loginWechat();
    }

    @OnClick(R.id.phone_code_login_btn)
    public void OnPhoneCodeLogin(){
        if(verifyInput(true, true)) {
            loginPhoneCode(phoneNumber.getText().toString(), phoneCode.getText().toString());
            // The wait dialog is hidden in both branches of loginFinished.
            showWaitProcess("登陆中...");
        }
    }

    @OnClick(R.id.get_phone_code_btn)
    public void OnGetPhoneCode(){
        if(verifyInput(true, false)) {
            if(timeCount==null) {
                timeCount = new TimeCount(60000, 1000);
                timeCount.setTimeCountListener(timeCountListener);
            }
            // Started before the code request is sent, so the button locks at once.
            timeCount.start();
            getPhoneCode(phoneNumber.getText().toString());
        }
    }

    @Override
    public void initUI(){
        super.initUI();
        globalTitle.setText("快速登录");

        phoneNumber.addTextChangedListener(this);
        phoneCode.addTextChangedListener(this);
    }

    /**
     * Checks in order that the number is non-empty, that it matches the phone pattern, and then
     * that the code is non-empty. At the first failure it shows a toast, moves focus to that field
     * and returns false. Values are trimmed for the tests only; the callers send the untrimmed
     * text.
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
        if(timeCount != null)
            timeCount.cancel();

        super.finish();
    }

    @Override
    public void loginFinished(boolean result){
        if(result){
            if(timeCount != null)
                timeCount.cancel();

            EventBus.getDefault().post(new LoginEvent(true));

            hideWaitProcess();

            // An account without a phone number is sent to BindPhoneActivity. This screen is
            // closed either way, so back does not return to login.
            if(TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().phoneNum)) {
                Intent intent = new Intent(this, BindPhoneActivity.class);
                startActivity(intent);
                finish();
            }else
                toMainPage();
        }
        else{
            ToastUtils.show(this, "登录失败请重试");
            hideWaitProcess();
        }
    }

    private boolean isPhoneEdited;
    private boolean isCodeEdit;
    /**
     * Gray while either raw field text is empty, C2 once both hold text; for example, a number
     * typed with no code leaves it gray. Only the color changes; taps still run verifyInput.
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
    public void onQuerySendSmsResult(boolean result){

    }

    private void toMainPage(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish also runs the guarded countdown cancel in the override above.
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every edit in either field reruns check.
        check();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
