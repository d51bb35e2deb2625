/*
 * Stand-in for the Baidu location SDK's client: a fix comes from the platform's LocationManager
 * (its last known network or GPS location) when it has one, delivered on the main looper.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Unlike the SDK, only the platform's last known fix is used here. It carries no address and
     * is not converted to the coordinate type that was set. Also, start does not locate on its
     * own, and scanSpan brings no repeated callbacks.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return 2;
        }
        Location last = null;
        List<String> providers = new ArrayList<>();
        providers.add(LocationManager.NETWORK_PROVIDER);
        if (option.openGps || option.priority == LocationClientOption.GpsFirst) {
            providers.add(0, LocationManager.GPS_PROVIDER);
        }
        for (String provider : providers) {
            try {
                last = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                last = null;
            }
            if (last != null) {
                break;
            }
        }
        if (last == null) {
            return 2;
        }
        final BDLocation location = new BDLocation();
        location.latitude = last.getLatitude();
        location.longitude = last.getLongitude();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
