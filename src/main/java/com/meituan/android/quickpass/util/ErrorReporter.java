package com.meituan.android.quickpass.util;

import android.util.Log;

/**
 * Records errors the screens catch and go on from.
 */
public final class ErrorReporter {

    private static final String TAG = "quickpass";

    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }
}
