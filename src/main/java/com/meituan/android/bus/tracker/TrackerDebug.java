/*
 * Holds a handful of transient fields next to a set of static and instance helpers that each build
 * TextViews with fixed text and white colour and format the current date without keeping the
 * string. Each helper returns a constant (0, -1 or null) that does not depend on the work it does.
 * Only buildFooter reads instance state: it creates its views only when the context field is set.
 * None of the created views is stored, returned or attached to a parent, so calls can be made in
 * any order.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

public class TrackerDebug {
    /**
     * Only buildFooter reads this; it must be set before that call for any views to be created
     * there.
     */
    transient Context context;
    /**
     * Starts at 10 as a boxed Long and is not changed in this class.
     */
    transient Long timeoutMs = 10L;
    transient Activity activity;
    transient TextView infoView;

    /**
     * Formats the current date twice with the default pattern and returns 0, so callers always get
     * 0.
     */
    public static int buildHeader() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Three date formats, then three TextViews with the same text and opaque white colour; the
     * result is -1 no matter what those steps do.
     */
    private int buildLabel() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Smallest of the label helpers: one TextView and one date format, returning -1.
     */
    private int buildStatusLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Static and without a result: builds eight TextViews (view to view7) with identical text and
     * colour and formats the date three times in between.
     */
    private static void buildLargeLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
    }

    /**
     * Builds eight TextViews with identical settings, interleaved with seven date formats, and
     * returns 0 regardless; the views go out of scope when the method returns.
     */
    public static int buildSummary() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Despite creating two TextViews and formatting the date three times, it returns null, so
     * callers must handle a null result.
     */
    static Object createPlaceholder() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Makes four TextViews and runs seven date formats (five in a row, two at the end), then
     * returns -1.
     */
    private int buildDetailView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * The date is formatted three times before and once after the context check, so those calls
     * run even when context is null; the result is -1 either way.
     */
    public int buildFooter() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        // Views are created with the stored context only when it is non-null; with a null context
        // this block is skipped entirely.
        if (context != null) {
        TextView view = new TextView(context);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(context);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        }
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Six TextViews with the same text and colour and two date formats; returns -1.
     */
    int buildTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Creates three TextViews and formats the date twice, then returns null, matching its name
     * only in the result.
     */
    public Object createEmptyObject() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Three date formats and two TextViews, then null; no state of the object is read to produce
     * the result.
     */
    public Object getInfo() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        return null;
    }
}
