/*
 * Lets other code read and replace a screen's DailyCleanInfo.
 */
package com.bravovo.bjb.module.dailyclean.ui;

import com.bravovo.bjb.module.dailyclean.model.DailyCleanInfo;

public interface IDailyCleanView {
    void setDailyCleanInfo(DailyCleanInfo dailyCleanInfo);

    DailyCleanInfo getDailyCleanInfo();
}
