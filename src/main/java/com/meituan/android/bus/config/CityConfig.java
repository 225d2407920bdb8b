package com.meituan.android.bus.config;

import com.meituan.android.bus.t.FlavorConfig;

/**
 * The city settings under the name the network layer uses; the values are {@link FlavorConfig}'s
 * own.
 */
public final class CityConfig extends FlavorConfig {

    private CityConfig() {
    }
}
