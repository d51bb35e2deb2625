/*
 * Address form that fills its fields from the passed address when modify is set, checks name,
 * address and phone on the next-step tap, and sends either an add or a modify request built from
 * the fields. Success of either request closes the form with RESULT_OK and an empty intent, so the
 * saved address itself is not passed back.
 */
package com.bravovo.bjb.module.PublicClass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.widgets.timetool.PatternUtils;
import com.garraro.utils.ToastUtils;
import com.google.protobuf.GeneratedMessage;

/**
 * Form for a new address, or, with the extra modify and the address in customInfo, for changing
 * one; RESULT_OK once the server has it.
 */
public class NewAddressActivity extends BaseActivity implements View.OnClickListener {
    private EditText contactName;
    private EditText phone;
    private EditText addr;
    private EditText houseAddr;
    private EditText company;
    private Homeclean.AddrInfo modified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_address_activity);
        contactName = (EditText) findViewById(R.id.new_contact_name);
        phone = (EditText) findViewById(R.id.new_phone);
        addr = (EditText) findViewById(R.id.new_addr);
        houseAddr = (EditText) findViewById(R.id.new_house_addr);
        company = (EditText) findViewById(R.id.new_company);
        findViewById(R.id.next_step_text).setOnClickListener(this);
        // Without the modify flag, any customInfo extra is ignored and the form starts empty as a
        // new address.
        if (getIntent().getBooleanExtra("modify", false)) {
            modified = (Homeclean.AddrInfo) getIntent().getSerializableExtra("customInfo");
        }
        if (modified != null) {
            contactName.setText(modified.getContactname());
            phone.setText(modified.getPhone());
            addr.setText(modified.getAddr());
            houseAddr.setText(modified.getHouseaddr());
            company.setText(modified.getFactoryname());
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText(modified != null ? "修改地址" : "新增地址");
    }

    @Override
    public void onClick(View view) {
        String name = contactName.getText().toString().trim();
        String number = phone.getText().toString().trim();
        String address = addr.getText().toString().trim();
        // House address and company may stay empty; only name and address are required here, and
        // the phone must then pass PatternUtils.isPhoneNum.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address)) {
            ToastUtils.show(this, "请完善地址信息");
            return;
        }
        if (!PatternUtils.isPhoneNum(number)) {
            ToastUtils.show(this, "请输入正确手机号");
            return;
        }
        // Modifying starts from the passed address, so fields the form doesn't show are kept in
        // the request.
        Homeclean.AddrInfo.Builder builder = modified != null ? modified.toBuilder() : Homeclean.AddrInfo.newBuilder();
        builder.setContactname(name);
        builder.setPhone(number);
        builder.setAddr(address);
        builder.setHouseaddr(houseAddr.getText().toString().trim());
        builder.setFactoryname(company.getText().toString().trim());
        // The wait dialog is hidden only in the success branch of onRequestSuccess.
        showWaitProcess("保存中...");
        if (modified != null) {
            MineService.getInstance().modifiyAddress(builder.build(), this);
        } else {
            MineService.getInstance().addAddress(builder.build(), this);
        }
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Either response type ends the form, as long as bizCode is 0.
        if ((returnedPbClass == Homeclean.CmdAddAddrRsp.class || returnedPbClass == Homeclean.CmdModifyAddrRsp.class) && bizCode == 0) {
            hideWaitProcess();
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
