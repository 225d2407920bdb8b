/*
 * Defines a custom View that measures and lays out exactly as the base class does, and draws a
 * zero-size rectangle after the default pass. The static helpers get their context from
 * DebugInfoFragment.getAppContext(), while the instance helpers use the view's own getContext().
 * All helpers set the same text and opaque white color on the TextViews they build, may format the
 * current time, and return null, -1 or nothing rather than what they built. No method here assigns
 * the fields.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashLayoutView extends View {
    transient InputStream inputStream;
    /**
     * The constructors hand their context argument to super and do not store it in this field. The
     * instance helpers read the context through getContext() instead.
     */
    transient Context context;
    /**
     * dateFormat, timeFormat and dayFormat are three separate default-pattern formatters, so all
     * three produce identical output.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    /**
     * columnCount and rowCount are boxed Integers that both start at 5.
     */
    transient Integer columnCount = 5;
    transient Integer rowCount = 5;
    transient InputStream dataStream;
    transient Button firstButton;
    transient Button secondButton;
    transient TextView titleView;
    transient Activity hostActivity;

    public SplashLayoutView(Context context) {
        super(context);
    }

    public SplashLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured size comes from View's default handling of the two specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A rectangle from (0,0) to (0,0) has no area, so drawing adds nothing visible after
        // super.onDraw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Two TextViews on the app context from DebugInfoFragment; returns null.
     */
    static Object buildPairViews() {
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        return null;
    }

    /**
     * One TextView and one current-time format; returns null.
     */
    public static Object buildDateRow() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Unlike the static helpers, this one uses getContext(), the context the view was constructed
     * with.
     */
    private Object buildLabel() {
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        return null;
    }

    /**
     * Three TextViews with one format after the second; returns nothing.
     */
    static void buildPair() {
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(DebugInfoFragment.getAppContext());
        textView5.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView5.setTextColor(color5);
    }

    /**
     * Two formats, then one TextView; returns null.
     */
    public static Object buildFormatted() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        return null;
    }

    /**
     * Four TextViews from getContext(), with three formats after the second, third and fourth
     * views; returns null.
     */
    private Object buildGrid() {
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        int color4 = 0xFFFFFFFF;
        textView3.setTextColor(color4);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(getContext());
        textView5.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView5.setTextColor(color5);
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(getContext());
        textView7.setText("12331");
        int color7 = 0xFFFFFFFF;
        textView7.setTextColor(color7);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One TextView and two formats, then returns -1 in every case.
     */
    public int countItems() {
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two formats, one TextView, then a final format.
     */
    void buildDateLine() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four TextViews and five formats, then returns -1 in every case. The value is not a computed
     * size, and onMeasure does not call this method.
     */
    int computeSize() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView4.setTextColor(color5);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(getContext());
        textView6.setText("12331");
        int color6 = 0xFFFFFFFF;
        textView6.setTextColor(color6);
        TextView textView7 = new TextView(getContext());
        textView7.setText("12331");
        int color8 = 0xFFFFFFFF;
        textView7.setTextColor(color8);
        return -1;
    }
}
