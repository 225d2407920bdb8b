/*
 * A custom View that leaves measuring and layout to the View base class and, in onDraw, draws one
 * rectangle with zero width and height at the origin. The three constructors cover creation from
 * code, from XML inflation, and from XML with a default style attribute, and each passes its
 * arguments straight to super. The helper methods build white labels and date strings as locals
 * and return fixed values. The fields hold constant defaults set at construction, and none of the
 * shown methods reads them.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EmptyRectView extends View {
    /**
     * The cast turns the int 10 into a long, which is then autoboxed to a Long. Being transient
     * keeps the field out of Java serialization.
     */
    transient Long timeoutMillis = (long) 10;


    /**
     * All three calendars capture nearly the same moment, the time this view is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * A default-pattern formatter owned by this view. The methods below create their own
     * formatters instead of sharing this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Used when the view is created in code. No attributes are read, so every field keeps its
     * initializer value.
     */
    public EmptyRectView(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation. attrs carries the XML attributes and is handed to View unchanged.
     */
    public EmptyRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling. It is forwarded as is.
     */
    public EmptyRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Builds two labels and returns null on every call.
     */
    private static Object buildPlaceholder() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * All four fields are boxed Integers starting at 5, and no method in this class changes them.
     */
    transient Integer retryCount = 5;
    transient Integer itemCount = 5;
    transient Integer pageSize = 5;
    transient Integer spacing = 5;

    /**
     * Returns -1 on every call, whatever the view's actual size.
     */
    private int computeWidth() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        String str1 = sdf1.format(new Date());
        return -1;
    }
    static void resetLabels() {
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String str2 = sdf2.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }
    private static void logDate() {
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        String str3 = sdf3.format(new Date());
    }

    /**
     * new String("a") makes a distinct object equal to "a". An == comparison with the literal is
     * false, while equals is true.
     */
    transient String defaultText = new String("a");

    private static Object makeTagObject() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Delegating to super keeps View's default sizing, which calls setMeasuredDimension as every
     * onMeasure must.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns -1 on every call after building three labels and four date strings.
     */
    int countItems() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String str4 = sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        String str5 = sdf5.format(new Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        String str6 = sdf6.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        String str7 = sdf7.format(new Date());
        return -1;
    }

    transient String titleText = new String("a");
    transient String hintText = new String("a");

    /**
     * Despite being public and instance-level, it changes no field and does not invalidate the
     * view, so nothing on screen changes.
     */
    public void refreshDisplay() {
        TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        String str8 = sdf8.format(new Date());
        SimpleDateFormat sdf9 = new SimpleDateFormat();
        String str9 = sdf9.format(new Date());
        TextView label1 = new TextView(getContext());
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(getContext());
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf10 = new SimpleDateFormat();
        String str10 = sdf10.format(new Date());
        TextView label3 = new TextView(getContext());
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners are (0, 0), so the rectangle has zero width and height. The paint argument
        // is a default Paint.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    transient Long delayMillis = (long) 10;

    transient String subtitleText = new String("a");
    /**
     * Passes the new bounds on to View. There are no child views to position.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Builds two labels and two date strings, then returns without changing the view.
     */
    void clearCaches() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf11 = new SimpleDateFormat();
        String str11 = sdf11.format(new Date());
        SimpleDateFormat sdf12 = new SimpleDateFormat();
        String str12 = sdf12.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
    }
    /**
     * Builds four labels and three date strings. The counter-like fields above stay at their
     * initial values.
     */
    void updateCounters() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf14 = new SimpleDateFormat();
        String str14 = sdf14.format(new Date());
        SimpleDateFormat sdf15 = new SimpleDateFormat();
        String str15 = sdf15.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf16 = new SimpleDateFormat();
        String str16 = sdf16.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }
    /**
     * These Button, Activity and Context references start as null, and no code in this class
     * assigns them.
     */
    transient Button firstButton;
    transient Button secondButton;
    transient Button thirdButton;
    transient Activity hostActivity;
    transient Context appContext;
    transient Context viewContext;
    transient Context previewContext;
}
