/*
 * A custom View with default measuring and layout, plus a draw pass that adds a zero-area
 * rectangle. It also has a group of helpers that build local TextViews and format the current
 * date. Many transient fields hold activities, an input stream, widgets, a date format, calendars,
 * strings and numeric settings, each with at most a fixed initial value, and no method here reads
 * or writes them. The helpers depend on neither each other nor the fields, so they can run in any
 * order. The ones that return a number give the fixed value 0 or -1 rather than a count.
 */
package com.meituan.android.bus.app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatsView extends View {

    /**
     * The constructors match the View constructors used for creation in code and for XML
     * inflation, and each passes its arguments straight to the superclass.
     */
    public StatsView(Context context) {
        super(context);
    }

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * primaryActivity, ownerActivity and pageActivity are separate references that all start null.
     */
    transient Activity primaryActivity;

    /**
     * Starts null and is never opened, read or closed in this class.
     */
    transient InputStream inputStream;

    transient Activity ownerActivity;

    /**
     * headerView, subtitleView and actionButton start null and are never added to this view.
     */
    transient TextView headerView;

    transient Button actionButton;

    transient Activity pageActivity;

    /**
     * One formatter with the default pattern and locale, created per instance. The helper methods
     * each build their own formatter instead of using this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * delayMs, intervalMs and elapsedMs are boxed Longs that all start at 10.
     */
    transient Long delayMs = 10L;

    transient TextView subtitleView;

    /**
     * columnCount and pageSize are boxed Integers that both start at 5.
     */
    transient Integer columnCount = 5;

    /**
     * Both calendars are read at construction, so start and end hold almost the same instant until
     * one is changed.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * new String("a") makes a separate object, so labelText == captionText is false while
     * labelText.equals(captionText) is true.
     */
    transient String labelText = new String("a");

    transient String captionText = new String("a");

    transient Integer pageSize = 5;

    transient Long intervalMs = 10L;

    transient Long elapsedMs = 10L;

    /**
     * Builds five TextViews with the same literal text and color -1, which is opaque white
     * 0xFFFFFFFF, and formats the current date three times. Nothing is stored.
     */
    static void resetLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Builds five TextViews and two date strings and always returns 0, whatever it built.
     */
    private static int countItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    /**
     * Builds five TextViews and formats the date three times, then returns null in every case.
     */
    private static Object buildCaption() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates two TextViews and four date strings. As an instance method it still leaves this
     * view's fields and children unchanged.
     */
    private void renderHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Only formats the current date twice, keeps neither string and changes no field.
     */
    public static void clearCache() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Performs the same two date formats as clearCache, but as a private instance method.
     */
    private void logFooterDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds nine TextViews and formats the date six times, then returns 0 regardless of that
     * work.
     */
    static int totalViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date six times around two TextViews. None of the results reach the screen
     * because the views are never attached.
     */
    private void renderFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five TextViews and two date strings, and resets nothing held by the class.
     */
    private static void resetViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Formats the date five times and builds three TextViews. No log or stream is written.
     */
    static void flushLogs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Only builds six TextViews with the shared literal text and white color, with no date
     * formatting.
     */
    static void clearLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Builds four TextViews and two date strings, and sets no title on this view.
     */
    void renderTitle() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Builds three TextViews and two date strings and always returns -1, unlike totalViews and
     * countItems, which return 0.
     */
    int countViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After the default View drawing, the rectangle with all edges at 0 has no area, so the
        // canvas looks the same as without it.
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children, so the default layout step is all that runs.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default sizing: the suggested minimum for UNSPECIFIED specs, otherwise the
        // size the spec offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds six TextViews and two date strings, none of them added to this view.
     */
    void buildOverlay() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Formats the date once, creates one TextView and always returns null.
     */
    public Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

}
