/*
 * Custom View that leaves measuring and layout to View and draws only a zero-size rectangle on top
 * of the default drawing, so it shows no content of its own. The helper methods that follow each
 * build throwaway TextViews with fixed text and a white color. Each also formats the current time
 * with a default SimpleDateFormat, discards the result and returns a constant. No shown method
 * reads or writes the instance fields, and no state passes between methods, so they can be called
 * in any order.
 */
package com.meituan.android.bus.tracker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerView extends View {

    /**
     * Code-only constructor, for creating the view from Java rather than from an XML layout.
     */
    public FillerView(Context context) {
        super(context);
    }

    /**
     * Used when inflating from XML; no custom attributes are read from attrs.
     */
    public FillerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors only delegate to View, so there is no extra state to set up.
     */
    public FillerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default sizing, driven by the measure specs and the suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners sit at (0,0), so the rectangle has zero width and height and the default
        // Paint adds nothing visible.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    /**
     * Methods below declare locals named actionButton and titleView that shadow these fields, so
     * those methods never assign them and the fields stay null.
     */
    transient Button actionButton;
    transient TextView titleView;
    /**
     * Built with new String, so label and tag are distinct objects that both hold "a"; compare
     * them with equals, not ==.
     */
    transient String label = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    /**
     * Boxed Longs start at 10; unboxing them is safe only while nothing sets them to null.
     */
    transient Long timeoutMs = 10L;
    transient Long intervalMs = 10L;

    /**
     * Builds one TextView (color -1 is opaque white) and formats the current time, discarding
     * both; always returns null, so callers must not dereference the result.
     */
    Object createTitleView() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Same TextView setup as createTitleView without the date step; always returns 0.
     */
    static int prepareTitle() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the time once, then builds two white TextViews that are dropped on return; returns
     * 0.
     */
    static int dummyCount() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        return 0;
    }

    /**
     * Two white TextViews followed by one date format; the result is always null.
     */
    public Object createTwoViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five white TextViews with three date formats between them; always returns -1.
     */
    public int renderDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView actionButton = new TextView(null);
        actionButton.setText("12331");
        actionButton.setTextColor(-1);
        TextView leftButton = new TextView(null);
        leftButton.setText("12331");
        leftButton.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView rightButton = new TextView(null);
        rightButton.setText("12331");
        rightButton.setTextColor(-1);
        return -1;
    }

    /**
     * One white TextView between two date formats, with no result and no effect on any field.
     */
    private static void buildDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the time five times and builds one white TextView; returns 0.
     */
    static int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Alternates a white TextView and a date format twice; returns -1.
     */
    public int prepareTwoViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four white TextViews with one date format after the first; touches no fields and returns -1.
     */
    private int prepareViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView actionButton = new TextView(null);
        actionButton.setText("12331");
        actionButton.setTextColor(-1);
        TextView leftButton = new TextView(null);
        leftButton.setText("12331");
        leftButton.setTextColor(-1);
        return -1;
    }

    /**
     * Two date formats, then two white TextViews; returns -1.
     */
    private int prepareViewsWithDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView actionButton = new TextView(null);
        actionButton.setText("12331");
        actionButton.setTextColor(-1);
        TextView leftButton = new TextView(null);
        leftButton.setText("12331");
        leftButton.setTextColor(-1);
        return -1;
    }

    /**
     * Five white TextViews and five date formats, four of them back to back before the last view.
     */
    private static void buildSampleViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView actionButton = new TextView(null);
        actionButton.setText("12331");
        actionButton.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView leftButton = new TextView(null);
        leftButton.setText("12331");
        leftButton.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rightButton = new TextView(null);
        rightButton.setText("12331");
        rightButton.setTextColor(-1);
    }

    /**
     * Four white TextViews, each but the last followed by a date format; returns 0.
     */
    public static int countSampleViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView actionButton = new TextView(null);
        actionButton.setText("12331");
        actionButton.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView rightButton = new TextView(null);
        rightButton.setText("12331");
        rightButton.setTextColor(-1);
        return 0;
    }
}
