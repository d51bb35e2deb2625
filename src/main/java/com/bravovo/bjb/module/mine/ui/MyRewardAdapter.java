/*
 * Renders one Homeclean.Reward per list row for the reward screen. getView reuses the recycled row
 * when ListView passes one; otherwise it inflates reward_adapter_layout and stores a ViewHolder in
 * its tag. It then writes the month and four labelled figures into the holder's text views.
 */
package com.bravovo.bjb.module.mine.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.SafeAdapter;
import com.bravovo.bjb.protobuf.Homeclean;

public class MyRewardAdapter extends SafeAdapter<Homeclean.Reward> {

    private Context mContext;

    public MyRewardAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Homeclean.Reward master = getItem(position);
        // A new holder is made only for a freshly inflated row. Recycled rows already carry theirs
        // in the tag, so the getTag lookup below serves both paths.
        if (null == convertView) {
            // With a null parent, the layout params on the XML root are not applied to the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.reward_adapter_layout, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.dateText.setText(master.getYearMonth());
        // Each label is followed by the value as string concatenation prints it; an int salary of
        // 3500, for example, shows as the label followed by 3500. The trailing empty string adds
        // nothing.
        holder.idGongzi.setText("工资:"+master.getSalary()+"");
        holder.ddtichen.setText("介绍分红:"+master.getOrderReward()+"");
        holder.bjytichen.setText("保洁员提成:"+master.getCleanerReward()+"");
        holder.xiaoshishu.setText("小时数"+master.getServiceHours()+"");
        return convertView;
    }
    
    /**
     * Caches the row's five text views. Its constructor binds them through ButterKnife, which
     * looks up MyRewardAdapter$ViewHolder$$ViewBinder by name.
     */
    static class ViewHolder {
        @Bind(R.id.date_text)
        TextView dateText;
        @Bind(R.id.id_gongzi)
        TextView idGongzi;
        @Bind(R.id.ddtichen)
        TextView ddtichen;
        @Bind(R.id.xiaoshishu)
        TextView xiaoshishu;
        @Bind(R.id.bjytichen)
        TextView bjytichen;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
