/* Stand-in for Fresco's initializer: SimpleDraweeView needs no pipeline here. */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    private static boolean initialized;

    public static void initialize(Context context) {
        // Loads no pipeline.
        initialized = true;
    }

    public static boolean hasBeenInitialized() {
        return initialized;
    }
}
