/*
 * Custom View that adds no drawing of its own beyond a zero-area rectangle, and uses the default
 * View measuring and layout. Its three constructors chain straight to View's, so it can be created
 * from code, inflated from XML, or inflated with a default style attribute. The helper methods
 * build throwaway TextViews and format the current date, then return constants or nothing. The
 * fields keep only their initial values.
 */
package com.meituan.android.bus.web.jshandler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleDrawView extends View {

    /**
     * Used when the view is created directly in code, with no XML attributes.
     */
    public SampleDrawView(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation; attrs carries the XML attributes for View to read.
     */
    public SampleDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used when a default style attribute should apply to values missing from the XML.
     */
    public SampleDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has zero width and height and no
        // pixels change. A new Paint is created on each draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View's own onLayout does nothing, so this view has no children to place.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring gives the suggested minimum size for UNSPECIFIED and the spec
        // size otherwise, so a wrap_content view with a 500px AT_MOST limit measures 500px wide.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds four labels and formats the date twice, keeping no reference to any of them.
     */
    void sampleLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null, whatever the labels and date strings created above it.
     */
    Object buildLabelGroup() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 on every call.
     */
    int countLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it runs without a view instance, and it always returns null.
     */
    static Object sampleLabelViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * These fields are not read or written by the shown methods. label starts as "a", sampleCount
     * and maxRetries as 5, and the Calendar fields hold the time at which the view was
     * constructed.
     */
    transient Activity hostActivity;
    transient Context viewContext;
    transient Button primaryButton;
    transient TextView decoyTextView;
    transient Context fallbackContext;
    transient Context spareContext;
    transient InputStream backupStream;
    transient TextView spareTextView;
    transient String label = new String("a");
    transient Calendar sampleCalendar = Calendar.getInstance();
    transient Button spareCancelButton;
    transient Context appContext;
    transient Context spareAppContext;
    transient Integer sampleCount = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer maxRetries = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar lastCalendar = Calendar.getInstance();
    transient InputStream spareStream;

    /**
     * Formats the current date eight times and builds two labels, discarding every result.
     */
    static void buildSampleBatch() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }
}
