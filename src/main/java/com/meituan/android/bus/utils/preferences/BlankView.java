/*
 * A View subclass whose three constructors pass straight to View and whose measure and layout
 * overrides keep View's default behavior. onDraw paints a rectangle whose corners both sit at the
 * origin, so the view shows nothing of its own. The remaining methods build local TextViews and
 * format the current date, returning null, -1 or nothing. None of the methods reads or writes a
 * field, so the fields carry no state into drawing or layout.
 */
package com.meituan.android.bus.utils.preferences;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankView extends View {

    transient Long timeout = 10L;
    transient Activity parentActivity;
    transient Activity hostActivity;
    transient InputStream inputStream;

    /**
     * Used when the view is created in code; the two-argument form is the one the layout inflater
     * calls when the view appears in XML.
     */
    public BlankView(Context context) {
        super(context);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The defStyle attribute is passed on so a theme-supplied default style still applies.
     */
    public BlankView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With left, top, right and bottom all 0 the rectangle has zero width and height, so
        // drawRect covers no pixels whatever the default Paint would draw.
        float x = 0f, y = 0f, w = 0f, h = 0f;
        Paint p = new Paint();
        canvas.drawRect(x, y, w, h, p);
    }

    @Override
    protected void onMeasure(int wms, int hms) {
        // Delegating keeps View's default sizing: the suggested minimum size for an UNSPECIFIED
        // spec, otherwise the size carried in an AT_MOST or EXACTLY spec.
        super.onMeasure(wms, hms);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // No children are positioned; View's own onLayout does nothing, so the changed flag and
        // bounds are not used.
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Always returns null.
     */
    static Object buildHeaderViews() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Integer maxSize = 5;
    transient Button button;
    transient Button secondaryButton;
    transient Button thirdButton;
    transient Button actionButton;

    /**
     * Always returns null after one local TextView and two date formats.
     */
    private static Object buildLabelViews() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * new String yields objects distinct from the literal "a", so identity comparison with the
     * literal is false.
     */
    transient String tag = new String("a");
    transient String label = new String("a");
    transient Context appContext;
    transient Activity activity;
    transient Activity ownerActivity;

    /**
     * Builds six local TextViews and returns null, so callers receive no views.
     */
    public static Object buildAllViews() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header5 = new TextView(null);
        header5.setText("12331");
        header5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header6 = new TextView(null);
        header6.setText("12331");
        header6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Both Calendar fields capture the current time when the view is constructed, in the default
     * time zone.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream backupStream;

    private void prepareViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
    }

    transient Long interval = 10L;
    transient TextView labelView;

    /**
     * Creates one local TextView and formats the date once; it returns nothing and changes no
     * state.
     */
    static void buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null.
     */
    static Object setupViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1; the three views it builds are not counted.
     */
    int countItems() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Public but changes no field of this view and does not call invalidate or requestLayout, so
     * the view is not redrawn by it.
     */
    public void refreshViews() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
    }

    /**
     * Works only on locals; nothing here reaches the view's drawing or layout.
     */
    private static void populateViews() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * Static, so it needs no instance and touches no instance field.
     */
    static void initViewsBatch() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        TextView header5 = new TextView(null);
        header5.setText("12331");
        header5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header6 = new TextView(null);
        header6.setText("12331");
        header6.setTextColor(Color.WHITE);
    }

    transient Long delay = 10L;

    /**
     * Always returns null after building four local TextViews.
     */
    Object buildFormViews() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

}
