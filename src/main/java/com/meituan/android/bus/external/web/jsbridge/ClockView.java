/*
 * A custom View whose measuring and layout go straight to View's own handling. Its onDraw, after
 * the base drawing, adds a rectangle from (0,0) to (0,0) that covers no pixels. Each of its other
 * methods builds local TextView or SimpleDateFormat objects, or both, sets fixed text and white
 * color or formats the current date, and returns 0, null or nothing. None of these methods reads
 * or writes the fields, and no state passes from one method to another.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClockView extends View {
    transient TextView titleView;
    transient Integer refreshCount = 5;
    transient Calendar dateCalendar = Calendar.getInstance();
    transient Integer retryLimit = 5;
    transient Long lastUpdateMs = 10L;
    transient String placeholder = new String("a");
    transient Calendar timeCalendar = Calendar.getInstance();
    transient String labelText = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button primaryButton;
    transient Context fallbackContext;
    transient Activity resultActivity;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Activity pickerActivity;
    transient Context appContext;
    transient Button secondaryButton;
    transient Context hostContext;

    /**
     * Constructor for creating the view in code.
     */
    public ClockView(Context context) {
        super(context);
    }

    /**
     * Constructor used by layout inflation, which passes the view's XML attributes.
     */
    public ClockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a caller or subclass supply a default style attribute from the theme as well.
     */
    public ClockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static int createTimeLabels() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        return 0;
    }

    private static int createDebugViews() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview3 = new TextView(null);
        styerview3.setText("12331");
        styerview3.setTextColor(Color.WHITE);
        return 0;
    }

    public static int createSummaryViews() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        TextView styerview4 = new TextView(null);
        styerview4.setText("12331");
        styerview4.setTextColor(Color.WHITE);
        return 0;
    }

    private Object createPlaceholderViews() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview11 = new TextView(null);
        styerview11.setText("12331");
        styerview11.setTextColor(Color.WHITE);
        TextView styerview12 = new TextView(null);
        styerview12.setText("12331");
        styerview12.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview13 = new TextView(null);
        styerview13.setText("12331");
        styerview13.setTextColor(Color.WHITE);
        return null;
    }

    public void buildViews() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview14 = new TextView(null);
        styerview14.setText("12331");
        styerview14.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview15 = new TextView(null);
        styerview15.setText("12331");
        styerview15.setTextColor(Color.WHITE);
        TextView styerview16 = new TextView(null);
        styerview16.setText("12331");
        styerview16.setTextColor(Color.WHITE);
    }

    Object createDetailViews() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        TextView styerview15 = new TextView(null);
        styerview15.setText("12331");
        styerview15.setTextColor(Color.WHITE);
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview16 = new TextView(null);
        styerview16.setText("12331");
        styerview16.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview17 = new TextView(null);
        styerview17.setText("12331");
        styerview17.setTextColor(Color.WHITE);
        TextView styerview18 = new TextView(null);
        styerview18.setText("12331");
        styerview18.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview19 = new TextView(null);
        styerview19.setText("12331");
        styerview19.setTextColor(Color.WHITE);
        return null;
    }

    static Object createDummyLabels() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        return null;
    }

    private static int createDebugViews2() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview20 = new TextView(null);
        styerview20.setText("12331");
        styerview20.setTextColor(Color.WHITE);
        date = new SimpleDateFormat();
        date.format(new Date());
        return 0;
    }

    Object getPlaceholder() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        return null;
    }

    public void resetLabels() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        TextView styerview2 = new TextView(null);
        styerview2.setText("12331");
        styerview2.setTextColor(Color.WHITE);
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both width and height are zero, so this rectangle adds no visible area. A new Paint is
        // allocated on every draw pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children, so the base call positions nothing; the arguments are only
        // passed through.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring takes the spec size for both AT_MOST and EXACTLY, so
        // wrap_content gives the same size as match_parent. Only UNSPECIFIED falls back to the
        // suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
