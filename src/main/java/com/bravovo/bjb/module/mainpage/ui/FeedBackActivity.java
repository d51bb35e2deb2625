/*
 * Feedback screen where the user enters contact details and a message, and the submit button sends
 * both through MineService with this activity as the callback. onClick sends only when both fields
 * are non-empty and shows a wait dialog while the request runs. onRequestSuccess reacts only to a
 * CmdFeedbackRsp: it hides the dialog, then thanks the user and closes on business code 0, or asks
 * them to retry otherwise.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.google.protobuf.GeneratedMessage;
import com.garraro.utils.ToastUtils;

public class FeedBackActivity extends BaseActivity {
    /**
     * Shared service instance, fetched once when the activity is constructed.
     */
    MineService mineService = MineService.getInstance();

    @Bind(R.id.global_leftbtn)
    ImageView globalLeftbtn;
    @Bind(R.id.global_title)
    TextView globalTitle;
    @Bind(R.id.global_more)
    ImageView globalMore;
    @Bind(R.id.id_global_title)
    RelativeLayout idGlobalTitle;
    @Bind(R.id.contact_hint)
    TextView contactHint;
    @Bind(R.id.profile_contact)
    EditText profileContact;
    @Bind(R.id.id_fragment_profile_contact_tips)
    TextView idFragmentProfileContactTips;
    @Bind(R.id.content_hint)
    TextView contentHint;
    @Bind(R.id.profile_edit)
    EditText profileEdit;
    @Bind(R.id.feedback_btn)
    TextView feedbackBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_layout);
        // Binding has to follow setContentView, because the required views must already exist in
        // the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("意见反馈");
    }

    @OnClick({R.id.feedback_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_btn:
                // TextUtils.isEmpty checks only for null or zero length, so input made of spaces
                // is still sent.
                if (!TextUtils.isEmpty(profileContact.getText().toString()) && !TextUtils.isEmpty(profileEdit.getText().toString())) {
                    mineService.feedbackRequest(profileContact.getText().toString(), profileEdit.getText().toString(), this);
                    // The dialog appears after the request has been sent and stays up until a
                    // matching success response arrives.
                    showWaitProcess("反馈中...");
                } else {
                    ToastUtils.show(this, "请完善资料");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Responses of any other type are left to the base class.
        if (returnedPbClass == Homeclean.CmdFeedbackRsp.class) {
            hideWaitProcess();
            // A business code of 0 means the feedback was accepted; any other value shows the
            // retry message and keeps the screen open.
            if (bizCode == 0) {
                ToastUtils.show(this, "谢谢您的反馈");
                finish();
            } else {
                ToastUtils.show(this, "反馈失败请稍后重试");
            }
        }
    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        // Only the base class handles failures; this class adds nothing.
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }
}
