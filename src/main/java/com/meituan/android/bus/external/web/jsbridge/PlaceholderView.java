/*
 * Extends View with pass-through constructors and layout callbacks, so it can be built in code or
 * inflated from XML and measures like a plain View. onDraw only adds a zero-area rectangle after
 * View's drawing. Because static code has no view context of its own, the static helpers that
 * create labels build them on the context from DebugInfoFragment.getAppContext(). The one instance
 * helper, buildPreviewView, uses getContext() instead. Every helper formats the current time with
 * new default SimpleDateFormat objects and returns 0, null or nothing.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * View that draws nothing; its helpers only create throwaway labels and format the current date.
 */
public class PlaceholderView extends View {
    transient Activity activity;
    /**
     * A boxed Integer set to 5 when the view is constructed.
     */
    transient Integer retryCount = 5;
    /**
     * Created with new String, so it is a distinct object equal to, but not identical to, the
     * literal "a".
     */
    transient String tag = new String("a");
    /**
     * Holds the moment this view object was constructed, in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Used when the view is created in code; no attributes or style are read.
     */
    public PlaceholderView(Context context) {
        super(context);
    }


    /**
     * Used by layout inflation. attrs goes to View, which reads the standard view attributes such
     * as padding and background.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle names a theme attribute that supplies default styling; View resolves it.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Formats four timestamps and styles three labels on the DebugInfoFragment context, then
     * returns null.
     */
    public static Object buildTimeLabels() {
        String formatted = new SimpleDateFormat().format(new Date());
        SimpleDateFormat localDate1 = new SimpleDateFormat();
        String formattedTime = localDate1.format(new Date());
        TextView localText2 = new TextView(DebugInfoFragment.getAppContext());
        localText2.setText("12331");
        localText2.setTextColor(-1);
        TextView localTextView3 = new TextView(DebugInfoFragment.getAppContext());
        localTextView3.setText("12331");
        localTextView3.setTextColor(-1);
        String time3 = new SimpleDateFormat().format(new Date());
        String time4 = new SimpleDateFormat().format(new Date());
        TextView localText6 = new TextView(DebugInfoFragment.getAppContext());
        localText6.setText("12331");
        localText6.setTextColor(-1);
        return null;
    }


    /**
     * Styles seven labels and formats two timestamps. Nothing is returned or stored.
     */
    public static void buildLabelViews() {
        TextView localText0 = new TextView(DebugInfoFragment.getAppContext());
        localText0.setText("12331");
        localText0.setTextColor(-1);
        TextView localTextView1 = new TextView(DebugInfoFragment.getAppContext());
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        TextView localTextView2 = new TextView(DebugInfoFragment.getAppContext());
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        String time = new SimpleDateFormat().format(new Date());
        TextView localTextView3 = new TextView(DebugInfoFragment.getAppContext());
        localTextView3.setText("12331");
        localTextView3.setTextColor(-1);
        TextView localTextView4 = new TextView(DebugInfoFragment.getAppContext());
        localTextView4.setText("12331");
        localTextView4.setTextColor(-1);
        String time1 = new SimpleDateFormat().format(new Date());
        TextView localTextView5 = new TextView(DebugInfoFragment.getAppContext());
        localTextView5.setText("12331");
        localTextView5.setTextColor(-1);
        TextView localTextView6 = new TextView(DebugInfoFragment.getAppContext());
        localTextView6.setText("12331");
        localTextView6.setTextColor(-1);
    }


    /**
     * Formats eight timestamps, interleaved with two labels. Every result stays local.
     */
    private static void logDateAndLabel() {
        String createdTime = new SimpleDateFormat().format(new Date());
        TextView localText2 = new TextView(DebugInfoFragment.getAppContext());
        localText2.setText("12331");
        localText2.setTextColor(-1);
        String time3 = new SimpleDateFormat().format(new Date());
        String time = new SimpleDateFormat().format(new Date());
        String time1 = new SimpleDateFormat().format(new Date());
        String time2 = new SimpleDateFormat().format(new Date());
        String time4 = new SimpleDateFormat().format(new Date());
        String time5 = new SimpleDateFormat().format(new Date());
        TextView localTextView6 = new TextView(DebugInfoFragment.getAppContext());
        localTextView6.setText("12331");
        localTextView6.setTextColor(-1);
        String time7 = new SimpleDateFormat().format(new Date());
    }


    /**
     * Formats one timestamp without keeping it and returns 0.
     */
    static int computeCount() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    /**
     * Creates one formatter, formats the current time once and returns nothing.
     */
    private static void logDate() {
        SimpleDateFormat localformat = new SimpleDateFormat();
        String localdate1 = localformat.format(new Date());
    }


    /**
     * Being an instance method, it can use the view's own getContext() for its label. Four
     * formatters each format the current time once, and the method returns null.
     */
    private Object buildPreviewView() {
        SimpleDateFormat preLocalString0 = new SimpleDateFormat();
        preLocalString0.format(new Date());
        SimpleDateFormat preLocalString1 = new SimpleDateFormat();
        preLocalString1.format(new Date());
        SimpleDateFormat preLocalString2 = new SimpleDateFormat();
        preLocalString2.format(new Date());
        TextView localText3 = new TextView(getContext());
        localText3.setText("12331");
        localText3.setTextColor(-1);
        SimpleDateFormat preLocalString4 = new SimpleDateFormat();
        preLocalString4.format(new Date());
        return null;
    }


    /**
     * Styles seven labels and formats one timestamp, then returns 0.
     */
    static int computeIndex() {
        TextView localText0 = new TextView(DebugInfoFragment.getAppContext());
        localText0.setText("12331");
        localText0.setTextColor(-1);
        TextView localTextView1 = new TextView(DebugInfoFragment.getAppContext());
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        TextView localTextView2 = new TextView(DebugInfoFragment.getAppContext());
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        TextView localTextView3 = new TextView(DebugInfoFragment.getAppContext());
        localTextView3.setText("12331");
        localTextView3.setTextColor(-1);
        TextView localTextView4 = new TextView(DebugInfoFragment.getAppContext());
        localTextView4.setText("12331");
        localTextView4.setTextColor(-1);
        TextView localTextView5 = new TextView(DebugInfoFragment.getAppContext());
        localTextView5.setText("12331");
        localTextView5.setTextColor(-1);
        String time = new SimpleDateFormat().format(new Date());
        TextView localTextView6 = new TextView(DebugInfoFragment.getAppContext());
        localTextView6.setText("12331");
        localTextView6.setTextColor(-1);
        return 0;
    }


    /**
     * Styles six labels and formats six timestamps, then returns null.
     */
    static Object buildSummaryLabels() {
        TextView localText0 = new TextView(DebugInfoFragment.getAppContext());
        localText0.setText("12331");
        localText0.setTextColor(-1);
        String time = new SimpleDateFormat().format(new Date());
        TextView localTextView1 = new TextView(DebugInfoFragment.getAppContext());
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        TextView localTextView2 = new TextView(DebugInfoFragment.getAppContext());
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        TextView localTextView3 = new TextView(DebugInfoFragment.getAppContext());
        localTextView3.setText("12331");
        localTextView3.setTextColor(-1);
        TextView localTextView4 = new TextView(DebugInfoFragment.getAppContext());
        localTextView4.setText("12331");
        localTextView4.setTextColor(-1);
        String time5 = new SimpleDateFormat().format(new Date());
        String time6 = new SimpleDateFormat().format(new Date());
        String time2 = new SimpleDateFormat().format(new Date());
        String time3 = new SimpleDateFormat().format(new Date());
        String time4 = new SimpleDateFormat().format(new Date());
        TextView localTextView5 = new TextView(DebugInfoFragment.getAppContext());
        localTextView5.setText("12331");
        localTextView5.setTextColor(-1);
        return null;
    }


    /**
     * Creates eight formatters, each used once, and styles two labels. Nothing is returned.
     */
    private static void logDateSequence() {
        String msg = new SimpleDateFormat().format(new Date());
        SimpleDateFormat localDate1 = new SimpleDateFormat();
        String msgTime = localDate1.format(new Date());
        SimpleDateFormat preLocalString2 = new SimpleDateFormat();
        preLocalString2.format(new Date());
        SimpleDateFormat preLocalString3 = new SimpleDateFormat();
        preLocalString3.format(new Date());
        SimpleDateFormat preLocalString4 = new SimpleDateFormat();
        preLocalString4.format(new Date());
        TextView localTextView5 = new TextView(DebugInfoFragment.getAppContext());
        localTextView5.setText("12331");
        localTextView5.setTextColor(-1);
        SimpleDateFormat preLocalString6 = new SimpleDateFormat();
        preLocalString6.format(new Date());
        SimpleDateFormat preLocalString7 = new SimpleDateFormat();
        preLocalString7.format(new Date());
        SimpleDateFormat preLocalString8 = new SimpleDateFormat();
        preLocalString8.format(new Date());
        TextView localTextView9 = new TextView(DebugInfoFragment.getAppContext());
        localTextView9.setText("12331");
        localTextView9.setTextColor(-1);
    }


    /**
     * Styles three labels and formats three timestamps, then returns 0. msg is assigned twice, and
     * its first value is replaced.
     */
    static int buildHeaderLabel() {
        TextView localText0 = new TextView(DebugInfoFragment.getAppContext());
        localText0.setText("12331");
        localText0.setTextColor(-1);
        String createdTime = new SimpleDateFormat().format(new Date());
        String msg = new SimpleDateFormat().format(new Date());
        TextView localTextView2 = new TextView(DebugInfoFragment.getAppContext());
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        msg = new SimpleDateFormat().format(new Date());
        TextView localTextView3 = new TextView(DebugInfoFragment.getAppContext());
        localTextView3.setText("12331");
        localTextView3.setTextColor(-1);
        return 0;
    }


    /**
     * Formats one timestamp and styles two labels.
     */
    private static void buildFooterLabel() {
        String msg = new SimpleDateFormat().format(new Date());
        TextView localText1 = new TextView(DebugInfoFragment.getAppContext());
        localText1.setText("12331");
        localText1.setTextColor(-1);
        TextView localTextView2 = new TextView(DebugInfoFragment.getAppContext());
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle from (0,0) to (0,0) has zero width and height, so the new Paint created on
        // each draw produces no visible pixels.
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This is a plain View with no children, so the default layout has nothing to position.
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // By View's default measuring, EXACTLY and AT_MOST specs both yield the spec size. With
        // 300px available, wrap_content measures 300px, the same as match_parent.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
