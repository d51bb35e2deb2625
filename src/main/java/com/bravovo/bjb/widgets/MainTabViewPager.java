/*
 * A ViewPager whose swiping can be switched off; while off it neither intercepts nor handles
 * touches, so they pass to its children and swipes do not turn pages.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MainTabViewPager extends ViewPager {

    private boolean isEnableSwipe = true;

    public MainTabViewPager(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
	return isEnableSwipe ? super.onTouchEvent(ev) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
	return isEnableSwipe ? super.onInterceptTouchEvent(ev) : false;
    }
    
    public void setPagingSwipeEnable(boolean biSwipeable){
	// Starts out enabled.
	isEnableSwipe = biSwipeable;
    }

}
