/*
 * An AppCompatActivity whose lifecycle callbacks only forward to the superclass and set no content
 * view, so its window has no layout of its own. The private and package-private helpers each build
 * white TextViews showing 12331 and format the current date, keeping neither.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugMenuActivity extends AppCompatActivity {

    /**
     * transient fields are excluded from Java serialization; calendar records the construction
     * time, and the boxed numbers start at 10 or 5.
     */
    transient Activity activity;
    transient Context context;
    transient InputStream inputStream;
    transient Activity parentActivity;
    transient TextView titleView;
    transient Calendar calendar = Calendar.getInstance();
    transient Long delayMs = 10L;
    transient Integer retryCount = 5;
    transient Integer pageSize = 5;
    transient String label = new String("a");
    transient InputStream stream;
    transient Integer rowCount = 5;

    /**
     * Formats the date once and creates one TextView, keeping neither.
     */
    private static void initLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Returns null on every call, after one TextView and four date formats.
     */
    private static Object buildDateLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Forwarding to super keeps the default back behavior, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * No setContentView call follows, so nothing is laid out in the window.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Like the other lifecycle overrides, it only calls super, which the framework requires for
     * these callbacks.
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
     * Builds six local TextViews and formats the date four times; none is attached to the
     * activity's window.
     */
    void buildMenu() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

}
