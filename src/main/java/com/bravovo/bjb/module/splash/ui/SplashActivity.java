package com.bravovo.bjb.module.splash.ui;

import android.content.Intent;

import com.bravovo.bjb.basemodule.splash.ui.BaseSplashActivity;
import com.bravovo.bjb.module.login.ui.LoginActivity;
import com.bravovo.bjb.module.mainpage.ui.MainActivity;

/**
 * The launcher: the base logs in (or finds the saved account) and this opens the next screen.
 */
public class SplashActivity extends BaseSplashActivity {

    @Override
    public void autoLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing drops the splash from the back stack, so Back from the main screen does not
        // return to it.
        finish();
    }

    @Override
    public void youShouldShowGuidePage() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void youShouldLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void LoginFail() {
        // The base's failure toast has told the user.
        finish();
    }
}
