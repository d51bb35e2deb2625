/*
 * Query codes are offset from 100, so JUST_TEST is 101 and QUERY_USER_INFO is 102.
 */
package com.garraro.base.database;

public final class QueryDBType {

    private static final int MIN_VALUE = 100;
    public static final int JUST_TEST = MIN_VALUE + 1;
    public static final int QUERY_USER_INFO = MIN_VALUE + 2;
}
