/*
 * Shows the user's saved addresses in a list and lets them delete, edit or add one. When opened
 * with the "fromAct" extra, it also acts as a picker that returns the tapped address. initUI
 * builds the adapter, connects its callbacks to MineService calls and starts the first load. Every
 * network reply comes back through onRequestSuccess, which fills the adapter on a query reply and
 * queries again after a successful delete or modify. A wait dialog is shown before each request
 * and hidden only when a query reply arrives, so delete and modify depend on the follow-up query
 * to dismiss it.
 */
package com.bravovo.bjb.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.PublicClass.NewAddressActivity;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.google.protobuf.GeneratedMessage;
import com.garraro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseActivity {
    private static String TAG = MyAddressActivity.class.getSimpleName();

    @Bind(R.id.address_lv)
    ListView addressLv;
    @Bind(R.id.next_step_text)
    TextView nextStepText;

    private AddressAdapter mAddressAdapter;
    private MineService mineService = MineService.getInstance();

    /**
     * Picker-mode flag; it stays false when the screen is started without extras.
     */
    public boolean formAct = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity);
        ButterKnife.bind(this);
        // Extras may be null for a plain Intent, and getBoolean also returns false when the key is
        // missing. initUI reads formAct, so picker mode takes effect only if initUI runs after
        // this assignment.
        if(getIntent().getExtras()!=null){
           formAct = getIntent().getExtras().getBoolean("fromAct");
        }
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        List<Homeclean.AddrInfo> listInfo = new ArrayList<Homeclean.AddrInfo>();// 获取当前地址信息
        List<String> strAddress = new ArrayList<String>();
        // Replies are told apart by their protobuf class. A query reply with a bizCode other than
        // 0 hides the dialog but leaves the list unchanged.
        if (returnedPbClass == Homeclean.CmdQueryAddrRsp.class) {
            hideWaitProcess();
            if (bizCode == 0) {
                Homeclean.CmdQueryAddrRsp cmdQueryAddrRsp = (Homeclean.CmdQueryAddrRsp) pbAns;
                listInfo = cmdQueryAddrRsp.getAddrInfoList();
                mAddressAdapter.setDatas(listInfo);
                // The empty list is still handed to the adapter before the toast prompts the user
                // to create an address.
                if(listInfo.size() == 0){
                    ToastUtils.show(this,"您还没有地址，新建一个吧");
                }
            }
        }
        // Delete and modify replies only trigger a fresh query. The list is redrawn, and the
        // dialog shown by delClick or modefyClick is hidden, when that query's reply arrives.
        if (returnedPbClass == Homeclean.CmdDeleteAddrRsp.class) {
            if (bizCode == 0) {
                mineService.getMyAddress(2,this);
            }
        }
        if (returnedPbClass == Homeclean.CmdModifyAddrRsp.class){
            if(bizCode == 0){
                mineService.getMyAddress(2,this);
            }
        }

    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("我的地址");
        mAddressAdapter = new AddressAdapter(this);

        // In picker mode, tapping a row puts its AddrInfo in the result under "customInfo" with
        // RESULT_OK and closes the screen. Outside picker mode, no item click handler is set here.
        if (formAct) {  //选择地址时，点击条目返回所选地址
            mAddressAdapter.setItemOnClickListener(new AddressAdapter.ItemOnClickListener() {
                @Override
                public void itemClick(Homeclean.AddrInfo customInfo) {
                    Intent intent = new Intent();
                    intent.putExtra("customInfo",customInfo);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
            }
          } );
        }

        // Each row's delete and edit actions go straight to MineService, with this activity
        // receiving the reply.
        mAddressAdapter.setItemDelClickListener(new AddressAdapter.ItemDelClickListener() {
            @Override
            public void delClick(Homeclean.AddrInfo addrInfo) {
                showWaitProcess("删除中...");
                mineService.deleteAddress(addrInfo,MyAddressActivity.this);
            }

            @Override
            public void modefyClick(Homeclean.AddrInfo addrInfo) {
                showWaitProcess("修改中...");
                mineService.modifiyAddress(addrInfo,MyAddressActivity.this);
            }
        });
        addressLv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter must be assigned before the query below goes out, because onRequestSuccess
        // writes the results into mAddressAdapter.
        addressLv.setAdapter(mAddressAdapter);
        mineService.getMyAddress(2,MyAddressActivity.this);
        showWaitProcess("加载中...");
    }

    /**
     * Opens the new-address screen with request code 1, so onActivityResult can reload the list
     * when that screen returns.
     */
    @OnClick(R.id.next_step_text)
    public void onClick(View view) {
        Intent intent = new Intent(this,NewAddressActivity.class);
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 are handled the same way. A non-null result Intent triggers a reload with
        // the wait dialog. A null one, as when the child finishes without setting result data,
        // leaves the list as it is.
        switch (requestCode){
            case 1:
                if(data != null){
                    showWaitProcess("加载中...");
                    mineService.getMyAddress(2,MyAddressActivity.this);
            }
                break;
            case 2:
                if(data != null){
                    showWaitProcess("加载中...");
                    mineService.getMyAddress(2,MyAddressActivity.this);
                }
                break;
        }


    }
}
