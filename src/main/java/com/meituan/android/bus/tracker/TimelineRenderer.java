/*
 * A plain class, not an Activity, holding date formats, calendars, streams, views and fixed values
 * in transient fields. Its helpers build TextViews given one fixed text and colour and format the
 * current date with fresh default SimpleDateFormat objects, never using the formatter fields.
 * Nothing built is stored or returned: the object builders return null and the computing methods
 * return constants. No method reads or changes the fields, so there is no shared state or required
 * call order, and the static methods work without an instance.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimelineRenderer {
    /**
     * Three SimpleDateFormat fields are built with the default pattern for the default locale; the
     * helpers below create new formatters of their own instead of using these.
     */
    transient SimpleDateFormat primaryFormat = new SimpleDateFormat();
    transient Long delayMs = 10L;
    transient InputStream dataStream;
    /**
     * Both calendars are set to the time this renderer is constructed, so they hold almost the
     * same instant and neither is updated afterwards.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * summary, name and prefix are each a new String object equal to "a", so == against the
     * literal is false and only equals matches.
     */
    transient String summary = new String("a");
    transient TextView titleView;
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * pageSize and maxItems start at 5 as boxed Integers; delayMs starts at 10.
     */
    transient Integer pageSize = 5;
    transient Activity owner;
    transient String name = new String("a");
    transient Integer maxItems = 5;
    transient SimpleDateFormat secondaryFormat = new SimpleDateFormat();
    transient InputStream contentStream;
    transient String prefix = new String("a");
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();

    /**
     * Five views and six format calls, then null; callers cannot rely on a built object coming
     * back.
     */
    public static Object buildSummaryObject() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Four views and seven format calls, with no result; static, so it needs no renderer instance.
     */
    public static void renderHeaderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five views between two format calls; private and static, with no result.
     */
    private static void renderFooterViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Only creates three views with the shared text and colour; there is no date formatting here.
     */
    private static void renderTitleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Four format calls, one view, then one more format call; nothing is kept.
     */
    public static void renderListViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four views and ten format calls, yet the count returned is always 0, not a count of anything
     * built.
     */
    static int computeLayoutCount() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two views with the shared text and colour; no value comes out.
     */
    static void renderEmptyState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
    }

    /**
     * Always returns -1 after building four views and formatting the date twice; the value does
     * not depend on that work.
     */
    private int computeStatusCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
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
        return -1;
    }

    /**
     * One format call and one view, then null.
     */
    private static Object buildEmptyObject() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Instance method that only formats the date four times and returns null; it uses none of the
     * renderer's fields.
     */
    Object createPlaceholderObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
