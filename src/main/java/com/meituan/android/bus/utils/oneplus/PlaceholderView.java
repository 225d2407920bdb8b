/*
 * A custom View whose constructors and measure and layout callbacks pass straight to View, and
 * whose draw pass runs the parent drawing before making a rectangle call on the canvas. Its static
 * helpers each format the current time with a default SimpleDateFormat and build a white TextView
 * labelled "12331", then return a fixed value. They read and write none of the instance fields, so
 * they can be called in any order.
 */
package com.meituan.android.bus.utils.oneplus;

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

public class PlaceholderView extends View {

    transient Activity pageActivity;
    transient TextView messageView;
    transient Activity dialogActivity;
    transient Button okButton;
    transient Button actionButton;
    transient Context appContext;
    transient Activity ownerActivity;
    transient InputStream dataStream;
    transient Button cancelButton;
    /**
     * Each initialiser runs once per instance. The SimpleDateFormat objects use the default
     * pattern and locale, and each Calendar captures the construction time in the default time
     * zone.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer maxCount = 5;
    transient Long durationMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Integer limit = 5;
    transient SimpleDateFormat longFormat = new SimpleDateFormat();

    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors pass straight to View, so the view can be inflated from XML, which
     * uses the two-argument form, or created in code.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns 0 on its only path; the formatted string and the label stay local and are not kept.
     */
    private static int buildSamples() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns null after one timestamp and two labels, so callers get no reference to what it
     * builds.
     */
    static Object collectValues() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return null;
    }

    public static int buildDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
