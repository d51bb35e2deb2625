/*
 * A modal loading dialog that shows a message next to a spinning icon. The static show builds,
 * fills and configures the dialog but does not display it. The caller must still call the instance
 * show, which starts the rotation after the window is shown.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.garraro.utils.globle.GlobalContext;

public class WaitingDialog extends SafeDialog {
	private TextView mMsgTextView;
	private View mLoadingImg;
	private String message;
	private final String TAG="WaitingDialog";
	public WaitingDialog(Context context, int theme) {
		super(context, theme);
	}
	public static WaitingDialog show(final BaseActivity activityContext,String msg) {
		final WaitingDialog dialog = new WaitingDialog(activityContext,
				R.style.wait_dialog);
		View layout = LayoutInflater.from(activityContext).inflate(
				R.layout.widget_waiting_dialog, null);
		dialog.setContentView(layout);
		// setContentView has already bound the text view, so the message is written straight to
		// it.
		dialog.setMessage(msg);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// The dialog is not cancelable, so the back key is handled here: it closes the
				// dialog and passes the back press to the activity unless that activity is
				// finishing.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					if(activityContext!=null&&!activityContext.isFinishing()){
						activityContext.onBackPressed();
					}
				}
				return false;
			}
		});
		return dialog;
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		mMsgTextView = (TextView) findViewById(R.id.id_widget_waiting_dialog_message);
		mLoadingImg = findViewById(R.id.id_widget_waiting_dialog_loading_icon);
		mMsgTextView.setText(message);
	}

	@Override
	public void show() {
		super.show();
		Animation animation = AnimationUtils.loadAnimation(
				GlobalContext.getApplication(), R.anim.rotate_refresh_drawable);
		if (animation != null) {
			mLoadingImg.startAnimation(animation);
		}
	}

	public void setMessage(String msg) {
		if (mMsgTextView != null) {
			mMsgTextView.setText(msg);
		} else {
			// Kept until setContentView binds the text view and applies it.
			message = msg;
		}
	}
}
