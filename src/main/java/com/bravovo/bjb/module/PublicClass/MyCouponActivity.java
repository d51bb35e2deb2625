/*
 * Shows the user's coupons in a pull-to-refresh list and, when opened to pick one, returns the
 * tapped coupon to the caller. onCreate sends the coupon query with a wait dialog and reads the
 * launch flags, initUI wires the adapter, the pick listener and the refresh handler, and
 * onRequestSuccess filters the response by those flags, hands the result to the adapter and
 * toggles the empty-state image. Responses are handled under the object lock and view changes are
 * posted with ThreadUtils.runOnUiThread.
 */
package com.bravovo.bjb.module.PublicClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.dailyclean.ui.DailyCleanActivity;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.google.protobuf.GeneratedMessage;
import com.garraro.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {

    private  static String TAG = "MyCouponActivity";
    @Bind(R.id.coupon_lv)
    ListView couponLv;
    @Bind(R.id.swipeRefreshLayout)
    PullRefreshLayout swipeRefreshLayout;
    @Bind(R.id.id_global_title)
    RelativeLayout idGlobalTitle;
    @Bind(R.id.no_coupon_img)
    LinearLayout noCouponImg;
    private MyCouponAdapter mMyCouponAdapter;
    private MineService mineService = MineService.getInstance();
    /**
     * Launch flags from the Intent extras: fromAct means the screen was opened to choose a coupon,
     * and the other two select which coupons are offered then.
     */
    private boolean  isFromAct;
    private boolean isFromDC;
    private boolean isFromFlash;
    private boolean isFromAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_coupon_activity);
        ButterKnife.bind(this);
        // The query goes out before the flags below are read; the response handler reads the
        // flags, so they must be set by the time it runs.
        mineService.MyCouponRequest(2,this);
        showWaitProcess("加载中...");
        if(getIntent().getExtras() != null) {
            isFromAct = getIntent().getExtras().getBoolean("fromAct");
           isFromDC = getIntent().getExtras().getBoolean(DailyCleanActivity.FROM_DC);
            isFromFlash = getIntent().getExtras().getBoolean("from_flash");
        }
        // The empty-state image stays hidden until a response shows the list is empty.
        noCouponImg.setVisibility(View.GONE);
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("我的代金券");
        mMyCouponAdapter = new MyCouponAdapter(this);
        couponLv.setAdapter(mMyCouponAdapter);
        // The pick listener is installed only if isFromAct is already set when initUI runs;
        // without it the adapter leaves rows unclickable.
        if (isFromAct){
            mMyCouponAdapter.setCouponClickListener(new MyCouponAdapter.CouponClickListener() {
                @Override
                public void couponClick(Homeclean.CouponInfo couponInfo) {
                    // Returns the chosen coupon under the "couponInfo" extra with RESULT_OK and
                    // closes the screen.
                    Intent intent = new Intent();
                    intent.putExtra("couponInfo",couponInfo);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
        swipeRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Only a pull-down sends a new query; any other refresh does nothing here.
                if (isPullDown){
                    mineService.MyCouponRequest(2,MyCouponActivity.this);
                }
            }
        });
    }

    @Override
    public void onRequestSuccess(final int bizCode, final GeneratedMessage pbAns, final Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Responses of other message types are left to the base class.
        if (returnedPbClass == Homeclean.CmdQueryCouponRsp.class) {
            hideWaitProcess();
            List<Homeclean.CouponInfo> couponInfos = new ArrayList<Homeclean.CouponInfo>();
            // On a non-zero bizCode the adapter and empty image are left unchanged; only the wait
            // dialog and refresh indicator are cleared.
            if (bizCode == 0) {
                Homeclean.CmdQueryCouponRsp cmdQueryCouponRsp = (Homeclean.CmdQueryCouponRsp) pbAns;
                // The lock serializes responses that arrive close together, so the adapter
                // receives one filtered list at a time.
                synchronized (object) {
                    if (!isFromAct) {//如果不是为选择代金券而进入，则展示返回的全部代金券
                        couponInfos = cmdQueryCouponRsp.getCouponListList();
                    } else if (isFromAct && isFromDC) {
                        //进行日常保洁预约时可选择可使用限制内的折扣券和促销券，可以看到已使用的；
                        for (int i = 0; i < cmdQueryCouponRsp.getCouponListCount(); i++) {
                            // && binds tighter than ||: a coupon passes if it is type 1 with range
                            // type 1, or type 2 with any range; e.g. type 1 with range 3 is
                            // dropped.
                            if (cmdQueryCouponRsp.getCouponList(i).getType() == 1 && cmdQueryCouponRsp.getCouponList(i).getRangeType() == 1 ||
                                    cmdQueryCouponRsp.getCouponList(i).getType() == 2) {
                                couponInfos.add(cmdQueryCouponRsp.getCouponList(i));
                            }
                        }
                    } else if (isFromAct && isFromFlash) {
                        //进行限量抢购厂商服务时可进行选择可使用的促销券，可以看到已使用的；
                        for (int i = 0; i < cmdQueryCouponRsp.getCouponListCount(); i++) {
                            if (cmdQueryCouponRsp.getCouponList(i).getType() == 2) {
                                couponInfos.add(cmdQueryCouponRsp.getCouponList(i));
                            }
                        }
                    }
                    // When fromAct is set without either source flag, no branch above matches and
                    // the list stays empty, so the empty image is shown. Returning here leaves the
                    // method before the refresh indicator below is stopped.
                    if (mMyCouponAdapter == null)
                        return;
                    // The result replaces the adapter data; an empty one also shows the empty
                    // image.
                    mMyCouponAdapter.setDatas(couponInfos);
                    if (couponInfos != null && couponInfos.size() > 0) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null view skips the update.
                                if (noCouponImg != null) {
                                    noCouponImg.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (noCouponImg != null) {
                                    noCouponImg.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }
            }
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stops the pull-to-refresh indicator after every coupon response, whether or
                    // not it succeeded, unless the screen is gone.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }
    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        // Failures go only to the base class; nothing here clears the wait dialog or the refresh
        // indicator.
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }

    @Override
    public void onQueryDBFinished(int sqlId, Object queryResult){
        super.onQueryDBFinished(sqlId, queryResult);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lock for onRequestSuccess, created with the activity, so it exists before onCreate sends the
     * first query.
     */
    Object object = new Object();
}
