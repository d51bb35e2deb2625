/*
 * List adapter for the user's saved addresses. getView fills a recycled row from one AddrInfo and
 * stores that record in the tags of the row's three controls. The inner ViewHolder reads the
 * record back from the tag of the tapped control to act on it. Modify starts NewAddressActivity
 * for a result. Delete asks for confirmation and then calls ItemDelClickListener.delClick.
 * Set-default rebuilds the record with isDefault true and passes it to modefyClick. Deleting and
 * setting the default are left to the listener, which the owner must set before those taps happen.
 */
package com.bravovo.bjb.module.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.SafeAdapter;
import com.bravovo.bjb.module.PublicClass.NewAddressActivity;
import com.bravovo.bjb.module.dailyclean.service.DailyCleanService;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.widgets.ConfirmDialog;
import com.garraro.utils.ToastUtils;

public class AddressAdapter extends SafeAdapter<Homeclean.AddrInfo> {

    private DailyCleanService dailyCleanService = DailyCleanService.getInstance();
    private MineService mineService = MineService.getInstance();

    /**
     * Used to inflate rows, start activities, show dialogs and show toasts. The modify action
     * casts it to Activity to call startActivityForResult, so it must be an Activity when that
     * action runs.
     */
    private Context mContext;

    public AddressAdapter(Context context) {
        mContext = context;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    private ItemOnClickListener itemOnClickListener;

    public void setItemDelClickListener(ItemDelClickListener itemDelClickListener) {
        this.itemDelClickListener = itemDelClickListener;
    }

    private ItemDelClickListener itemDelClickListener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Homeclean.AddrInfo customInfo = getItem(position);

        final ViewHolder viewHolder;
        // Recycling: a new row is inflated and its ViewHolder is stored in the view's tag, and
        // reused rows read the holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.address_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        viewHolder.addressName.setText(customInfo.getContactname());
        viewHolder.addressPhone.setText(customInfo.getPhone());
        // The street address and the house address are joined with no separator. For example "5
        // Main St" and "Room 3" become "5 Main StRoom 3".
        viewHolder.addressContent.setText(customInfo.getAddr() + customInfo.getHouseaddr());

        // GONE rather than INVISIBLE, so rows with no factory name take no space for that line.
        if (!TextUtils.isEmpty(customInfo.getFactoryname())) {
            viewHolder.factoryName.setVisibility(View.VISIBLE);
            viewHolder.factoryName.setText(customInfo.getFactoryname());
        } else {
            viewHolder.factoryName.setVisibility(View.GONE);
        }
        //是否选中
        if (customInfo.getIsDefault()) {
            viewHolder.addressChoose.setSelected(true);
            viewHolder.addressChoose.setText("默认地址");
        } else {
            viewHolder.addressChoose.setSelected(false);
            viewHolder.addressChoose.setText("设为默认");
        }

        // The tags are set again on every bind, so a tap on a reused row acts on the address it
        // shows now, not on one it showed earlier.
        viewHolder.addressModify.setTag(customInfo);
        viewHolder.addressDelete.setTag(customInfo);
        viewHolder.addressChoose.setTag(customInfo);

        //整个条目的点击
        if (itemOnClickListener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClickListener.itemClick(customInfo);
                }
            });
        }

        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.factory_name)
        TextView factoryName;
        @Bind(R.id.address_name)
        TextView addressName;
        @Bind(R.id.address_phone)
        TextView addressPhone;
        @Bind(R.id.address_content)
        TextView addressContent;
        @Bind(R.id.address_choose)
        TextView addressChoose;
        @Bind(R.id.address_delete)
        LinearLayout addressDelete;
        @Bind(R.id.address_modify)
        LinearLayout addressModify;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * One handler serves all three controls, and each case reads the AddrInfo from the tag of
         * the tapped view.
         */
        @OnClick({R.id.address_choose, R.id.address_modify, R.id.address_delete})
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.address_modify:
                    if (v.getTag() != null) {
                        Homeclean.AddrInfo customInfo = (Homeclean.AddrInfo) v.getTag();
                        Intent intent = new Intent(mContext, NewAddressActivity.class);
                        // Opens the editor in modify mode with the record passed under
                        // "customInfo". Request code 2 marks the result when it comes back to the
                        // hosting activity.
                        intent.putExtra("modify", true);
                        intent.putExtra("customInfo", customInfo);
                        ((Activity) mContext).startActivityForResult(intent, 2);
                    }
                    break;
                case R.id.address_delete:
                    if (v.getTag() != null) {
                        final Homeclean.AddrInfo customInfo = (Homeclean.AddrInfo) v.getTag();
                        // A default address cannot be deleted. The toast is shown and the method
                        // returns before any dialog is created.
                        if (customInfo.getIsDefault()) {
                            ToastUtils.show(mContext,"不能删除默认地址");
                            return;
                        }
                    }
                    ConfirmDialog dialog = ConfirmDialog.CreateDialog(mContext);
                    dialog.setHeadTitle("提示");
                    dialog.setContent("确定删除地址？");
                    // The left "取消" button and dismissal do nothing. Only the right "确定" button
                    // goes on to delete.
                    dialog.setListener("取消", "确定", new ConfirmDialog.IAlertDialogListener() {
                        @Override
                        public void leftButtonOnClick() {

                        }

                        @Override
                        public void rightButtonOnClick() {
                            // The record is read from the tag again when the user confirms, not
                            // when the dialog opens.
                            if (v.getTag() != null) {
                                Homeclean.AddrInfo customInfo = (Homeclean.AddrInfo) v.getTag();
                                itemDelClickListener.delClick(customInfo);
                            }
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    dialog.show();
                    break;
                case R.id.address_choose:
                    if (v.getTag() != null) {
                        Homeclean.AddrInfo addrInfo = (Homeclean.AddrInfo) v.getTag();
                        // A new builder is filled field by field instead of copying the original.
                        // Any AddrInfo field not copied here is missing from the record that is
                        // sent.
                        Homeclean.AddrInfo.Builder upAddr = Homeclean.AddrInfo.newBuilder();
                        upAddr.setIsDefault(true);
                        // Street and house address keep their own fields in the rebuilt record.
                        upAddr.setAddr(addrInfo.getAddr());
                        upAddr.setHouseaddr(addrInfo.getHouseaddr());
                        upAddr.setAddrID(addrInfo.getAddrID());
                        upAddr.setType(addrInfo.getType());
                        upAddr.setContactname(addrInfo.getContactname());
                        upAddr.setPhone(addrInfo.getPhone());
                        // An empty factory name is left unset instead of being set to an empty
                        // string.
                        if (!TextUtils.isEmpty(addrInfo.getFactoryname())) {
                            upAddr.setFactoryname(addrInfo.getFactoryname());
                        }

                        Homeclean.AddrInfo morenAdd = upAddr.build();
                        // Setting the default goes through the delete listener's modefyClick, so
                        // that one listener must handle both deleting and updating.
                        itemDelClickListener.modefyClick(morenAdd);
                    }
                    break;
            }
        }

    }

    /**
     * Called with the AddrInfo of a tapped row when the whole row is tapped.
     */
    public interface ItemOnClickListener {
        void itemClick(Homeclean.AddrInfo addrInfo);
    }

    /**
     * delClick runs after the user confirms a delete. modefyClick gets a rebuilt copy of the
     * record with isDefault set to true.
     */
    public interface ItemDelClickListener {
        void delClick(Homeclean.AddrInfo addrInfo);

        void modefyClick(Homeclean.AddrInfo addrInfo);
    }
}
