/*
 * Builds a centered dialog with one text field, a clear icon, and cancel and confirm buttons, and
 * opens the soft keyboard each time it appears. createJobEditDialog makes the dialog its own show
 * listener, inflates the layout and sizes the window. The overridden setContentView binds every
 * view and click handler, so setContent and getContent need a content view to be set first. A text
 * watcher shows the clear icon only while there is text, and dismiss hides the keyboard before
 * closing.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovo.bjb.R;
import com.garraro.utils.globle.GlobalContext;

import java.lang.ref.WeakReference;

public class JobEditDialog extends SafeDialog implements DialogInterface.OnShowListener {

	private TextView cancelTextView;
	private TextView sureTextView;
	private ImageView clearImageView;

	private EditText editText;
	private SureListener mSureListener;
	/**
	 * Used by both showKeyboard and hideKeyboard; fetched once per dialog from the application.
	 */
	private InputMethodManager mIMM = (InputMethodManager) GlobalContext.getApplication()
			.getSystemService(Context.INPUT_METHOD_SERVICE);

	public JobEditDialog(Context context) {
		super(context, 0);
	}

	public JobEditDialog(Context context, int theme) {
		super(context, theme);
	}

	public JobEditDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public static JobEditDialog createJobEditDialog(Context context, int resId) {
		final DisplayMetrics dm = context.getResources().getDisplayMetrics();
		final JobEditDialog jobEditDialog = new JobEditDialog(context, resId);
		// Routes onShow back to this dialog, and that callback is what opens the keyboard once the
		// window is visible.
		jobEditDialog.setOnShowListener(jobEditDialog);
		jobEditDialog.setCanceledOnTouchOutside(false);
		View contentView = LayoutInflater.from(GlobalContext.getApplication()).inflate(R.layout.job_edit_dialog_layout,
				null);
		jobEditDialog.setContentView(contentView);// 加载布局文件
		jobEditDialog.getWindow().setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = jobEditDialog.getWindow().getAttributes();
		// Width keeps seven eighths of the screen: if both calls report 1080 px, 1080 - 135 = 945
		// px. Height keeps three eighths when the two heights match, e.g. 1920 - 1200 = 720 px.
		lp.width = dm.widthPixels - DisplayUtils.getScreenWidth() / 8;
		lp.height = dm.heightPixels - DisplayUtils.getScreenHeight() * 5 / 8;
		jobEditDialog.getWindow().setAttributes(lp);// 设置窗口大小
		return jobEditDialog;
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		editText = (EditText) view.findViewById(R.id.job_edit_content);
		// The watcher holds the dialog only weakly and updates the clear icon on every text
		// change.
		editText.addTextChangedListener(new MyTextWatcher(this));

		clearImageView = (ImageView) view.findViewById(R.id.job_edit_clear);
		// Starts hidden; the first edit makes the watcher show it or switch it to GONE.
		clearImageView.setVisibility(View.INVISIBLE);

		cancelTextView = (TextView) view.findViewById(R.id.job_edit_cancel);
		sureTextView = (TextView) view.findViewById(R.id.job_edit_sure);

		cancelTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isShowing()) {
					dismiss();
				}
			}
		});

		sureTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before dismiss, while the dialog and keyboard are still up.
				if (mSureListener != null)
					mSureListener.sureClick();
				if (isShowing()) {
					dismiss();
				}
			}
		});

		clearImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does nothing when the field is already empty; clearing fires the watcher, which
				// hides the icon as GONE, and the next line then leaves it INVISIBLE.
				if (!TextUtils.isEmpty(editText.getText().toString())) {
					editText.setText("");
					clearImageView.setVisibility(View.INVISIBLE);
				}
			}
		});
	}

	public void setSureListener(SureListener sureListener) {
		this.mSureListener = sureListener;
	}

	public void setContent(String jobName) {
		editText.setText(jobName);
	}

	public String getContent() {
		return editText.getText().toString();
	}

	@Override
	public void dismiss() {
		// Must run before super.dismiss, because the keyboard is hidden through the field's window
		// token, which exists only while the view is attached.
		hideKeyboard();
		super.dismiss();
	}

	@Override
	public void show() {
		super.show();
	}

	private void hideKeyboard() {
		mIMM.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	private void showKeyboard() {
		editText.requestFocus();
		// Puts the cursor after any text set by setContent so typing appends to it.
		if (!TextUtils.isEmpty(editText.getText()))
			editText.setSelection(editText.getText().length());
		mIMM.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * 逻辑回调
	 */
	public interface SureListener {
		void sureClick();
	}

	private static class MyTextWatcher implements TextWatcher {
		WeakReference<JobEditDialog> dialogRef;

		public MyTextWatcher(JobEditDialog dialog) {
			dialogRef = new WeakReference<JobEditDialog>(dialog);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			JobEditDialog dialog = dialogRef.get();
			if (TextUtils.isEmpty(s.toString())) {
				dialog.clearImageView.setVisibility(View.GONE);
			} else
				dialog.clearImageView.setVisibility(View.VISIBLE);
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	@Override
	public void onShow(DialogInterface dialog) {
		showKeyboard();
	}

}
