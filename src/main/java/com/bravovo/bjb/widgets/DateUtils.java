/*
 * Converts between date strings and Unix time in seconds using a SimpleDateFormat pattern in the
 * default time zone and locale. A parse failure prints its stack trace and yields 0 or null.
 */
package com.bravovo.bjb.widgets;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static long getlongFromString(String dateString, String patternString) {
        SimpleDateFormat formatter;
        long second = 0;
        try {
            formatter = new SimpleDateFormat(patternString);
            Date date = formatter.parse(dateString);
            Long time = date.getTime();
            // Milliseconds to whole seconds, e.g. 1500 ms gives 1.
            second = time / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return second;
    }


    public static String getDateToString(long timestamp,String patternString) {
        // Seconds back to milliseconds for Date.
        Long temp =timestamp * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat(patternString);
        String date = sdf.format(new java.util.Date(temp));
        return date;
    }


    /**
     * Parses and then reformats with the same pattern, which normalises the text, e.g. pattern
     * "H:m" turns "09:05" into "9:5".
     */
    public  static String getDateFromString(String dateString, String patternString) {
        SimpleDateFormat formatter;
        String date = null;
        try {
            formatter = new SimpleDateFormat(patternString);
            Date value = formatter.parse(dateString);
            Long time = value.getTime();
            // getDateToString expects seconds
            date = getDateToString(time / 1000, patternString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
