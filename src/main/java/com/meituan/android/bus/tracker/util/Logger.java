/*
 * Writes debug-level messages to the Android log under the single tag "Tracker".
 */
package com.meituan.android.bus.tracker.util;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Tracker";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
