/*
 * Shows the six service entries of the home page as one compound view: the constructor inflates
 * its layout into itself and binds the entry fields, and a click on each entry starts a different
 * activity through the context given at construction. The first five entries pass an int extra
 * named "type" with values 1 to 5, and the sixth starts its activity with no extras.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.customservice.ui.CustomServiceActivity;
import com.bravovo.bjb.module.dailyclean.ui.DailyCleanActivity;
import com.bravovo.bjb.module.enterprise_page.ui.EnterPMonthlyActivity;
import com.bravovo.bjb.module.enterprise_page.ui.EnterPrisePageActivity;
import com.bravovo.bjb.module.enterprise_page.ui.EnterProShowActivity;
import com.bravovo.bjb.module.familymonthly.ui.FamilyMonthlyActivity;

public class HomeClassView extends LinearLayout {

    @Bind(R.id.mainpage_entry_one)
    RelativeLayout mainpageEntryOne;
    @Bind(R.id.mainpage_entry_two)
    RelativeLayout mainpageEntryTwo;
    @Bind(R.id.mainpage_entry_three)
    RelativeLayout mainpageEntryThree;
    @Bind(R.id.mainpage_entry_four)
    RelativeLayout mainpageEntryFour;
    @Bind(R.id.mainpage_entry_five)
    RelativeLayout mainpageEntryFive;
    @Bind(R.id.mainpage_entry_six)
    RelativeLayout mainpageEntrySix;


    private View mRoot;
    /**
     * Context used both to inflate the layout and to start every activity from onClick.
     */
    private Context mContext;

    public HomeClassView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the parent attaches the layout's views under this LinearLayout
        // and returns this view, so mRoot is the HomeClassView itself.
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.home_class_layout, this);
        // Binding mRoot therefore binds this object, looking the entries up among its newly
        // attached children; it must come after the inflate, or the required lookups fail.
        ButterKnife.bind(mRoot);
    }

    @OnClick({R.id.mainpage_entry_four, R.id.mainpage_entry_five, R.id.mainpage_entry_three, R.id.mainpage_entry_six, R.id.mainpage_entry_two, R.id.mainpage_entry_one})
    public void onClick(View view) {
        // Dispatches on the clicked view's ID; an ID not listed would fall through and do nothing,
        // though only the six bound entries route here.
        switch (view.getId()) {
            case R.id.mainpage_entry_one:  //日常保洁
                Intent dailyCleanIntent = new Intent(mContext, DailyCleanActivity.class);
                dailyCleanIntent.putExtra("type", 1);
                mContext.startActivity(dailyCleanIntent);
                break;
            case R.id.mainpage_entry_two:  //家庭包月
                Intent monthlyIntent = new Intent(mContext, FamilyMonthlyActivity.class);
                monthlyIntent.putExtra("type", 2);
                mContext.startActivity(monthlyIntent);
                break;
            case R.id.mainpage_entry_three:  //企业包月
                Intent entryMonthlyIntent = new Intent(mContext, EnterPMonthlyActivity.class);
                entryMonthlyIntent.putExtra("type", 3);
                mContext.startActivity(entryMonthlyIntent);
                break;
            case R.id.mainpage_entry_four:  //企业保洁
                Intent entryPageIntent = new Intent(mContext, EnterPrisePageActivity.class);
                entryPageIntent.putExtra("type", 4);
                mContext.startActivity(entryPageIntent);
                break;
            case R.id.mainpage_entry_five:  //保洁分类
                Intent customIntent = new Intent(mContext, CustomServiceActivity.class);
                customIntent.putExtra("type", 5);
                mContext.startActivity(customIntent);
                break;
            case R.id.mainpage_entry_six:
                // Unlike the other five cases, no "type" extra is put, so the started activity
                // receives none.
                Intent productShowIntent = new Intent(mContext, EnterProShowActivity.class);
                mContext.startActivity(productShowIntent);
                break;
        }
    }

}
