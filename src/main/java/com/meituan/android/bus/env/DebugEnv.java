package com.meituan.android.bus.env;

import com.meituan.android.bus.t.FlavorConfig;

/**
 * The build flags under the name the debug screen uses; {@code isTestBuild()} is
 * {@link FlavorConfig}'s own.
 */
public final class DebugEnv extends FlavorConfig {

    private DebugEnv() {
    }
}
