package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 定位管理：按 key 登记定位任务，交给 LocationServiceImpl 执行，并保存最近一次较好的定位作为缓存
 */
@SuppressLint("MissingPermission")
public class BusLocationManager {

    private static volatile BusLocationManager instance;

    private final Context appContext;
    private final LocationService locationService;
    private final Map<Integer, List<LocationTask>> tasks = new ConcurrentHashMap<>();
    private volatile Location cache;

    private BusLocationManager(Context context) {
        appContext = context.getApplicationContext();
        locationService = new LocationServiceImpl(appContext);
    }

    public static BusLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BusLocationManager.class) {
                if (instance == null) {
                    instance = new BusLocationManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Starts the task and files it under key, so remove(key) can stop it later.
     */
    public void execute(int key, LocationTask task) {
        synchronized (tasks) {
            List<LocationTask> list = tasks.get(key);
            if (list == null) {
                list = new ArrayList<>();
                tasks.put(key, list);
            }
            list.add(task);
        }
        locationService.startUpdates(task);
    }

    /**
     * Stops every task filed under key.
     */
    public void remove(int key) {
        List<LocationTask> list;
        synchronized (tasks) {
            list = tasks.remove(key);
        }
        if (list != null) {
            for (LocationTask task : list) {
                locationService.stopUpdates(task);
            }
        }
    }

    /**
     * Stops every task whose id is the given one, whatever its key.
     */
    public void removeById(String id) {
        List<LocationTask> stopped = new ArrayList<>();
        synchronized (tasks) {
            for (List<LocationTask> list : tasks.values()) {
                for (Iterator<LocationTask> it = list.iterator(); it.hasNext(); ) {
                    LocationTask task = it.next();
                    if (TextUtils.equals(id, task.id)) {
                        it.remove();
                        stopped.add(task);
                    }
                }
            }
        }
        for (LocationTask task : stopped) {
            locationService.stopUpdates(task);
        }
    }

    /**
     * The best fix seen so far, else the best last known one of the enabled providers; the wrap
     * holds null when there is neither.
     */
    public LocationWrap getCache(Context context) {
        Location location = cache;
        if (location == null) {
            LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
            try {
                for (String provider : locationManager.getProviders(true)) {
                    Location lastKnown = locationManager.getLastKnownLocation(provider);
                    if (lastKnown != null && BetterLocationChecker.isBetterLocation(lastKnown, location)) {
                        location = lastKnown;
                    }
                }
            } catch (SecurityException ignored) {
                // no location permission: no cached fix
            }
        }
        return new LocationWrap(location);
    }

    /**
     * Called by the trackers with each fix they keep.
     */
    void updateCache(Location location) {
        if (BetterLocationChecker.isBetterLocation(location, cache)) {
            cache = location;
        }
    }

    /**
     * Called by a tracker whose task ended after its first fix.
     */
    void finish(LocationTask task) {
        synchronized (tasks) {
            for (List<LocationTask> list : tasks.values()) {
                list.remove(task);
            }
        }
        locationService.stopUpdates(task);
    }
}
