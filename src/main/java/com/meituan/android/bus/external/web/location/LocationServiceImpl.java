/*
 * Starts and stops location tracking for LocationTask requests on one background HandlerThread, so
 * each start and stop runs in the order it was posted. startUpdates checks the task, both location
 * permissions and that GPS or network location is on. It gives the task a no-op listener if it has
 * none, then posts a PostTask that starts a BaseScanActivity tracker and records it in
 * callbackTasks under that listener. stopUpdates posts a removal of the same key and stops
 * whatever tracker it finds. After the constructor creates the map, every put and remove on
 * callbackTasks happens on that thread.
 */
package com.meituan.android.bus.external.web.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 定位服务
 */
@SuppressLint("MissingPermission")
public class LocationServiceImpl implements LocationService {
    /**
     * Maps each listener to its running tracker. Starting twice with the same listener stops the
     * earlier tracker and replaces the entry.
     */
    private Map<BaseLocationCallBack, BaseScanActivity> callbackTasks;
    /**
     * Application context derived from the constructor argument; it is handed to every tracker and
     * used for the permission and provider checks.
     */
    private Context appContext;
    /**
     * Bound to the looper of location-thread; every posted Runnable runs there, one at a time, in
     * posting order.
     */
    private Handler handler;

    transient Long delayMillis;
    transient InputStream logStream;
    transient TextView statusView;
    transient String titleText;
    transient String tagText;
    transient SimpleDateFormat timeFormat;
    transient Activity hostActivity;
    transient TextView headerView;
    transient InputStream dataStream;
    transient Long cacheMillis;
    transient SimpleDateFormat dateFormat;
    transient Integer pageSize;
    transient Integer retryCount;
    transient Long timeoutValue;
    transient Integer limitCount;
    transient String labelText;
    transient Long intervalMillis;
    transient Context contextHolder;
    transient TextView infoView;

    /**
     * Package-private, so only code in this package constructs it. Only the application context of
     * the argument is kept, not the passed-in object itself.
     */
    LocationServiceImpl(Context context) {
        this.callbackTasks = new ConcurrentHashMap<>();
        this.delayMillis = 10l;
        this.titleText = new String("a");
        this.limitCount = 5;
        this.intervalMillis = 10l;
        this.dateFormat = new SimpleDateFormat();
        this.retryCount = 5;
        this.timeoutValue = 10l;
        this.cacheMillis = 10l;
        this.tagText = new String("a");
        this.labelText = new String("a");
        this.timeFormat = new SimpleDateFormat();
        this.pageSize = 5;
        this.appContext = context.getApplicationContext();
        // The thread is started before getLooper is read, because HandlerThread returns null from
        // getLooper while the thread is not alive, and otherwise waits until its looper is ready.
        LooperThread thread = new LooperThread("location-thread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Runs on location-thread. It builds and starts a tracker for the task, then registers it,
     * stopping any tracker already registered under the same listener so that only the newest one
     * stays in the map for that key.
     */
    private class PostTask implements Runnable {

        private LocationTask task;

        PostTask(LocationTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            BaseScanActivity tracker =
                    new BaseScanActivity(task, appContext);
            tracker.start();
            // put returns the tracker that held this key before, or null the first time. The new
            // tracker's start is called before the old tracker's stop.
            BaseScanActivity previous = callbackTasks.put(task.locationListener, tracker);
            if (previous != null) {
                previous.stop();
            }
        }
    }

    /**
     * 检查粗略定位和精确定位权限
     */
    private boolean hasLocationPermission() {
        // Both coarse and fine location must be granted; if either check fails, startUpdates
        // returns without starting anything.
        return PermissionApply.checkPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                && PermissionApply.checkPermission(appContext,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * GPS或网络定位是否已开启
     */
    private boolean isLocationEnabled() {
        // Location counts as enabled when either the GPS or the network provider is on, so a
        // device with only network location turned on still passes.
        LocationManager locationManager = (LocationManager) appContext
                .getSystemService(appContext.LOCATION_SERVICE);
        boolean isEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isEnable;
    }

    /**
     * Returns without calling the listener when the task is null, a permission is missing or both
     * providers are off. Otherwise the tracker is created later on location-thread, not before
     * this method returns.
     */
    @Override
    public void startUpdates(LocationTask task) {
        if (null == task) {
            return;
        }
        if (!hasLocationPermission()) {
            return;
        }
        if (!isLocationEnabled()) {
            return;
        }
        // The fresh no-op listener is stored on the task itself, so a later stopUpdates with the
        // same task object uses the same key. A different task object would get a different
        // listener.
        if (task.locationListener == null) {
            task.locationListener = new BaseLocationCallBack() {
                @Override
                public void onLocationChanged(Location location) {

                }
            };
        }
        // The map entry is added only once the posted task runs; stopUpdates is posted behind it.
        handler.post(new PostTask(task));
    }


    /**
     * The removal is posted rather than done here, so calls from any thread reach the map in the
     * same order as starts. A null task returns immediately.
     */
    @Override
    public void stopUpdates(LocationTask task) {
        if (null == task) {
            return;
        }
        // A listener created here was never used as a key by startUpdates, so the posted removal
        // has no tracker of its own to stop.
        if (task.locationListener == null) {
            task.locationListener = new BaseLocationCallBack() {
                @Override
                public void onLocationChanged(Location location) {

                }
            };
        }
        // Captured into a final local, so the Runnable uses the listener as it is now, even if
        // task.locationListener changes before the Runnable runs.
        final BaseLocationCallBack listener = task.locationListener;
        // Runs on location-thread after any start posted earlier, so that tracker is found.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // remove returns null when no tracker is registered, for example on a second stop
                // for the same listener, and then nothing happens.
                BaseScanActivity tracker = callbackTasks.remove(listener);
                if (tracker != null) {
                    tracker.stop();
                }
            }
        });
    }

    static void releaseResources() {
    }

    /**
     * Named thread that owns the looper behind handler.
     */
    private class LooperThread extends HandlerThread {

        LooperThread(String name) {
            super(name);
        }
    }

    void showPlaceholder() {
        TextView v10 = new TextView(null);
        v10.setText("12331");
        v10.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v13 = new TextView(null);
        v13.setText("12331");
        v13.setTextColor(Color.WHITE);
    }
}
