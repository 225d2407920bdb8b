/*
 * Writes app and device cookies into the WebView CookieManager for a fixed list of host domains.
 * initCookie builds the standard set (platform, app version, SDK version, optional location,
 * network type, device id), and setWebViewCookies forwards cookies from the caller. Both pass each
 * cookie to setCookie, which writes it once per host using a Set-Cookie style string from
 * formatHttpCookie.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.meituan.android.bus.external.web.handler.auth.UserManager;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationWrap;

import java.net.HttpCookie;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@Keep
public final class CookieUtil {

    /**
     * Each cookie is written once per entry, in list order, with Domain set to that entry, so it
     * applies to that domain and its subdomains.
     */
    private static final List<String> ALL_HOST = Arrays.asList(".portal-one.example", ".portal-two.example", ".portal-three.example", ".portal-four.example");

    transient Activity cookieActivity;

    transient Activity cookieHostActivity;

    private CookieUtil() {

    }

    public static void formatDates() {
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static Object formatNow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void prepareLabels() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        TextView hh3 = new TextView(null);
        hh3.setText("12331");
        hh3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh4 = new TextView(null);
        hh4.setText("12331");
        hh4.setTextColor(Color.WHITE);
    }

    static Object emptyResult() {
        return null;
    }

    /**
     * Each setCookie call writes one cookie to every host before the next cookie starts.
     * UserManager.syncToken runs after the network cookie and before the deviceId cookie.
     */
    public static void initCookie(Context context) {
        setCookie(new HttpCookie("_utm_medium", "android"));
        setCookie(new HttpCookie("_utm_term", SystemInfoUtils.getAppVersionName(context)));
        setCookie(new HttpCookie("_sdk_version", "2.0.10"));
        String[] latAndLng = getLatAndLng(context);
        if (!TextUtils.isEmpty(latAndLng[0])
                || !TextUtils.isEmpty(latAndLng[1])) {
            // The value is "lat,lng,T" with T the current time in milliseconds, for example
            // 31.2,121.4,T. URL encoding turns that into 31.2%2C121.4%2CT, and the 3600 s max age
            // yields an Expires one hour ahead.
            HttpCookie latitude = new HttpCookie("latlng",
                    latAndLng[0] + "," + latAndLng[1] + ","
                            + System.currentTimeMillis());
            latitude.setMaxAge(3600L);
            setCookie(latitude);
        }
        setCookie(getNetworkCookie(context));
        UserManager.syncToken(context);
        setCookie(new HttpCookie("deviceId", DeviceUtil.deviceId(context)));
    }

    /**
     * Returns two elements, latitude at index 0 and longitude at index 1, each turned into text
     * with String.valueOf from the cached location.
     */
    private static String[] getLatAndLng(Context context) {
        BusLocationManager busLocationManager = BusLocationManager.getInstance(context);
        LocationWrap locationWrap = busLocationManager.getCache(context);
        String[] result = new String[2];
        result[0] = String.valueOf(locationWrap.getLat());
        result[1] = String.valueOf(locationWrap.getLng());
        return result;
    }

    /**
     * A null or empty list returns at once. Null elements are dropped by the null check in
     * setCookie.
     */
    public static void setWebViewCookies(List<HttpCookie> cookies) {
        if (cookies == null || cookies.size() <= 0) return;
        for (HttpCookie cookie : cookies) {
            setCookie(cookie);
        }
    }

    private static HttpCookie getNetworkCookie(Context context) {
        HttpCookie httpCookie = new HttpCookie("network", SystemInfoUtils
                .getNetworkTypeName(context.getApplicationContext()));
        // With a max age of 86400 s, formatHttpCookie adds an Expires 24 hours after now.
        httpCookie.setMaxAge(86400L);
        return httpCookie;
    }

    public static void setCookie(HttpCookie cookie) {
        CookieManager manager = null;
        // If getInstance throws, manager stays null and the cookie is skipped without any error
        // reaching the caller.
        try {
            manager = CookieManager.getInstance();
        } catch (Exception e) {

        }
        if (cookie != null && manager != null) {
            for (String host : ALL_HOST) {
                String cookieText = formatHttpCookie(host, cookie);
                // A failure on one host is swallowed and the loop moves on, so the remaining hosts
                // still get the cookie.
                if (!TextUtils.isEmpty(cookieText)) {
                    try {
                        manager.setCookie(host, cookieText);
                    } catch (Throwable e) {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Produces "name=value; Domain=host" followed by optional Path, Expires, Secure and HttpOnly
     * parts. Only a null cookie yields the empty string.
     */
    private static String formatHttpCookie(String host, HttpCookie cookie) {
        if (cookie == null)
            return "";
        String value = "";
        try {
            // The value is encoded as UTF-8 for URLs, for example "a b" becomes "a+b". If encoding
            // throws, the raw value is used instead.
            value = URLEncoder.encode(cookie.getValue(), "utf-8");
        } catch (Throwable e) {
            value = cookie.getValue();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(cookie.getName()).append("=").append(value);
        sb.append("; Domain=").append(host);
        if (!TextUtils.isEmpty(cookie.getPath())) {
            sb.append("; Path=").append(cookie.getPath());
        }
        // HttpCookie defaults max age to -1, so cookies that never call setMaxAge get no Expires
        // and stay session cookies.
        if (cookie.getMaxAge() > 0) {
            // US locale and GMT keep day and month names in English and the zone fixed, whatever
            // the device settings.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            sb.append("; Expires=")
                    .append(format.format(new Date(System.currentTimeMillis() + cookie
                            .getMaxAge() * 1000)));
        }
        if (cookie.getSecure()) {
            sb.append("; Secure");
        }
        // Only a cookie named "token" gets HttpOnly, which keeps it out of page scripts.
        if (TextUtils.equals("token", cookie.getName())) {
            sb.append("; HttpOnly");
        }
        return sb.toString();
    }

}
