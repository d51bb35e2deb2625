package com.bravovo.bjb.module.dailyclean.model;

import com.bravovo.bjb.protobuf.Homeclean;

/**
 * What the daily-clean form has filled in so far, held by DailyCleanModule for its view.
 */
public class DailyCleanInfo {
    /** The day, as ChooseTimeActivity gives it (MM月dd日). */
    public String date;
    /** The time slot, e.g. 08:00--10:00. */
    public String time;
    /** Hours of the visit. */
    public int hour = 2;
    /**
     * Null until one is picked; its denomination is in fen.
     */
    public Homeclean.CouponInfo coupon;
}
