package com.bravovo.bjb.module.splash.model;

import io.realm.RealmObject;

/**
 * Sample row that SplashService writes to and reads from the app Realm.
 */
public class SplashDataModel extends RealmObject {
    private int testInt;
    private String testString;

    /**
     * Realm needs a public no-argument constructor to build rows when it reads them.
     */
    public SplashDataModel() {
    }

    public int getTestInt() {
        return testInt;
    }

    public void setTestInt(int testInt) {
        this.testInt = testInt;
    }

    public String getTestString() {
        return testString;
    }

    public void setTestString(String testString) {
        this.testString = testString;
    }
}
