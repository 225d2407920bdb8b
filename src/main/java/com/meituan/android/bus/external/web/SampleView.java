/*
 * A plain View subclass that measures, lays out and draws through the View defaults. It also
 * carries helpers that build TextView labels with fixed text and colour and format the current
 * date. No constructor or drawing callback calls these helpers. The fields get their values at
 * construction and nothing here changes them afterwards.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleView extends View {
    /**
     * Two separate default-pattern SimpleDateFormat instances; SimpleDateFormat keeps mutable
     * state, so each must be used from one thread at a time.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button centerButton;
    /**
     * animDuration starts at 10 and threshold at 5; the three buttons and viewContext stay null
     * because nothing assigns them.
     */
    transient Long animDuration = 10L;
    transient Integer threshold = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button leftButton;
    transient Context viewContext;
    transient Button rightButton;

    /**
     * Holds the time at which this view was constructed.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Constructor for creating the view from code, with no XML attributes.
     */
    public SampleView(Context context) {
        super(context);
    }

    /**
     * The (Context, AttributeSet) form is the one the framework uses when inflating this view from
     * an XML layout.
     */
    public SampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle names a theme attribute that supplies default style values to the View constructor.
     */
    public SampleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Filler routines: build throwaway labels and format the current date, discarding the results.
    private void drawSampleLabels() {
        // Private, yet it uses no field; the formatted dates are not kept.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private Object collectSamples() {
        // Returns null rather than any of the five labels built along the way.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        return null;
    }

    public static void initSamples() {
        // Static, so it has no access to this view or its fields.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private Object buildSampleSet() {
        // Six labels and six formatted dates are produced, and the method returns null.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public void resetLabel() {
        // The labels are new objects, so no label already on screen is reset by this call.
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
    }

    private static Object buildSampleOutput() {
        // Static and private; it returns null after configuring one local label.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void flushSamples() {
        // Static; it leaves the fields and any drawn content untouched.
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    private static void layoutSamples() {
        // onLayout does not call this, so it plays no part in the layout pass.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static int countSamples() {
        // Returns the constant 0; the number of labels or dates produced does not affect it.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    void refreshSamples() {
        // It does not call invalidate or requestLayout, so nothing is redrawn or remeasured.
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * A plain View has no children to position, so the default onLayout does nothing.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * View's default measuring takes the full spec size for both EXACTLY and AT_MOST, so
     * wrap_content fills the available space. It falls back to the suggested minimum only when the
     * spec is UNSPECIFIED.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void updateSamples() {
        // Builds one local label and returns; the public name does not mean any field or drawn
        // sample changes.
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
    }

    /**
     * View.onDraw draws nothing itself; the background is drawn by draw() before this method runs.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    public static Object createSampleResult() {
        // Returns null after building three labels and two formatted dates.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    void prepareSamples() {
        // Package-private; it builds five labels and eight formatted dates and keeps none of them.
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }
}
