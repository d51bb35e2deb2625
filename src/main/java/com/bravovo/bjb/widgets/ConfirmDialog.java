/*
 * A two-button confirmation dialog with a title, an optional left content text, a right content
 * text and an optional description. CreateDialog inflates the layout and passes it to
 * setContentView, which looks up the views and wires the buttons. The setters use those views, so
 * they only work after that call. Either button dismisses the dialog and then calls the matching
 * listener method, and any dismissal, including that one, also reaches the listener's onDismiss.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bravovo.bjb.R;

public class ConfirmDialog extends SafeDialog {
	private static final String TAG = "WorkingAlertDialog";
	private TextView mHeadTextView;
	private TextView mLeftContentTextView;
	private TextView mRightContentTextView;
	private Button mLeftButton;
	private Button mRightButton;
	private TextView mDescTextView;
	IAlertDialogListener mListener;

	public interface IAlertDialogListener {
		public void leftButtonOnClick();
		public void rightButtonOnClick();
		public void onDismiss();
	}

	public ConfirmDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);

		// These ids must exist in the inflated layout, because the button lookups are dereferenced
		// right below.
		mHeadTextView = (TextView) findViewById(R.id.id_widget_alert_header);
		mLeftContentTextView = (TextView) findViewById(R.id.id_widget_alert_content_left);
		mRightContentTextView = (TextView) findViewById(R.id.id_widget_alert_content_right);
		mLeftButton = (Button) findViewById(R.id.id_widget_alert_left_button);
		mRightButton = (Button) findViewById(R.id.id_widget_alert_right_button);
		mDescTextView = (TextView) findViewById(R.id.id_widget_alter_desc_text);

		mLeftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isShowing()) {
					dismiss();
				}
				if (null != mListener) {
					mListener.leftButtonOnClick();
				}
			}
		});
		mRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isShowing()) {
					dismiss();
				}
				if (null != mListener) {
					mListener.rightButtonOnClick();
				}
			}
		});

		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
                if (null != mListener) {
                    mListener.onDismiss();
                }

			}
		});

	}

	@Override
	public void show() {
		// Does nothing while the activity is finishing or the dialog is already showing. Otherwise
		// it dims the background to 0.4 and shows the dialog, ignoring any error thrown while
		// showing.
		if(!isActivityFinishing() && !isShowing()){
			 WindowManager.LayoutParams lp = this.getWindow().getAttributes();
			 lp.dimAmount=0.4f;
	         this.getWindow().setAttributes(lp); 
	         try{
	        	 super.show();
	         } catch(Throwable t){
	        	 //Do nothing
	         }
		}
	}

	public void setHeadTitle(String title) {
		mHeadTextView.setText(title);
	}

	public void setDescText(String str) {
		// An empty or null text leaves the description as it was; this method never hides it
		// again.
		if (!TextUtils.isEmpty(str)) {
			mDescTextView.setText(str);
			mDescTextView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Fills in the literal texts "title", "leftContent" and "rightContent".
	 */
	public static ConfirmDialog CreateDialog(Context activityContext) {
		return CreateDialog("title", "leftContent", "rightContent",
                activityContext);
	}

	public static ConfirmDialog CreateDialog(String title,
			String leftHightMessage, String rightMessage, Context activityContext) {
		ConfirmDialog dialog = new ConfirmDialog(activityContext,
				R.style.Base_Theme_AppCompat_Dialog);
		final View layout = LayoutInflater.from(activityContext).inflate(
				R.layout.confirm_dialog, null);
		dialog.setContentView(layout);
        dialog.setHeadTitle(title);
		dialog.setContent(leftHightMessage,rightMessage);
		return dialog;
	}

	/**
	 * Passes an empty left text, so the left view is hidden and only this text shows.
	 */
	public void setContent(String content) {
		setContent("", content);
	}


	public void setContent(String leftHightMessage, String rightMessage) {
		// An empty left text hides its view and a non-empty one shows it again, so one dialog can
		// switch between one and two content texts.
		if (TextUtils.isEmpty(leftHightMessage)) {
			mLeftContentTextView.setVisibility(View.GONE);
			setRightContent(rightMessage);
		} else {
			mLeftContentTextView.setVisibility(View.VISIBLE);
			setLeftContent(leftHightMessage);
			setRightContent(rightMessage);
		}
	}

	private void setRightContent(String rightMessage) {
		mRightContentTextView.setText(rightMessage);
	}

	private void setLeftContent(String leftHightMessage) {
		mLeftContentTextView.setText(leftHightMessage);
	}

	/**
	 * Sets the button labels and the listener together, replacing any earlier listener. With a
	 * null listener the buttons only dismiss the dialog.
	 */
	public void setListener(String leftContent, String rightContent,
                            IAlertDialogListener listener) {
		mLeftButton.setText(leftContent);
		mRightButton.setText(rightContent);
		mListener = listener;
	}
}
