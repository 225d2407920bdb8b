/*
 * Holds Android manifest permission names as string constants, grouped by area in nested classes.
 */
package com.meituan.android.bus;

public final class AppPermissions {

    public static final class NetworkPermissions {
        public static final String internet = "android.permission.INTERNET";
        public static final String accessWifiState = "android.permission.ACCESS_WIFI_STATE";
    }
}
