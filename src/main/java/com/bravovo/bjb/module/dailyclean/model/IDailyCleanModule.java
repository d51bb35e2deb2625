/*
 * Declares a getter and setter pair for one DailyCleanInfo.
 */
package com.bravovo.bjb.module.dailyclean.model;

public interface IDailyCleanModule {

    DailyCleanInfo getDailyCleanInfo();

    void setDailyCleanInfo(DailyCleanInfo dailyCleanInfo);

}
