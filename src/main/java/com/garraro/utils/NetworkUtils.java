/*
 * Answers whether an active network is connected, and builds a "type:address" string from the
 * active network's type name and the first IPv4 address that is not loopback. isNetworkConnected
 * needs a non-null context; getIpInfo accepts null and still lists the interfaces when no network
 * is active.
 */
package com.garraro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state and the device's address, as sent in each request's envelope.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * "<network type>:<first non-loopback IPv4 address>", e.g. "WIFI:192.0.2.5"; parts unknown are
     * left empty.
     */
    public static String getIpInfo(Context context) {
        String type = "";
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null) {
            type = info.getTypeName();
        }
        String ip = "";
        try {
            // Interfaces are walked in the order the system lists them and the first matching
            // address wins, so a device with several IPv4 interfaces reports only one.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ip = address.getHostAddress();
                        return type + ":" + ip;
                    }
                }
            }
        } catch (Exception e) {
            // A failed lookup is only logged; the result keeps the type with an empty address,
            // such as "WIFI:".
            LogUtil.w("NetworkUtils", "no address: " + e.getMessage());
        }
        return type + ":" + ip;
    }
}
