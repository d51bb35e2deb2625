package com.bravovo.bjb.widgets;

import java.util.Calendar;

/**
 * Weekday labels for the date strip.
 */
public final class WeekDay {
    private static final String[] NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private WeekDay() {
    }

    /**
     * The weekday of the day offset + 1 days from today: the date strip passes i - 1 for the day
     * today + i.
     */
    public static String getWeekDayString(int offset) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, offset + 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so Sunday is index 0 of NAMES.
        return NAMES[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
