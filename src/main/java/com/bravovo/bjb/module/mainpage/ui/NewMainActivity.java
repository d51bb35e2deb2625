/*
 * Shows the home screen, a pull-to-refresh layout that holds a list whose adapter gets banner,
 * service-grid and news rows. onCreate sets the layout and binds the views. initUI, an override of
 * BaseActivity's hook, needs the bound mainLv, so it must run after ButterKnife.bind; it creates
 * the adapter and loads the rows. The adapter exists only once initUI has run, which is why the
 * banner calls in onStop and onResume check it for null.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.mainpage.model.HomeData;

import java.util.ArrayList;
import java.util.List;

public class NewMainActivity extends BaseActivity {
    @Bind(R.id.global_leftbtn)
    ImageView globalLeftbtn;
    @Bind(R.id.global_title)
    TextView globalTitle;
    @Bind(R.id.global_more)
    ImageView globalMore;
    @Bind(R.id.swipeRefreshLayout)
    PullRefreshLayout swipeRefreshLayout;
    @Bind(R.id.main_lv)
    ListView mainLv;

    private MainAdapter mainAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_layout);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mainAdapter!=null){
            // The banner is paused in onStop but resumed in onResume, so it keeps running while
            // the activity is paused but still visible.
            mainAdapter.onPauseBanner();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mainAdapter!=null){
            mainAdapter.onResumeBanner();
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        mainAdapter = new MainAdapter(this);
        mainLv.setAdapter(mainAdapter);
        // Fixed sample rows: a banner, a service grid, then eight news rows, for ten rows in
        // total. The adapter is expected to pick a row layout from type.
        List<HomeData> list = new ArrayList<>();
        HomeData bannerData = new HomeData();
        HomeData classData = new HomeData();
        classData.type = HomeData.TYPE_HOME_CLASS;
        bannerData.type = HomeData.TYPE_HOME_BANNER;
        list.add(bannerData);
        list.add(classData);
        for (int i=0;i<8;i++){
            HomeData newsData = new HomeData();
            newsData.type = HomeData.TYPE_HOME_NEW;
            list.add(newsData);
        }
        mainAdapter.setDatas(list);
    }

    /**
     * The annotation routes clicks from both header ids here, and the switch picks the case by
     * view id.
     */
    @OnClick({R.id.global_leftbtn, R.id.global_more})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.global_leftbtn:
                break;
            case R.id.global_more:
                break;
        }
    }
}
