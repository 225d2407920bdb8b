/*
 * An activity whose lifecycle callbacks only pass through to AppCompatActivity, together with
 * static and instance helpers. Each helper formats the current time with a default
 * SimpleDateFormat and builds white TextViews labelled "12331" in a fixed order. Each helper then
 * returns a constant: 0, -1, null or nothing. The helpers share no state with each other or with
 * the fields, so their results never depend on call order or on the lifecycle stage. The fields
 * get their starting values when the activity is constructed.
 */
package com.meituan.android.bus.utils.oneplus;

import android.app.Activity;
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

public class HostActivity extends AppCompatActivity {

    /**
     * transient excludes these fields from Java serialization. The initialisers give count and
     * maxCount 5, timeoutMillis 10, and startCalendar the creation time.
     */
    transient InputStream dataStream;
    transient Button closeButton;
    transient Activity hostActivity;
    transient TextView bodyView;
    transient Button okButton;
    transient TextView titleView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * new String makes a distinct object, so tag and label are unequal by == to the literal and to
     * each other, even though equals holds.
     */
    transient String tag = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer count = 5;
    transient String label = new String("a");
    transient Integer maxCount = 5;
    transient Long timeoutMillis = 10L;

    /**
     * Always returns null, so callers get no reference to the label it builds.
     */
    public static Object createSampleView() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    private void formatDatesAndLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    private static Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two labels, formats three timestamps, then builds a third label in that order, and
     * returns 0.
     */
    static int buildLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 with no side effects, unlike the neighbouring helpers, which also build labels and
     * timestamps.
     */
    public static int getDefaultValue() {
        return 0;
    }

    static int buildLabelsAndDates() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Interleaves five timestamps with three labels and returns 0 on its only path.
     */
    private static int mixLabelsAndDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static int createLabelAndDate() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static void createLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
    }

    /**
     * Returns null; the formatted current time is computed but not handed back.
     */
    static Object formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The largest helper here builds six labels and four timestamps, each TextView in its own
     * local, and returns null.
     */
    Object buildLabelSet() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Touches no instance field, so calling it at any point in the lifecycle leaves the activity's
     * state unchanged.
     */
    public void refreshLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onBackPressed() {
        // Passing through keeps the default back handling, which finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Activity requires the super call in onCreate, and the framework throws
        // SuperNotCalledException if it is skipped; AppCompat also sets up its delegate here.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The same super-call rule applies to onDestroy, onStart and onStop, so these bodies must
        // keep their super calls.
        super.onDestroy();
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
     * Returns -1 rather than 0 on its only path, so a caller comparing it with getDefaultValue
     * sees the two differ.
     */
    public int buildLabelRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after one timestamp and one label.
     */
    int formatAndLabel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return -1;
    }
}
