/*
 * Sets up an order screen. onCreate inflates the layout and binds the list and the pull-to-refresh
 * views, then initUI attaches a new MyOrderAdapter to the list.
 */
package com.bravovo.bjb.module.mine.ui;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.mine.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    private static String TAG = MyOrderActivity.class.getSimpleName();

    @Bind(R.id.order_lv)
    ListView orderLv;
    @Bind(R.id.order_swipeRefreshLayout)
    PullRefreshLayout orderSwipeRefreshLayout;

    /**
     * Assigned in initUI; it is null before that.
     */
    private MyOrderAdapter mMyOrderAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_fragment_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        mMyOrderAdapter = new MyOrderAdapter(this);
        // orderLv is set by ButterKnife.bind in onCreate, so this call works only if initUI runs
        // after that bind.
        orderLv.setAdapter(mMyOrderAdapter);

        OrderInfo orderInfo = new OrderInfo();
        List<OrderInfo> list = new ArrayList<OrderInfo>();
        list.add(orderInfo);
    }
}
