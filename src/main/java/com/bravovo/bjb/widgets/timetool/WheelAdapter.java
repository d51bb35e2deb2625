/*
 * Declares a source of indexed string items, their count and a maximum length.
 */
package com.bravovo.bjb.widgets.timetool;

public interface WheelAdapter {
    String getItem(int i);

    int getItemsCount();

    int getMaximumLength();
}
