/*
 * Defines a custom View that measures and lays out exactly as the base View does, and draws a
 * zero-size rectangle after the default drawing. The instance helpers build TextViews from the
 * view's own getContext(). The static helpers have no instance, so they pass null as the context.
 * Every helper sets the same text and opaque white color on each view and may format the current
 * time with a fresh default SimpleDateFormat. No helper keeps the views or the formatted strings,
 * and no method here assigns the fields.
 */
package com.meituan.android.bus.splash;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashDrawView extends View {
    transient InputStream input;
    transient Context drawContext;
    transient TextView titleView;
    transient TextView footerView;
    transient TextView subtitleView;
    /**
     * Both calendars are filled by Calendar.getInstance() when the view is constructed, so they
     * start at that moment in the default time zone and locale. They are separate objects, so
     * changing one does not move the other.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * The no-argument constructor gives the default pattern and date symbols of the default
     * locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public SplashDrawView(Context context) {
        super(context);
    }

    public SplashDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No custom sizing: the measured width and height come from View's default handling of the
        // two specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children to position, so the base call is the whole layout step.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has no area and nothing appears
        // beyond what super.onDraw produced.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Builds three TextViews from getContext(), each with the same text and color, with a time
     * format between them. The views stay in locals and are never added to a parent, so nothing on
     * screen changes.
     */
    public void refresh() {
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        // As a Java int, 0xFFFFFFFF equals -1. Android reads it as ARGB with alpha 0xFF and red,
        // green and blue all 0xFF, which is opaque white.
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        // format() builds a string from the current Date, but the result is not stored anywhere.
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(getContext());
        textView5.setText("12331");
        int color6 = 0xFFFFFFFF;
        textView5.setTextColor(color6);
    }

    /**
     * Creates five TextViews in the same text-and-color steps, with four current-time formats
     * interleaved in the order shown. It then returns null, so a caller must be ready for a null
     * result.
     */
    public Object loadItems() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(getContext());
        textView5.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView5.setTextColor(color5);
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(getContext());
        textView7.setText("12331");
        int color7 = 0xFFFFFFFF;
        textView7.setTextColor(color7);
        TextView textView8 = new TextView(getContext());
        textView8.setText("12331");
        int color8 = 0xFFFFFFFF;
        textView8.setTextColor(color8);
        return null;
    }

    /**
     * Being static, it has no view context and passes null to the TextView constructor. It then
     * formats the current time three times.
     */
    public static void buildTitleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 in every case; the value does not depend on the formatting or the view built
     * before it.
     */
    public static int countDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null, not the TextView it configures.
     */
    public static Object buildSingleView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
