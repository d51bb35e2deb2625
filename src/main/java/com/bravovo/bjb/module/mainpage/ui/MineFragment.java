/*
 * Shows the account tab: a title bar with only its title visible, a text that reads either a login
 * prompt or the user's nickname, and a row kept visible only when userType is not 0. Taps on five
 * of the rows open the login screen while the login type is LOGIN_TYPE_NOUID, and that row's own
 * screen otherwise; the text opens a logout dialog for a signed-in user. The fragment stays
 * registered with EventBus from onCreate to onDestroy. It redraws the text and the row on each
 * LoginEvent, including the one its own logout posts.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.basemodule.ancestors.BaseFragment;
import com.bravovo.bjb.module.PublicClass.MyCouponActivity;
import com.bravovo.bjb.module.PublicClass.ShareActivity;
import com.bravovo.bjb.module.eventbus.LoginEvent;
import com.bravovo.bjb.module.login.ui.LoginActivity;
import com.bravovo.bjb.module.mine.ui.AboutUsActivity;
import com.bravovo.bjb.module.mine.ui.FlashActivity;
import com.bravovo.bjb.module.mine.ui.MyAddressActivity;
import com.bravovo.bjb.module.mine.ui.MyRewardActivity;
import com.bravovo.bjb.widgets.ConfirmDialog;
import com.garraro.base.account.LoginManager;
import com.garraro.base.account.login.LoginRequest;

import de.greenrobot.event.EventBus;

public class MineFragment extends BaseFragment {
    private static String TAG = "MineFragment";
    /**
     * These views are filled by ButterKnife.bind in onCreateView and set back to null by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.mine_djq_layout)
    RelativeLayout mineDjqLayout;
    @Bind(R.id.mine_sf_layout)
    RelativeLayout mineSfLayout;
    @Bind(R.id.mine_dz_layout)
    RelativeLayout mineDzLayout;
    @Bind(R.id.mine_bz_layout)
    RelativeLayout mineBzLayout;
    @Bind(R.id.mine_kf_layout)
    RelativeLayout mineKfLayout;
    @Bind(R.id.mine_gongzi_layout)
    RelativeLayout mineGongziLayout;
    @Bind(R.id.mine_gs_text)
    TextView mineGsText;
    @Bind(R.id.global_leftbtn)
    ImageView globalLeftbtn;
    @Bind(R.id.global_title)
    TextView globalTitle;
    @Bind(R.id.global_more)
    ImageView globalMore;
    private Context mContext;
    /**
     * Intent extra key, set to true when FlashActivity is opened from this tab.
     */
    public static String FROM_ALL = "from_all";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment, which outlives its views; those may be
        // created and destroyed several times in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout parameters of the XML root are not applied; the fragment
        // manager attaches the returned view afterwards.
        View view = inflater.inflate(R.layout.mine_fragment_layout, null);
        // Binding must come before the views below are touched, because the fields are null until
        // then.
        ButterKnife.bind(this, view);
        globalLeftbtn.setVisibility(View.GONE);
        globalTitle.setText("我的");
        globalMore.setVisibility(View.GONE);
        // With no user info, the text keeps its value from the layout.
        if (LoginManager.getInstance().getUserInfo() != null) {
            // The anonymous loginType is handled as not signed in, so the text offers login instead of a
            // nickname.
            if (LoginManager.getInstance().getUserInfo().loginType == LoginRequest.LOGIN_TYPE_NOUID) {
                mineGsText.setText("登录");
            } else {
                mineGsText.setText(LoginManager.getInstance().getUserInfo().nickname);
            }
        }
        // For example, userType 1 shows the row, while userType 0 or missing user info hides it.
        if (LoginManager.getInstance().getUserInfo() != null && LoginManager.getInstance().getUserInfo().userType != 0) {
            mineGongziLayout.setVisibility(View.VISIBLE);
        } else {
            mineGongziLayout.setVisibility(View.GONE);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which is what lets onEventMainThread see that no view exists.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.mine_djq_layout, R.id.mine_sf_layout, R.id.mine_dz_layout, R.id.mine_bz_layout, R.id.mine_kf_layout, R.id.mine_gs_text, R.id.global_more, R.id.mine_kywm_layout, R.id.mine_gongzi_layout})
    public void onClick(View view) {
        // The djq, sf, dz, bz and kf rows share one pattern: LOGIN_TYPE_NOUID opens LoginActivity,
        // and any other login type opens that row's own screen.
        switch (view.getId()) {
            case R.id.mine_gs_text:
                // getUserInfo() is read without a check, so user info must exist whenever this
                // text can be tapped.
                if (LoginManager.getInstance().getUserInfo().loginType == LoginRequest.LOGIN_TYPE_NOUID) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    ConfirmDialog dialog = ConfirmDialog.CreateDialog(getActivity());
                    dialog.setHeadTitle("提示");
                    dialog.setContent("确定退出登录？");
                    // Only the right button acts; the left button and dismissal run no code here.
                    dialog.setListener("取消", "确定", new ConfirmDialog.IAlertDialogListener() {
                        @Override
                        public void leftButtonOnClick() {

                        }

                        @Override
                        public void rightButtonOnClick() {
                            // 退出登录
                            LoginManager.getInstance().deleteAccount(LoginManager.getInstance().getUin());
                            // Posted after the account is deleted, so subscribers such as this
                            // fragment redraw in the signed-out state before loginNoUin runs.
                            EventBus.getDefault().post(new LoginEvent(false));
                            // The cast requires the host activity to extend BaseActivity, as
                            // MainActivity does.
                            LoginManager.getInstance().loginNoUin((BaseActivity) getActivity());
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.mine_sf_layout:
                if (LoginManager.getInstance().getUserInfo().loginType == LoginRequest.LOGIN_TYPE_NOUID) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent flashIntent = new Intent(getActivity(), FlashActivity.class);
                    // Adds FROM_ALL with the value true, for FlashActivity to read.
                    flashIntent.putExtra(FROM_ALL, true);
                    getActivity().startActivity(flashIntent);
                }
                break;
            case R.id.mine_gongzi_layout:
                // This row and mine_kywm_layout open their screens without checking the login
                // type.
                getActivity().startActivity(new Intent(getActivity(), MyRewardActivity.class));
                break;
            case R.id.mine_dz_layout:
                if (LoginManager.getInstance().getUserInfo().loginType == LoginRequest.LOGIN_TYPE_NOUID) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), MyAddressActivity.class));
                }
                break;
            case R.id.mine_bz_layout:
                if (LoginManager.getInstance().getUserInfo().loginType == LoginRequest.LOGIN_TYPE_NOUID) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), FeedBackActivity.class));
                }
                break;
            case R.id.mine_kf_layout:
                if (LoginManager.getInstance().getUserInfo().loginType == LoginRequest.LOGIN_TYPE_NOUID) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), ShareActivity.class));
                }
                break;
            case R.id.mine_kywm_layout:
                getActivity().startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.mine_djq_layout:
                if (LoginManager.getInstance().getUserInfo().loginType == LoginRequest.LOGIN_TYPE_NOUID) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), MyCouponActivity.class));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Called on the main thread for each LoginEvent; without bound views it does nothing, as
     * onCreateView reads the login state again.
     */
    public void onEventMainThread(LoginEvent event) {
        if (mineGsText == null) {
            return;
        }
        if (event.getLogin()) {
            // A login event shows the nickname, and shows the row only for a nonzero userType;
            // user info must be present whenever a true event arrives.
            mineGsText.setText(LoginManager.getInstance().getUserInfo().nickname);
            if (LoginManager.getInstance().getUserInfo().userType != 0) {
                mineGongziLayout.setVisibility(View.VISIBLE);
            } else {
                mineGongziLayout.setVisibility(View.GONE);
            }
        } else {
            // A logout event resets the text to the login prompt and hides the row whatever the
            // userType.
            mineGsText.setText("登录");
            mineGongziLayout.setVisibility(View.GONE);
        }
    }
}
