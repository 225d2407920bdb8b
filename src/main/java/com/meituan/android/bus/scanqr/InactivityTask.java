/*
 * Finishes the given activity through runOnUiThread, so run may be called from any thread.
 */
package com.meituan.android.bus.scanqr;

import android.app.Activity;

/**
 * Closes the scanner after the inactivity timeout.
 */
final class InactivityTask implements Runnable {

    private final Activity activity;

    InactivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }
}
