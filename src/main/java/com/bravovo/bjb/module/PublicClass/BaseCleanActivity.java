/*
 * Shared base for the order forms: it reads the service type, asks once for the order-fill data
 * and the address list, and keeps the chosen address in morenAddr. An address arrives either from
 * the list response, where the first default one wins, or from MyAddressActivity's result; both go
 * through setAddress, which redraws the fields and, once checkIsComplete has been called, re-runs
 * it with the same values to recolour the next-step button. Edits to the company field are written
 * back into morenAddr.
 */
package com.bravovo.bjb.module.PublicClass;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.dailyclean.service.DailyCleanService;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.module.mine.ui.MyAddressActivity;
import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.utils.globle.GlobalContext;
import com.google.protobuf.GeneratedMessage;

/**
 * Base of the order forms: the service type from the "type" extra, the service's order-fill
 * query, the chosen address (the default one, or one picked in MyAddressActivity), whose company
 * is what the form's company field shows and takes, and the next-step button's state.
 */
public abstract class BaseCleanActivity extends BaseActivity implements TextWatcher {
    /**
     * Request code for the address book; it differs from DailyCleanActivity's 1 and 2, so their
     * results don't mix.
     */
    public static final int REQUEST_ADDRESS = 3;

    @Bind(R.id.next_step_text)
    public TextView nextStepText;
    @Bind(R.id.contact_edit_text)
    TextView contactEditText;
    @Bind(R.id.address_edit_text)
    TextView addressEditText;
    @Bind(R.id.phone_edit_text)
    TextView phoneEditText;
    /**
     * The form's company field; null on forms without one.
     */
    TextView companyNameText;

    protected DailyCleanService dailyCleanService = DailyCleanService.getInstance();
    /**
     * The address that the order goes to.
     */
    protected Homeclean.AddrInfo morenAddr;
    /**
     * Result of the last checkIsComplete.
     */
    protected boolean isfinish;
    protected int type;
    /**
     * Guards initUI, so the requests and the company listener are set up only on its first call.
     */
    private boolean isFirstInit = true;
    /**
     * Values from the last checkIsComplete, kept so that a later address change can re-run the
     * same check.
     */
    private String[] lastChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initUI() {
        super.initUI();
        if (isFirstInit) {
            isFirstInit = false;
            dailyCleanService.orderFillReq(type, this);
            MineService.getInstance().getMyAddress(2, this);
            if (companyNameText != null) {
                companyNameText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (morenAddr != null) {
                            // Protobuf messages are immutable, so the address is rebuilt with the
                            // trimmed company name; with no address yet, the typed text is not
                            // kept.
                            morenAddr = morenAddr.toBuilder().setFactoryname(s.toString().trim()).build();
                        }
                    }
                });
            }
        }
        // Runs on every initUI, so the fields show the current address again.
        showAddress();
    }

    /**
     * Opens the address book to pick the order's address.
     */
    public void chooseAddress(View view) {
        Intent intent = new Intent(this, MyAddressActivity.class);
        intent.putExtra("fromAct", true);
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    /**
     * True when every value is filled in and an address is chosen; also sets isfinish.
     */
    public boolean checkIsComplete(String... values) {
        lastChecked = values;
        // Starts from whether an address with a non-empty addr is set; any empty or null value
        // then makes it false, e.g. ("8:00", null) gives false.
        isfinish = morenAddr != null && !TextUtils.isEmpty(morenAddr.getAddr());
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                isfinish = false;
            }
        }
        return isfinish;
    }

    public void setNextStepColor(boolean isComplete) {
        if (isComplete) {
            nextStepText.setBackgroundResource(R.drawable.text_press_sel);
        } else {
            nextStepText.setBackgroundColor(GlobalContext.getResources().getColor(R.color.gray));
        }
    }

    private void setAddress(Homeclean.AddrInfo addrInfo) {
        morenAddr = addrInfo;
        showAddress();
        if (lastChecked != null) {
            // Uses the stored values, not fresh ones from the form.
            setNextStepColor(checkIsComplete(lastChecked));
        }
    }

    private void showAddress() {
        // Skipped before the views are bound or an address is known; addr and house address are
        // joined without a separator.
        if (contactEditText != null && morenAddr != null) {
            contactEditText.setText(morenAddr.getContactname());
            addressEditText.setText(morenAddr.getAddr() + morenAddr.getHouseaddr());
            phoneEditText.setText(morenAddr.getPhone());
            if (companyNameText != null) {
                companyNameText.setText(morenAddr.getFactoryname());
            }
        }
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Only fills in an address while none is chosen, so a late list response can't replace one
        // the user picked.
        if (returnedPbClass == Homeclean.CmdQueryAddrRsp.class && bizCode == 0 && morenAddr == null) {
            Homeclean.CmdQueryAddrRsp rsp = (Homeclean.CmdQueryAddrRsp) pbAns;
            Homeclean.AddrInfo chosen = null;
            for (Homeclean.AddrInfo addrInfo : rsp.getAddrInfoList()) {
                // Takes the first entry, then switches once to the first default: for [A, B
                // default, C default] it ends on B; an empty list chooses nothing.
                if (chosen == null || addrInfo.getIsDefault() && !chosen.getIsDefault()) {
                    chosen = addrInfo;
                }
            }
            if (chosen != null) {
                setAddress(chosen);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current address as it is.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            Homeclean.AddrInfo addrInfo = (Homeclean.AddrInfo) data.getSerializableExtra("customInfo");
            if (addrInfo != null) {
                setAddress(addrInfo);
            }
        }
    }
}
