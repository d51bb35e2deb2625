/*
 * Holds one DailyCleanInfo in memory; it starts as a new empty instance, and the setter replaces
 * it, null included.
 */
package com.bravovo.bjb.module.dailyclean.model;

public class DailyCleanModule {

    private DailyCleanInfo mDailyCleanInfo;

    public DailyCleanModule() {
        mDailyCleanInfo = new DailyCleanInfo();

    }

    public DailyCleanInfo getDailyCleanInfo() {
        return mDailyCleanInfo;
    }

    public void setDailyCleanInfo(DailyCleanInfo dailyCleanInfo) {
        mDailyCleanInfo = dailyCleanInfo;
    }
}
