/*
 * A custom View that runs View's own drawing and then makes one drawRect call at (0,0)-(0,0),
 * while measuring and layout go straight to View's default handling, so the parent's MeasureSpec
 * and any minimum size set its size. Its fields are set once per instance, and the Calendar fields
 * hold the moment the view was constructed. The other methods each build local TextViews and
 * default-pattern date strings, store nothing on the view and return a fixed null, 0 or -1.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoCalendarView extends View {
    /**
     * Constructor for creating the view from code; all three constructors pass their arguments to
     * View unchanged and add no setup of their own.
     */
    public DemoCalendarView(Context context) {
        super(context);
    }

    /**
     * This is the form LayoutInflater calls when the view appears in an XML layout; attrs carries
     * that layout's attributes, and View reads the standard ones such as padding and background.
     */
    public DemoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a caller or subclass supply a default style attribute, which View uses to resolve attrs
     * before this constructor returns.
     */
    public DemoCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    transient String label = new String("a");
    /**
     * Calendar.getInstance() returns a calendar in the default time zone and locale, set to the
     * moment this view is constructed rather than the moment the field is read.
     */
    transient Calendar timestamp = Calendar.getInstance();

    private Object createBodyViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        return null;
    }

    static int createBadgeViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        return 0;
    }
    transient String caption = new String("a");
    transient Button actionButton;
    transient String subtitle = new String("a");
    transient TextView titleView;

    private int createStatusViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        return -1;
    }

    private static Object createLabelView() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        return null;
    }
    transient Calendar clock = Calendar.getInstance();

    private int createTitleViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        return -1;
    }
    /**
     * A SimpleDateFormat built with no pattern uses the default locale's short date and time
     * pattern, so its output changes with the device locale.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

    Object createTimeViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        return null;
    }

    /**
     * Draws a zero-sized rectangle from (0,0) to (0,0) with a default Paint after the default
     * drawing.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new Paint with default settings (fill style, black) is allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * View.onLayout does nothing on a plain View because it has no children to place; changed and
     * l, t, r, b give this view's new bounds inside its parent.
     */
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * View.onMeasure sets the measured size through getDefaultSize. An EXACTLY or AT_MOST spec
     * gives the spec's size, and UNSPECIFIED gives the suggested minimum. For example,
     * wrap_content inside a 300px-wide parent arrives as AT_MOST 300 and yields a width of 300, so
     * this view fills the space it is offered.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getViewCount() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
        return -1;
    }
    transient Activity contextActivity;

    Object createPreviewViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        return null;
    }
    transient Activity parentActivity;
    transient Activity ownerActivity;

    Object createFooterViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        return null;
    }
}
