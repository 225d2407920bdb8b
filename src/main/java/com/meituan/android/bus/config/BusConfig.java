package com.meituan.android.bus.config;

import com.meituan.android.bus.t.FlavorConfig;

/**
 * The city settings under the name the start-up code uses: every value is {@link FlavorConfig}'s
 * own static field, so a write through either name is seen through both.
 */
public final class BusConfig extends FlavorConfig {

    private BusConfig() {
    }

    /**
     * Debug pages are open in the test build.
     */
    public static boolean isDebugEnabled() {
        return isTestBuild();
    }
}
