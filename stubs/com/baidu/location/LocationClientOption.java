/* Stand-in for the Baidu location SDK's options. */
package com.baidu.location;

public class LocationClientOption {
    public static final int GpsFirst = 1;
    public static final int NetWorkFirst = 2;

    boolean openGps;
    int priority = NetWorkFirst;
    int scanSpan;

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setAddrType(String type) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    /**
     * The address options are ignored here, so fixes come without address parts, unlike the SDK.
     */
    public void setIsNeedAddress(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setCoorType(String type) {
    }

    public void disableCache(boolean disable) {
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProdName(String name) {
    }

    public void setScanSpan(int span) {
        scanSpan = span;
    }
}
