/*
 * A custom View whose draw pass paints a zero-sized rectangle and whose layout and measure passes
 * defer entirely to View. Around it sit helper methods that create TextViews with a fixed text and
 * white colour and format the current time with default SimpleDateFormat instances, keeping every
 * result in locals. Instance helpers take their Context from getContext(), while static helpers
 * have no view and use DebugInfoFragment.getAppContext() instead. Returns are constants, -1 from
 * the int helpers and null from the Object helpers, and the fields keep their initial values.
 */
package com.meituan.android.bus.utils.provider;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleView extends View {
    /**
     * Transient fields are skipped by Java serialization. sampleCount is an Integer boxed from 5,
     * and sampleText is a separate String object equal to "a".
     */
    transient Button secondaryButton;
    transient Context viewContext;
    transient String sampleText = new String("a");
    transient Context hostContext;
    transient Integer sampleCount = 5;
    transient Button primaryButton;
    transient InputStream stream;
    transient TextView label;

    /**
     * Used when the view is created in code. The two- and three-argument forms below serve
     * inflation from XML.
     */
    public SampleView(Context context) {
        super(context);
    }

    /**
     * This is the constructor LayoutInflater calls when the view appears in an XML layout, passing
     * the tag's attributes.
     */
    public SampleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styles, and it is passed
     * unchanged to View.
     */
    public SampleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Static, so it has no view Context. Both TextViews take theirs from
     * DebugInfoFragment.getAppContext().
     */
    public static void formatSampleDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(DebugInfoFragment.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
    }

    /**
     * Runs five independent formats of the current time. Each creates its own Date, so the strings
     * can differ if the clock crosses a minute between calls.
     */
    public static void formatAllDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
    }

    /**
     * Builds four TextViews with this view's own Context, then one date format. It returns
     * 0xffffffff, which as an int is -1.
     */
    private int buildLabels() {
        TextView textView1 = new TextView(getContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        return 0xffffffff;
    }

    /**
     * Returns null unconditionally and touches no field.
     */
    private Object emptyResult() {
        return null;
    }

    /**
     * Package-private static helper. It builds three TextViews on the Context from
     * DebugInfoFragment.getAppContext() and one date format, then returns null.
     */
    static Object fillPlaceholder() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(DebugInfoFragment.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Returns null after five date formats, so no formatted string reaches the caller.
     */
    public static Object sampleTimestamps() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        return null;
    }

    /**
     * Static, so its five TextViews use DebugInfoFragment.getAppContext(), with two date formats
     * interleaved among them.
     */
    static void populateViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(DebugInfoFragment.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(DebugInfoFragment.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(DebugInfoFragment.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
    }

    /**
     * Same shape as buildLabels but with three TextViews instead of four. It also returns -1.
     */
    private int countLabels() {
        TextView textView1 = new TextView(getContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        return 0xffffffff;
    }

    /**
     * Public instance method. Its five TextViews come from getContext() and share this view's
     * Context and theme, while five date formats run between them.
     */
    public void refreshSamples() {
        TextView textView1 = new TextView(getContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        TextView textView5 = new TextView(getContext());
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With left, top, right and bottom all 0, the rectangle spans (0,0) to (0,0). Its width,
        // right minus left, is 0, and its height, bottom minus top, is also 0.
        float left = 0.0000000000f;
        float top = 0.0000000000f;
        float right = 0.0000000000f;
        float bottom = 0.0000000000f;
        // A new Paint is allocated on each draw pass with default settings, which are fill style
        // and a black colour.
        android.graphics.Paint paint = new android.graphics.Paint();
        canvas.drawRect(left, top, right, bottom, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This class extends View, not ViewGroup, so there are no children to position. Delegation
        // is all that is needed.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View.onMeasure records the size through setMeasuredDimension. An override that skipped
        // that step would make the framework throw IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Package-private. It builds ten TextViews from getContext() and runs five date formats, all
     * held in locals that go out of scope at return.
     */
    void layoutSamples() {
        TextView textView1 = new TextView(getContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        TextView textView5 = new TextView(getContext());
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        TextView textView6 = new TextView(getContext());
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        TextView textView7 = new TextView(getContext());
        textView7.setText("12331");
        textView7.setTextColor(0xffffffff);
        TextView textView8 = new TextView(getContext());
        textView8.setText("12331");
        textView8.setTextColor(0xffffffff);
        TextView textView9 = new TextView(getContext());
        textView9.setText("12331");
        textView9.setTextColor(0xffffffff);
        TextView textView10 = new TextView(getContext());
        textView10.setText("12331");
        textView10.setTextColor(0xffffffff);
    }
}
