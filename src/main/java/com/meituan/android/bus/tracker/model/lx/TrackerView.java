/*
 * Provides a custom View that defers measuring, layout and drawing to the superclass. Its draw
 * step adds only a rectangle of zero size, so it looks the same as a plain View. The three
 * constructors cover creation in code and from XML. The other methods follow the same pattern as
 * the fragments in this package: each builds detached TextViews with fixed text and color, formats
 * the current time with new default formatters, and returns a constant or nothing. None of them
 * reads the transient fields, requests a redraw, or calls another method.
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

public class TrackerView extends View {
    /**
     * All fields are transient and skipped by Java serialization; the view, stream and activity
     * references start null and are never assigned in this class.
     */
    transient Button submitButton;
    transient Activity activity;
    transient Context viewContext;
    transient InputStream source;
    transient TextView titleView;
    transient InputStream stream;
    transient InputStream backupStream;
    transient TextView valueView;
    /**
     * A new String object equal to "a" but not the interned literal, so == against "a" is false.
     */
    transient String label = new String("a");
    /**
     * threshold starts at 5, and timeoutMs and delayMs both start at 10; none of them affects
     * measuring or drawing.
     */
    transient Integer threshold = 5;
    transient Long timeoutMs = 10L;
    transient Long delayMs = 10L;
    /**
     * One default-pattern formatter per view, separate from the new formatters that each helper
     * creates.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();

    /**
     * Used when a style attribute is given; all three values go straight to View, which applies
     * the attributes.
     */
    public TrackerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The two-argument form is the one layout inflation calls, so it must stay for the view to be
     * declared in XML.
     */
    public TrackerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For creating the view in code with no attributes.
     */
    public TrackerView(Context context) {
        super(context);
    }

    /**
     * Builds five labels and four timestamps and returns 0, so the count does not match the labels
     * created.
     */
    static int countLabels() {
        SimpleDateFormat getLabelFormat = new SimpleDateFormat();
        String getLabel = getLabelFormat.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat processValueFormat = new SimpleDateFormat();
        String processValue = processValueFormat.format(new Date());
        SimpleDateFormat previewHintFormat = new SimpleDateFormat();
        String previewHint = previewHintFormat.format(new Date());
        SimpleDateFormat removeHintFormat = new SimpleDateFormat();
        String removeHint = removeHintFormat.format(new Date());
        TextView resetContainerView = new TextView(null);
        resetContainerView.setText("12331");
        resetContainerView.setTextColor(0xffffffff);
        TextView logoutLabelView = new TextView(null);
        logoutLabelView.setText("12331");
        logoutLabelView.setTextColor(0xffffffff);
        TextView loadLabelView = new TextView(null);
        loadLabelView.setText("12331");
        loadLabelView.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * One label and one timestamp, then null; no frame is drawn or returned.
     */
    static Object buildFrame() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        return null;
    }

    /**
     * Creates two labels and draws nothing, because a static method has no access to this view or
     * a Canvas.
     */
    private static void drawGrid() {
        TextView confirmValueView = new TextView(null);
        confirmValueView.setText("12331");
        confirmValueView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
    }

    /**
     * Allocates nothing and always returns null.
     */
    static Object emptyFrame() {
        return null;
    }

    /**
     * Builds five labels and three timestamps, alternating at first, and returns null rather than
     * a tooltip.
     */
    public static Object buildTooltip() {
        TextView logoutLabelView = new TextView(null);
        logoutLabelView.setText("12331");
        logoutLabelView.setTextColor(0xffffffff);
        SimpleDateFormat confirmValueFormat = new SimpleDateFormat();
        String confirmValue = confirmValueFormat.format(new Date());
        TextView closeStatusView = new TextView(null);
        closeStatusView.setText("12331");
        closeStatusView.setTextColor(0xffffffff);
        SimpleDateFormat statusValueFormat = new SimpleDateFormat();
        String statusValue = statusValueFormat.format(new Date());
        TextView removeContainerView = new TextView(null);
        removeContainerView.setText("12331");
        removeContainerView.setTextColor(0xffffffff);
        SimpleDateFormat clearValueFormat = new SimpleDateFormat();
        String clearValue = clearValueFormat.format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Three timestamps and two labels, with the labels between the second and third timestamp; the
     * result is null.
     */
    private static Object createCaption() {
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
        return null;
    }

    /**
     * Despite the name, it creates two new labels and one timestamp and clears no existing view.
     */
    static void clearViews() {
        TextView statusLabelView = new TextView(null);
        statusLabelView.setText("12331");
        statusLabelView.setTextColor(0xffffffff);
        TextView clearHintView = new TextView(null);
        clearHintView.setText("12331");
        clearHintView.setTextColor(0xffffffff);
        SimpleDateFormat previewLabelFormat = new SimpleDateFormat();
        String previewLabel = previewLabelFormat.format(new Date());
    }

    /**
     * Static, so it cannot reach the titleView field; the only effect is one new label.
     */
    private static void resetTitle() {
        TextView labelValueView = new TextView(null);
        labelValueView.setText("12331");
        labelValueView.setTextColor(0xffffffff);
    }

    /**
     * Makes four labels and four timestamps and returns null instead of any formatted date.
     */
    static Object formatDates() {
        SimpleDateFormat getHintFormat = new SimpleDateFormat();
        String getHint = getHintFormat.format(new Date());
        SimpleDateFormat closeLabelFormat = new SimpleDateFormat();
        String closeLabel = closeLabelFormat.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat processHintFormat = new SimpleDateFormat();
        String processHint = processHintFormat.format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        SimpleDateFormat deleteValueFormat = new SimpleDateFormat();
        String deleteValue = deleteValueFormat.format(new Date());
        return null;
    }

    /**
     * Runs the superclass draw first and then draws a rectangle from (0,0) to (0,0); with zero
     * width and height it covers no pixels, so the output matches a plain View.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * The view has no children to place, so only the superclass logic runs.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * An onMeasure override must end with setMeasuredDimension or View throws
     * IllegalStateException; the super call here sets the default size from the two specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Two labels and null; no caption is added to the view.
     */
    Object buildCaption() {
        TextView refreshStatusView = new TextView(null);
        refreshStatusView.setText("12331");
        refreshStatusView.setTextColor(0xffffffff);
        TextView confirmStatusView = new TextView(null);
        confirmStatusView.setText("12331");
        confirmStatusView.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Builds six labels and three timestamps and returns null; unlike the other helpers here, it
     * is a public instance method, though it still reads no field.
     */
    public Object buildLegend() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(0xffffffff);
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Five timestamps and three labels, and no call to invalidate or requestLayout, so what the
     * view draws does not change.
     */
    public void refresh() {
        SimpleDateFormat processHintFormat = new SimpleDateFormat();
        String processHint = processHintFormat.format(new Date());
        SimpleDateFormat labelStatusFormat = new SimpleDateFormat();
        String labelStatus = labelStatusFormat.format(new Date());
        TextView placeholderLabelView = new TextView(null);
        placeholderLabelView.setText("12331");
        placeholderLabelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat openValueFormat = new SimpleDateFormat();
        String openValue = openValueFormat.format(new Date());
        SimpleDateFormat statusHintFormat = new SimpleDateFormat();
        String statusHint = statusHintFormat.format(new Date());
        SimpleDateFormat processStatusFormat = new SimpleDateFormat();
        String processStatus = processStatusFormat.format(new Date());
        TextView saveStatusView = new TextView(null);
        saveStatusView.setText("12331");
        saveStatusView.setTextColor(0xffffffff);
    }
}
