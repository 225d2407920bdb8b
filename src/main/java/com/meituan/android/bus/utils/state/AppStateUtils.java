package com.meituan.android.bus.utils.state;

import android.content.Context;

import com.meituan.android.bus.utils.preferences.ProcessUtils;

/**
 * App state checks made before a tool opens a screen on its own.
 */
public final class AppStateUtils {

    private AppStateUtils() {
    }

    /**
     * A process in the background does not start screens.
     */
    public static boolean isLaunchBlocked(Context context) {
        return ProcessUtils.isInBackground(context);
    }
}
