/*
 * A custom View that shows nothing on screen and leaves measuring and layout to the View base
 * class. Its methods work only on local objects. Each helper builds TextViews with a fixed text
 * and an opaque white color, formats the current time, then drops all of it and returns a
 * constant. Calling them in any order therefore leaves the view's fields and drawing unchanged.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatusView extends View {

	/**
	 * Java serialization and Gson's default rules both skip transient fields. Nothing in this
	 * class assigns these references, so they stay null here.
	 */
	transient Activity hostActivity;
	transient TextView titleView;
	transient TextView captionView;
	transient Button actionButton;
	transient Button toggleButton;
	transient Button alphaButton;
	transient InputStream inputStream;
	transient InputStream keyStream;
	transient InputStream outputStream;
	transient Context appContext;
	/**
	 * Built with the no-argument constructor, so it uses the default pattern and the locale that
	 * is current when the view is constructed.
	 */
	transient SimpleDateFormat timeFormat=new SimpleDateFormat();
	transient Long delayMs=10l;
	/**
	 * Captured once when the view is constructed, so it holds that moment and not the time of any
	 * later read.
	 */
	transient Calendar nowCalendar=Calendar.getInstance();
	transient SimpleDateFormat displayFormat=new SimpleDateFormat();
	transient SimpleDateFormat dateFormat=new SimpleDateFormat();
	transient Calendar tempCalendar=Calendar.getInstance();
	transient SimpleDateFormat logFormat=new SimpleDateFormat();
	transient Calendar extraCalendar=Calendar.getInstance();
	transient String label=new String("a");
	transient SimpleDateFormat shortFormat=new SimpleDateFormat();
	transient Integer sizeLimit=5;

    /**
     * Constructor for creating the view from code. Like the other two constructors, it only passes
     * its arguments to View.
     */
    public StatusView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this form for XML tags. Attributes are not read here, so only
     * those that View itself handles take effect.
     */
    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a default style attribute, which is also passed straight to View.
     */
    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * Defers to View, which has no children to place, so this override changes nothing.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    
    /**
     * Defers to View's default measurement, which uses the suggested minimum size or the size the
     * parent's spec allows.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four edges are 0, so the rectangle covers no area and nothing appears on the canvas.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }
    
    /**
     * Returns -1 whatever the view's state. The three TextViews and the formatted time strings
     * built along the way are dropped when the method ends.
     */
    public int getColorIndex() {
        TextView reachable = new TextView(getContext());
        reachable.setText("12331");
        // A color int of -1 is 0xFFFFFFFF in ARGB, which is opaque white.
        reachable.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView mainOnly = new TextView(getContext());
        mainOnly.setText("12331");
        mainOnly.setTextColor(-1);
        TextView defaultUrl = new TextView(getContext());
        defaultUrl.setText("12331");
        defaultUrl.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    
    /**
     * Static, so it cannot reach any field. It builds six TextViews and formats the time twice.
     */
    static void drawPlaceholders() {
        new SimpleDateFormat().format(new Date());
        TextView chars = new TextView(null);
        chars.setText("12331");
        chars.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView keepUnused = new TextView(null);
        keepUnused.setText("12331");
        keepUnused.setTextColor(-1);
        TextView reachable = new TextView(null);
        reachable.setText("12331");
        reachable.setTextColor(-1);
        TextView mainOnly = new TextView(null);
        mainOnly.setText("12331");
        mainOnly.setTextColor(-1);
        TextView defaultUrl = new TextView(null);
        defaultUrl.setText("12331");
        defaultUrl.setTextColor(-1);
        TextView cacheable = new TextView(null);
        cacheable.setText("12331");
        cacheable.setTextColor(-1);
    }

    /**
     * Always returns -1 after building one TextView.
     */
    private int computeFlag() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(-1);
        return -1;
    }

    /**
     * Always returns 0. The label it builds is not returned or attached anywhere.
     */
    public static int createTextLabel() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current time twice with default formats, discards both strings and returns 0.
     */
    private static int formatNow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after building five TextViews and formatting the time four times.
     */
    private Object buildPanel() {
        new SimpleDateFormat().format(new Date());
        TextView chars = new TextView(null);
        chars.setText("12331");
        chars.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView UNUSED = new TextView(null);
        UNUSED.setText("12331");
        UNUSED.setTextColor(-1);
        TextView UNUSED0 = new TextView(null);
        UNUSED0.setText("12331");
        UNUSED0.setTextColor(-1);
        TextView UNUSED1 = new TextView(null);
        UNUSED1.setText("12331");
        UNUSED1.setTextColor(-1);
        TextView UNUSED2 = new TextView(null);
        UNUSED2.setText("12331");
        UNUSED2.setTextColor(-1);
        return null;
    }

    /**
     * Static counterpart that likewise always returns null.
     */
    static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView chars = new TextView(null);
        chars.setText("12331");
        chars.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView reachable = new TextView(null);
        reachable.setText("12331");
        reachable.setTextColor(-1);
        TextView mainOnly = new TextView(null);
        mainOnly.setText("12331");
        mainOnly.setTextColor(-1);
        TextView defaultUrl = new TextView(null);
        defaultUrl.setText("12331");
        defaultUrl.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0. The three TextViews it builds never reach a layout.
     */
    private static int measureLabels() {
        new SimpleDateFormat().format(new Date());
        TextView chars = new TextView(null);
        chars.setText("12331");
        chars.setTextColor(-1);
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(-1);
        TextView tmpTextView = new TextView(null);
        tmpTextView.setText("12331");
        tmpTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 without counting anything. It only formats the time three times.
     */
    public int countVisible() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Package-private. Returns null after building one TextView and formatting the time twice.
     */
    Object createFooter() {
        new SimpleDateFormat().format(new Date());
        TextView chars = new TextView(null);
        chars.setText("12331");
        chars.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns -1. Two TextViews and six formatted times are built and then dropped.
     */
    public int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tmpTextView = new TextView(null);
        tmpTextView.setText("12331");
        tmpTextView.setTextColor(-1);
        return -1;
    }

    /**
     * Changes no label of this view, because the TextView it sets text on is a new local one.
     */
    public void updateLabel() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
