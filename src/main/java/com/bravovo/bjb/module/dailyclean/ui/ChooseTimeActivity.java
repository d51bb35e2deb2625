/*
 * Lets the user pick a day from the next seven days and a time slot of two or three hours, then
 * sends both back to the caller. onCreate reads any earlier date, slot and hour count from the
 * intent, and initUI builds the hour stepper, the slot grid and the day strip, preselecting the
 * earlier date or else tomorrow. Day taps (onClick), slot taps (adapter callback) and hour changes
 * each pass dateTime and the adapter's chooseTime to checkIsComplete, which sets isfinish and
 * drives the button color. OnClick then returns the date, the slot and the hour count with
 * RESULT_OK.
 */
package com.bravovo.bjb.module.dailyclean.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.widgets.AddSubtractTool;
import com.bravovo.bjb.widgets.ClickSimpleAdapter;
import com.bravovo.bjb.widgets.MultiScroll;
import com.bravovo.bjb.widgets.MyGridView;
import com.bravovo.bjb.widgets.WeekDay;
import com.garraro.utils.ToastUtils;
import com.garraro.utils.globle.GlobalContext;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：选择用工时间Activity
 */
public class ChooseTimeActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.global_leftbtn)
    ImageView GlobalLeftbtn;
    @Bind(R.id.server_money_text)
    TextView serverMoneyText;
    @Bind(R.id.gview)
    MyGridView gView;
    @Bind(R.id.scroll_view)
    MultiScroll scrollView;
    @Bind(R.id.add_sub_layout)
    LinearLayout addSubLayout;
    @Bind(R.id.next_step_text)
    TextView nextStepText;
    @Bind(R.id.scroll_ll)
    LinearLayout scrollLl;
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.global_title)
    TextView GlobalTitle;
    @Bind(R.id.global_more)
    ImageView GlobalMore;

    /**
     * Reused as the result intent; extras are put on it only in OnClick.
     */
    private Intent intent = new Intent();
    /**
     * Written only by checkIsComplete; it is true when both a day and a slot are chosen, and it
     * gates OnClick.
     */
    private boolean isfinish;//是否完成完完整选择
    /**
     * Hour count: 2 unless the starting intent supplies one, and handed to the stepper in initUI.
     */
    int num = 2; // 默认工作两个小时
    /**
     * True while the day strip should auto-center the preselected date; it is set when the
     * activity opens with extras and cleared by the first day tap, so later layouts stop scrolling
     * the strip.
     */
    private boolean isclick; // 判断是否是点击的item

    private ClickSimpleAdapter sim_adapter;//适配器
    private List<Map<String, Object>> data_list;//gView数据

    /**
     * Compared by equals with each day item's date text, so it must use the same MM月dd日 form.
     */
    private String dateTime; //日历的时间
    /**
     * Slot string passed in by the caller; it is used only to preselect the adapter's last choice.
     */
    private String hourTime; //选择的小时时间

    WindowManager wm;

    AddSubtractTool addSubTool;

    /**
     * 获取GridView的list
     */
    public List<Map<String, Object>> getData(int hour) {
        if (hour == 2) {
            for (int i = 0; i < times.length; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("time", times[i]);
                data_list.add(map);
            }
        } else if (hour == 3) {
            for (int i = 0; i < times_three.length; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("time", times_three[i]);
                data_list.add(map);
            }
        }


        return data_list;
    }

    /**
     * initGridView data
     */
    private String times[] = {
            "08:00--10:00", "08:30--10:30", "09:00--11:00", "09:30--11:30",
            "10:00--12:00", "10:30--12:30", "11:00--13:00", "11:30--13:30",
            "12:00--14:00", "12:30--14:30", "13:00--15:00", "13:30--15:30",
            "14:00--16:00", "14:30--16:30", "15:00--17:00", "15:30--17:30",
            "16:00--18:00", "16:30--18:30", "17:00--19:00", "17:30--19:30",
    };

    /**
     * Three-hour slots with the same 08:00 to 17:30 starts as times, so both tables have 20 rows
     * in matching positions.
     */
    private String times_three[] = {
            "08:00--11:00", "08:30--11:30", "09:00--12:00", "09:30--12:30",
            "10:00--13:00", "10:30--13:30", "11:00--14:00", "11:30--14:30",
            "12:00--15:00", "12:30--15:30", "13:00--16:00", "13:30--16:30",
            "14:00--17:00", "14:30--17:30", "15:00--18:00", "15:30--18:30",
            "16:00--19:00", "16:30--19:30", "17:00--20:00", "17:30--20:30",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_time_activity);

        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        ButterKnife.bind(this);

        // When extras are present, the date, the slot and INTENT_HOUR are all read; the hour is
        // unboxed to int, so a caller that sends extras must include INTENT_HOUR or the cast
        // throws.
        if (getIntent().getExtras() != null) {
            dateTime = (String) getIntent().getExtras().get(DailyCleanActivity.INTENT_CHOOSE_DATE);
            hourTime = (String) getIntent().getExtras().get(DailyCleanActivity.INTENT_CHOOSE_TIME);
            num = (int) getIntent().getExtras().get(DailyCleanActivity.INTENT_HOUR);

            // Asks the day strip to scroll the restored date into view once it has been laid out.
            isclick = true;
        }
    }

    @Override
    public void initUI() {
        super.initUI();

        String from[] = {"time"};
        int to[] = {R.id.time_quantum};

        // The stepper is built with 2 and 3, the only hour values getData fills rows for, and it
        // starts at num.
        addSubTool = new AddSubtractTool(this, 2, 3, "小时");
        addSubTool.setNum(num);
        // On an hour change the list is refilled in place and the chosen slot is reset, because no
        // slot string in one table matches any in the other; completeness and the button color are
        // then recomputed before the grid redraws.
        addSubTool.setNumChangeListener(new AddSubtractTool.NumChangeListener() {
            @Override
            public void numChangeListen() {
                data_list.clear();
                getData(addSubTool.num);
                sim_adapter.chooseTime = "";
                sim_adapter.setmSelectorViewFalse();
                setNextStepColor(checkIsComplete(dateTime, sim_adapter.chooseTime));

                sim_adapter.notifyDataSetChanged();
            }
        });
        addSubLayout.addView(addSubTool);

        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();

        data_list = new ArrayList<>();
        sim_adapter = new ClickSimpleAdapter(this, getData(addSubTool.num), R.layout.choose_time_item, from, to, ClickSimpleAdapter.TIME_CLICK_TYPE);

        // Only a non-empty slot from the caller is marked as the adapter's previous choice.
        if (!TextUtils.isEmpty(hourTime)) {
            sim_adapter.setLastChoose(hourTime);
        }

        gView.setAdapter(sim_adapter);

        GlobalTitle.setText("选择用工时间");

        scrollLl.removeAllViews();

        // Seven day items, from i = 1 (tomorrow) to i = 7; each gets its date by adding i days to
        // today.
        for (int i = 1; i < 8; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.horizontal_list_item, null);
            TextView weekTv = (TextView) view.findViewById(R.id.id_week_time);
            TextView dateTv = (TextView) view.findViewById(R.id.id_date_time);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, i);
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            String date = sdf.format(cal.getTime());
            dateTv.setText(date);

            // No date came from the caller, so tomorrow is selected and styled, and dateTime is
            // derived from it.
            if (TextUtils.isEmpty(dateTime)) {
                if (i == 1) {

                    view.setSelected(true);
                    view.findViewById(R.id.tri_image).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.id_week_time)).setTextColor(GlobalContext.getResources().getColor(R.color.white));
                    ((TextView) view.findViewById(R.id.id_date_time)).setTextColor(GlobalContext.getResources().getColor(R.color.white));
                    int m = cal.get(Calendar.MONTH);
                    int d = cal.get(Calendar.DAY_OF_MONTH);

                    weekTv.setText("明天");

                    // Calendar months are zero-based, hence the +1; with two-digit padding, 5
                    // March gives 03月05日, the same text SimpleDateFormat put in the item, so later
                    // equality checks on dateTime match.
                    m = m + 1;
                    DecimalFormat df = new DecimalFormat("00");
                    String mString = df.format(m);
                    String dString = df.format(d);
                    dateTime = mString + "月" + dString + "日";
                } else if (i == 2) {
                    weekTv.setText("后天");
                } else {
                    weekTv.setText(WeekDay.getWeekDayString(i - 1));
                }
            } else {
                // A date came from the caller, so the item whose text equals it is selected
                // instead.
                if (i == 1) {
                    weekTv.setText("明天");
                } else if (i == 2) {
                    weekTv.setText("后天");
                } else {
                    weekTv.setText(WeekDay.getWeekDayString(i - 1));
                }

                final View parent = (View) dateTv.getParent().getParent();

                if (dateTv.getText().toString().equals(dateTime)) {
                    parent.setSelected(true);
                    ((TextView) parent.findViewById(R.id.id_week_time)).setTextColor(GlobalContext.getResources().getColor(R.color.white));
                    ((TextView) parent.findViewById(R.id.id_date_time)).setTextColor(GlobalContext.getResources().getColor(R.color.white));
                    parent.findViewById(R.id.tri_image).setVisibility(View.VISIBLE);

                    // An item's screen position is known only after layout, so centering waits for
                    // a global layout pass; the listener stays registered, so it runs on each
                    // layout while isclick is true.
                    parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 将选中的日期项滚动到屏幕中间
                            int[] ary = new int[2];
                            parent.getLocationOnScreen(ary);

                            int l = parent.getLeft();
                            int r = parent.getRight();

                            int m = (r - l) / 2;

                            int locWay = ary[0] + m;

                            int k = wm.getDefaultDisplay().getWidth();

                            int cw = k / 2;

                            if (isclick) {
                                // Scrolls by the item's center minus half the screen width: an
                                // item at x 500 that is 200 wide has its center at 600, so on a
                                // 1080-wide screen the strip moves 600 - 540 = 60 px.
                                hscrollview.smoothScrollBy(locWay - cw, 0);
                            }
                        }
                    });
                }
            }

            view.setOnClickListener(this);
            // The tag holds the same date text, which onClick reads back as dateTime.
            view.setTag(date);
            scrollLl.addView(view);
        }

        // Slot taps only re-run the completeness check; the chosen slot itself lives in
        // sim_adapter.chooseTime.
        sim_adapter.setTimeClickListener(new ClickSimpleAdapter.TimeClickListener() {
            @Override
            public void timeClick() {
                setNextStepColor(checkIsComplete(dateTime, sim_adapter.chooseTime));
            }
        });
    }

    @OnClick(R.id.next_step_text)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.next_step_text:
                if (isfinish) {
                    if (dateTime != null) {
                        if (sim_adapter != null) {
                            if (sim_adapter.chooseTime != null) {
                                intent.putExtra(DailyCleanActivity.INTENT_CHOOSE_DATE, dateTime);
                                intent.putExtra(DailyCleanActivity.INTENT_CHOOSE_TIME, sim_adapter.chooseTime);
                                intent.putExtra(DailyCleanActivity.INTENT_HOUR, addSubTool.num);

                                setResult(RESULT_OK, intent);
                            }
                        }
                    }
                    finish();
                } else {
                    ToastUtils.show(this, "请完善时间");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

        // Stops the preselect layout listener from re-centering its date on later layouts.
        isclick = false;

        int k = wm.getDefaultDisplay().getWidth();

        int cw = k / 2;

        for (int i = 0; i < scrollLl.getChildCount(); i++) {
            scrollLl.getChildAt(i).setSelected(false);
            scrollLl.getChildAt(i).findViewById(R.id.tri_image).setVisibility(View.GONE);
            ((TextView) scrollLl.getChildAt(i).findViewById(R.id.id_week_time)).setTextColor(GlobalContext.getResources().getColor(R.color.C4));
            ((TextView) scrollLl.getChildAt(i).findViewById(R.id.id_date_time)).setTextColor(GlobalContext.getResources().getColor(R.color.C4));
        }

        // 将点击的日期项滚动到屏幕中间
        int[] ary = new int[2];
        v.getLocationOnScreen(ary);

        int l = v.getLeft();
        int r = v.getRight();

        int m = (r - l) / 2;

        int locWay = ary[0] + m;

        hscrollview.smoothScrollBy(locWay - cw, 0);

        v.setSelected(true);
        v.findViewById(R.id.tri_image).setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.id_week_time)).setTextColor(GlobalContext.getResources().getColor(R.color.white));
        ((TextView) v.findViewById(R.id.id_date_time)).setTextColor(GlobalContext.getResources().getColor(R.color.white));

        dateTime = (String) v.getTag();

        setNextStepColor(checkIsComplete(dateTime, sim_adapter.chooseTime));
    }

    /**
     * Uses the selector background when the choice is complete and plain gray otherwise.
     */
    public void setNextStepColor(boolean isCommplete) {
        if (isCommplete) {
            nextStepText.setBackgroundResource(R.drawable.text_press_sel);
        } else {
            nextStepText.setBackgroundColor(GlobalContext.getResources().getColor(R.color.gray));
        }
    }

    /**
     * Complete only when both strings are non-null and non-empty; the result is also stored in
     * isfinish, so each call changes what OnClick allows.
     */
    private boolean checkIsComplete(String dateTime, String hourTime) {
        if (TextUtils.isEmpty(dateTime) || TextUtils.isEmpty(hourTime)) {
            isfinish = false;
        } else {
            isfinish = true;
        }

        return isfinish;
    }
}
