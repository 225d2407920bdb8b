package com.meituan.android.bus.scanqr;

/**
 * Scanner settings read when the camera is configured and resumed.
 */
final class ScanConfig {

    /**
     * Front light: {@link ScanMode#FIRST} on, {@link ScanMode#SECOND} automatic by the light
     * sensor, {@link ScanMode#THIRD} off.
     */
    static int lightMode = ScanMode.THIRD;

    static boolean autoFocus = true;

    static boolean disableContinuousFocus = true;

    static boolean disableExposure = true;

    static boolean invertScan = false;

    static boolean disableBarcodeSceneMode = true;

    static boolean disableMetering = true;
}
