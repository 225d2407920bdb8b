/*
 * View subclass that paints a zero-size rectangle after the default drawing, with layout and
 * measure deferring to View. Instance helpers build TextViews on getContext(), the Context given
 * to the constructor. Static helpers have no instance and take their Context from
 * DebugInfoFragment.getAppContext() instead, so they rely on that call for a usable Context. Each
 * helper formats the current time with a new SimpleDateFormat and returns a fixed value. Results
 * stay in locals, so the helpers share no state and can run in any order.
 */
package com.meituan.android.bus;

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
import java.util.Date;

public class BusView extends View {
    
    transient Context viewContext;
    transient TextView titleView;
    transient InputStream dataStream;
    transient Button actionButton;
    transient Activity activity;
    /**
     * labelText is a distinct String equal to "a", not the interned literal, so == against "a" is
     * false.
     */
    transient String labelText = new String("a");
    transient Activity contextActivity;
    transient Activity ownerActivity;
    transient Long timeoutMs = (long) 10;
    /**
     * timeoutMs is a boxed 10 and retryCount a boxed 5; the view, context and stream fields start
     * null.
     */
    transient Integer retryCount = 5;


    /**
     * Constructor for creating the view in code; the two- and three-argument forms serve XML
     * inflation with attributes and a default style attribute.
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
     * Returns -1 after building six TextViews on this view's Context; the views are never added to
     * a parent, so nothing appears on screen.
     */
    public int countItems() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(getContext());
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        TextView view6 = new TextView(getContext());
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Static, so it cannot call getContext(); it returns 0 after one TextView and six date
     * formats.
     */
    private static int computeWidth() {
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after one TextView placed between two date formats.
     */
    public Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static; builds five TextViews on the DebugInfoFragment context and returns 0 regardless of
     * which views are visible.
     */
    public static int countVisible() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(DebugInfoFragment.getAppContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(DebugInfoFragment.getAppContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(DebugInfoFragment.getAppContext());
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Package-private; five TextViews on getContext() and four date formats, none kept after
     * return.
     */
    void setupViews() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(getContext());
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static method that builds three TextViews on the DebugInfoFragment context; it removes no
     * view from this one.
     */
    private static void clearViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(DebugInfoFragment.getAppContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super resolves the size through View.getDefaultSize, so EXACTLY and AT_MOST specs both
        // give the spec size, for example AT_MOST 300px yields 300px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Formats the current time twice and keeps neither string, so the view's fields and display
     * stay as they were.
     */
    public void refreshData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four edges are 0, giving a 0-by-0 rectangle that covers no pixels; a new Paint is
        // allocated on each frame.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }
}
