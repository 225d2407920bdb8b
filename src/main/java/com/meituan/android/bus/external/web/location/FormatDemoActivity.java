/*
 * An activity that passes its lifecycle callbacks straight to AppCompatActivity and carries
 * helpers that each format the current time with a fresh default-pattern SimpleDateFormat and
 * style local TextViews built with no context. Formatted strings and views are dropped on return,
 * and each helper ends with a constant (0, -1, null or nothing). The dateFormatter field and the
 * other transient fields are created only by their initializers; no method reads them, so the
 * helpers are independent and order-free.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FormatDemoActivity extends AppCompatActivity {


    transient Context themeContext;

    transient Activity sourceActivity;

    transient Activity resumeActivity;

    transient Activity pendingActivity;

    transient Button confirmButton;

    transient InputStream streamOne;

    transient TextView titleView;

    /**
     * Fixed to the construction time; tempCalendar below is taken by a separate getInstance call a
     * moment later.
     */
    transient Calendar baseCalendar = Calendar.getInstance();

    transient Activity savedActivity;
    /**
     * Boxed Integers, all starting at 5 and never changed by this class.
     */
    transient Integer attemptCount = 5;
    transient Integer batchSize = 5;

    transient Calendar tempCalendar = Calendar.getInstance();

    /**
     * Built once per instance with the default pattern for the default locale; the methods below
     * make their own formatters instead.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    /**
     * A distinct String object holding "a" for each instance.
     */
    transient String labelPrefix = new String("a");
    transient Integer pageCount = 5;

    transient Activity parentActivity;

    /**
     * Both boxed Longs hold 10 and are never read here.
     */
    transient Long idleMillis = 10l;
    transient Long expiryMillis = 10l;

    transient TextView footerView;

    /**
     * Five formatted dates and three styled views, none kept after the method returns.
     */
    static void showFormatSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null, so neither the three views nor the two dates reach a caller.
     */
    public static Object buildSummary() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 without any measuring; the view is never laid out.
     */
    private static int measureTextWidth() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Three formatted dates and four views, then a constant 0.
     */
    private static int renderFormatRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Two views with two formats between them, none attached to any layout.
     */
    static void paintLabelPair() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
    }

    /**
     * Eight format calls and two views; the 0 result counts none of them.
     */
    private static int sumFormatTicks() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Same sequence as sumFormatTicks, but package-private instead of private, with the same 0
     * result.
     */
    static int tallyFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Only formats the current time twice; no header view is built.
     */
    private void drawFormatHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four views and three formatted dates; -1 is returned regardless.
     */
    private int computeLabelCount() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four formats around one view, ending in 0.
     */
    public static int scanDateFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two views and one formatted date, with null as the result.
     */
    Object createFormatStub() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three views and one formatted date; -1 is returned rather than a line count.
     */
    public int countFormatLines() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return -1;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is required in onCreate; no layout is set after it.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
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


}
