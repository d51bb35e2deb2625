/*
 * Runs the home tab: onCreateView inflates and binds the views, fills the list with the entry row
 * and asks MainService for home data, and pull-to-refresh asks again. A CmdMainPageRsp reply with
 * bizCode 0 rebuilds the whole adapter list as an optional banner row, the entry row, a news
 * heading row and one row per news item; any other bizCode shows a toast and keeps the old list.
 * Success and failure alike stop the refresh indicator, and the adapter's banner is paused in
 * onStop and resumed in onResume.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseFragment;
import com.bravovo.bjb.module.mainpage.model.HomeData;
import com.bravovo.bjb.module.mainpage.service.MainService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.google.protobuf.GeneratedMessage;
import com.garraro.utils.ThreadUtils;
import com.garraro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    private MainService mainService = MainService.getInstance();

    @Bind(R.id.global_leftbtn)
    ImageView globalLeftbtn;
    @Bind(R.id.global_title)
    TextView globalTitle;
    @Bind(R.id.global_more)
    ImageView globalMore;
    @Bind(R.id.main_lv)
    ListView mainLv;
    @Bind(R.id.swipeRefreshLayout)
    PullRefreshLayout swipeRefreshLayout;

    private MainAdapter mainAdapter;

    private String uin = "50000007";
    private String token = "YOUR_TOKEN";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is given, so the root is not attached here; the returned view is added by the
        // fragment framework.
        View root = inflater.inflate(R.layout.main_activity_layout, null);
        ButterKnife.bind(this, root);
        initUI();
        // Sent once initUI has created mainAdapter, which its reply fills.
        mainService.gethHomeDataRequest(this);
        return root;

    }

    private void initUI() {
        globalLeftbtn.setVisibility(View.GONE);
        globalTitle.setText("预约");
        globalMore.setVisibility(View.GONE);

        swipeRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean isRefresh) {
                // Only a true flag starts a new request; the indicator is reset by the reply
                // handlers, not here.
                if (isRefresh) {

                    mainService.gethHomeDataRequest(HomeFragment.this);
                }


            }
        });
        mainAdapter = new MainAdapter(getActivity());
        mainLv.setAdapter(mainAdapter);


        // Placeholder list holding only the entry row, so the six entries show before the first
        // reply replaces the list.
        List<HomeData> list = new ArrayList<>();
        HomeData homeDataC = new HomeData();
        homeDataC.type = HomeData.TYPE_HOME_CLASS;
        list.add(homeDataC);
        mainAdapter.setDatas(list);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The guard covers an onStop that arrives before onCreateView has created the adapter.
        if (mainAdapter != null) {
            mainAdapter.onPauseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainAdapter != null) {
            mainAdapter.onResumeBanner();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Replies to other requests are left to the base class alone.
        if (returnedPbClass == Homeclean.CmdMainPageRsp.class) {
            if (bizCode == 0) {
                Homeclean.CmdMainPageRsp ans = (Homeclean.CmdMainPageRsp) pbAns;
                List<HomeData> list = new ArrayList<>();
                // Worked case: two ads and three news items give six rows (banner, entries,
                // heading and three news rows); with neither, only the entry and heading rows
                // remain.
                if (ans.getAdvertiseInfoListCount() > 0) {
                    HomeData homeData = new HomeData();
                    homeData.type = HomeData.TYPE_HOME_BANNER;
                    homeData.advertiseInfos = ans.getAdvertiseInfoListList();
                    list.add(homeData);
                }
                //预约布局
                HomeData homeDataC = new HomeData();
                homeDataC.type = HomeData.TYPE_HOME_CLASS;
                list.add(homeDataC);
                //新闻标题
                HomeData homeDataD = new HomeData();
                homeDataD.type = HomeData.TYPE_HOME_TEXT;
                list.add(homeDataD);

                //新闻
                if (ans.getActiveInfoListCount() > 0) {
                    for (int i = 0; i < ans.getActiveInfoListList().size(); i++) {
                        HomeData homeDataN = new HomeData();
                        homeDataN.type = HomeData.TYPE_HOME_NEW;
                        homeDataN.activeInfo = ans.getActiveInfoList(i);
                        list.add(homeDataN);
                    }

                }


                mainAdapter.setDatas(list);

            } else {
                ToastUtils.show(getActivity(), "拉取数据失败，请稍后重试");

            }

            // Reached from both bizCode branches; the null check covers a reply arriving after
            // onDestroyView, when unbind has cleared swipeRefreshLayout.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });

        }

    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
        // A failed home request changes no rows; it only stops the indicator, under the same null
        // check.
        if (returnedPbClass == Homeclean.CmdMainPageRsp.class) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });

        }

    }
}
