/*
 * Holds compile-time constants for the build's version, type, flavor, application id and log tag;
 * as static final primitives and strings, their values are inlined into callers.
 */
package com.meituan.android.bus.external.web;

public final class BuildInfo {
    public static final String VERSION_NAME = "2.0.10";
    public static final int VERSION_CODE = 30;

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.meituan.android.bus.external.web";

    public static final boolean DEBUG_LOGGING = false;
    public static final String LOG_TAG = "TycheBus";

    public static final String FLAVOR = "app";
}
