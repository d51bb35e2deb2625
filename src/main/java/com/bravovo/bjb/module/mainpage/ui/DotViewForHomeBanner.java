/*
 * Row of indicator dots for the home banner, each an ImageView whose selected flag marks the
 * current page. setDotImage rebuilds the whole row when the dot count changes and otherwise only
 * flips selection flags on the dots already there. addNavigationItem builds each dot from the
 * current drawable resource, falling back to the default one if loading fails.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravovo.bjb.R;

/**
 * 为首页Banner提供的dot指令
 * <p/>
 * 可通过setSelectedImageDrawable修改dot的selector
 */
public class DotViewForHomeBanner extends LinearLayout {
    /**
     * Screen density, used to turn the 2dp dot margin into pixels.
     */
    float mDensity;

    /**
     * dot状态选择器
     * 此处缺省
     */
    private int mDefaultImageResource = R.drawable.selector_home_banner_dot;
    /**
     * setSelectedImageDrawable changes this, but only dots created afterwards use the new
     * resource; existing dots keep theirs.
     */
    private int mImageResource = mDefaultImageResource;

    private LinearLayout mDotsLayout;
    private Context mCtx;
    private int dotSum;

    public DotViewForHomeBanner(Context context) {
        super(context);
        // This layout is never added to the view; because dotSum starts at 0, the first call with
        // a nonzero count replaces it.
        mDotsLayout = new LinearLayout(context);
        mCtx = mDotsLayout.getContext();
        mDensity = mCtx.getResources().getDisplayMetrics().density;
    }

    public DotViewForHomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotsLayout = new LinearLayout(context);
        mCtx = mDotsLayout.getContext();
        mDensity = mCtx.getResources().getDisplayMetrics().density;
    }

    public void setSelectedImageDrawable(int drawableID) {
        mImageResource = drawableID;
    }

    /**
     * 设置当前指向哪个点
     *
     * @param selectIndex   点的序号，从0开始
     * @param sum           点的个数
     */
    public void setDotImage(int selectIndex, int sum) {
        // Example: going from 3 dots to 5 discards the old row, builds five dots with selectIndex
        // selected and records 5; a later call with 5 only updates the flags.
        if (dotSum != sum || mDotsLayout == null) {
            // Drops the previous row so that two rows are never shown at once.
            removeAllViews();
            mDotsLayout = new LinearLayout(mCtx);
            mDotsLayout.setOrientation(HORIZONTAL);
            LinearLayout.LayoutParams para = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);      //容器自身居中
            para.gravity = Gravity.CENTER;
            mDotsLayout.setLayoutParams(para);
            for (int i = 0; i < sum; i++) {
                if (i == selectIndex) {
                    addNavigationItem(true);
                } else {
                    addNavigationItem(false);
                }
            }
            dotSum = sum;
            addView(mDotsLayout);
        } else {
            for (int i = 0; i < sum; i++) {
                if (i == selectIndex) {
                    setDotSelected(i);
                } else {
                    setDotUnSelect(i);
                }
            }
        }

    }

    private void addNavigationItem(boolean isSelected) {
        ImageView img = new ImageView(mCtx);
        LayoutParams liParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The cast truncates: at density 3.0 each side gets 6 pixels, at 2.75 it gets 5.
        int margin = (int) (2.0f * mDensity);     //dot两侧各留2dp
        liParams.setMargins(margin, 0, margin, 0);
        img.setLayoutParams(liParams);
        // If the custom resource cannot be loaded, the dot still appears with the default
        // selector.
        try {
            Drawable drawable = mCtx.getResources().getDrawable(mImageResource);
            img.setImageDrawable(drawable);
        } catch (Exception e) {
            img.setImageResource(mDefaultImageResource);
        }
        img.setSelected(isSelected);
        mDotsLayout.addView(img);
    }

    private void setDotUnSelect(int index) {
        // getChildAt returns null for an index past the row, so out-of-range indices are ignored.
        if (mDotsLayout != null && mDotsLayout.getChildAt(index) != null) {
            mDotsLayout.getChildAt(index).setSelected(false);
        }
    }

    private void setDotSelected(int index) {
        if (mDotsLayout != null && mDotsLayout.getChildAt(index) != null) {
            mDotsLayout.getChildAt(index).setSelected(true);
        }
    }

}
