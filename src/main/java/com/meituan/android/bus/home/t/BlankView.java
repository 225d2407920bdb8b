/*
 * A custom View that draws nothing visible: onDraw draws a rectangle from the origin to the
 * origin, and layout and measurement defer entirely to View's defaults. Field initializers give it
 * item counts of 5, a timeout of 10L and freshly created calendar, formatter and tag objects, and
 * no method in the class reads them. The two static helpers return fixed results without touching
 * any instance.
 */
package com.meituan.android.bus.home.t;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankView extends View {

    /**
     * Field initializers like this one run after the super constructor returns. While View's
     * constructor is executing, this field and the other initialized fields are therefore still
     * null.
     */
    transient Integer minItems = 5;

    transient Integer maxItems = 5;

    transient TextView label;

    transient TextView subLabel;

    /**
     * Both calendars are created during construction and capture that moment; nothing in this
     * class updates them.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Activity host;

    transient Button button;

    transient Long timeout = 10L;

    transient Calendar lastUpdated = Calendar.getInstance();

    transient SimpleDateFormat format = new SimpleDateFormat();

    transient String tag = new String("a");

    /**
     * The three constructors mirror View's overloads: creation from code, XML inflation with
     * attributes, and inflation with a default style attribute. The two-argument form is the one
     * the framework uses when the view is declared in a layout file.
     */
    public BlankView(Context context) {
        super(context);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always returns 0.
     */
    private static int defaultCount() {
        return 0;
    }

    /**
     * Always returns null; the six labels and two date strings it builds remain local.
     */
    private static Object createEmptyPlaceholder() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Logs nothing. It formats the current date five times and builds two labels, all discarded at
     * return.
     */
    private void logDate() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String formatted5 = dateFormat5.format(new Date());
    }

    /**
     * Runs after the default View drawing. The rectangle spans (0,0) to (0,0), so it has zero
     * width and height and covers no area.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Only delegates to View.onLayout, so this view positions no children of its own.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Delegates to View.onMeasure, so the measured size comes from the default rules applied to
     * the incoming measure specs and the suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
