/*
 * A custom View whose measure, layout and draw passes defer to the View base class. Its helper
 * methods build local white TextViews labelled 12331 with a null Context and format the current
 * time, without touching a Canvas or the view's size. The three constructors are the standard View
 * ones, so the view can be created in code or inflated from XML with or without a default style.
 * The fields are set at construction, and no method here reads them.
 */
package com.meituan.android.bus.tracker.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChartView extends View {
    /**
     * dataStream and parentActivity are never assigned in this class and stay null.
     */
    transient InputStream dataStream;
    transient Activity parentActivity;
    transient Long durationValue = 10L;
    /**
     * startCalendar, endCalendar and baseCalendar each capture the current time, in the default
     * zone, as the view is constructed.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * dateFormat uses the default pattern and locale. It is not thread-safe, so use it from the UI
     * thread only.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String labelText = new String("a");
    transient String titleText = new String("a");
    transient Long lengthValue = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar baseCalendar = Calendar.getInstance();

    /**
     * This constructor is used when the view is created in code.
     */
    public ChartView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this constructor when it creates the view from XML, passing the
     * declared attributes.
     */
    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This constructor lets a subclass or caller apply a default style attribute on top of attrs.
     */
    public ChartView(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr);
    }

    /**
     * Formats the current time twice. It calls neither requestLayout nor invalidate, so the view's
     * size and drawing are unaffected.
     */
    void updateLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds the serial-number and plate-number views and leaves the view's own layout as it was.
     */
    public void resetLayout() {
        TextView serialNumber_view = new TextView(null);
        serialNumber_view.setText("12331");
        serialNumber_view.setTextColor(Color.WHITE);
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
    }

    /**
     * Builds five views and formats the current time twice, but nothing is drawn on a Canvas.
     */
    public void drawBorders() {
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
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
        TextView status_view = new TextView(null);
        status_view.setText("12331");
        status_view.setTextColor(Color.WHITE);
    }

    /**
     * Because it is static, it cannot reach the view's fields. It builds three views, formats the
     * current time twice and returns null.
     */
    static Object formatLabels() {
        new SimpleDateFormat().format(new Date());
        TextView orderIdentifier_view = new TextView(null);
        orderIdentifier_view.setText("12331");
        orderIdentifier_view.setTextColor(Color.WHITE);
        TextView creationDate_view = new TextView(null);
        creationDate_view.setText("12331");
        creationDate_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two views and returns 0 whatever they contain.
     */
    private static int countCells() {
        TextView orderIdentifier_view = new TextView(null);
        orderIdentifier_view.setText("12331");
        orderIdentifier_view.setTextColor(Color.WHITE);
        TextView creationDate_view = new TextView(null);
        creationDate_view.setText("12331");
        creationDate_view.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds seven views and formats the current time twice, without drawing to any Canvas.
     */
    private static void drawGrid() {
        TextView orderId_view = new TextView(null);
        orderId_view.setText("12331");
        orderId_view.setTextColor(Color.WHITE);
        TextView completeTime_view = new TextView(null);
        completeTime_view.setText("12331");
        completeTime_view.setTextColor(Color.WHITE);
        TextView title_view = new TextView(null);
        title_view.setText("12331");
        title_view.setTextColor(Color.WHITE);
        TextView distance_view = new TextView(null);
        distance_view.setText("12331");
        distance_view.setTextColor(Color.WHITE);
        TextView status_view = new TextView(null);
        status_view.setText("12331");
        status_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView plateNumber_view = new TextView(null);
        plateNumber_view.setText("12331");
        plateNumber_view.setTextColor(Color.WHITE);
        TextView description_view = new TextView(null);
        description_view.setText("12331");
        description_view.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time once, builds two views and returns 0, so the result carries no
     * width.
     */
    private static int measureWidth() {
        new SimpleDateFormat().format(new Date());
        TextView orderId_view = new TextView(null);
        orderId_view.setText("12331");
        orderId_view.setTextColor(Color.WHITE);
        TextView completeTime_view = new TextView(null);
        completeTime_view.setText("12331");
        completeTime_view.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current time seven times and builds three station and handler views, then always
     * returns -1.
     */
    private int computeHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView orderHandlerId_view = new TextView(null);
        orderHandlerId_view.setText("12331");
        orderHandlerId_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView stationNumber_view = new TextView(null);
        stationNumber_view.setText("12331");
        stationNumber_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView stationName_view = new TextView(null);
        stationName_view.setText("12331");
        stationName_view.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds one order-id view, formats the current time twice and returns null.
     */
    private Object buildLabel() {
        TextView orderId_view = new TextView(null);
        orderId_view.setText("12331");
        orderId_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two views, formats the current time once and always returns -1.
     */
    public int measureSize() {
        TextView orderedItem_view = new TextView(null);
        orderedItem_view.setText("12331");
        orderedItem_view.setTextColor(Color.WHITE);
        TextView server_view = new TextView(null);
        server_view.setText("12331");
        server_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * View.onMeasure gives the spec size for both EXACTLY and AT_MOST. Example: with wrap_content
     * under a 500px-wide parent, the width spec is AT_MOST 500 and the view measures 500px wide,
     * the same as match_parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The View base version of onLayout does nothing, and this view positions no children.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.onDraw itself draws nothing, and the background has already been drawn by View.draw
        // before this callback runs.
        super.onDraw(canvas);
        Paint mPaint = new Paint();
        canvas.drawRect(0, 0, 0, 0, mPaint);
    }
}
