package com.meituan.android.bus.tracker.log;

import android.util.Log;

public final class LifecycleLogger {

    private static final String TAG = "LifecycleLogger";

    private LifecycleLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
