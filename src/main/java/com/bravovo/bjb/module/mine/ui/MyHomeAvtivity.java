/*
 * Shows a screen whose one bound button logs the user out. The click deletes the current account,
 * posts the change on EventBus and hands control back to the login manager.
 */
package com.bravovo.bjb.module.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.eventbus.LoginEvent;
import com.garraro.base.account.LoginManager;
import com.garraro.base.wns.UIRequestCallBack;

import de.greenrobot.event.EventBus;

public class MyHomeAvtivity extends BaseActivity implements UIRequestCallBack {
    private static String TAG = MyHomeAvtivity.class.getSimpleName();
    @Bind(R.id.id_tuichudenglu)
    Button idTuichudenglu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_home_activity);
        // The button is bound here, so the listener below must be set after this call, or
        // idTuichudenglu would still be null.
        ButterKnife.bind(this);
        //退出登录
        idTuichudenglu.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // getUin is evaluated as the argument before deleteAccount runs. Next,
            // LoginEvent(false) is posted so subscribers learn of the logout. loginNoUin is called
            // last, with this activity as its context.
            LoginManager.getInstance().deleteAccount(LoginManager.getInstance().getUin());
            EventBus.getDefault().post(new LoginEvent(false));
            LoginManager.getInstance().loginNoUin(MyHomeAvtivity.this);
          }
        });
    }
    @Override
    public void initUI() {
        super.initUI();
    }
}
