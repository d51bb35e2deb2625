package com.bravovo.bjb.module.PublicClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;

import java.util.Calendar;

/**
 * Picks a day; returns RESULT_OK with the int extras year, month (zero-based) and day.
 */
public class CalendarActivity extends BaseActivity {
    private final Calendar chosen = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity);
        final CalendarView calendarView = (CalendarView) findViewById(R.id.calendar_view);
        // Set once the week list is laid out: before that, the list keeps its first position,
        // counted from the default min date, and would show weeks decades ahead.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                // One second before now, so today stays selectable and earlier days do not.
                calendarView.setMinDate(System.currentTimeMillis() - 1000);
            }
        });
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // chosen starts at now, so pressing next without touching the calendar returns
                // today. The month stays zero-based, as CalendarView gives it.
                chosen.set(year, month, dayOfMonth);
            }
        });
        findViewById(R.id.next_step_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("year", chosen.get(Calendar.YEAR));
                intent.putExtra("month", chosen.get(Calendar.MONTH));
                intent.putExtra("day", chosen.get(Calendar.DAY_OF_MONTH));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("选择日期");
    }
}
