/*
 * Asks for a second press before an action goes ahead. The first confirm() shows the text as a
 * toast, arms a flag and returns false; a further call within 2400 ms returns true and disarms the
 * flag. A runnable on the main looper disarms the flag when the time runs out, and removing it
 * before posting again restarts that window.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.os.Handler;

import com.garraro.utils.ToastUtils;

public class ConfirmOperation {
	private static final int DEFAULT_DURATION = 2400;
	CharSequence mText;
	
	private Context mContext;
	private int mDuration = DEFAULT_DURATION;
	private boolean mConfirmed = false;

	private Handler mHandler;
	private Runnable mConfirmRunnable = new Runnable() {
		@Override
		public void run() {
			try {
			   	mConfirmed = false;
			}catch(Throwable t){
	        	 //Do nothing
	        }
		}
		
	};
	

	public ConfirmOperation(Context context, CharSequence text) {
		mText = text;
		mContext = context;
		mHandler = new Handler(context.getMainLooper());
	}
	
	public boolean confirm() {
		if(mConfirmed){
			try{
			    mConfirmed = false;
			} catch(Throwable t){
	        	 //Do nothing
	        }
			return true;
		} else {
			mConfirmed = true;
			mHandler.removeCallbacks(mConfirmRunnable);
			mHandler.postDelayed(mConfirmRunnable, mDuration);
			try{
				ToastUtils.show(mContext,mText, mDuration);
			} catch (NullPointerException e) {
			}
			return false;
		}
	}
}
