/*
 * Checks URL schemes by case-insensitive prefix, and treats only http and https as network URLs.
 */
package com.garraro.utils;

/**
 * URL相关工具类
 */
public final class URLUtils {
    private URLUtils() {

    }

    /**
     * 是否是网络URL（可以是 HTTP 或 HTTPS）
     */
    public static boolean isNetworkUrl(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }

        return isHttpUrl(url) || isHttpsUrl(url);
    }

    /**
     * 是否是 Http 的URL
     */
    public static boolean isHttpUrl(String url) {
        return url != null && url.length() > 6 && StringUtils.startsWithIgnoreCase(url, "http://");
    }

    /**
     * 是否是 Https 的URL
     */
    public static boolean isHttpsUrl(String url) {
        return url != null && url.length() > 7 && StringUtils.startsWithIgnoreCase(url, "https://");
    }
}
