/*
 * Holds one application-id string constant named BUGLY_APP_ID.
 */
package com.bravovo.bjb.wxapi;

public class WXContants {
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
}
