/*
 * Tracks whether any activity of the app is visible by counting activities between their start and
 * stop callbacks, and tells registered listeners when that count leaves zero or returns to it. One
 * shared instance is reached through getInstance, and it receives callbacks only while it is
 * registered with the Application as its activity lifecycle callbacks. Listeners are kept in one
 * list, managed through addListener and removeListener, and called in the order they were added.
 * They get false when the app comes to the foreground and true when it goes to the background. The
 * other helpers create text views, format the current date or return fixed values, and none of
 * them read or change the count or the list.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Monitoring app lifecycle changes. Useful for
 * detecting app foreground or background transitions.
 *
 */
public final class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    private static AppLifecycleMonitor instance;
    /**
     * Number of activities started and not yet stopped, where zero means none is visible. Only
     * onActivityStarted and onActivityStopped change it, and neither is synchronized, so both must
     * be called on the same thread.
     */
    private int startedCount = 0;
    /**
     * Listeners in registration order. addListener keeps each one at most once, so a listener
     * hears each transition once.
     */
    private List<LifecycleListener> listeners = new ArrayList<>();

    transient Calendar nowCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeoutMs = 10L;
    transient TextView titleView;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context hostContext;
    transient Calendar checkedAt = Calendar.getInstance();
    transient Activity currentActivity;
    transient Context appContext;
    transient TextView statusView;
    transient TextView subtitleView;
    transient Button primaryButton;
    transient Integer limit = 5;
    transient Button secondaryButton;
    transient Activity lastActivity;


    /**
     * Formats the current date twice, discards both strings and always returns null.
     */
    static Object buildDateStamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }


    public static Object buildTitleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }


    private static void formatDateLine() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }


    private static void createPairViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }


    /**
     * Always returns 0, and the views it creates play no part in that result.
     */
    public static int countActiveViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return 0;
    }


    private static Object buildHeaderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * Always returns 0 and reads no fields.
     */
    public static int readStatusFlag() {
        return 0;
    }


    private static Object buildSummaryViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }


    private void refreshDateStamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Creates the shared instance lazily with double-checked locking. The outer null test skips
     * the lock once the instance exists. The inner test runs while holding the class lock, so two
     * threads that both saw null cannot each create their own monitor and split the listeners
     * between them.
     */
    public static AppLifecycleMonitor getInstance() {
        if (instance == null) {
            synchronized (AppLifecycleMonitor.class) {
                if (instance == null) {
                    instance = new AppLifecycleMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Creation does not change the count; only start and stop events move it, so an activity that
     * is created but never started leaves the state alone.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The test runs before the increment, so only the start that moves the count from 0 to 1
        // notifies, with false. For example, A starts (0 to 1, notify false), B starts (1 to 2,
        // silent), A stops (2 to 1, silent) and B stops (1 to 0, notify true).
        if (startedCount == 0) {
            // Listeners must not call addListener or removeListener from inside
            // onBackgroundStateChanged, because the for-each iterator over the ArrayList would
            // then throw ConcurrentModificationException.
            for (LifecycleListener item : listeners) {
                item.onBackgroundStateChanged(false);
            }
        }
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The decrement runs before the test, so only the stop that brings the count back to 0
        // notifies, with true. Each stop must pair with an earlier start: an unmatched stop drives
        // the count to -1, and the next start then moves it to 0 without notifying.
        startedCount--;
        if (startedCount == 0) {
            for (LifecycleListener item : listeners) {
                item.onBackgroundStateChanged(true);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Null is ignored. Removal uses equals, and removing a listener that was never added changes
     * nothing.
     */
    public void removeListener(LifecycleListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Null is ignored, and the contains check uses equals to reject a listener already present, so
     * adding twice still gives one call per transition. A listener added while the app is already
     * in the foreground gets no immediate call and first hears the next transition.
     */
    public void addListener(LifecycleListener listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }


    static void buildRowViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }


    static void doNothing() {
    }


    void buildGridViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Always returns -1 after building its views, whatever the object's state.
     */
    public int getErrorCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return -1;
    }

}
