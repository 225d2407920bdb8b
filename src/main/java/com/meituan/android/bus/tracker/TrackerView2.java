/*
 * Declares a custom View whose measure and layout passes defer entirely to View, while onDraw also
 * draws a zero-size rectangle. The three constructors match the standard View signatures, so it
 * can be built from code or inflated from XML. Transient fields hold fixed starting values, and
 * private or static helpers build TextViews with fixed text and white colour, format the current
 * date, and return a constant; getContent is the only helper that uses the view's own context.
 */
package com.meituan.android.bus.tracker;

import android.view.View;
import android.widget.TextView;

public class TrackerView2 extends View {
    /**
     * Default-pattern date formatter for the default locale; the Calendars hold the time at which
     * the view object was built.
     */
    transient java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();
    /**
     * timeoutMs and delayMs start at 10 and maxRetries at 5; label and name are distinct String
     * instances holding "a".
     */
    transient Long timeoutMs = 10L;
    transient java.util.Calendar calendar = java.util.Calendar.getInstance();
    transient Integer maxRetries = 5;
    transient String label = new String("a");
    transient String name = new String("a");
    transient Long delayMs = 10L;
    transient java.util.Calendar refCalendar = java.util.Calendar.getInstance();
    transient TextView titleView;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Four TextViews with identical text and opaque white colour plus two date formats; the result
     * is always null.
     */
    private Object buildPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Constructor used when the view is created from code with just a context.
     */
    public TrackerView2(android.content.Context context) {
        super(context);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle covers no pixels; a new default
        // Paint is allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new android.graphics.Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Defers to View; this view has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Six TextViews and three date formats, no result and nothing kept after return.
     */
    private void buildCountViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Static, so it can be called without a view instance; makes two TextViews and formats the
     * date once.
     */
    static void buildStaticViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Formats the date four times around four TextViews and returns -1 regardless.
     */
    private int buildHeaderViews() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Unlike the other helpers, the TextView gets this view's own context from getContext; the
     * method still returns null.
     */
    public Object getContent() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Constructor used by layout inflation, which supplies the XML attributes.
     */
    public TrackerView2(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also applies a default style attribute when resolving the attributes.
     */
    public TrackerView2(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
