/*
 * Registrations sit in a static map under caller-chosen keys. register fetches once and re-arms
 * one shared poll on the main-thread handler; the poll refetches every registration and re-arms
 * itself while any remain. unregister disposes that key's request and stops polling once the map
 * is empty.
 */
package com.meituan.android.quickpass.bus.realtime;

import android.os.Handler;
import android.os.Looper;

import com.meituan.android.bus.net.SchedulerProvider;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.RealTimeList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Keeps the screens that show live bus positions up to date: each registered key gets the
 * real-time lists of its lines at once and then every {@link #INTERVAL} ms, on the main thread,
 * until it is unregistered.
 */
public final class BusStatusManager {

    public interface Listener {

        void onError(int code, String message);

        void onRealTimeUpdate(List<RealTimeList> realTimeLists);
    }

    public static final long INTERVAL = 10000;

    private static final Map<String, Registration> registrations = new LinkedHashMap<>();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The Runnable is stored once so that removeCallbacks matches the instance that was posted; a
     * fresh method reference each time would not match.
     */
    private static final Runnable poll = BusStatusManager::poll;

    private BusStatusManager() {
    }

    /**
     * Replaces what was registered under the key.
     */
    public static void register(String key, List<BusLineDetail> lines, Listener listener) {
        unregister(key);
        Registration registration = new Registration(lines, listener);
        registrations.put(key, registration);
        fetch(registration);
        // Removing before posting keeps a single pending poll and restarts the interval; e.g. a
        // register 7 s into a cycle moves the next poll for every key to 10 s from now.
        handler.removeCallbacks(poll);
        handler.postDelayed(poll, INTERVAL);
    }

    public static void unregister(String key) {
        Registration registration = registrations.remove(key);
        if (registration != null && registration.request != null) {
            registration.request.dispose();
        }
        // Polling stops only when no key is left.
        if (registrations.isEmpty()) {
            handler.removeCallbacks(poll);
        }
    }

    private static void poll() {
        for (Registration registration : registrations.values()) {
            fetch(registration);
        }
        if (!registrations.isEmpty()) {
            handler.postDelayed(poll, INTERVAL);
        }
    }

    private static void fetch(Registration registration) {
        // A request still running is disposed, so its late answer cannot follow a newer one.
        if (registration.request != null) {
            registration.request.dispose();
        }
        StringBuilder lines = new StringBuilder();
        for (BusLineDetail line : registration.lines) {
            lines.append(lines.length() == 0 ? "" : ",").append(line.lineId).append('_').append(line.direction);
        }
        Listener listener = registration.listener;
        registration.request = RealTimeBusManager.getService().getRealTime(lines.toString())
                .compose(SchedulerProvider.getInstance().transformer())
                .subscribe(listener::onRealTimeUpdate, e -> listener.onError(
                        e instanceof HttpException ? ((HttpException) e).code() : -1, e.getMessage()));
    }

    private static class Registration {

        final List<BusLineDetail> lines;

        final Listener listener;

        Disposable request;

        Registration(List<BusLineDetail> lines, Listener listener) {
            this.lines = lines;
            this.listener = listener;
        }
    }
}
