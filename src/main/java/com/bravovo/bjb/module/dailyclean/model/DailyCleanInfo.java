package com.bravovo.bjb.module.dailyclean.model;

/**
 * What the daily-clean form has filled in so far, held by DailyCleanModule for its view.
 */
public class DailyCleanInfo {
}
