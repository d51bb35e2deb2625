/*
 * A ScrollView that only takes over vertical drags and leaves horizontal ones to its children.
 * Each gesture starts at rest on ACTION_DOWN. On ACTION_MOVE the distance from the last recorded
 * point is compared with the system touch slop, and the first axis to pass it decides the gesture.
 * Once horizontal, interception is refused until the gesture ends; once vertical, the decision
 * goes to ScrollView.
 */
package com.bravovo.bjb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MultiScroll extends ScrollView {

    private float mLastMotionX;
    private float mLastMotionY;
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_HORIZONTAL_SCROLLING = 1;
    private static final int TOUCH_STATE_VERTICAL_SCROLLING = -1;
    private int mTouchState = TOUCH_STATE_REST;
    private int mTouchSlop;

    public MultiScroll(Context context) {
        super(context);
        init();
    }

    public MultiScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // Minimum travel in pixels before a move counts as a drag on either axis.
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        boolean intercepted = false;
        final float x;
        final float y;
        final int xDiff;
        final int yDiff;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mTouchState = TOUCH_STATE_REST;
                mLastMotionY = event.getY();
                mLastMotionX = event.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mTouchState = TOUCH_STATE_REST;
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:

                if (mTouchState == TOUCH_STATE_HORIZONTAL_SCROLLING) {
                    // Locked horizontal for the rest of the gesture, so children keep every move.
                    return false;
                } else if (mTouchState == TOUCH_STATE_VERTICAL_SCROLLING) {
                    intercepted = super.onInterceptTouchEvent(event);

                    return intercepted;
                }

                x = event.getX();
                xDiff = (int) Math.abs(x - mLastMotionX);
                final boolean xMoved = xDiff > mTouchSlop;

                y = event.getY();
                yDiff = (int) Math.abs(y - mLastMotionY);
                final boolean yMoved = yDiff > mTouchSlop;

                if (xMoved) {
                    // A tie goes horizontal: with slop 8 and both deltas 20, this sets horizontal,
                    // and the vertical test below needs yDiff to be strictly greater.
                    if(xDiff >= yDiff){
                        mTouchState = TOUCH_STATE_HORIZONTAL_SCROLLING;
                    }
                    // Scroll if the user moved far enough along the X axis
                    mLastMotionX = x;
                }

                if (yMoved) {
                    if(yDiff > xDiff){
                        mTouchState = TOUCH_STATE_VERTICAL_SCROLLING;
                    }// do not need to update x
                    // Scroll if the user moved far enough along the Y axis
                    mLastMotionY = y;
                }

                break;
        }
        Log.i("MultiScroll-->", "" + intercepted);
        // ScrollView still sees each event that gets here, so its own drag tracking stays current;
        // its answer is dropped, and false is returned until the gesture turns vertical.
        super.onInterceptTouchEvent(event);

        return intercepted;
    }

}
