/*
 * Case-insensitive prefix test that gives false when either string is null.
 */
package com.garraro.utils;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWithIgnoreCase(String str, String prefix) {
        return str != null && prefix != null && str.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
