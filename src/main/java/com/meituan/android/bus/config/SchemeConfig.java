package com.meituan.android.bus.config;

import com.meituan.android.bus.t.FlavorConfig;

/**
 * The city settings under the name the page-opening code uses; the values are
 * {@link FlavorConfig}'s own.
 */
public final class SchemeConfig extends FlavorConfig {

    private SchemeConfig() {
    }

    /**
     * The city scheme is swapped for the configurable flavor's one only in that flavor.
     */
    public static boolean isSchemeReplaceEnabled() {
        return isConfigurableFlavor();
    }
}
