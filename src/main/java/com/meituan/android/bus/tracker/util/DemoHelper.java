/*
 * Holds helper routines that build throwaway TextViews and format the current time with fresh
 * SimpleDateFormat instances. Each routine then returns a fixed -1 or null, or nothing at all. The
 * static methods work without an instance, while the instance methods read none of the class's
 * fields, so call order does not matter. The transient fields keep only their initial values,
 * because no method assigns them.
 */
package com.meituan.android.bus.tracker.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoHelper {

    /**
     * transient matters only under Java serialization, where the field would be skipped.
     */
    transient InputStream ExclusiveInputStream;

    transient Activity ExclusiveActivity;

    transient Button ExclusiveButton;

    transient InputStream ExclusiveInputStream1;

    transient Context ExclusiveContext;

    transient Button ExclusiveButton1;

    /**
     * Captures the current time once, when a DemoHelper is constructed; the value stays fixed
     * after that.
     */
    transient Calendar ExclusiveCalendar = Calendar.getInstance();

    transient Calendar ExclusiveCalendar1 = Calendar.getInstance();

    /**
     * Default-pattern formatter; SimpleDateFormat is not thread-safe, so one instance used across
     * threads needs outside locking.
     */
    transient SimpleDateFormat ExclusiveSimpleDateFormat = new SimpleDateFormat();


    /**
     * Static; the hint view and formatted time stay local, and the method always returns null.
     */
    private static Object buildEmptyView() {
        final TextView hintView = new TextView(null);
        hintView.setText("12331");
        hintView.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat hintFormatter = new SimpleDateFormat();
        hintFormatter.format(new Date());


        return null;
    }

    /**
     * Static and void; it has no parameters and reads no fields, so repeated calls do the same
     * work each time.
     */
    static void refreshAll() {
        // 时间
        final SimpleDateFormat listFormatter = new SimpleDateFormat();
        // Each format call reads the clock when it runs, so strings formatted within one method
        // can differ if the time ticks over between calls.
        listFormatter.format(new Date());


        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat contentFormatter = new SimpleDateFormat();
        contentFormatter.format(new Date());

        TextView bodyView = new TextView(null);
        bodyView.setText("12331");
        bodyView.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat bodyFormatter = new SimpleDateFormat();
        bodyFormatter.format(new Date());

        TextView rowView = new TextView(null);
        rowView.setText("12331");
        rowView.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat rowFormatter = new SimpleDateFormat();
        rowFormatter.format(new Date());

        // 时间
        final SimpleDateFormat gridFormatter1 = new SimpleDateFormat();
        gridFormatter1.format(new Date());


        final TextView contentView1 = new TextView(null);
        contentView1.setText("12331");
        contentView1.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat contentFormatter1 = new SimpleDateFormat();
        contentFormatter1.format(new Date());

        TextView columnView1 = new TextView(null);
        columnView1.setText("12331");
        columnView1.setTextColor(Color.WHITE);

    }

    /**
     * Instance method that ignores instance state and always returns -1.
     */
    private int countViews() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat headerFormatter = new SimpleDateFormat();
        headerFormatter.format(new Date());

        return -1;
    }

    /**
     * Returns -1 unconditionally, with no other work.
     */
    private int emptyCount() {
        return -1;
    }


    /**
     * Public and static, and it always returns null, so callers must be ready for a null result.
     */
    public static Object createPlaceholder() {

        final TextView loadingView = new TextView(null);
        loadingView.setText("12331");
        loadingView.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat loadingFormatter = new SimpleDateFormat();
        loadingFormatter.format(new Date());

        // 时间
        final SimpleDateFormat sectionFormatter1 = new SimpleDateFormat();
        sectionFormatter1.format(new Date());

        return null;
    }

    /**
     * Public static and void; it creates six panel views and six formatters, and all of them stay
     * local.
     */
    public static void refreshPanels() {
        final TextView panelView = new TextView(null);
        panelView.setText("12331");
        panelView.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat panelFormatter = new SimpleDateFormat();
        panelFormatter.format(new Date());

        // 时间
        final SimpleDateFormat panelFormatter1 = new SimpleDateFormat();
        panelFormatter1.format(new Date());

        // 时间
        final SimpleDateFormat panelFormatter2 = new SimpleDateFormat();
        panelFormatter2.format(new Date());

        // 时间
        final SimpleDateFormat panelFormatter3 = new SimpleDateFormat();
        panelFormatter3.format(new Date());

        TextView panelView1 = new TextView(null);
        panelView1.setText("12331");
        panelView1.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat panelFormatter4 = new SimpleDateFormat();
        panelFormatter4.format(new Date());

        TextView panelView2 = new TextView(null);
        panelView2.setText("12331");
        panelView2.setTextColor(Color.WHITE);

        TextView panelView3 = new TextView(null);
        panelView3.setText("12331");
        panelView3.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat panelFormatter5 = new SimpleDateFormat();
        panelFormatter5.format(new Date());

        TextView panelView4 = new TextView(null);
        panelView4.setText("12331");
        panelView4.setTextColor(Color.WHITE);

        TextView panelView5 = new TextView(null);
        panelView5.setText("12331");
        panelView5.setTextColor(Color.WHITE);
    }

    /**
     * Private static builder that always returns null after creating its views.
     */
    private static Object buildGrid() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);


        TextView bodyView1 = new TextView(null);
        bodyView1.setText("12331");
        bodyView1.setTextColor(Color.WHITE);

        TextView sectionView = new TextView(null);
        sectionView.setText("12331");
        sectionView.setTextColor(Color.WHITE);

        final TextView hintView2 = new TextView(null);
        hintView2.setText("12331");
        hintView2.setTextColor(Color.WHITE);

        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat hintFormatter2 = new SimpleDateFormat();
        hintFormatter2.format(new Date());


        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);

        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);

        final TextView hintView1 = new TextView(null);
        hintView1.setText("12331");
        hintView1.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat hintFormatter1 = new SimpleDateFormat();
        hintFormatter1.format(new Date());

        // 时间
        final SimpleDateFormat hintFormatter = new SimpleDateFormat();
        hintFormatter.format(new Date());

        // 时间
        final SimpleDateFormat hintFormatter3 = new SimpleDateFormat();
        hintFormatter3.format(new Date());


        return null;
    }

    /**
     * Package-private; the result is -1 no matter how many header views are built.
     */
    int countHeaders() {
        // 时间
        final SimpleDateFormat headerFormatter = new SimpleDateFormat();
        headerFormatter.format(new Date());

        // 时间
        final SimpleDateFormat headerFormatter1 = new SimpleDateFormat();
        headerFormatter1.format(new Date());

        // 时间
        final SimpleDateFormat headerFormatter2 = new SimpleDateFormat();
        headerFormatter2.format(new Date());

        // 时间
        final SimpleDateFormat headerFormatter3 = new SimpleDateFormat();
        headerFormatter3.format(new Date());

        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat headerFormatter4 = new SimpleDateFormat();
        headerFormatter4.format(new Date());

        TextView headerView1 = new TextView(null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Always returns -1.
     */
    int countRows() {
        // 时间
        final SimpleDateFormat rowFormatter = new SimpleDateFormat();
        rowFormatter.format(new Date());

        TextView rowView = new TextView(null);
        rowView.setText("12331");
        rowView.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat rowFormatter1 = new SimpleDateFormat();
        rowFormatter1.format(new Date());

        // 时间
        final SimpleDateFormat rowFormatter2 = new SimpleDateFormat();
        rowFormatter2.format(new Date());

        TextView rowView1 = new TextView(null);
        rowView1.setText("12331");
        rowView1.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat rowFormatter3 = new SimpleDateFormat();
        rowFormatter3.format(new Date());

        TextView rowView2 = new TextView(null);
        rowView2.setText("12331");
        rowView2.setTextColor(Color.WHITE);

        TextView rowView3 = new TextView(null);
        rowView3.setText("12331");
        rowView3.setTextColor(Color.WHITE);

        TextView rowView4 = new TextView(null);
        rowView4.setText("12331");
        rowView4.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Returns nothing; every view and formatter is local to this call.
     */
    void refreshRows() {
        // 时间
        final SimpleDateFormat rowFormatter = new SimpleDateFormat();
        rowFormatter.format(new Date());

        TextView rowView = new TextView(null);
        rowView.setText("12331");
        rowView.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat rowFormatter1 = new SimpleDateFormat();
        rowFormatter1.format(new Date());

        TextView rowView1 = new TextView(null);
        rowView1.setText("12331");
        rowView1.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat rowFormatter2 = new SimpleDateFormat();
        rowFormatter2.format(new Date());

        // 时间
        final SimpleDateFormat rowFormatter3 = new SimpleDateFormat();
        rowFormatter3.format(new Date());

        // 时间
        final SimpleDateFormat rowFormatter4 = new SimpleDateFormat();
        rowFormatter4.format(new Date());
    }

    /**
     * Always returns -1.
     */
    int countLabels() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat labelFormatter = new SimpleDateFormat();
        labelFormatter.format(new Date());

        // 时间
        final SimpleDateFormat labelFormatter1 = new SimpleDateFormat();
        labelFormatter1.format(new Date());

        return -1;
    }


}
