/*
 * Compile-time build constants for this package's flavor, version and flags; as static final
 * primitives and strings they are inlined into any class that reads them.
 */
package com.meituan.android.bus;

public final class BuildInfo {

    public static final String applicationId = "com.meituan.android.bus.yanan";
    public static final String buildType = "release";
    public static final String flavor = "yanan";
    public static final int flavorId = 1;
    public static final int versionCode = 100000200;
    public static final String versionName = "1.0.2";
    public static final String displayName = "延安";
    public static final int buildNumber = 356;
    /**
     * Debug and logging switches are both false in this build.
     */
    public static final boolean debugEnabled = false;
    public static final boolean logEnabled = false;
    public static final String revision = "9513ade0a4";
}
