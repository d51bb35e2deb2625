/*
 * Fixed-text heading view built in code: padding, size, colour and text are all set in the
 * constructor.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.bravovo.bjb.R;

/**
 * The heading row above the home news list.
 */
public class HomeTextView extends TextView {
    public HomeTextView(Context context) {
        super(context);
        // 10dp converted to pixels for this screen, e.g. 30px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setTextColor(getResources().getColor(R.color.C2));
        setText("最新资讯");
    }
}
