/*
 * Custom View that paints a zero-size rectangle after the default View drawing, while its layout
 * and measure steps defer fully to View. Its helper methods create detached TextViews and format
 * the current time on their own locals, then return fixed values, so they share no state with the
 * fields or with each other.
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusPanelView extends View {

    transient Context viewContext;
    transient TextView subtitleView;
    transient Activity activity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button actionButton;
    transient Activity parentActivity;
    transient String labelText = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Activity contextActivity;
    transient TextView footerView;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient String titleText = new String("a");
    transient TextView headerView;
    transient Context appContext;
    transient Activity ownerActivity;
    transient InputStream dataStream;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Constructor for creating the view in code; the two- and three-argument forms serve layout
     * inflation with XML attributes and a default style.
     */
    public BusPanelView(Context context) {
        super(context);
    }

    public BusPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BusPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always -1, independent of the measured height; onMeasure does not consult it.
     */
    public int measureHeight() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null and does nothing else.
     */
    private Object buildContent() {
        return null;
    }

    void resetLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super sets the measured size through View.getDefaultSize, so an EXACTLY or AT_MOST spec
        // yields the spec size, for example AT_MOST 300px gives 300px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle is 0 by 0 and changes no pixels;
        // a new default Paint is allocated on every draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }
}
