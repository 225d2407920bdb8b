/*
 * A custom View that keeps the framework's measuring and layout by forwarding to super. In onDraw
 * it asks the Canvas for a zero-sized rectangle after the default drawing. The static and instance
 * helpers create TextViews that are never attached and format the current time with new
 * SimpleDateFormat objects, discarding every result, then return fixed values. They leave the
 * fields and the view's own state alone, so call order makes no difference.
 */
package com.meituan.android.bus.tracker.model.lx;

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
import java.util.Date;

public class CustomView extends View {
    /**
     * retryCount and timeoutMs start at 10; all fields are transient and skipped by Java
     * serialization.
     */
    transient Long retryCount = 10L;
    transient InputStream dataStream;
    /**
     * Formatters built once per view; the helpers below make their own instead, so no formatter is
     * shared with them.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView footerView;
    transient Activity host;
    transient TextView subtitleView;
    transient Button actionButton;
    /**
     * tag and label hold equal text but are separate objects, because each new String allocates
     * anew.
     */
    transient String tag = new String("a");
    transient Long timeoutMs = 10L;
    transient TextView titleView;
    transient String label = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    private final Paint rectPaint = new Paint();

    /**
     * Creates seven TextViews and five formatted date strings in a fixed order; none is returned
     * or stored.
     */
    static void buildDefaults() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null after one view and one date string.
     */
    public static Object fetchSnapshot() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six TextViews get the same text and color; none is returned or attached.
     */
    public static void createDividers() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Returns -1 regardless of the two formatting calls.
     */
    private int computeSum() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after building three views, whatever they hold.
     */
    int countItems() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Forwarded unchanged; this view extends View, not ViewGroup, so it has no children to
        // position.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle covers no area; the Paint
        // argument is a default Paint built once per view.
        canvas.drawRect(0, 0, 0, 0, rectPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the measured size from the specs. Removing it without calling
        // setMeasuredDimension makes the framework throw IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CustomView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument form when the view is declared in XML; the other
     * constructors mirror View's.
     */
    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
