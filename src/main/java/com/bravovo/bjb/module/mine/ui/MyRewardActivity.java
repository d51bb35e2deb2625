/*
 * Shows the user's monthly pay records. initUI creates a MyRewardAdapter, sets the title, asks
 * MineService for the rewards and shows a wait dialog. The CmdGetRewardRsp reply arrives in
 * onRequestSuccess, which hides the dialog and, when bizCode is 0, passes the list to the adapter.
 */
package com.bravovo.bjb.module.mine.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.List;

public class MyRewardActivity extends BaseActivity {
    /**
     * Because these fields are declared in this class, they hide any same-named fields of
     * BaseActivity, and every use of globalTitle here refers to this one.
     */
    @Bind(R.id.global_leftbtn)
    ImageView globalLeftbtn;
    @Bind(R.id.global_title)
    TextView globalTitle;
    @Bind(R.id.global_more)
    ImageView globalMore;
    @Bind(R.id.id_global_title)
    RelativeLayout idGlobalTitle;
    @Bind(R.id.reward_lv)
    ListView rewardLv;

    private MyRewardAdapter adapter;
    private MineService mineService = MineService.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_activity_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        adapter = new MyRewardAdapter(this);
        globalTitle.setText("我的工资");

        // adapter is already assigned above, so the reply can be handed to it even though
        // setAdapter on the list comes a few lines later.
        mineService.getReward(this);
        showWaitProcess("加载中...");

        List<Homeclean.Reward> rewardList = new ArrayList<Homeclean.Reward>();

        rewardLv.setAdapter(adapter);
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Replies of any other class pass through untouched. A nonzero bizCode hides the dialog
        // but leaves the list as it was.
        if(returnedPbClass == Homeclean.CmdGetRewardRsp.class){
            hideWaitProcess();
            if(bizCode == 0){
                Homeclean.CmdGetRewardRsp cmdGetRewardRsp = (Homeclean.CmdGetRewardRsp) pbAns;
                List<Homeclean.Reward> Rewardlist = cmdGetRewardRsp.getRewardListList();
                adapter.setDatas(Rewardlist);
            }
        }
    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }
}
