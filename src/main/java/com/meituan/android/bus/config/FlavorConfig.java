package com.meituan.android.bus.config;

/**
 * The city settings under the name the home tabs use; the values are
 * {@link com.meituan.android.bus.t.FlavorConfig}'s own.
 */
public final class FlavorConfig extends com.meituan.android.bus.t.FlavorConfig {

    private FlavorConfig() {
    }

    /**
     * The alternate flavor is the one with its own home tab style.
     */
    public static boolean isAlternateFlavor() {
        return hasCustomTabStyle();
    }
}
