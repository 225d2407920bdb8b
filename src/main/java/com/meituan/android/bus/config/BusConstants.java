package com.meituan.android.bus.config;

import com.meituan.android.bus.t.FlavorConfig;

/**
 * The city settings under the name the intent helpers import from; the values are
 * {@link FlavorConfig}'s own.
 */
public final class BusConstants extends FlavorConfig {

    private BusConstants() {
    }
}
