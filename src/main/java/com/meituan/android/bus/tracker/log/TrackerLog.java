package com.meituan.android.bus.tracker.log;

import android.util.Log;

public final class TrackerLog {

    private static final String TAG = "TrackerLog";

    private TrackerLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
