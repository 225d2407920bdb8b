package com.meituan.android.bus.config;

import com.meituan.android.bus.t.FlavorConfig;

/**
 * The city settings under the name the splash and debug screens use; the values are
 * {@link FlavorConfig}'s own.
 */
public final class AppConfig extends FlavorConfig {

    private AppConfig() {
    }

    /**
     * Debug tools are on in the test build.
     */
    public static boolean isDebug() {
        return isTestBuild();
    }
}
