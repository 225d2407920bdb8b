/*
 * Tracks whether location updates keep arriving. Each fix marks a location as present and restarts
 * a 3000 ms timeout posted to the creating thread's Looper; if that timeout fires before the next
 * fix, the watcher marks itself timed out. Both transitions go to LocationCallback.onStateChanged,
 * with true for a timeout and false for a fresh fix. isActive combines the two flags.
 */
package com.meituan.android.bus.external.web.location;

import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.WorkerThread;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

@WorkerThread
class LocationWatcher implements LocationListener {

    private static final int TIMEOUT_MESSAGE = 987;
    transient TextView labelView;


    transient Integer retryCount = 5;
    transient String statusText = new String("a");
    private boolean hasLocation = false;
    private boolean timedOut = false;
    private LocationCallback callback;
    /**
     * Bound to Looper.myLooper(), so the constructing thread must have a Looper; the timeout and
     * the flag it sets are handled on that thread.
     */
    private Handler timeoutHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Other message ids are ignored; the null check covers a watcher built with a null
            // callback.
            if (msg.what == TIMEOUT_MESSAGE) {
                timedOut = true;
                if (callback != null) {
                    callback.onStateChanged(true, LocationWatcher.this);
                }
            }
        }
    };

    /**
     * The timeout is armed before any fix arrives, so a watcher that never receives a location
     * still reports a timeout after 3000 ms.
     */
    LocationWatcher(LocationCallback callback) {
        timeoutHandler.removeMessages(TIMEOUT_MESSAGE);
        timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, 3000);
        this.callback = callback;
    }

    Object createStatusObject() {
        final String string = new SimpleDateFormat().format(new Date());
        final String string1 = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string2 = new SimpleDateFormat().format(new Date());
        return null;
    }


    @Override
    public void onLocationChanged(Location location) {
        hasLocation = true;
        timedOut = false;
        // Removing first keeps a single pending timeout: fixes at 0 ms and 2000 ms push the
        // deadline from 3000 ms to 5000 ms.
        timeoutHandler.removeMessages(TIMEOUT_MESSAGE);
        timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, 3000);
        if (callback != null) {
            callback.onStateChanged(false, this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        hasLocation = true;
    }

    /**
     * Clears hasLocation without cancelling the timer, so isActive turns false at once while a
     * pending timeout can still reach the callback.
     */
    @Override
    public void onProviderDisabled(String provider) {
        hasLocation = false;
    }

    public void logLabel() {
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
    }

    /**
     * True only when a fix or an enabled provider has set hasLocation and no timeout has fired
     * since the last fix.
     */
    public boolean isActive() {
        return hasLocation && !timedOut;
    }

    interface LocationCallback {

        void onStateChanged(boolean timeOut, LocationListener locationListener);
    }
}
