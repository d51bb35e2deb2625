/*
 * Supplies the four tab fragments to the main pager. Each fragment is created on the first getItem
 * call for its index, and the cached instance is returned after that. The page count is fixed at
 * four, matching the index constants 0 to 3, and any other position yields null.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bravovo.bjb.basemodule.ancestors.BaseFragment;

import java.util.ArrayList;

public class MainSwitchAdapter extends FragmentPagerAdapter {

    private static final String TAG = "MainSwitchAdapter";


    /**
     * Holds fragments in the order they were first requested, not in tab order.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<BaseFragment>();
    private BaseFragment mHomeFragment;
    private BaseFragment mOrderFragment;
    private BaseFragment mMineFragment;
    private BaseFragment mKefuFragment;
    /**
     * Fixed page count; it must equal the number of index constants handled in getItem.
     */
    private int mTabSize = 4;

    /**
     * Tab positions that MainActivity uses both for pager pages and for the matching tab
     * containers.
     */
    public static final int TAB_HOME_FRAGMENT_INDEX = 0;
    public static final int TAB_ORFER_FRAGMENT_INDEX = 1;
    public static final int TAB_MINE_FRAGMENT_INDEX = 2;
    public static final int TAB_KEFU_FRAGMENT_INDEX = 3;


    public MainSwitchAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Because of the caching, repeated calls, such as those MainActivity makes to read the
        // current fragment, never build a second fragment for the same index.
        BaseFragment tempFragment = null;
        switch (position) {
            case TAB_HOME_FRAGMENT_INDEX:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    mFragments.add(mHomeFragment);
                }
                tempFragment = mHomeFragment;
                break;
            case TAB_ORFER_FRAGMENT_INDEX:
                if (mOrderFragment == null) {
                    mOrderFragment = new OrderFragment();
                    mFragments.add(mOrderFragment);
                }
                tempFragment = mOrderFragment;
                break;
            case TAB_MINE_FRAGMENT_INDEX:
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                    mFragments.add(mMineFragment);
                }
                tempFragment = mMineFragment;
                break;
            case TAB_KEFU_FRAGMENT_INDEX:
                if (mKefuFragment == null) {
                    mKefuFragment = new KefuFragment();
                    mFragments.add(mKefuFragment);
                }
                tempFragment = mKefuFragment;
                break;
        }
        return tempFragment;
    }

    @Override
    public int getCount() {
        return mTabSize;
    }
}
