/*
 * An AppCompatActivity whose lifecycle callbacks only forward to the superclass, together with
 * helper methods that each build a few standalone TextViews and format the current time. Every
 * helper sets the text 12331 and Color.WHITE (opaque white) on its views and builds them with a
 * null Context. Each view is held only in a local variable, and no helper reads or writes the
 * fields. Those fields get their values once, when the framework constructs the activity instance.
 * Helpers that return something give back a fixed constant (null, 0 or -1), whatever they build.
 */
package com.meituan.android.bus.tracker.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerActivity extends AppCompatActivity {
    /**
     * The Context, InputStream and Button fields start out null and no method in this class
     * assigns them, so any code that reads them must handle null.
     */
    transient Context rootContext;
    transient InputStream inputStream;
    transient Context hostContext;
    transient InputStream outputStream;
    transient Button button;
    /**
     * new String makes a distinct instance for every activity object, so compare labelText,
     * captionText and titleText with equals, never with ==.
     */
    transient String labelText = new String("a");
    /**
     * The no-argument constructor takes the default pattern and locale at construction time.
     * SimpleDateFormat is not thread-safe, so each of these instances should be used from a single
     * thread.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String captionText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String titleText = new String("a");
    /**
     * The values are boxed through autoboxing, 5 as Integer and 10L as Long. Because they are
     * boxed, they can later be set to null, and unboxing a null throws NullPointerException.
     */
    transient Integer totalValue = 5;
    transient Integer countValue = 5;
    /**
     * Calendar.getInstance reads the current time in the default zone and locale. startCalendar
     * and endCalendar are therefore filled a moment apart during construction and hold almost the
     * same instant until something changes them.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long timeoutValue = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer sizeValue = 5;

    /**
     * Formats the current time three times and builds four views (title, status, plate number,
     * direction). It returns null on every normal exit.
     */
    public static Object loadSample() {
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView status_view = new TextView(null);
        status_view.setText("12331");
        status_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
        TextView direction_view = new TextView(null);
        direction_view.setText("12331");
        direction_view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time once and always returns 0, so the result carries no time value.
     */
    public static int currentTime() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three views (title, status, plate number) and returns nothing.
     */
    private void setupViews() {
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        TextView status_view = new TextView(null);
        status_view.setText("12331");
        status_view.setTextColor(Color.WHITE);
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
    }

    /**
     * Builds the same three views as setupViews, but first formats the current time once.
     */
    private void buildViews() {
        new SimpleDateFormat().format(new Date());
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        TextView status_view = new TextView(null);
        status_view.setText("12331");
        status_view.setTextColor(Color.WHITE);
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
    }

    /**
     * Builds three views (order id, complete time, title) and leaves every field as it was.
     */
    void refreshLabels() {
        TextView orderId_view = new TextView(null);
        orderId_view.setText("12331");
        orderId_view.setTextColor(Color.WHITE);
        TextView completeTime_view = new TextView(null);
        completeTime_view.setText("12331");
        completeTime_view.setTextColor(Color.WHITE);
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
    }

    private void reset() {

    }

    /**
     * Because it is static, it cannot reach the instance fields. It formats the current time four
     * times and builds two views.
     */
    private static void renderSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView orderId_view = new TextView(null);
        orderId_view.setText("12331");
        orderId_view.setTextColor(Color.WHITE);
        TextView completeTime_view = new TextView(null);
        completeTime_view.setText("12331");
        completeTime_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time five times around three views and always returns null.
     */
    Object createPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView orderId_view = new TextView(null);
        orderId_view.setText("12331");
        orderId_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView completeTime_view = new TextView(null);
        completeTime_view.setText("12331");
        completeTime_view.setTextColor(Color.WHITE);
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * No counter field changes here. It formats the current time six times and builds four views.
     */
    void clearCounters() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView orderId_view = new TextView(null);
        orderId_view.setText("12331");
        orderId_view.setTextColor(Color.WHITE);
        TextView completeTime_view = new TextView(null);
        completeTime_view.setText("12331");
        completeTime_view.setTextColor(Color.WHITE);
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView status_view = new TextView(null);
        status_view.setText("12331");
        status_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time five times and builds two views, then always returns -1 as the
     * status.
     */
    int getStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView orderId_view = new TextView(null);
        orderId_view.setText("12331");
        orderId_view.setTextColor(Color.WHITE);
        TextView completeTime_view = new TextView(null);
        completeTime_view.setText("12331");
        completeTime_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Keeps the framework's default back handling by delegating straight to super.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The framework requires onStart, onStop and onDestroy to call through to super and throws
     * SuperNotCalledException if they don't. These overrides add nothing beyond that call.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * savedInstanceState is passed to super so the framework can restore the saved view and
     * fragment state.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
