/*
 * Compile-time flags and limits grouped into nested constant holders.
 */
package com.garraro.utils.globle;

public final class GlobalSettings {

    public final static class App {
        /**
         * This is a compile-time constant, so javac inlines it into callers, and changing it
         * requires recompiling them.
         */
        public static final boolean IS_DEBUG = true;
        public static final int APP_ID = 0;
        public static final String APP_NAME = "jiajieshi";
    }

    public final static class Wns {
        public static final int REQUEST_TIMEOUT = 5000;
    }
}
