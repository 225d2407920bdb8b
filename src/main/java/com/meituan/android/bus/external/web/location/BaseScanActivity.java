package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Not an Activity: the tracker LocationServiceImpl runs for one LocationTask. It is created and
 * started on location-thread, asks GPS and network for updates on that thread, keeps the better
 * fix and hands it to the task's listener on the main thread. When the provider of the kept fix
 * goes silent for 3 s (LocationWatcher), that fix stops counting, so the other provider's next fix
 * is taken. A task that does not monitor ends after its first fix.
 */
@SuppressLint("MissingPermission")
class BaseScanActivity implements LocationWatcher.LocationCallback {

    private static final long MIN_TIME_MS = 1000;

    private final LocationTask task;
    private final Context appContext;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ProviderListener> listeners = new HashMap<>();
    private Location bestLocation;
    private volatile boolean stopped;

    BaseScanActivity(LocationTask task, Context appContext) {
        this.task = task;
        this.appContext = appContext;
        this.locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Must run on a thread with a Looper: updates and the watchers' timeouts come on it.
     */
    void start() {
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                ProviderListener listener = new ProviderListener(new LocationWatcher(this));
                listeners.put(provider, listener);
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0, listener, Looper.myLooper());
            }
        }
    }

    void stop() {
        stopped = true;
        for (ProviderListener listener : listeners.values()) {
            locationManager.removeUpdates(listener);
        }
    }

    @Override
    public void onStateChanged(boolean timeOut, LocationListener locationListener) {
        if (timeOut && bestLocation != null) {
            ProviderListener bestSource = listeners.get(bestLocation.getProvider());
            if (bestSource != null && bestSource.watcher == locationListener) {
                bestLocation = null;
            }
        }
    }

    private void onFix(Location location) {
        if (stopped || !BetterLocationChecker.isBetterLocation(location, bestLocation)) {
            return;
        }
        bestLocation = location;
        BusLocationManager.getInstance(appContext).updateCache(location);
        if (!task.isMonitor) {
            stop();
            BusLocationManager.getInstance(appContext).finish(task);
        }
        final Location fix = new Location(location);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (task.locationListener != null && (!stopped || !task.isMonitor)) {
                    task.locationListener.onLocationChanged(fix);
                }
            }
        });
    }

    /**
     * One provider's updates: each goes to the provider's watcher, then to the tracker.
     */
    private class ProviderListener implements LocationListener {

        private final LocationWatcher watcher;

        ProviderListener(LocationWatcher watcher) {
            this.watcher = watcher;
        }

        @Override
        public void onLocationChanged(Location location) {
            watcher.onLocationChanged(location);
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            watcher.onProviderEnabled(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            watcher.onProviderDisabled(provider);
        }
    }
}
