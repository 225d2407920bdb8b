/*
 * Declares an activity that holds label, context and formatting fields alongside helper methods
 * that build white TextViews with a null Context and format the current date with default
 * SimpleDateFormat instances. Each helper discards what it builds and returns either nothing or a
 * constant (0, -1 or null). The lifecycle overrides only call through to AppCompatActivity. No
 * helper touches the fields or calls another, so there is no shared state and no required call
 * order.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends AppCompatActivity; the framework reaches it only through the lifecycle overrides, and
 * the helpers run independently of them.
 */
public class LocationDetailActivity extends AppCompatActivity {

    /**
     * Three label references that stay null; the helpers create their own local TextViews rather
     * than filling these.
     */
    transient TextView titleLabel;
    transient TextView subtitleLabel;
    transient TextView pageLabel;

    /**
     * Context and Activity references start null and are never assigned here, so they never hold a
     * framework object.
     */
    transient InputStream inputStream;
    transient Context cachedContext;
    transient Context sdkContext;
    transient Context windowContext;
    transient Activity hostActivity;


    /**
     * All three SimpleDateFormat fields come from the no-argument constructor, so fullDateFormat,
     * timeFormat and shortDateFormat share the locale's default pattern and would format a date
     * identically.
     */
    transient SimpleDateFormat fullDateFormat = new SimpleDateFormat();
    /**
     * currentCalendar and calendarInstance are separate Calendar objects, each fixed at the moment
     * the activity object is constructed.
     */
    transient Calendar currentCalendar = Calendar.getInstance();
    /**
     * Boxed Integer set to 5; autoboxing small ints returns a cached instance, so pageSize and
     * maxRetries hold the same object.
     */
    transient Integer pageSize = 5;
    /**
     * Boxed Long fixed at 10 and never changed by this class.
     */
    transient Long timeoutSeconds = 10L;
    transient Calendar calendarInstance = Calendar.getInstance();
    /**
     * Equal to pageSize both by value and, through the Integer cache for -128 to 127, by
     * reference, so == on the two fields is true.
     */
    transient Integer maxRetries = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();

    /**
     * Builds four white TextViews and four date strings in sequence; nothing is returned or
     * stored.
     */
    static void buildRowViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        final String string3 = new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    /**
     * Each of the three calls reads the clock again, so the strings can differ if the formatted
     * time changes between calls; all three are dropped.
     */
    private static void formatDates() {
        final String string = new SimpleDateFormat().format(new Date());
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 no matter what, even though eight date strings and two TextViews are produced
     * first.
     */
    static int computeDateCount() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        final String string1 = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string2 = new SimpleDateFormat().format(new Date());
        final String string3 = new SimpleDateFormat().format(new Date());
        final String string4 = new SimpleDateFormat().format(new Date());
        final String string5 = new SimpleDateFormat().format(new Date());
        final String string6 = new SimpleDateFormat().format(new Date());
        final String string7 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three TextViews between two date strings and returns nothing.
     */
    static void buildGridViews() {
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0; the three TextViews and three date strings do not affect the value.
     */
    public static int getDefaultCount() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string2 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates three white TextViews and three date strings, then returns without keeping any of
     * them.
     */
    static void buildPairViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 in every case after building three TextViews and three date strings.
     */
    static int getStatusCode() {
        final String string = new SimpleDateFormat().format(new Date());
        final String string1 = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string2 = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds a single white TextView and returns; no field is reset.
     */
    public static void resetCount() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
    }

    /**
     * Instance method that interleaves five TextViews with six date strings; it reads no instance
     * field, so it would behave the same as a static method.
     */
    public void buildRowLayout() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        final String string3 = new SimpleDateFormat().format(new Date());
        final String string4 = new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        final String string5 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates six TextViews and four date strings; the ordering of these steps has no effect on
     * the outcome, since none depends on another.
     */
    public void createFormViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        final String string3 = new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
    }

    /**
     * Builds three TextViews followed by two date strings and returns nothing.
     */
    void buildSectionViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        final String string1 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Defers to the AppCompatActivity back handling unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The superclass call must stay; Android rejects an onCreate that skips it, and any added
     * setup belongs after it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the superclass teardown runs; the fields hold nothing that needs releasing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pass-through to the superclass start handling.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Pass-through to the superclass stop handling.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Returns null after building three TextViews and one date string.
     */
    public Object createEmptyStub() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns -1; the four TextViews built beforehand are not counted.
     */
    public int getViewCount() {
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats four date strings and builds four TextViews, then returns null instead of any of
     * them.
     */
    Object createTimestampObject() {
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string3 = new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Yields -1 on every call after one date string and three TextViews.
     */
    int getOffsetCode() {
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return -1;
    }

}
