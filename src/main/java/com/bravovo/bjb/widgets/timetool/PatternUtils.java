package com.bravovo.bjb.widgets.timetool;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public final class PatternUtils {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private PatternUtils() {
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNum(String number) {
        // Null gives false rather than an exception. Spaces or a country prefix fail the match.
        return number != null && PHONE.matcher(number).matches();
    }
}
