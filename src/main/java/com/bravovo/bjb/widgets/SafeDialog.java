/*
 * Dialog that keeps a weak reference to the context it was built with and will not show while that
 * context is a finishing Activity. A context that is not an activity, or has been collected, never
 * counts as finishing, so show goes ahead. getHoldActivity returns the context only while it is
 * not finishing, and null otherwise.
 */
package com.bravovo.bjb.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class SafeDialog extends Dialog {

    private WeakReference<Context> mContext = null;

    public SafeDialog(Context context) {
        super(context);
        mContext = new WeakReference<Context>(context);
    }

    public SafeDialog(Context context, int theme) {
        super(context, theme);
        mContext = new WeakReference<Context>(context);
    }

    protected SafeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = new WeakReference<Context>(context);
    }

    /**
     * Activity是否正在销毁
     *
     * @return true：activity正在销毁
     */
    public boolean isActivityFinishing() {
        Context c = mContext.get();
        if ((c instanceof Activity) && ((Activity) c).isFinishing()) {
            return true;
        }
        return false;
    }

    @Override
    public void show() {
        if (!isActivityFinishing())
            super.show();

    }

    public Context getHoldActivity() {
        return null != mContext && !isActivityFinishing() ? mContext.get() : null;
    }
}
