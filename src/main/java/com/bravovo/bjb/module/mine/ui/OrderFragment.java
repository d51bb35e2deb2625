/*
 * Declares an empty BaseFragment subclass that adds no behavior of its own.
 */
package com.bravovo.bjb.module.mine.ui;

import com.bravovo.bjb.basemodule.ancestors.BaseFragment;

public class OrderFragment extends BaseFragment {
}
