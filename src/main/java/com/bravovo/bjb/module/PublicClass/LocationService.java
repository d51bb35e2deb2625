/*
 * Keeps one shared location client that reports network-first Baidu fixes in bd09ll coordinates
 * and turns each fix into a POI message. startGetLocation builds and starts the client with this
 * object as listener, onReceiveLocation replaces the stored POI on each fix, and getPoi returns
 * the latest one, or null until a first fix arrives. stopGetLocation only stops the client.
 */
package com.bravovo.bjb.module.PublicClass;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.utils.globle.GlobalContext;

/**定位服务，将定位结果保存为POI*/
public class LocationService implements BDLocationListener {
    private static final String TAG = "LocationService";

    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static LocationService instance = new LocationService();
    private LocationService(){}
    public static LocationService getInstance(){
        return instance;
    }
    private Context mContext;
    private LocationClient locationClient = null;
    private Homeclean.POI poi;

    public void startGetLocation(){
        // Each call builds and registers a new client on the application context, replacing the
        // reference to any earlier one.
        locationClient = new LocationClient(GlobalContext.getApplication());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);// 不打开gps

        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setIsNeedAddress(true);// 是否需要地址信息

        option.setIsNeedLocationPoiList(true);//是否需要POI结果

        option.setCoorType("bd09ll");
        option.disableCache(false);//启用缓存定位
        option.setPriority(LocationClientOption.NetWorkFirst); // 设置网络优先
        option.setProdName("保洁宝"); // 设置产品线名称
        option.setScanSpan(100000);//可选，设置发起定位请求的间隔，int类型，单位ms
        locationClient.setLocOption(option);

        locationClient.registerLocationListener(this);
        locationClient.start();
        // Asks for a fix right away instead of waiting for the first 100-second scan interval.
        locationClient.requestLocation();
    }

    public void stopGetLocation(){
        if (locationClient != null){
            locationClient.stop();
        }
    }

    public Homeclean.POI getPoi() {
        return poi;
    }

    //自定义LocationListener，实现onReceiveLocation方法就可以了
    @Override
    public void onReceiveLocation(BDLocation location) {

        if (location != null){
            // A whole new POI is built for each fix, so a field missing from this fix is absent
            // rather than kept from the previous one; X is longitude and Y latitude, narrowed to
            // float. A null location keeps the previous POI.
            Homeclean.POI.Builder poiBuilder = Homeclean.POI.newBuilder();
            poiBuilder.setX(((float) location.getLongitude()));
            poiBuilder.setY(((float)location.getLatitude()));
            if (!TextUtils.isEmpty(location.getProvince())){
                poiBuilder.setProvince(location.getProvince());
            }
            if (!TextUtils.isEmpty(location.getCity())){
                poiBuilder.setCity(location.getCity());
            }
            if (!TextUtils.isEmpty(location.getAddrStr())){
                poiBuilder.setAddress(location.getAddrStr());
            }
            if (!TextUtils.isEmpty(location.getBuildingName())){
                poiBuilder.setBusiness(location.getBuildingName());
            }
            poi = poiBuilder.build();

        }
    }
}
