/*
 * Fragment with only an empty public constructor, so all its behavior comes from BaseFragment.
 */
package com.bravovo.bjb.module.mine.ui;

import com.bravovo.bjb.basemodule.ancestors.BaseFragment;

public class CouponFragment extends BaseFragment {


    public CouponFragment() {
        // Required empty public constructor
    }


}
