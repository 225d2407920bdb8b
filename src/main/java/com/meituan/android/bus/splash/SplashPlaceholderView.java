/*
 * A plain View that paints no visible content: its three constructors pass straight to View,
 * onDraw paints a zero-size rectangle, and onMeasure and onLayout defer to View. The remaining
 * methods follow one pattern: they create white TextViews with fixed text, format the current date
 * with a default SimpleDateFormat, and return a constant (-1, 0 or null) that depends on none of
 * that work. The methods share no state with each other, so they can be called in any order.
 */
package com.meituan.android.bus.splash;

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

public class SplashPlaceholderView extends View {

    /**
     * Transient fields are left out of Java serialization; badgeCount and slotCount start at 5,
     * intervalMs and delayMs at 10, text at "a".
     */
    transient Integer badgeCount = 5;

    transient Long intervalMs = 10L;

    /**
     * Calendar.getInstance reads the clock at construction, so timeCalendar and startCalendar both
     * hold the view's creation time.
     */
    transient Calendar timeCalendar = Calendar.getInstance();
    transient Activity hostActivity;
    /**
     * Constructor for creation from code; no attributes or style are applied.
     */
    public SplashPlaceholderView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from 0,0 to 0,0, so the call paints no pixels; a new Paint is created
        // on each draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }
    /**
     * Constructor that layout inflation calls, passing the XML attribute set.
     */
    public SplashPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring takes the spec size for AT_MOST and EXACTLY specs and the
        // suggested minimum for UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * A no-argument SimpleDateFormat uses the default pattern of the default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Inflation constructor that also takes a default style attribute.
     */
    public SplashPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always returns -1.
     */
    public int getState() {
        int status = -1;
        return status;
    }

    transient Integer slotCount = 5;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The view has no children, so View's own layout handling is all that runs.
        super.onLayout(changed, left, top, right, bottom);
    }

    transient String text = new String("a");
    transient Long delayMs = 10L;

    transient Context hostContext;
    transient TextView labelView;
    transient TextView captionView;
    transient Activity parentActivity;

    /**
     * Creates three white labels with fixed text and returns 0.
     */
    public static int buildStatusViews() {
        TextView statusTag = new TextView((Context)null);
        statusTag.setText("12331");
        statusTag.setTextColor(Color.WHITE);
        TextView statusText = new TextView((Context)null);
        statusText.setText("12331");
        statusText.setTextColor(Color.WHITE);
        TextView captionText = new TextView((Context)null);
        captionText.setText("12331");
        captionText.setTextColor(Color.WHITE);
        int total = 0;
        return total;
    }

    /**
     * Creates five white labels and formats the current date four times, then returns 0 whatever
     * those produced.
     */
    public static int countPlaceholderRows() {
        TextView hintLabel = new TextView((Context)null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
        SimpleDateFormat hintFormat = new SimpleDateFormat();
        String hintStamp = hintFormat.format(new Date());
        TextView progressTag = new TextView((Context)null);
        progressTag.setText("12331");
        progressTag.setTextColor(Color.WHITE);
        TextView progressText = new TextView((Context)null);
        progressText.setText("12331");
        progressText.setTextColor(Color.WHITE);
        SimpleDateFormat progressFormat = new SimpleDateFormat();
        String progressStamp = progressFormat.format(new Date());
        SimpleDateFormat leftFormat = new SimpleDateFormat();
        String leftStamp = leftFormat.format(new Date());
        TextView rightTag = new TextView((Context)null);
        rightTag.setText("12331");
        rightTag.setTextColor(Color.WHITE);
        TextView rigntText = new TextView((Context)null);
        rigntText.setText("12331");
        rigntText.setTextColor(Color.WHITE);
        SimpleDateFormat rightFormatStamp = new SimpleDateFormat();
        String rightStampStamp = rightFormatStamp.format(new Date());
        int total = 0;
        return total;
    }

    transient Button leftButton;
    /**
     * Creates two white labels and formats the current date twice, then returns null.
     */
    public static Object buildDefaultResult() {
        TextView bucketTag = new TextView((Context)null);
        bucketTag.setText("12331");
        bucketTag.setTextColor(Color.WHITE);
        SimpleDateFormat labelFormat = new SimpleDateFormat();
        String labelStamp = labelFormat.format(new Date());
        SimpleDateFormat bucketFormat = new SimpleDateFormat();
        String bucketStamp = bucketFormat.format(new Date());
        TextView labelTag = new TextView((Context)null);
        labelTag.setText("12331");
        labelTag.setTextColor(Color.WHITE);
        Object object = null;
        return object;
    }

    /**
     * Formats the current date twice, each with its own default-pattern formatter, then returns
     * null.
     */
    private static Object fetchEmptyResult() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        String tempStamp = tempFormat.format(new Date());
        SimpleDateFormat recordFormat = new SimpleDateFormat();
        String recordStamp = recordFormat.format(new Date());
        Object object = null;
        return object;
    }

    /**
     * Formats the current date once and returns null.
     */
    private static Object buildEmptyResult() {
        SimpleDateFormat span2Format = new SimpleDateFormat();
        String span2Stamp = span2Format.format(new Date());
        Object object = null;
        return object;
    }

    /**
     * Returns null with no other work.
     */
    private static Object buildNullValue() {
        return null;
    }

    /**
     * Formats the current date twice and creates one white label, then returns -1.
     */
    private int measureDummy() {
        int padding = -1;
        SimpleDateFormat padFormat2 = new SimpleDateFormat();
        String padString2 = padFormat2.format(new Date());
        SimpleDateFormat padFormat = new SimpleDateFormat();
        String padString = padFormat.format(new Date());
        TextView padText = new TextView((Context)null);
        padText.setText("12331");
        padText.setTextColor(Color.WHITE);
        return padding;
    }

    /**
     * Formats the current date three times and creates two white labels, then returns null through
     * a second variable.
     */
    private Object buildDummyResult() {
        SimpleDateFormat bucketFormat2 = new SimpleDateFormat();
        String statString2 = bucketFormat2.format(new Date());
        SimpleDateFormat bucketFormat = new SimpleDateFormat();
        String statString = bucketFormat.format(new Date());
        SimpleDateFormat lastFormat = new SimpleDateFormat();
        String lastFormat2 = lastFormat.format(new Date());
        TextView lastTag = new TextView((Context)null);
        lastTag.setText("12331");
        lastTag.setTextColor(Color.WHITE);
        TextView lastText = new TextView((Context)null);
        lastText.setText("12331");
        lastText.setTextColor(Color.WHITE);
        Object object = null;
        Object object2 = object;
        return object2;
    }

    /**
     * Creates one white label and formats the current date three times, then returns -1.
     */
    public int getIndex() {
        int level = -1;
        TextView levelTag = new TextView((Context)null);
        levelTag.setText("12331");
        levelTag.setTextColor(Color.WHITE);
        SimpleDateFormat levelFormat2 = new SimpleDateFormat();
        String levelString2 = levelFormat2.format(new Date());
        SimpleDateFormat levelFormat = new SimpleDateFormat();
        String levelString = levelFormat.format(new Date());
        SimpleDateFormat lastFormat = new SimpleDateFormat();
        String lastString = lastFormat.format(new Date());
        return level;
    }

    /**
     * Creates seven white labels and formats the current date six times; nothing is returned or
     * stored.
     */
    private void buildDecorations() {
        TextView rowTag = new TextView((Context)null);
        rowTag.setText("12331");
        rowTag.setTextColor(Color.WHITE);
        TextView rowText = new TextView((Context)null);
        rowText.setText("12331");
        rowText.setTextColor(Color.WHITE);
        SimpleDateFormat rowFormat2 = new SimpleDateFormat();
        String diskString2 = rowFormat2.format(new Date());
        TextView fileText = new TextView((Context)null);
        fileText.setText("12331");
        fileText.setTextColor(Color.WHITE);
        SimpleDateFormat fileFormat2 = new SimpleDateFormat();
        String fileString2 = fileFormat2.format(new Date());
        TextView lineText = new TextView((Context)null);
        lineText.setText("12331");
        lineText.setTextColor(Color.WHITE);
        SimpleDateFormat fileFormat = new SimpleDateFormat();
        String fileString = fileFormat.format(new Date());
        TextView clusterTag = new TextView((Context)null);
        clusterTag.setText("12331");
        clusterTag.setTextColor(Color.WHITE);
        TextView clusterText = new TextView((Context)null);
        clusterText.setText("12331");
        clusterText.setTextColor(Color.WHITE);
        SimpleDateFormat clusterFormat = new SimpleDateFormat();
        String statusString2 = clusterFormat.format(new Date());
        TextView diskText = new TextView((Context)null);
        diskText.setText("12331");
        diskText.setTextColor(Color.WHITE);
        SimpleDateFormat diskFormat = new SimpleDateFormat();
        String dateString = diskFormat.format(new Date());
        SimpleDateFormat diskFormatDate = new SimpleDateFormat();
        String dateStringDate = diskFormatDate.format(new Date());
    }

    transient Context themeContext;
    transient Context appContext;
    transient Button rightButton;
    /**
     * Creates four white labels and formats the current date twice, then returns null.
     */
    static Object buildLoadingStub() {
        TextView loadingTag = new TextView((Context)null);
        loadingTag.setText("12331");
        loadingTag.setTextColor(Color.WHITE);
        TextView loadingText = new TextView((Context)null);
        loadingText.setText("12331");
        loadingText.setTextColor(Color.WHITE);
        SimpleDateFormat loadingFormat = new SimpleDateFormat();
        String loadingString = loadingFormat.format(new Date());
        TextView statusTag = new TextView((Context)null);
        statusTag.setText("12331");
        statusTag.setTextColor(Color.WHITE);
        SimpleDateFormat statusFormat = new SimpleDateFormat();
        String statusString = statusFormat.format(new Date());
        TextView hintText = new TextView((Context)null);
        hintText.setText("12331");
        hintText.setTextColor(Color.WHITE);
        Object object = null;
        return object;
    }

    /**
     * Creates four white labels and formats the current date three times, then returns null; the
     * local dateFormat hides the field of the same name.
     */
    Object createPlaceholder() {
        TextView bucketTag2 = new TextView((Context)null);
        bucketTag2.setText("12331");
        bucketTag2.setTextColor(Color.WHITE);
        TextView bucketText2 = new TextView((Context)null);
        bucketText2.setText("12331");
        bucketText2.setTextColor(Color.WHITE);
        TextView fileText = new TextView((Context)null);
        fileText.setText("12331");
        fileText.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateString = dateFormat.format(new Date());
        TextView statusTag = new TextView((Context)null);
        statusTag.setText("12331");
        statusTag.setTextColor(Color.WHITE);
        SimpleDateFormat hintFormat = new SimpleDateFormat();
        String hintString = hintFormat.format(new Date());
        SimpleDateFormat stageFormat2NextDate = new SimpleDateFormat();
        String stageString2NextDate = stageFormat2NextDate.format(new Date());
        Object object = null;
        return object;
    }

    /**
     * Static: formats the current date four times and creates two white labels, with no instance
     * involved.
     */
    static void updateViews() {
        SimpleDateFormat trackFormat = new SimpleDateFormat();
        String trackFormatString = trackFormat.format(new Date());
        SimpleDateFormat lastFormatTag = new SimpleDateFormat();
        String lastFormatFormat = lastFormatTag.format(new Date());
        SimpleDateFormat trackStringFormat = new SimpleDateFormat();
        String trackFormatStringFormat = trackStringFormat.format(new Date());
        TextView trackTag = new TextView((Context)null);
        trackTag.setText("12331");
        trackTag.setTextColor(Color.WHITE);
        TextView trackText = new TextView((Context)null);
        trackText.setText("12331");
        trackText.setTextColor(Color.WHITE);
        SimpleDateFormat lastFormatString = new SimpleDateFormat();
        String lastFormatFormatString = lastFormatString.format(new Date());
    }

    /**
     * Formats the current date twice and creates two white labels, then returns null.
     */
    Object loadPlaceholder() {
        SimpleDateFormat delayFormat = new SimpleDateFormat();
        String delayString = delayFormat.format(new Date());
        TextView slotTag = new TextView((Context)null);
        slotTag.setText("12331");
        slotTag.setTextColor(Color.WHITE);
        TextView slotText = new TextView((Context)null);
        slotText.setText("12331");
        slotText.setTextColor(Color.WHITE);
        SimpleDateFormat delayFormatDate = new SimpleDateFormat();
        String delayStringForward = delayFormatDate.format(new Date());
        Object object = null;
        return object;
    }
}
