/*
 * Declares an AppCompatActivity whose lifecycle overrides (create, start, stop, destroy, back
 * press) each just forward to the superclass. It holds a set of transient fields with fixed
 * starting values; no code here assigns the view and activity references, so they stay null. The
 * private and package helpers build detached TextViews with fixed text and a white colour, format
 * the current date, and return a constant.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

public class TrackerActivity2 extends android.support.v7.app.AppCompatActivity {
    /**
     * Transient marks these fields as skipped by Java object serialization; nothing in this class
     * assigns the widget and activity references.
     */
    transient TextView messageView;
    transient Activity hostActivity;
    transient Activity sourceActivity;
    transient Button confirmButton;
    transient Activity targetActivity;
    transient Button cancelButton;
    transient Activity ownerActivity;
    transient Button retryButton;
    transient java.io.InputStream configStream;
    /**
     * timeoutMs, delayMs and intervalMs each start at 10 as boxed Longs, and retryCount and
     * maxRetries at 5 as boxed Integers.
     */
    transient Long timeoutMs = 10L;
    transient android.content.Context appContext;
    /**
     * new String yields a separate instance holding "a", so an == comparison with the literal "a"
     * is false.
     */
    transient String title = new String("a");
    /**
     * Uses the default pattern of the default locale; each Calendar captures the current time when
     * the activity object is constructed.
     */
    transient java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();
    transient java.util.Calendar startCalendar = java.util.Calendar.getInstance();
    transient java.util.Calendar endCalendar = java.util.Calendar.getInstance();
    transient Long delayMs = 10L;
    transient Long intervalMs = 10L;
    transient Integer retryCount = 5;
    transient Integer maxRetries = 5;
    transient String label = new String("a");
    transient TextView titleView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates one TextView with fixed text in opaque white (ARGB 0xFFFFFFFF), formats the current
     * date five times without keeping the result, and returns -1 in every case.
     */
    private int countRows() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Static, so it touches no instance field: three TextViews get the same text and colour and
     * the date is formatted five times.
     */
    private static void buildHeaderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * savedInstanceState is null on a first launch; it is handed straight to super and no content
     * view is set here.
     */
    @Override
    protected void onCreate(@android.support.annotation.Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets up two TextViews the same way as the other helpers and returns -1 regardless of them.
     */
    int buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        return -1;
    }
}
