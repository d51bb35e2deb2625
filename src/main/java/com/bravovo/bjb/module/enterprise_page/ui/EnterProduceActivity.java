/*
 * Screen for ordering enterprise daily consumables: the user ticks items in a grid, and the
 * next-step view submits an order built from the ticked items and the current address. The grid
 * adapter is created in initUI, but it only gets items and is attached to the grid when a
 * CmdQueryOrderFillRsp arrives with at least one entry. Every tick re-runs checkIsComplete to
 * recolor the next-step view. onClick sends the order through dailyCleanService with this activity
 * as the callback. onRequestSuccess handles the create-order reply by announcing the change and
 * moving to the completion screen.
 */
package com.bravovo.bjb.module.enterprise_page.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.BaseCleanActivity;
import com.bravovo.bjb.module.PublicClass.OrderCompleteActivity;
import com.bravovo.bjb.module.PublicClass.OrderDetailActivity;
import com.bravovo.bjb.module.eventbus.OrderStateEvent;
import com.bravovo.bjb.module.login.ui.BindPhoneActivity;
import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.widgets.MyGridAdapter;
import com.bravovo.bjb.widgets.MyGridView;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.account.LoginManager;
import com.garraro.utils.ThreadUtils;
import com.garraro.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterProduceActivity extends BaseCleanActivity {

    private static String TAG = "EnterProduceActivity";

    @Bind(R.id.company_edit_text)
    EditText companyEditText;//公司名称

    @Bind(R.id.company_layout)
    RelativeLayout companyLayout;

    @Bind(R.id.money_text)
    TextView moneyText;

    @Bind(R.id.gview)
    MyGridView gview;

    @Bind(R.id.additional_layout)
    RelativeLayout additionalLayout;

    @Bind(R.id.all_ll)
    LinearLayout allLl;

    @Bind(R.id.company_edit_imag)
    ImageView companyEditImag;

    @Bind(R.id.contact_edit_imag)
    ImageView contactEditImag;

    @Bind(R.id.address_edit_imag)
    ImageView addressEditImag;

    @Bind(R.id.phone_edit_imag)
    ImageView phoneEditImag;

    @Bind(R.id.xuanx_edit_imag)
    ImageView xuanxEditImag;

    @Bind(R.id.teshu_edit_imag)
    ImageView teshuEditImag;

    @Bind(R.id.teshu_edit_text)
    TextView teshuEditText;

    /**
     * 商品
     */
    private MyGridAdapter sim_adapter;

    /**
     * Grid rows, one map per good with the keys content and image. getData appends to this list
     * and nothing here ever clears it.
     */
    private List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();

    /**
     * Pairs goods[i] with imags[i] by index, so both arrays must stay the same length. With four
     * entries each, one call adds four maps; a second call adds four duplicates.
     */
    public List<Map<String, Object>> getData() {
        for (int i = 0; i < goods.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("content", goods[i]);
            map.put("image", imags[i]);
            data_list.add(map);
        }
        return data_list;
    }

    private String[] goods = {
            "垃圾袋",
            "洗手液",
            "空气清新剂",
            "纸巾",
    };

    private int[] imags = {
            R.mipmap.icon_lajidai_rihaop,
            R.mipmap.icon_xishouy_rihaop,
            R.mipmap.icon_kongqiqingxi_rihaop,
            R.mipmap.icon_zhijin_rihaop,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up every @Bind view
        // in it and fails if one is missing.
        setContentView(R.layout.enter_product_activity);
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle(true, "企业日耗品");
        getData();
        String[] from = {"image", "content"};
        int[] to = {R.id.product_image, R.id.product_content};
        // The adapter holds no items yet at this point; it receives them in onRequestSuccess.
        sim_adapter = new MyGridAdapter(EnterProduceActivity.this);
        //检测状态改变的时候
        sim_adapter.setGoodsClickListener(new MyGridAdapter.GoodsClickListener() {
            @Override
            public void goodClick() {
                // Each tick in the grid recomputes completeness from the adapter's current
                // selection string and recolors the next-step view to match.
                setNextStepColor(checkIsComplete(sim_adapter.getContentString()));
            }
        });
    }


    @OnClick(R.id.next_step_text)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step_text:
                //判断填写的必要信息
                if (isfinish) {
                    if (TextUtils.isEmpty(morenAddr.getFactoryname())) {
                        ToastUtils.show(EnterProduceActivity.this, "请填写企业名称");
                    } else {
                        //判断用户有没有绑定手机号
                        if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().phoneNum)) {
                            Intent intent = new Intent(EnterProduceActivity.this, BindPhoneActivity.class);
                            startActivity(intent);
                        } else {
                            Homeclean.OrderDetail.Builder builder = Homeclean.OrderDetail.newBuilder();
                            //地址信息
                            if (morenAddr != null) {
                                builder.setAddrInfo(morenAddr);
                            }
                            //订单类型
                            builder.setType(6);
                            //勾选的商品
                            builder.setSupplyList(sim_adapter.getContentString());
                            Homeclean.OrderDetail orderDetail = builder.build();
                            // Passes this activity as the listener, so the reply comes back to
                            // onRequestSuccess as a CmdCreateOrderRsp.
                            dailyCleanService.submitOrderReq(orderDetail, EnterProduceActivity.this);
                        }
                    }
                } else {
                    ToastUtils.show(EnterProduceActivity.this, "请完善信息");
                }
                break;
        }
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);

        if (returnedPbClass == Homeclean.CmdQueryOrderFillRsp.class) {
            final Homeclean.CmdQueryOrderFillRsp rsp = (Homeclean.CmdQueryOrderFillRsp) pbAns;
            // The adapter and grid are only changed inside this runnable, which runs on the UI
            // thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty item list leaves the grid with no adapter and no rows.
                    if (rsp.getSelectItemListCount() > 0) {
                        List<String> urlList = new ArrayList<String>();
                        List<String> textList = new ArrayList<String>();
                        // Builds two parallel lists by index. With three items, urlList and
                        // textList each get three entries, and position 1 in both describes the
                        // same item.
                        for (int i = 0; i < rsp.getSelectItemListCount(); i++) {
                            urlList.add(rsp.getSelectItemList(i).getUrl());
                            textList.add(rsp.getSelectItemList(i).getTitle());
                        }
                        sim_adapter.setDatas(urlList, textList);
                        //检测状态改变的时候
                        sim_adapter.setGoodsClickListener(new MyGridAdapter.GoodsClickListener() {
                            @Override
                            public void goodClick() {
                                setNextStepColor(checkIsComplete(sim_adapter.getContentString()));
                            }
                        });
                        // The grid gets its adapter only here, after the adapter has been filled.
                        gview.setAdapter(sim_adapter);
                        sim_adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        //获得的订单id
        if (returnedPbClass == Homeclean.CmdCreateOrderRsp.class) {
            // Any non-zero bizCode gets only the base class handling and stays on this screen.
            if (bizCode == 0) {
                ToastUtils.showWithTest(EnterProduceActivity.this, "成功");
                // Posts to the default EventBus so that subscribers to OrderStateEvent learn an
                // order was created.
                EventBus.getDefault().post(new OrderStateEvent(true));
                Homeclean.CmdCreateOrderRsp ans = (Homeclean.CmdCreateOrderRsp) pbAns;
                Homeclean.OrderPayInfo payInfo = ans.getPayInfo();
                Intent intent = new Intent(this, OrderCompleteActivity.class);
                // The completion screen reads the order id under the key
                // OrderDetailActivity.INTENT_ORDER_ID.
                intent.putExtra(OrderDetailActivity.INTENT_ORDER_ID, payInfo.getOrderID());
                startActivity(intent);
                // Finishing removes the filled form from the back stack, so going back from the
                // completion screen does not return here.
                finish();
            }
        }
    }

    /**
     * Failures get no handling specific to this screen; the base class does all of it.
     */
    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }

    /**
     * The three text-watcher callbacks do nothing on this screen.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {

    }
}
