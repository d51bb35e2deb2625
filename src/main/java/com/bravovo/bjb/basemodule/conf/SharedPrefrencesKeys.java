package com.bravovo.bjb.basemodule.conf;

/**
 * 此类记录了存放在SharedPrefrences中的键值名
 *
 */
public class SharedPrefrencesKeys {

    /**
     * 是否展示过了splash
     */
    public static final String SPLASH_SHOWED = "splash_showed";
}
