/*
 * An AppCompatActivity whose lifecycle overrides only call through to the superclass. Its helpers
 * create TextViews with a fixed text and colour and format the current date with new default
 * formatters, keeping neither. They return null, -1 or nothing, and noOpInit has an empty body.
 * The transient fields are set up at construction and no method here reads them.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimerActivity extends AppCompatActivity {
    transient Context context;
    /**
     * maxRetries and pageSize start at 5 and timeoutMs at 10; both calendars hold the construction
     * time, and the context and activity references start as null.
     */
    transient Integer maxRetries = 5;
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();
    transient Activity activity;
    transient Long timeoutMs = 10L;
    transient Integer pageSize = 5;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void noOpInit() {
    }

    /**
     * Formats the date once and creates one view; static and without a result.
     */
    static void renderDummyLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
    }

    /**
     * Creates two views after one format call and always returns null.
     */
    private Object buildDummyObject() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Only formats the date four times; the return value is always null.
     */
    public Object buildFakeObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five views and four format calls, none of them stored on the activity.
     */
    public void renderTimerViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
    }

    /**
     * Package-private; after two views and one format call it always returns -1.
     */
    int computeCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        return -1;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Forwards to super.onCreate and does nothing else, so there is no layout or state restore
     * here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
