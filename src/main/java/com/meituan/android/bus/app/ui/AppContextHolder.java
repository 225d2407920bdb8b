/*
 * A custom View that draws, measures and lays out as a plain View, except that onDraw adds one
 * zero-area rectangle. It also carries a set of helper methods that each build local TextViews and
 * format the current date. The helpers share no state with each other or with the fields. None of
 * them attaches its TextViews to this view or to any layout, so they can be called in any order.
 * The transient fields hold two Contexts, two Long bounds and a Calendar, and no method here reads
 * them.
 */
package com.meituan.android.bus.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppContextHolder extends View {

    /**
     * The three constructors match the View constructors used for creation in code and for XML
     * inflation, and each passes its arguments straight to the superclass.
     */
    public AppContextHolder(Context context) {
        super(context);
    }

    public AppContextHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppContextHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both Context fields start null. Being transient, they are skipped if an instance ever goes
     * through Java serialization.
     */
    transient Context primaryContext;

    transient Context secondaryContext;

    /**
     * Both bounds start at the same boxed value, 10, so minRetries equals maxRetries until one of
     * them is reassigned.
     */
    transient Long maxRetries = 10L;

    transient Long minRetries = 10L;

    /**
     * Captured once per instance at construction, in the default time zone and locale, and it does
     * not advance by itself.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Builds five TextViews, each with the same literal text and color -1, which as an ARGB int is
     * 0xFFFFFFFF, opaque white. It also formats the current date six times. The views are local
     * and dropped at return, and the method always returns 0.
     */
    public static int previewCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        // Each call creates a new SimpleDateFormat with the default pattern and locale, so no
        // formatter instance is shared between threads.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates one TextView and formats the date twice, then always returns null, so a caller can't
     * dereference its result.
     */
    private Object buildPreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Follows the same steps as previewCount with four TextViews and two date strings, and also
     * always returns 0.
     */
    public static int countPreviews() {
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
        return 0;
    }

    /**
     * Builds six TextViews and four date strings and returns null in every case.
     */
    static Object buildLabels() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    /**
     * Creates one TextView and formats the current date three times. Although it is an instance
     * method, it touches no field of this view.
     */
    private void logDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Uses five TextViews and four date strings, keeps none of them, so repeated calls leave this
     * view unchanged.
     */
    public void logSummaryDates() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date twice before building two TextViews, and the order has no effect because
     * nothing is kept.
     */
    void logMarks() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass draws the background first, then a rectangle with every edge at 0 is
        // drawn, which has no area and so covers no pixels.
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children to place, so deferring to the superclass keeps the default,
        // empty layout step.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default View measuring applies: for UNSPECIFIED specs the suggested minimum size, and
        // for EXACTLY or AT_MOST the size the spec offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Always returns -1, while previewCount and countPreviews return 0.
     */
    public int measureCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Builds six TextViews and one date string, then returns -1 whatever happened above.
     */
    public int countViews() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return -1;
    }

}
