/*
 * Common base for the app's activities. It binds the shared title bar on the first onResume and
 * reports analytics pause and resume. It tells WnsRequestServant when the activity starts and
 * stops, and it owns one reusable waiting dialog. The dialog can be shown or hidden from any
 * thread because the work is moved to the UI thread. Request callbacks hide that dialog and show a
 * toast on failure unless the fragment manager is destroyed. Back presses close the dialog before
 * they leave the page.
 */
package com.bravovo.bjb.basemodule.ancestors;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.widgets.WaitingDialog;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.wns.WnsRequestServant;
import com.garraro.utils.ThreadUtils;
import com.garraro.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 该类模式,所有class继承 BaseActivity<br>
 */
public class BaseActivity extends FragmentActivity implements IPage {
    /**
     * Created lazily on first show and reused; set to null on hide so the next show builds a new
     * one. It is touched only on the UI thread.
     */
    private WaitingDialog mWaitingDialog;

    //页面上标准公共元素
    @Nullable @Bind(R.id.global_leftbtn) public ImageView globalLeftBtn;
    /**
     * Null until initUI runs, and again after onDestroy, or always if the layout has no
     * global_title.
     */
    @Nullable @Bind(R.id.global_title) public TextView globalTitle;
    @Nullable @Bind(R.id.global_more) public ImageView globalRightBtn;

    @Nullable @OnClick(R.id.global_leftbtn)
    public void OnBackClick(View view) {
        finish();
    }

    @Nullable @OnClick(R.id.global_title)
    public void OnTitleClick(View view) {
    }

    @Nullable @OnClick(R.id.global_more)
    public void OnMoreClick(View view) {
    }


    /**
     * Taken when the activity is constructed; its isDestroyed state is what the request callbacks
     * check before hiding the dialog or toasting.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Makes initUI run once, so setContentView must already have been called by the first
     * onResume.
     */
    private boolean isUiBinded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before any content is set, so subclasses should call
        // setContentView after super.onCreate returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 通过 ButterKnife 绑定 @Bind 注解的 view.<br>
     * 需在 setContentView() 之后调用,否则 R.id 下的 view 将找不到.
     */
    public void initUI() {
        ButterKnife.bind(this);
    }

    /**
     * 设置页面标题
     */
    public void setTitle(boolean visible, String title) {
        // Throws NullPointerException if called before the first onResume binds the view, or on a
        // layout without global_title.
        globalTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        globalTitle.setText(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);//取消绑定view
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Binding here rather than in onCreate lets subclasses set their layout anywhere in
        // onCreate first.
        if (!isUiBinded) {//只在第一次 onResume 时绑定 view
            isUiBinded = true;
            initUI();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with activityStopped in onStop so the servant sees every start and stop.
        WnsRequestServant.g().activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WnsRequestServant.g().activityStopped(this);
    }

    public void showWaitProcess( final String message) {
        // Both branches apply the same logic. A second call while the dialog exists only swaps the
        // message, and shows it again if it was hidden.
        if (ThreadUtils.isMainThread()) {
            if (mWaitingDialog == null) {
                mWaitingDialog = WaitingDialog.show(this, message);
                mWaitingDialog.show();
            } else {
                mWaitingDialog.setMessage(message);
                if (!mWaitingDialog.isShowing())
                    mWaitingDialog.show();
            }
        }else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mWaitingDialog == null) {
                        mWaitingDialog = WaitingDialog.show(BaseActivity.this, message);
                        mWaitingDialog.show();
                    } else {
                        mWaitingDialog.setMessage(message);
                        if (!mWaitingDialog.isShowing())
                            mWaitingDialog.show();
                    }
                }
            });
        }
    }

    public void hideWaitProcess() {
        if (ThreadUtils.isMainThread()){
            // Any exception from dismiss is swallowed, such as one thrown after the window is
            // gone; the field is then left as it was.
            try {
                if (mWaitingDialog != null) {
                    mWaitingDialog.dismiss();
                    mWaitingDialog = null;
                }
            } catch (Exception e) {
            }
        }else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mWaitingDialog != null){
                            mWaitingDialog.dismiss();
                            mWaitingDialog = null;
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }

    }



    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage successPbData, Class<? extends GeneratedMessage> successDataPbClass) {
        // bizCode 0 is a normal success and is left to subclasses. Any other code is treated as a
        // failure: bizCode=3 hides the dialog and toasts "...bizCode=3".
        if (bizCode != 0 && !fragmentManager.isDestroyed()) {//非常规成功
            hideWaitProcess();
            ToastUtils.show(this, "请求失败,请稍后重试,bizCode=" + bizCode);
        }
    }



    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String tip, Class<? extends GeneratedMessage> errorDataPbClass) {
        // Skipped once the fragment manager is destroyed, so no toast appears for a page that is
        // already gone.
        if (!fragmentManager.isDestroyed()) {
            hideWaitProcess();
            ToastUtils.show(this, "请求失败,请稍后重试,wnsCode=" + wnsCode);
        }
    }

    @Override
    public void onQueryDBFinished(int id, Object result) {

    }

    @Override
    public void onBackPressed() {
        // With the dialog open, the first back press only closes it and a second one leaves the
        // page.
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
            mWaitingDialog = null;
        } else {
            super.onBackPressed();
        }
    }
}
