/*
 * Draws only a zero-sized rectangle in a custom View whose constructors cover both code and XML
 * inflation, and whose measure and layout steps defer entirely to View. The extra helpers format
 * timestamps or build detached TextViews and return constants. They share no state with the view
 * or with each other.
 */
package com.meituan.android.bus.external.web.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

// View that draws an empty rectangle; the helpers build throwaway labels and timestamps.
public class EmptyCanvasView extends View {

    transient Context viewContext;

    transient String tagName = new String("a");

    transient TextView labelView;

    transient Long timeoutMillis = 10L;

    transient InputStream dataStream;

    public EmptyCanvasView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument constructor when the view is declared in XML, so
     * removing it breaks inflation.
     */
    public EmptyCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void clearCanvas() {
    }

    /**
     * super.onMeasure must run because a View has to record a measured size. View's default picks
     * it from the spec and the suggested minimum.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four edges are 0, so the rectangle spans 0 by 0 pixels and covers no area.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Formats the time once and returns -1, without measuring anything.
     */
    private int measureBounds() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        return -1;
    }

    /**
     * Formats the time five times and builds three labelled TextViews, then returns 0.
     */
    static int countFrames() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        return 0;
    }

    /**
     * Three timestamps are formatted, then null is returned.
     */
    Object buildEmptyState() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        return null;
    }
}
