/*
 * Defines a custom View whose measuring and layout steps hand off to the platform View. Its three
 * constructors cover creation from code, inflation from XML, and inflation with a default style
 * attribute. The transient fields keep only their initial values, because nothing in the class
 * assigns them again. The helper methods build local TextViews and format the current time, then
 * return a fixed null or 0.
 */
package com.meituan.android.bus.tracker.model.lx;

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

public class DemoView extends View {

    /**
     * new String("a") makes a distinct object, so this field is never == to the literal "a" even
     * though equals() holds.
     */
    transient String ExclusiveString = new String("a");

    transient Integer ExclusiveInteger = 5;

    /**
     * Created with the default pattern and locale; SimpleDateFormat is not thread-safe, so one
     * instance needs outside locking if several threads use it.
     */
    transient SimpleDateFormat ExclusiveSimpleDateFormat = new SimpleDateFormat();

    /**
     * Autoboxing goes through Long.valueOf, which caches -128 to 127, so this field and
     * ExclusiveLong1 refer to the same Long object.
     */
    transient Long ExclusiveLong = 10L;

    /**
     * Calendar.getInstance() takes the time once, when the view is constructed, in the default
     * zone and locale; it does not advance on its own.
     */
    transient Calendar ExclusiveCalendar = Calendar.getInstance();

    transient SimpleDateFormat ExclusiveSimpleDateFormat1 = new SimpleDateFormat();

    transient Calendar ExclusiveCalendar1 = Calendar.getInstance();

    transient Long ExclusiveLong1 = 10L;


    public DemoView(Context context) {
        super(context);
    }

    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    transient Button ExclusiveButton;

    transient Button ExclusiveButton1;

    transient Button ExclusiveButton2;

    transient Button ExclusiveButton3;

    transient Button ExclusiveButton4;

    transient TextView ExclusiveTextView1;

    transient TextView ExclusiveTextView2;

    transient TextView ExclusiveTextView3;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Delegating keeps the default sizing, which calls setMeasuredDimension; an override that
        // returned without setting a measured size would make the framework throw
        // IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // For a view with no children there is nothing to position, so the base behavior is all
        // that runs here.
        super.onLayout(changed, left, top, right, bottom);
    }


    transient Context ExclusiveContext;

    transient Context ExclusiveContext1;

    transient Context ExclusiveContext2;

    transient Activity ExclusiveActivity;


    transient InputStream ExclusiveInputStream;

    Object createDemoViews() {
        final TextView textView1 = new TextView(getContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        final TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        // Every call returns null, so any caller must handle a null result.
        return null;
    }

    /**
     * Being static, this method reaches no view state; it returns 0 on every call.
     */
    private static int buildStaticRows() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        // 时间
        final SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());

        return 0;
    }

    private Object buildRows() {
        // 时间
        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());

        // null on every call, whatever was built above.
        return null;
    }

}
