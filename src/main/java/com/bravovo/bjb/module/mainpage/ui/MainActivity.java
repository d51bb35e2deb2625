/*
 * Hosts the four-tab main screen. A view pager fed by MainSwitchAdapter shows one fragment per
 * tab, and four tab containers act as its buttons. initTabs wires the pager and the containers
 * once, after the layout is set. From then on, setCurrentTab keeps the pager page, the selected
 * state, the label colours, mCurrentTabIndex and mCurrentFragment in step each time a tab is
 * clicked. The location service runs from onCreate to onDestroy, and a back press ends the whole
 * process once ConfirmOperation.confirm() agrees.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.PublicClass.LocationService;
import com.bravovo.bjb.widgets.ConfirmOperation;
import com.bravovo.bjb.widgets.MainTabViewPager;
import com.umeng.analytics.MobclickAgent;

/**
 * 主页框架
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index of the shown tab. It stays -1 until setCurrentTab first runs, and initTabs falls back
     * to the home tab while it is negative.
     */
    private int mCurrentTabIndex = -1;
    MainSwitchAdapter mTabAdapter;
    MainTabViewPager mTabViewPager;
    View mTabHomeContainer;
    TextView homeTextView;//预约
    TextView orderTextView;//订单
    TextView kehuTextView;//客服
    TextView mineTextView;//我的
    View mTabMineContainer;
    View mTabkehuContainer;
    View mTabOrderContainer;
    /**
     * Fragment of the shown page, set both by setCurrentTab and by the pager's page-selected
     * callback.
     */
    Fragment mCurrentFragment = null;
    /**
     * Home fragment taken from the adapter's cache, so it is the same object the adapter hands out
     * for index 0.
     */
    HomeFragment homeFragemnt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI, because every findViewById in initTabs reads from
        // it.
        setContentView(R.layout.mainpage);
        // Paired with stopGetLocation in onDestroy.
        LocationService.getInstance().startGetLocation();//开启获取地址
        initUI();

    }


    @Override
    public void initUI() {
        initTabs();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initTabs() {
        // The adapter is created only once, and its getItem caches fragments, so later lookups
        // return the same instances.
        if (mTabAdapter == null) {
            mTabAdapter = new MainSwitchAdapter(getSupportFragmentManager());
        }
        mTabViewPager = (MainTabViewPager) findViewById(R.id.id_activity_main_vierpager);
        // A limit of 4 with four pages keeps all four tab fragments attached, instead of letting
        // the pager destroy pages that are not next to the current one.
        mTabViewPager.setOffscreenPageLimit(4);
        mTabViewPager.setPagingSwipeEnable(false);
        mTabViewPager.setAdapter(mTabAdapter);
        // The cast holds because MainSwitchAdapter builds a HomeFragment for
        // TAB_HOME_FRAGMENT_INDEX.
        homeFragemnt = (HomeFragment) mTabAdapter.getItem(MainSwitchAdapter.TAB_HOME_FRAGMENT_INDEX);
        mTabViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Only the fragment is tracked here; mCurrentTabIndex and the tab highlight change
                // only through setCurrentTab.
                mCurrentFragment = mTabAdapter.getItem(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Each container holds children with the same ids, id_tab_name and id_tab_icon, so those
        // lookups are scoped to the container to reach the right child.
        mTabHomeContainer = findViewById(R.id.id_main_activity_tab_home);
        mTabOrderContainer = findViewById(R.id.id_main_activity_tab_order);
        mTabMineContainer = findViewById(R.id.id_main_activity_tab_my_home);
        mTabkehuContainer = findViewById(R.id.id_main_activity_tab_kehu);
        //文字部分内容
        homeTextView = (TextView) mTabHomeContainer.findViewById(R.id.id_tab_name);
        homeTextView.setText("预约");
        mineTextView = (TextView) mTabMineContainer.findViewById(R.id.id_tab_name);
        mineTextView.setText("我的");
        orderTextView = (TextView) mTabOrderContainer.findViewById(R.id.id_tab_name);
        orderTextView.setText("订单");
        kehuTextView = (TextView) mTabkehuContainer.findViewById(R.id.id_tab_name);
        kehuTextView.setText("客服");

        //Icon 部分
        ImageView homeImageView = (ImageView) mTabHomeContainer.findViewById(R.id.id_tab_icon);
        ImageView mineImageView = (ImageView) mTabMineContainer.findViewById(R.id.id_tab_icon);
        ImageView orderImageView = (ImageView) mTabOrderContainer.findViewById(R.id.id_tab_icon);
        ImageView kefuImageView = (ImageView) mTabkehuContainer.findViewById(R.id.id_tab_icon);
        homeImageView.setImageResource(R.drawable.tab_home);
        orderImageView.setImageResource(R.drawable.tab_order);
        // The mine and kefu icons are selector drawables that can react to the selected state.
        // setSelected on a container passes that state down to its child icon.
        mineImageView.setImageResource(R.drawable.wode_selector);
        kefuImageView.setImageResource(R.drawable.kefu_selector);
        mTabHomeContainer.setOnClickListener(this);
        mTabMineContainer.setOnClickListener(this);
        mTabOrderContainer.setOnClickListener(this);
        mTabkehuContainer.setOnClickListener(this);

        // A negative index means no tab has been chosen yet, so the home tab is shown.
        if (mCurrentTabIndex >= 0) {
            setCurrentTab(mCurrentTabIndex);
        } else {
            setCurrentTab(MainSwitchAdapter.TAB_HOME_FRAGMENT_INDEX);
        }
    }


    /**
     * Jumps the pager without animation, marks one container selected and colours its label C1,
     * with every other label C3. For example, tabIndex 2 selects the mine container, colours
     * mineTextView C1 and gives the other three labels C3.
     */
    private void setCurrentTab(int tabIndex) {

        mTabViewPager.setCurrentItem(tabIndex, false);
        mTabHomeContainer.setSelected(tabIndex == MainSwitchAdapter.TAB_HOME_FRAGMENT_INDEX);
        mTabOrderContainer.setSelected(tabIndex == MainSwitchAdapter.TAB_ORFER_FRAGMENT_INDEX);
        mTabMineContainer.setSelected(tabIndex == MainSwitchAdapter.TAB_MINE_FRAGMENT_INDEX);
        mTabkehuContainer.setSelected(tabIndex == MainSwitchAdapter.TAB_KEFU_FRAGMENT_INDEX);

        if (tabIndex == MainSwitchAdapter.TAB_HOME_FRAGMENT_INDEX) {
            homeTextView.setTextColor(getResources().getColor(R.color.C1));
        } else {
            homeTextView.setTextColor(getResources().getColor(R.color.C3));
        }
        if (tabIndex == MainSwitchAdapter.TAB_ORFER_FRAGMENT_INDEX) {
            orderTextView.setTextColor(getResources().getColor(R.color.C1));
        } else {
            orderTextView.setTextColor(getResources().getColor(R.color.C3));
        }
        if (tabIndex == MainSwitchAdapter.TAB_MINE_FRAGMENT_INDEX) {
            mineTextView.setTextColor(getResources().getColor(R.color.C1));
        } else {
            mineTextView.setTextColor(getResources().getColor(R.color.C3));
        }
        if (tabIndex == MainSwitchAdapter.TAB_KEFU_FRAGMENT_INDEX) {
            kehuTextView.setTextColor(getResources().getColor(R.color.C1));
        } else {
            kehuTextView.setTextColor(getResources().getColor(R.color.C3));
        }
        // Recorded so that onClick can skip re-selecting the tab already shown.
        mCurrentTabIndex = tabIndex;
        mCurrentFragment = mTabAdapter.getItem(tabIndex);
    }



    @Override
    public void onClick(View arg0) {
        // Stays -1 for any id not in the switch, and such a click changes nothing.
        int tabIndex = -1;
        switch (arg0.getId()) {
            case R.id.id_main_activity_tab_home:
                tabIndex = MainSwitchAdapter.TAB_HOME_FRAGMENT_INDEX;
                break;
            case R.id.id_main_activity_tab_order:
                tabIndex = MainSwitchAdapter.TAB_ORFER_FRAGMENT_INDEX;
                break;
            case R.id.id_main_activity_tab_my_home:
                tabIndex = MainSwitchAdapter.TAB_MINE_FRAGMENT_INDEX;
                break;
            case R.id.id_main_activity_tab_kehu:
                tabIndex = MainSwitchAdapter.TAB_KEFU_FRAGMENT_INDEX;
                break;
        }
        // A click on the tab already shown is ignored.
        if (tabIndex >= 0 && tabIndex != mCurrentTabIndex) {
            setCurrentTab(tabIndex);
            mTabAdapter.getItem(mCurrentTabIndex);
            if (homeFragemnt != null) {
            }
        }
    }


    private ConfirmOperation mQuitConfirm;

    @Override
    public void onBackPressed() {
        // Created once so that the same ConfirmOperation sees every back press.
        if (mQuitConfirm == null) {
            mQuitConfirm = new ConfirmOperation(this, "再按返回退出应用");
        }
        // The process is ended only when confirm() returns true. Otherwise the press is consumed
        // without finishing the activity, since super.onBackPressed is never called.
        if (mQuitConfirm.confirm()) {
            // Lets the analytics library save its data before killProcess ends the process;
            // onDestroy is not reached on this path.
            MobclickAgent.onKillProcess(this);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location work begun in onCreate.
        LocationService.getInstance().stopGetLocation();
    }
}
