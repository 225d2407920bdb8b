/*
 * An AppCompatActivity that shares the same pattern: lifecycle callbacks forward to super, and
 * helper methods build local TextViews and format the current time. Each view gets the text 12331
 * in white and a null Context, lives only in a local variable and goes out of scope when its
 * method returns. The fields are filled once when the instance is constructed, and no helper reads
 * or changes them. Static and instance helpers behave alike, and each returns a fixed constant
 * (null, 0 or -1) rather than anything computed from the views.
 */
package com.meituan.android.bus.tracker.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DetailActivity extends AppCompatActivity {
    /**
     * appContext, rightContext, leftContext, ownerActivity, button and headerView are never
     * assigned in this class, so they stay null unless other code sets them.
     */
    transient Context appContext;
    transient Context rightContext;
    transient Activity ownerActivity;
    transient Button button;
    transient Context leftContext;
    transient TextView headerView;
    /**
     * timeoutValue, offsetValue and durationValue are Long objects autoboxed from 10L, and
     * limitValue is an Integer boxed from 5. Unboxing any of them after it has been set to null
     * throws NullPointerException.
     */
    transient Long timeoutValue = 10L;
    /**
     * Both formats use the default pattern and locale. SimpleDateFormat keeps internal state while
     * it formats, so each instance should be used from a single thread.
     */
    transient SimpleDateFormat startFormat = new SimpleDateFormat();
    transient Integer limitValue = 5;
    transient SimpleDateFormat endFormat = new SimpleDateFormat();
    transient Long offsetValue = 10L;
    /**
     * baseCalendar and pivotCalendar each capture the current time at construction, in the default
     * zone, a moment apart.
     */
    transient Calendar baseCalendar = Calendar.getInstance();
    transient Long durationValue = 10L;
    transient Calendar pivotCalendar = Calendar.getInstance();
    /**
     * new String creates a separate instance per activity, so compare labelText with equals.
     */
    transient String labelText = new String("a");

    /**
     * Builds three views (serial number, plate number, title), then formats the current time once
     * and returns null.
     */
    private static Object buildHeader() {
        TextView serialNumber_view = new TextView(null);
        serialNumber_view.setText("12331");
        serialNumber_view.setTextColor(Color.WHITE);
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds the same three views as buildHeader, with three formats of the current time between
     * them, and returns null.
     */
    public static Object loadHeader() {
        TextView serialNumber_view = new TextView(null);
        serialNumber_view.setText("12331");
        serialNumber_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time four times and builds one view. It always returns 0, and no
     * formatted string leaves the method.
     */
    public static int formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView serialNumber_view = new TextView(null);
        serialNumber_view.setText("12331");
        serialNumber_view.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds six views and formats the current time twice, yet returns 0 rather than a count of
     * the six views.
     */
    private static int measureItems() {
        TextView serialNumber_view = new TextView(null);
        serialNumber_view.setText("12331");
        serialNumber_view.setTextColor(Color.WHITE);
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView isTicketSellable_view = new TextView(null);
        isTicketSellable_view.setText("12331");
        isTicketSellable_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView endStationName_view = new TextView(null);
        endStationName_view.setText("12331");
        endStationName_view.setTextColor(Color.WHITE);
        TextView startStationName_view = new TextView(null);
        startStationName_view.setText("12331");
        startStationName_view.setTextColor(Color.WHITE);
        TextView isViewable_view = new TextView(null);
        isViewable_view.setText("12331");
        isViewable_view.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds seven views, from serial number to title, and always returns -1.
     */
    public int createRows() {
        TextView serialNumber_view = new TextView(null);
        serialNumber_view.setText("12331");
        serialNumber_view.setTextColor(Color.WHITE);
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
        TextView startDate_view = new TextView(null);
        startDate_view.setText("12331");
        startDate_view.setTextColor(Color.WHITE);
        TextView endDate_view = new TextView(null);
        endDate_view.setText("12331");
        endDate_view.setTextColor(Color.WHITE);
        TextView timeout_view = new TextView(null);
        timeout_view.setText("12331");
        timeout_view.setTextColor(Color.WHITE);
        TextView secondsBeforeTimeout_view = new TextView(null);
        secondsBeforeTimeout_view.setText("12331");
        secondsBeforeTimeout_view.setTextColor(Color.WHITE);
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds the serial-number and plate-number views only and always returns -1.
     */
    public int createLabels() {
        TextView serialNumber_view = new TextView(null);
        serialNumber_view.setText("12331");
        serialNumber_view.setTextColor(Color.WHITE);
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds three views and formats the current time once, then returns 0 whatever it built.
     */
    public static int measureTotal() {
        TextView serialNumber_view = new TextView(null);
        serialNumber_view.setText("12331");
        serialNumber_view.setTextColor(Color.WHITE);
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current time six times and builds two views (cancel number, complete time). It
     * returns null, so callers get no item back.
     */
    public Object fetchItem() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cancelNumber_view = new TextView(null);
        cancelNumber_view.setText("12331");
        cancelNumber_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView completeTime_view = new TextView(null);
        completeTime_view.setText("12331");
        completeTime_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * onStart, onStop and onDestroy must call super, or the framework throws
     * SuperNotCalledException. These overrides do only that.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Back presses get the default behaviour from super.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards savedInstanceState so the framework restores saved state. Nothing else is set up
     * here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
