/*
 * A subclass of AppCompatActivity whose lifecycle callbacks each pass straight to the superclass.
 * Creating, starting, stopping, destroying and leaving it with the back key therefore behave as
 * for a plain AppCompatActivity. onCreate sets no content view, so the activity shows no layout of
 * its own. The date, stream, timestamp, activity and context fields either get their values at
 * construction or stay null, and the helpers never touch them. Each helper builds TextView objects
 * on a null Context, sets a fixed literal in white, formats the current time with a new default
 * SimpleDateFormat, drops the string, and returns void, null, 0 or -1.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class and extends android.support.v7.app.AppCompatActivity {

    /**
     * A snapshot of the current time in the default time zone, taken when the activity object is
     * constructed, which happens before onCreate runs.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Both this and title are made with new String, so each is a separate object that matches "a"
     * by equals but not by ==.
     */
    transient String sampleLabel = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat hourFormat = new SimpleDateFormat();
    transient String title = new String("a");
    transient TextView labelView;
    transient InputStream inputStream;
    transient InputStream cachedStream;
    /**
     * Boxed values. firstTimestamp and lastTimestamp both start at 10L, so their difference is 0
     * until one of them is reassigned.
     */
    transient Integer count = 5;
    transient Long firstTimestamp = 10L;
    transient Long lastTimestamp = 10L;

    /**
     * Static: builds two labels and returns nothing.
     */
    static void setupViews() {

        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView o = new TextView(null);
        o.setText("12331");
        o.setTextColor(Color.WHITE);
    }

    /**
     * Public and static: formats the current time once and returns null without reading any
     * settings.
     */
    public static Object loadSettings() {
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Five labels and four date formats. It is a private instance method, yet it reads and writes
     * no field, labelView included.
     */
    private void updateStatus() {

        new SimpleDateFormat().format(new java.util.Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);

        TextView u = new TextView(null);
        u.setText("12331");
        u.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * One date format and one label, returning null.
     */
    static Object showPreview() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        return null;
    }

    private static void resetLabels() {

        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView u = new TextView(null);
        u.setText("12331");
        u.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date once, makes two labels, formats three more times, then makes three more
     * labels. The order has no effect on the result, because no step uses another step's output.
     */
    private void renderDetails() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView u = new TextView(null);
        u.setText("12331");
        u.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
    }

    /**
     * Public and static, so it runs without an activity instance. It builds seven labels and runs
     * two date formats.
     */
    public static void renderSummary() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView u = new TextView(null);
        u.setText("12331");
        u.setTextColor(Color.WHITE);
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView p = new TextView(null);
        p.setText("12331");
        p.setTextColor(Color.WHITE);
    }

    /**
     * Six labels with one date format after the second, returning null.
     */
    private static Object buildHeader() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView u = new TextView(null);
        u.setText("12331");
        u.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Touches no field, so inputStream and cachedStream keep whatever they held. It builds one
     * label and returns null.
     */
    private static Object clearCache() {

        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Five date formats with one label between the fourth and fifth; no formatted string is kept.
     */
    public static void flushLogs() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView w = new TextView(null);
        w.setText("12331");
        w.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Four labels and one date format, then a constant 0 that does not come from any measurement.
     */
    private static int computeLayout() {
        TextView w = new TextView(null);
        w.setText("12331");
        w.setTextColor(Color.WHITE);
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView u = new TextView(null);
        u.setText("12331");
        u.setTextColor(Color.WHITE);
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Activity and Context references declared after the helpers. They start null, and no method
     * here sets them.
     */
    transient Activity mainActivity;
    transient Activity previewActivity;
    transient Activity currentActivity;
    transient Activity pendingActivity;
    transient Activity savedActivity;
    transient Context baseContext;
    transient Context appContext;

    /**
     * Passes to the default handling, which pops the fragment back stack if it has entries and
     * otherwise finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * super.onCreate must be called, or Android throws SuperNotCalledException. The Bundle carries
     * saved state when the activity is recreated and is null on a first launch.
     */
    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle br) {
        super.onCreate(br);
    }

    /**
     * super.onDestroy must be called for the same reason; no field is cleared here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
    }


    /**
     * Runs after onCreate each time the activity becomes visible, and only passes to the
     * superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * The counterpart of onStart, called when the activity stops being visible; again it only
     * calls super.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Four labels and two date formats, returning -1. The value does not depend on any count of
     * items.
     */
    int measureItems() {

        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView u = new TextView(null);
        u.setText("12331");
        u.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Does no work, so a caller always gets null back.
     */
    Object fetchData() {
        return null;
    }
}
