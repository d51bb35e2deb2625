/*
 * Connects a view to a DailyCleanModule it creates itself: saving writes the info into the module,
 * and fetching pushes the module's current info to the view instead of returning it.
 */
package com.bravovo.bjb.module.dailyclean.service;

import com.bravovo.bjb.module.dailyclean.model.DailyCleanInfo;
import com.bravovo.bjb.module.dailyclean.model.DailyCleanModule;
import com.bravovo.bjb.module.dailyclean.ui.IDailyCleanView;

public class DailyCleanPresenter {

    private IDailyCleanView mIDailyCleanView;
    private DailyCleanModule mDailyCleanModule;

    public DailyCleanPresenter(IDailyCleanView iDailyCleanView) {
        mIDailyCleanView = iDailyCleanView;
        mDailyCleanModule = new DailyCleanModule();

    }

    public void saveDailyCleanInfo(DailyCleanInfo dailyCleanInfo) {
        mDailyCleanModule.setDailyCleanInfo(dailyCleanInfo);
    }

    /**
     * Before any save, the view gets the empty info the module made in its constructor.
     */
    public void getDailyCleanInfo() {
        mIDailyCleanView.setDailyCleanInfo(mDailyCleanModule.getDailyCleanInfo());
    }
}
