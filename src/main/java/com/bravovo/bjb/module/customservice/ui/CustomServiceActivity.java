/*
 * Screen where the user picks a service date and items from a grid, adds a note, and submits an
 * order. The time row opens CalendarActivity for a result, and the returned date is written into
 * chooseTimeText. Grid items arrive in a CmdQueryOrderFillRsp handled in onRequestSuccess and are
 * shown through sim_adapter. After the date changes, on resume and on each grid click, the date
 * text and the adapter's content string go to checkIsComplete, and its result goes to
 * setNextStepColor. The next-step button either sends the user to bind a phone number or builds
 * and submits an OrderDetail; a successful CmdCreateOrderRsp opens the order completion screen.
 */
package com.bravovo.bjb.module.customservice.ui;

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
import com.bravovo.bjb.module.PublicClass.CalendarActivity;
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

/**
 * 定制服务界面
 */
public class CustomServiceActivity extends BaseCleanActivity {
    @Bind(R.id.company_layout)
    RelativeLayout companyLayout;
    @Bind(R.id.choose_time_layout)
    RelativeLayout chooseTimeLayout;
    @Bind(R.id.choose_time_text)
    TextView chooseTimeText;
    @Bind(R.id.money_text)
    TextView moneyText;
    @Bind(R.id.gview)
    MyGridView gview;
    @Bind(R.id.additional_layout)
    RelativeLayout additionalLayout;
    @Bind(R.id.all_ll)
    LinearLayout allLl;
    @Bind(R.id.id_global_title)
    RelativeLayout idGlobalTitle;

    @Bind(R.id.company_edit_imag)
    ImageView companyEditImag;
    @Bind(R.id.company_edit_text)
    EditText companyEditText;
    @Bind(R.id.contact_edit_imag)
    ImageView contactEditImag;
    @Bind(R.id.address_edit_imag)
    ImageView addressEditImag;
    @Bind(R.id.phone_edit_imag)
    ImageView phoneEditImag;
    @Bind(R.id.time_edit_imag)
    ImageView timeEditImag;
    @Bind(R.id.xuanx_edit_imag)
    ImageView xuanxEditImag;
    @Bind(R.id.teshu_edit_imag)
    ImageView teshuEditImag;
    @Bind(R.id.teshu_edit_text)
    TextView teshuEditText;

    private MyGridAdapter sim_adapter; // 自定义的适配器

    /**
     * Backing list filled by getData; each entry maps "image" to an icon resource id and "content"
     * to its label.
     */
    private List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
    /**
     * Pairs contents[i] with imags[i] by index, so imags must be at least as long as contents;
     * with nine entries in each, one call appends nine maps. The list is not cleared first, so a
     * second call leaves eighteen entries.
     */
    public List<Map<String, Object>> getData() {
        for (int i = 0; i < contents.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", imags[i]);
            map.put("content", contents[i]);
            data_list.add(map);
        }

        return data_list;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_service_layout);
        ButterKnife.bind(this);
        // The activity itself is the listener, but its three TextWatcher callbacks are empty; the
        // typed company reaches the order's address through BaseCleanActivity's own watcher.
        companyEditText.addTextChangedListener(this);
    }

    @Override
    public void initUI() {
        // sim_adapter is created here without data; it is filled only when a CmdQueryOrderFillRsp
        // arrives, and onResume and onActivityResult read it, so it must exist before they run.
        super.initUI();
        setTitle(true, "定制服务");
        getData();
        //数组数量与ImageItem对象中属性的数量要相同
        //但每个对象中的数据数量可以不同
        //2个控件比较少  这个实例基本没用上
        final String[] from = {"image", "content"};
        final int[] to = {R.id.custom_zfx, R.id.custom_content};
        sim_adapter = new MyGridAdapter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the one used when the time row starts CalendarActivity; a missing
        // result intent or missing extras leave the current date text unchanged.
        switch (requestCode) {
            case 4:
                if (null == data) {
                    return;
                }
                if (data.getExtras() == null) {
                    return;
                }
                // The extras are read as boxed values and unboxed by the casts, so an absent key
                // throws. The month is shown plus one, so a month extra of 0 with day 5 is
                // displayed as year-1-5.
                int year = (int) data.getExtras().get("year");
                int month = (int) data.getExtras().get("month");
                int day = (int) data.getExtras().get("day");
                chooseTimeText.setText(year + "-" + (month + 1) + "-" + day);
                // Recomputes completeness now that the date text changed, so the next-step styling
                // follows the new value.
                setNextStepColor(checkIsComplete(chooseTimeText.getText().toString(), sim_adapter
                        .getContentString()));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the completeness check whenever the screen returns, for example after
        // BindPhoneActivity is closed.
        setNextStepColor(checkIsComplete(chooseTimeText.getText().toString(), sim_adapter
                .getContentString()));
    }

    @OnClick({R.id.choose_time_layout, R.id.next_step_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step_text:
                // isfinish is inherited state; when it is false nothing is submitted, and a prompt
                // asks the user to complete the details first.
                if (isfinish) {
                // A user with no phone number on record is sent to BindPhoneActivity instead of
                // submitting; the form stays open, so returning to it triggers onResume.
                if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().phoneNum)) {
                    Intent intent = new Intent(this, BindPhoneActivity.class);
                    startActivity(intent);
                } else {
                    //订单
                    Homeclean.OrderDetail.Builder builder = Homeclean.OrderDetail.newBuilder();
                    // The inherited morenAddr is optional; when it is null the order is built
                    // without address info.
                    if (morenAddr != null) {
                        builder.setAddrInfo(morenAddr);
                    }
                    builder.setServiceTime(chooseTimeText.getText().toString());
                    // Each order built here has type 5. The service time is the displayed date
                    // text, and the extra note is set only when the note field is not empty.
                    builder.setType(5);
                    if (!TextUtils.isEmpty(teshuEditText.getText().toString())) {
                        builder.setExtraInfo(teshuEditText.getText().toString());
                    }
                    builder.setServiceContent(sim_adapter.getContentString());
                    Homeclean.OrderDetail orderDetail = builder.build();
                    // This activity is passed along with the order, and its onRequestSuccess
                    // handles the resulting CmdCreateOrderRsp.
                    dailyCleanService.submitOrderReq(orderDetail,this);
                }
                } else {
                    ToastUtils.show(this, "请先完善资料");
                }

                break;

            case R.id.choose_time_layout:
                startActivityForResult(new Intent(this, CalendarActivity.class),
                        4);
                break;
        }
    }
    @Override
    public void onRequestSuccess(final int bizCode, final GeneratedMessage pbAns, final Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // For the grid data response, the view updates are posted through
        // ThreadUtils.runOnUiThread so that adapter and grid changes run on the UI thread.
        if (returnedPbClass == Homeclean.CmdQueryOrderFillRsp.class) {
            final Homeclean.CmdQueryOrderFillRsp rsp = (Homeclean.CmdQueryOrderFillRsp) pbAns;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty item list leaves the grid as it was. Otherwise urls and titles are
                    // copied into two lists kept in the same order, so index i of each list
                    // describes item i.
                    if (rsp.getSelectItemListCount() > 0) {
                        List<String> urlList = new ArrayList<String>();
                        List<String> textList = new ArrayList<String>();
                        for (int i = 0; i < rsp.getSelectItemListCount(); i++) {
                                urlList.add(rsp.getSelectItemList(i).getUrl());
                                textList.add(rsp.getSelectItemList(i).getTitle());
                        }
                        sim_adapter.setDatas(urlList, textList);
                        // Each item click reruns the completeness check with the current date text
                        // and adapter content.
                        sim_adapter.setGoodsClickListener(new MyGridAdapter.GoodsClickListener() {
                            @Override
                            public void goodClick() {
                                setNextStepColor(checkIsComplete(chooseTimeText.getText().toString(), sim_adapter
                                        .getContentString()));
                            }
                        });

                        gview.setAdapter(sim_adapter);
                        sim_adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // Order creation counts as successful only with bizCode 0. It then notifies EventBus
        // subscribers with OrderStateEvent(true), opens OrderCompleteActivity with the new order
        // id, and finishes this screen so back navigation does not return to the submitted form.
        if (returnedPbClass == Homeclean.CmdCreateOrderRsp.class && bizCode == 0) {
            ToastUtils.showWithTest(this, "成功");
            EventBus.getDefault().post(new OrderStateEvent(true));
            Homeclean.CmdCreateOrderRsp ans = (Homeclean.CmdCreateOrderRsp) pbAns;
            Homeclean.OrderPayInfo payInfo = ans.getPayInfo();
            Intent intent = new Intent(this, OrderCompleteActivity.class);
            intent.putExtra(OrderDetailActivity.INTENT_ORDER_ID, payInfo.getOrderID());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onRequestFail(final int wnsCode, final int wnsSubCode, final String errMsg, final Class<? extends GeneratedMessage> returnedPbClass) {
        // Failures are left entirely to the base class handling.
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }

    // gridview中的每一个item的显示内容
    private String[] contents = new String[]{"地毯清洁", "地板打蜡", "新房开荒", "深度清洁", "沙发养护",
            "石材翻新", "石材养护", "零星装修", "玻璃清洗"};

    /**
     * Icon ids paired by position with contents, one per label and in the same order; getData
     * reads both arrays at the same index.
     */
    private int[] imags = new int[]{R.mipmap.icon_ditanqingjie, R.mipmap.icon_dibandal,
            R.mipmap.icon_xinfangkaihuang, R.mipmap.icon_shenduqingj, R.mipmap.icon_shafayanghu,
            R.mipmap.icon_shicaifany, R.mipmap.icon_shicaiyanghu, R.mipmap.icon_lingxingzhuanxiu,
            R.mipmap.icon_boliqingxi};

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
