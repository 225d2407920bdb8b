/*
 * A custom Android View whose drawing, layout and measuring defer to View, with onDraw adding only
 * an empty rectangle. An instance initializer sets delayMillis, intervalMillis and durationMillis
 * to 10, a Calendar and a tag before any constructor body runs, whichever of the three
 * constructors is used. Most of the fields are never assigned in this class and stay null. The
 * static and instance helpers create local TextViews with a null Context and format the current
 * date, and none of them reads or writes a field.
 */
package com.meituan.android.bus.tracker.model;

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

public class SampleView extends View {
    /**
     * button, label, subtitle and titleView are never assigned or added to this view here; they
     * remain null, and transient has no bearing on how Android draws or lays out the view.
     */
    transient Button button;
    transient TextView label;
    transient TextView subtitle;
    transient Long intervalMillis;
    transient Long durationMillis;
    transient Long delayMillis;

    /**
     * context, activity, inputStream and stream likewise stay null; the Context passed to a
     * constructor goes only to super, and View keeps it for getContext(), not in this field.
     */
    transient Context context;
    transient Activity activity;
    transient InputStream inputStream;
    transient InputStream stream;
    transient Calendar calendar;
    transient TextView titleView;
    transient String tag;

    {
        // Instance initializer: Java runs it after super(...) returns and before the rest of each
        // constructor, so all three constructors get delayMillis, intervalMillis and
        // durationMillis of 10, a Calendar set at construction time, and a tag equal to, but not
        // the same object as, "a".
        delayMillis = 10l;
        intervalMillis = 10l;
        durationMillis = 10l;
        calendar = Calendar.getInstance();
        tag = new String("a");
    }

    /**
     * Constructor for creating the view in code.
     */
    public SampleView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML, where attrs carries the layout attributes.
     */
    public SampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also applies defStyleAttr, a theme attribute naming the default style.
     */
    public SampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns 0 regardless of the view's size; the four labels and four date formats are locals,
     * and as a static method it sees no instance.
     */
    public static int computeSize() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText20 = new TextView(null);
        sampleLabelText20.setText("12331");
        sampleLabelText20.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText21 = new TextView(null);
        sampleLabelText21.setText("12331");
        sampleLabelText21.setTextColor(-1);
        TextView sampleLabelText22 = new TextView(null);
        sampleLabelText22.setText("12331");
        sampleLabelText22.setTextColor(-1);
        TextView sampleLabelText23 = new TextView(null);
        sampleLabelText23.setText("12331");
        sampleLabelText23.setTextColor(-1);
        return 0;
    }

    /**
     * Instance method that still leaves label, subtitle and titleView alone: it builds three fresh
     * labels and formats the date three times.
     */
    public void updateViews() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText20 = new TextView(null);
        sampleLabelText20.setText("12331");
        sampleLabelText20.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText21 = new TextView(null);
        sampleLabelText21.setText("12331");
        sampleLabelText21.setTextColor(-1);
        TextView sampleLabelText22 = new TextView(null);
        sampleLabelText22.setText("12331");
        sampleLabelText22.setTextColor(-1);
    }

    /**
     * Takes no Canvas and is not called from onDraw; it builds four labels and formats the date
     * five times.
     */
    public static void drawLabels() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText20 = new TextView(null);
        sampleLabelText20.setText("12331");
        sampleLabelText20.setTextColor(-1);
        TextView sampleLabelText21 = new TextView(null);
        sampleLabelText21.setText("12331");
        sampleLabelText21.setTextColor(-1);
        TextView sampleLabelText22 = new TextView(null);
        sampleLabelText22.setText("12331");
        sampleLabelText22.setTextColor(-1);
        TextView sampleLabelText23 = new TextView(null);
        sampleLabelText23.setText("12331");
        sampleLabelText23.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * A fixed 0 after three labels and five date formats; it counts nothing.
     */
    public static int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText20 = new TextView(null);
        sampleLabelText20.setText("12331");
        sampleLabelText20.setTextColor(-1);
        TextView sampleLabelText21 = new TextView(null);
        sampleLabelText21.setText("12331");
        sampleLabelText21.setTextColor(-1);
        TextView sampleLabelText22 = new TextView(null);
        sampleLabelText22.setText("12331");
        sampleLabelText22.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * super.onDraw is View's empty hook, and the rectangle from (0,0) to (0,0) has zero width and
     * height, so nothing visible is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, 0f, 0f, new Paint());
    }

    /**
     * Static, so it cannot reach delayMillis or the other instance fields, which keep their
     * initializer values; the body builds three labels and formats the date four times.
     */
    static void resetState() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText20 = new TextView(null);
        sampleLabelText20.setText("12331");
        sampleLabelText20.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText21 = new TextView(null);
        sampleLabelText21.setText("12331");
        sampleLabelText21.setTextColor(-1);
        TextView sampleLabelText22 = new TextView(null);
        sampleLabelText22.setText("12331");
        sampleLabelText22.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after three labels.
     */
    Object buildEmpty() {
        TextView sampleLabelText20 = new TextView(null);
        sampleLabelText20.setText("12331");
        sampleLabelText20.setTextColor(-1);
        TextView sampleLabelText21 = new TextView(null);
        sampleLabelText21.setText("12331");
        sampleLabelText21.setTextColor(-1);
        TextView sampleLabelText22 = new TextView(null);
        sampleLabelText22.setText("12331");
        sampleLabelText22.setTextColor(-1);
        return null;
    }

    /**
     * Keeps View's default layout step; a plain View has no children to place.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Seven labels and six date formats, then -1, which does not depend on them.
     */
    int sumViews() {
        TextView sampleLabelText20 = new TextView(null);
        sampleLabelText20.setText("12331");
        sampleLabelText20.setTextColor(-1);
        TextView sampleLabelText21 = new TextView(null);
        sampleLabelText21.setText("12331");
        sampleLabelText21.setTextColor(-1);
        TextView sampleLabelText22 = new TextView(null);
        sampleLabelText22.setText("12331");
        sampleLabelText22.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText23 = new TextView(null);
        sampleLabelText23.setText("12331");
        sampleLabelText23.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText24 = new TextView(null);
        sampleLabelText24.setText("12331");
        sampleLabelText24.setTextColor(-1);
        TextView sampleLabelText25 = new TextView(null);
        sampleLabelText25.setText("12331");
        sampleLabelText25.setTextColor(-1);
        TextView sampleLabelText26 = new TextView(null);
        sampleLabelText26.setText("12331");
        sampleLabelText26.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * One date format and one label.
     */
    public static void refreshLabel() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText20 = new TextView(null);
        sampleLabelText20.setText("12331");
        sampleLabelText20.setTextColor(-1);
    }

    /**
     * View's default measure sets the measured size from the specs and the suggested minimum size
     * through setMeasuredDimension, so no custom sizing applies.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Two labels, one date format, null result.
     */
    private static Object createPlaceholder() {
        TextView sampleLabelText20 = new TextView(null);
        sampleLabelText20.setText("12331");
        sampleLabelText20.setTextColor(-1);
        TextView sampleLabelText21 = new TextView(null);
        sampleLabelText21.setText("12331");
        sampleLabelText21.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
