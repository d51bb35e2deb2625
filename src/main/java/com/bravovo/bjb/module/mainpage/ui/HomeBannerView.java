/*
 * Auto-scrolling image carousel of ads. setData builds image views for the ads, tags each with its
 * ad, and installs an adapter that reports Integer.MAX_VALUE pages whenever there is more than one
 * ad, mapping each page position back to a view by modulo. A timer started in onResume and stopped
 * in onPause posts a message through a Handler that moves the pager forward one page while it is
 * not mid-scroll, and every page change updates the dot indicator. Tapping an image opens a web
 * activity with that ad's destination URL.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.HomeWebActiivty;
import com.bravovo.bjb.module.mainpage.model.AdvertiseData;
import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.widgets.TimerInterface;
import com.bravovo.bjb.widgets.TimerTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garraro.utils.globle.GlobalContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部的图片轮播图
 * 需要数据的model：AdvertiseInfo.class
 *
 */
public class HomeBannerView extends LinearLayout implements View.OnClickListener, TimerInterface {

    private final String TAG = "ItemViewForBanner";

    private View mView;
    private Context mContext;
    private ViewPager mViewPager;
    private DotViewForHomeBanner mDotViewForHomeFragmentBanner;

    /**
     * One view per ad, two per ad when there are two, so the pages beside the current one are
     * never the same view; with the looping adapter each view is reused across many positions.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Number of ads, not views; the dot count and onPageSelected's modulo both use it.
     */
    private int mSize;
    private List<Homeclean.AdvertiseInfo> dataList;
    Homeclean.AdvertiseInfo advertiseInfo;
    boolean mHasData = false;
    /**
     * Ad index of the last selected page; a later setData uses it as the starting pager item and
     * the selected dot.
     */
    private int mCurrentPosition = 0; //默认图片序号为第一张

    private BannerViewListener mListener;

    private TimerTask mTimerTask = TimerTask.getInstance();

    public HomeBannerView(Context context) {
        super(context);
        mContext = context;
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_for_banner_item, this);
        mViewPager = (ViewPager) mView.findViewById(R.id.id_view_for_banner_item_pager);
        mDotViewForHomeFragmentBanner = (DotViewForHomeBanner) mView.findViewById(R.id.id_view_for_banner_item_dot_counter);
    }

    public boolean setData(List<Homeclean.AdvertiseInfo> newData) {
        // A missing or empty list changes nothing and returns whatever mHasData already was.
        if (newData != null && newData.size() > 0) {
            // Views from earlier data are dropped so that the modulo mapping covers only the new
            // ads.
            viewList.clear();
            mHasData = true;
            this.dataList = newData;
            mSize = dataList.size();
            if (mSize == 1) {
                // INVISIBLE keeps the dot row's space in the layout while hiding a single dot.
                mDotViewForHomeFragmentBanner.setVisibility(INVISIBLE);
            } else {
                mDotViewForHomeFragmentBanner.setVisibility(VISIBLE);
            }
            mDotViewForHomeFragmentBanner.setDotImage(mCurrentPosition, mSize);
            // With 2 ads, i runs 0 to 3 and maps to ads 0, 1, 0, 1; with 3 ads it builds exactly
            // three views.
            for (int i = 0; i < (mSize == 2 ? 4 : mSize); i++) {
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(mContext);
                Uri uri = Uri.parse(newData.get(i % mSize).getPicUrl());
                simpleDraweeView.setImageURI(uri);
                simpleDraweeView.setBackgroundColor(GlobalContext.getResources().getColor(R.color.C2));
                simpleDraweeView.setOnClickListener(this);
                // onClick reads this tag to find which ad was tapped.
                simpleDraweeView.setTag(newData.get(i % mSize));
                viewList.add(simpleDraweeView);
            }
            // Each call builds a fresh adapter, so the pager restarts from mCurrentPosition.
            initUi();
        }

        return mHasData;
    }

    /**
     * 初始化图片轮播图
     */
    private void initUi() {
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // With one ad the count is the single view, so there is nothing to swipe to.
                if (mSize <= 1) {
                    return viewList.size();
                } else {
                    //此处Int最大值，需要无限轮播
                    return Integer.MAX_VALUE;
                }
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(View view, int position, Object object) {
            }

            @Override
            public Object instantiateItem(View view, int position) {
                // Example: with 3 views, position 7 maps to view 1; the check below turns a
                // negative remainder into a valid index.
                position = position % viewList.size();
                if (position < 0) {
                    position = position + viewList.size();
                }
                View item = viewList.get(position);
                ViewParent vp = item.getParent();
                // A view can have only one parent, and adding one that is still attached would
                // throw.
                if (vp != null) {
                    ((ViewPager) view).removeView(item);
                }
                ((ViewPager) view).addView(item, 0);

                return item;
            }

        };

        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onTime reads this flag to hold off auto-advance while the pager sits between two
                // pages.
                isViewPagerScroll = positionOffset == 0 ? false : true;

                //将当前的Item更换成相同位置的真实item，如position为0，更换为mSize*5
                if (mSize > 1 && position == 0) {
                    mViewPager.setCurrentItem(mSize * 5 + position, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int size = mSize;
                // Converts the pager position to an ad index: with 2 ads, position 5 becomes 1,
                // and view 5 % 4 = 1 also shows ad 1.
                position %= size;
                if (position >= 0 && position < size) {
                    setCurrentPosition(position);
                    mDotViewForHomeFragmentBanner.setDotImage(position, size);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With more than one ad, an item of 0 is moved on to mSize * 5 by onPageScrolled.
        mViewPager.setCurrentItem(mCurrentPosition, false);
    }

    public void setClickListener(BannerViewListener l) {
        mListener = l;
    }

    public interface BannerViewListener {
        void onClick(AdvertiseData data);
    }

    @Override
    public void onClick(View v) {
        Object item = v.getTag();
        // Only views tagged with an ad open the web page.
        if (item != null && item instanceof Homeclean.AdvertiseInfo) {
            Homeclean.AdvertiseInfo data = (Homeclean.AdvertiseInfo) v.getTag();
            //说明tag不为空，可以跳转
            Intent intent = new Intent(mContext, HomeWebActiivty.class);
            if (data != null) {
                intent.putExtra("url", data.getDestUrl());
            }
            mContext.startActivity(intent);
        }
    }


    public void onResume() {
        // Runs until removed, with the class name as the tag; onPause must remove it again.
        mTimerTask.addTimerTask(this, TimerTask.TIMES_FOREVER, TimerTask.FREQUENCY_NORMAL, getClass().getName());
    }

    public void onPause() {
        // Stops the auto-advance that onResume registered.
        mTimerTask.removeTimerTask(this);
    }

    @Override
    public void onTime(int leftTimes, String tag) {
        if (mViewPager != null && (!this.isViewPagerScroll)) {
            int nextItem = mViewPager.getCurrentItem() + 1; //此处的item不是viewList的index
            // The pager is moved through the Handler, which was bound to the looper of the thread
            // that built this view, rather than from the timer callback itself.
            Message msg = mHandler.obtainMessage(HANDLER_MSG_SELECT_NEXT);
            msg.arg1 = nextItem;
            mHandler.sendMessage(msg);
        }
    }

    private boolean isViewPagerScroll = false;
    private final int HANDLER_MSG_SELECT_NEXT = 1;
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_MSG_SELECT_NEXT:
                    mViewPager.setCurrentItem(msg.arg1, true);
                    break;
            }
        }
    };

    private void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }
}
