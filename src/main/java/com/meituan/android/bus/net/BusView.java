/*
 * A custom Android View whose three constructors only forward to View's, and whose draw, layout
 * and measure hooks defer to the base class. Its fields hold contexts, buttons, streams, four date
 * formats and Integer values that all start at 5. None of the methods here read or write those
 * fields. The helper methods share one pattern: each creates local TextView objects, sets text and
 * color on them, and formats the current time with a fresh SimpleDateFormat. Each then returns a
 * constant, so calling them in any order leaves the view's state as it was.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusView extends View {
    transient InputStream inputStream;
    transient Context appContext;
    transient Context viewContext;
    transient Button secondButton;
    transient Button thirdButton;
    transient Button firstButton;
    /**
     * Each of the four formats comes from the no-argument constructor, so each uses the default
     * locale's default pattern rather than one of its own.
     */
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat longDateFormat = new SimpleDateFormat();
    transient InputStream outputStream;
    transient TextView label;
    /**
     * new String("a") makes a distinct object, not the interned literal, so an identity check
     * against "a" is false even though equals is true.
     */
    transient String tag = new String("a");
    /**
     * The four Integer fields are autoboxed from 5, which Integer.valueOf serves from its
     * small-value cache, so all four refer to the same Integer object.
     */
    transient Integer pageSize = 5;
    transient Integer itemCount = 5;
    transient Integer maxRetries = 5;
    transient Integer offset = 5;

    /**
     * Used when the view is created in code; the other two overloads cover inflation from XML,
     * with and without a default style attribute.
     */
    public BusView(Context context) {
        super(context);
    }

    public BusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, so it has no access to the instance fields; it makes five TextViews and four
     * formatted dates and returns 0 whatever happens in between.
     */
    public static int sampleCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return 0;
    }

    /**
     * The four format fields keep their initial instances: every SimpleDateFormat here is local,
     * and the eight TextViews are not stored anywhere.
     */
    private static void refreshFormats() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
    }

    /**
     * Always returns null, so any caller has to accept a null result.
     */
    private Object buildPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 no matter how many TextViews it creates; the label field is not consulted.
     */
    private int countLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    /**
     * Both formatted strings are dropped; nothing is logged or returned.
     */
    private static void logFormatTimes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static Object placeholderNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Alternates between making TextViews and formatting the time, five of each, and still returns
     * null.
     */
    private Object buildSummary() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return null;
    }

    /**
     * Only the formatting call runs; the outputStream field is not touched.
     */
    private Object placeholderOutput() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int countSomething() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Six new formatters each format a new Date; none of the format fields is replaced.
     */
    private void updateDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The body is empty, so the button, label and stream fields stay as they were.
     */
    void clearViews() {

    }

    /**
     * Always returns -1, regardless of the four TextViews it builds.
     */
    public int computeCount() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base View drawing runs first, and the rectangle is drawn over it.
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it has no width or height.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * View.onMeasure records the size through setMeasuredDimension, which every onMeasure must do;
     * dropping this call without setting a size makes layout throw.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Creates one TextView, formats the time once, and returns -1.
     */
    public int labelCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The label field is left unset; the TextView made here stays local.
     */
    void initLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three TextViews and four formatted dates are created, and none of them reaches the label
     * field.
     */
    void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }
}
