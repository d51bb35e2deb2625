/*
 * Shows the signed-in user's orders in a pull-to-refresh list, or a login prompt when the session
 * uses the anonymous login type. onCreate registers the fragment on EventBus and onDestroy
 * unregisters it, while onCreateView binds the views, builds the adapter in initData and sends the
 * first order query. Queries and cancel or delete requests all pass the fragment as callback, so
 * their replies reach onRequestSuccess or onRequestFail. These fill the adapter, toggle the empty
 * image, stop the refresh spinner and query again after an operation. Login and order-state events
 * also trigger a fresh query, while a logout event hides and clears the list.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.basemodule.ancestors.BaseFragment;
import com.bravovo.bjb.module.dailyclean.service.DailyCleanService;
import com.bravovo.bjb.module.eventbus.LoginEvent;
import com.bravovo.bjb.module.eventbus.OrderStateEvent;
import com.bravovo.bjb.module.login.ui.LoginActivity;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.module.mine.ui.MyOrderAdapter;
import com.bravovo.bjb.protobuf.Homeclean;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.account.LoginManager;
import com.garraro.base.account.login.LoginRequest;
import com.garraro.base.account.module.CacheUserInfos;
import com.garraro.utils.ThreadUtils;
import com.garraro.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/*
 * Title: 订单
 * 
 */

public class OrderFragment extends BaseFragment {

    private static String TAG = "OrderFragment";
    @Bind(R.id.order_lv)
    ListView orderLv;
    @Bind(R.id.order_swipeRefreshLayout)
    PullRefreshLayout orderSwipeRefreshLayout;
    @Bind(R.id.button_denglu)
    TextView buttonDenglu;
    @Bind(R.id.global_leftbtn)
    ImageView globalLeftbtn;
    @Bind(R.id.global_title)
    TextView globalTitle;
    @Bind(R.id.global_more)
    ImageView globalMore;
    @Bind(R.id.no_order_img)
    LinearLayout noOrderImg;
    @Bind(R.id.denglu_layout)
    RelativeLayout dengluLayout;

    MineService mineService = MineService.getInstance();
    private MyOrderAdapter mMyOrderAdapter;
    DailyCleanService dailyCleanService = DailyCleanService.getInstance();
    boolean isLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps events arriving across view
        // rebuilds, which is why the handlers check for unbound views.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_fragment_layout, null);
        // Binding must come before initData, which uses the header, list and refresh views at
        // once.
        ButterKnife.bind(this, view);

        initData();
        // The first order fetch starts once initData has made the adapter that its reply fills.
        // The anonymous loginType is treated as not logged in, and so is skipped.
        if (LoginManager.getInstance().getUserInfo()!=null&&LoginManager.getInstance().getUserInfo().loginType!=LoginRequest.LOGIN_TYPE_NOUID){
            mineService.MyOrderRequest(1, null, this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        CacheUserInfos userInfo = LoginManager.getInstance().getUserInfo();
        // A null userInfo falls to the else branch and shows the list; only the anonymous type
        // shows the login prompt.
        if (userInfo != null && userInfo.loginType == LoginRequest.LOGIN_TYPE_NOUID) {
            orderSwipeRefreshLayout.setVisibility(View.GONE);
            //未登录不请求
            dengluLayout.setVisibility(View.VISIBLE);
            // The listener is set again on every resume while logged out, and each call replaces
            // the previous one.
            buttonDenglu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
        }
        else {
            orderSwipeRefreshLayout.setVisibility(View.VISIBLE);
            dengluLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isLogin) {
            mineService.MyOrderRequest(1, null, this);
        }
    }

    private void initData() {
        globalLeftbtn.setVisibility(View.GONE);
        globalTitle.setText("订单");
        globalMore.setVisibility(View.GONE);
        mMyOrderAdapter = new MyOrderAdapter(getActivity());
        mMyOrderAdapter.setBottomClickListener(new MyOrderAdapter.BottomClickListener() {
            @Override
            public void cancelClick(String orderId) {
                // Cancel sends operation 1 with the order id and shows a wait dialog, which
                // onRequestSuccess hides when the CmdOperateOrderRsp reply arrives.
                dailyCleanService.operateOrderReq(1, orderId, OrderFragment.this);
                ((BaseActivity)getActivity()).showWaitProcess("取消中...");
            }

            @Override
            public void onLongClick(String orderId) {
                // A long press sends operation 2 for the order, in the same way as cancel.
                dailyCleanService.operateOrderReq(2, orderId, OrderFragment.this);
                ((BaseActivity)getActivity()).showWaitProcess("删除中...");
            }
        });
        orderLv.setAdapter(mMyOrderAdapter);
        orderSwipeRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean isRefresh) {
                // Only a true isRefresh starts a query, and the spinner is stopped later in the
                // reply handlers.
                if (isRefresh) {
                    //刷新 1
                    mineService.MyOrderRequest(1, null, OrderFragment.this);
                }
            }
        });
    }

    @Override
    public void onRequestSuccess(int bizCode, final GeneratedMessage pbAns, Class<? extends
            GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Replies are told apart by their message class, since every request from this fragment
        // reports to the same callback.
        if (returnedPbClass == Homeclean.CmdQueryOrderRsp.class) {
            if (bizCode == 0) {
                Homeclean.CmdQueryOrderRsp ans = (Homeclean.CmdQueryOrderRsp) pbAns;
                final List<Homeclean.OrderDetail> list = ans.getOrderDetailList();
                if (list != null) {
                    mMyOrderAdapter.setDatas(list);
                    // The adapter is fed before this check, so the data still land if the views
                    // are already unbound; only the view updates are skipped.
                    if (noOrderImg == null)
                        return;
                    // The null check is repeated inside because the view may be unbound before the
                    // Runnable runs. For example, an empty list of size 0 shows the empty image,
                    // and a list of 3 orders hides it.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (noOrderImg == null) {
                                return;
                            }
                            if (list.size() > 0) {
                                noOrderImg.setVisibility(View.GONE);
                            } else {
                                noOrderImg.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
            // This runs whatever the bizCode is, so a business error still ends the
            // pull-to-refresh animation, unless the view is gone.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (orderSwipeRefreshLayout != null) {
                        orderSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }
        // A reply that arrives after detach gets null from getActivity and is dropped here,
        // including its toast and query.
        if (returnedPbClass == Homeclean.CmdOperateOrderRsp.class && getActivity() != null) {
            ((BaseActivity)getActivity()).hideWaitProcess();
            if (bizCode == 0) {
                ToastUtils.show(getActivity(),"操作成功");
                // A successful cancel or delete queries again, so the list shows the order's new
                // state.
                mineService.MyOrderRequest(1, null, this);
            }else {
                ToastUtils.show(getActivity(),"操作失败");
            }
        }
    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
        if (returnedPbClass == Homeclean.CmdQueryOrderRsp.class) {
            // Only a failed query stops the spinner; noOrderImg being null is taken as the sign
            // that the views are unbound.
            if (noOrderImg == null)
                return;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (orderSwipeRefreshLayout != null) {
                        orderSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isLogin) {
            ButterKnife.unbind(this);
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread. It can run after onDestroyView, when the bound
     * views are null; it then does nothing, as onCreateView builds the list again.
     */
    public void onEventMainThread(LoginEvent event){
        if (orderLv == null) {
            return;
        }
        if (event.getLogin()){
            orderSwipeRefreshLayout.setVisibility(View.VISIBLE);
            orderLv.setVisibility(View.VISIBLE);
            // Logging in shows the list and queries at once instead of waiting for the next
            // onResume.
            mineService.MyOrderRequest(1, null, this);
            dengluLayout.setVisibility(View.GONE);
        }else {
            orderSwipeRefreshLayout.setVisibility(View.GONE);
            orderLv.setVisibility(View.GONE);
            // The empty image is hidden too, so the login prompt shows on its own.
            noOrderImg.setVisibility(View.GONE);
            dengluLayout.setVisibility(View.VISIBLE);
            // Clearing the adapter's list drops the previous user's orders on logout.
            mMyOrderAdapter.getData().clear();
            mMyOrderAdapter.notifyDataSetChanged();
            buttonDenglu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
        }
    }

    /**
     * No view check is needed here because this only sends a query, and the reply handlers make
     * their own null checks.
     */
    public void onEventMainThread(OrderStateEvent event){
        if (event.isChanged){
            mineService.MyOrderRequest(1, null, this);
        }
    }


}
