package com.meituan.android.bus.tracker.log;

import android.util.Log;

public final class TTCLog {

    private static final String TAG = "TTCLog";

    private TTCLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
