package com.bravovo.bjb.module.PublicClass;

import com.bravovo.bjb.module.dailyclean.ui.DailyCleanPayActivity;

/**
 * The booking-success page, as the order screens name it after an order is placed or paid.
 */
public class OrderCompleteActivity extends DailyCleanPayActivity {
}
