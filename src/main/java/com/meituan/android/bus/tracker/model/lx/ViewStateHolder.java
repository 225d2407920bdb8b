/*
 * A plain holder object, not an Android component. It carries context, view and timing fields with
 * boxed defaults, plus three Calendars captured when it is built. Its methods share none of that
 * state. Each creates TextViews that are never attached and formats the current time into strings
 * that are discarded, then returns -1, 0, null or nothing.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewStateHolder {
    /**
     * cacheTtl, delayMs, timeoutMs and pollMs start at 10; all fields are transient.
     */
    transient Long cacheTtl = 10L;
    /**
     * Context, view and Activity references start null and nothing in this class assigns them, so
     * readers must allow for null.
     */
    transient Context context;
    /**
     * The three Calendars are read one after another during construction, so they hold almost the
     * same instant, in declaration order.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient TextView titleView;
    transient TextView contentView;
    transient Button actionButton;
    transient Long delayMs = 10L;
    transient Activity activity;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long timeoutMs = 10L;
    /**
     * label and description are separate String objects with equal text.
     */
    transient String label = new String("a");
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Long pollMs = 10L;
    /**
     * limit, batchSize, pageSize and retryCount all default to 5.
     */
    transient Integer limit = 5;
    transient Activity ownerActivity;
    transient Integer batchSize = 5;
    transient String description = new String("a");
    transient Integer pageSize = 5;
    transient Integer retryCount = 5;

    /**
     * Returns -1 after five views and three date strings.
     */
    private int measureRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    /**
     * Two detached views; no result and no field change.
     */
    void refreshViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Static, so it needs no holder instance; it builds one view and drops it.
     */
    private static void clearViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Always returns null, whatever the two views and one date contain.
     */
    public Object fetchLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 regardless of the one format and one view.
     */
    public static int computeHeight() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Eight TextViews and five date strings, then 0; the count of steps never changes the result.
     */
    private static int computeWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        return 0;
    }
}
