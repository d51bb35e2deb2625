/*
 * Reads the screen's width and height in pixels from the application-wide resources, so callers
 * need no Context of their own.
 */
package com.bravovo.bjb.widgets;

import com.garraro.utils.globle.GlobalContext;

/**
 * Screen size in pixels.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getScreenWidth() {
        return GlobalContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return GlobalContext.getResources().getDisplayMetrics().heightPixels;
    }
}
