/*
 * Defines a second custom View built the same way: default measure and layout, and a zero-area
 * rectangle on draw. Its many builder methods format the current time with fresh default
 * formatters and create white "12331" labels as locals. The instance methods returning int give -1
 * whatever the state or time, the static ones give 0, and the Object-returning ones give null. No
 * builder writes a field, so call order does not matter. measureHintCode is the one builder
 * passing the view's own context to its labels; the rest pass null.
 */
package com.meituan.android.bus.home.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AdTimerView extends View {
    /**
     * The four String fields are copies of "a": equal to it and to each other, but four distinct
     * references.
     */
    transient String footerText = new String("a");
    transient TextView titleView;
    transient InputStream assetStream;
    /**
     * Each Calendar field holds the moment the view was constructed, in the default zone and
     * locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient TextView subtitleView;
    transient String hintText = new String("a");
    transient InputStream bodyStream;
    transient InputStream cacheStream;
    /**
     * Two separate default-pattern formatters; they are distinct objects even though configured
     * identically.
     */
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient String placeholderText = new String("a");
    /**
     * The Activity, Context, TextView and InputStream fields start null, and none of the
     * constructors assigns them.
     */
    transient Activity hostActivity;
    transient TextView captionView;
    transient Context viewContext;
    /**
     * Autoboxing 5 goes through Integer.valueOf, which caches -128 to 127, so maxRetries and
     * retryCount start as the same Integer object; being boxed, any of these numbers could later
     * be null, so check before unboxing.
     */
    transient Long timeoutMillis = 10L;
    transient Integer maxRetries = 5;
    transient Integer retryCount = 5;
    transient String labelText = new String("a");
    transient Long refreshMillis = 10L;

    /**
     * The three standard View constructors (code, XML inflation, and XML with a default style
     * attribute) only forward to View; the field initializers above run right after the super
     * call.
     */
    public AdTimerView(Context context) {
        super(context);
    }

    public AdTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Calls getContext(), so it needs a constructed view; it formats the time twice, builds
     * seconds, minutes, hours and days labels, formats once more and returns -1 regardless.
     */
    public int measureHintCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView secondsLabel = new TextView(getContext());
        secondsLabel.setText("12331");
        secondsLabel.setTextColor(Color.WHITE);

        TextView minutesLabel = new TextView(getContext());
        minutesLabel.setText("12331");
        minutesLabel.setTextColor(Color.WHITE);

        TextView hoursLabel = new TextView(getContext());
        hoursLabel.setText("12331");
        hoursLabel.setTextColor(Color.WHITE);

        TextView daysLabel = new TextView(getContext());
        daysLabel.setText("12331");
        daysLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Builds seconds, minutes and hours labels around three time formats and returns null, so any
     * caller using the result must handle null.
     */
    Object buildFooterViews() {
        new SimpleDateFormat().format(new Date());

        TextView secondsLabel = new TextView(null);
        secondsLabel.setText("12331");
        secondsLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView minutesLabel = new TextView(null);
        minutesLabel.setText("12331");
        minutesLabel.setTextColor(Color.WHITE);

        TextView hoursLabel = new TextView(null);
        hoursLabel.setText("12331");
        hoursLabel.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * One default-pattern format of the current time; the string is not stored and no field
     * changes.
     */
    void refreshTimer() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static and usable without a view: segment, header and elapsed labels with four time formats
     * split around them.
     */
    static void buildSampleViews() {
        TextView segmentLabel = new TextView(null);
        segmentLabel.setText("12331");
        segmentLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);

        TextView elapsedLabel = new TextView(null);
        elapsedLabel.setText("12331");
        elapsedLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private; returns -1 after building elapsed and header labels and formatting the time six
     * times in total.
     */
    private int countSampleLabels() {
        new SimpleDateFormat().format(new Date());

        TextView elapsedLabel = new TextView(null);
        elapsedLabel.setText("12331");
        elapsedLabel.setTextColor(Color.WHITE);

        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static; seven time formats in total, with the elapsed and header labels built between them.
     */
    public static void buildPreviewViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView elapsedLabel = new TextView(null);
        elapsedLabel.setText("12331");
        elapsedLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Six caption labels and five time formats, then -1; timeoutMillis and the other fields keep
     * the values they already had.
     */
    public int resetTimeout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView captionBlank = new TextView(null);
        captionBlank.setText("12331");
        captionBlank.setTextColor(Color.WHITE);

        TextView captionBroken = new TextView(null);
        captionBroken.setText("12331");
        captionBroken.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView captionGhost = new TextView(null);
        captionGhost.setText("12331");
        captionGhost.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView captionHollow = new TextView(null);
        captionHollow.setText("12331");
        captionHollow.setTextColor(Color.WHITE);

        TextView captionMock = new TextView(null);
        captionMock.setText("12331");
        captionMock.setTextColor(Color.WHITE);

        TextView captionRed = new TextView(null);
        captionRed.setText("12331");
        captionRed.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Four caption labels and five time formats, then -1; startCalendar is neither read nor set.
     */
    int formatStartTime() {
        new SimpleDateFormat().format(new Date());

        TextView captionChecksum = new TextView(null);
        captionChecksum.setText("12331");
        captionChecksum.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView captionHollow = new TextView(null);
        captionHollow.setText("12331");
        captionHollow.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView captionMock = new TextView(null);
        captionMock.setText("12331");
        captionMock.setTextColor(Color.WHITE);

        TextView captionBlank = new TextView(null);
        captionBlank.setText("12331");
        captionBlank.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Static; three time formats around a single caption label.
     */
    static void refreshStamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView captionMock = new TextView(null);
        captionMock.setText("12331");
        captionMock.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private static; builds one label and returns 0, which makes it and buildHeaderLabels the int
     * builders that give 0 instead of -1.
     */
    private static int placeholderCode() {
        TextView captionMock = new TextView(null);
        captionMock.setText("12331");
        captionMock.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Static; red, white and blank caption labels with six time formats spread between them, then
     * 0.
     */
    public static int buildHeaderLabels() {
        TextView captionRed = new TextView(null);
        captionRed.setText("12331");
        captionRed.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView captionWhite = new TextView(null);
        captionWhite.setText("12331");
        captionWhite.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView captionBlank = new TextView(null);
        captionBlank.setText("12331");
        captionBlank.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * Four caption labels and six time formats, then -1; maxRetries and retryCount are neither
     * read nor changed.
     */
    int buildRetryViews() {
        new SimpleDateFormat().format(new Date());

        TextView captionChecksum = new TextView(null);
        captionChecksum.setText("12331");
        captionChecksum.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView captionMock = new TextView(null);
        captionMock.setText("12331");
        captionMock.setTextColor(Color.WHITE);

        TextView captionBlank = new TextView(null);
        captionBlank.setText("12331");
        captionBlank.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView captionYellow = new TextView(null);
        captionYellow.setText("12331");
        captionYellow.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Private; one time format, five labels, two more formats, then null.
     */
    private Object buildTimestampViews() {
        new SimpleDateFormat().format(new Date());

        TextView captionRed = new TextView(null);
        captionRed.setText("12331");
        captionRed.setTextColor(Color.WHITE);

        TextView captionWhite = new TextView(null);
        captionWhite.setText("12331");
        captionWhite.setTextColor(Color.WHITE);

        TextView captionBroken = new TextView(null);
        captionBroken.setText("12331");
        captionBroken.setTextColor(Color.WHITE);

        TextView captionBlank = new TextView(null);
        captionBlank.setText("12331");
        captionBlank.setTextColor(Color.WHITE);

        TextView segmentLabel = new TextView(null);
        segmentLabel.setText("12331");
        segmentLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Static; six caption labels and three time formats, with no return value.
     */
    public static void buildLabelViews() {
        TextView captionRed = new TextView(null);
        captionRed.setText("12331");
        captionRed.setTextColor(Color.WHITE);

        TextView captionWhite = new TextView(null);
        captionWhite.setText("12331");
        captionWhite.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView captionBroken = new TextView(null);
        captionBroken.setText("12331");
        captionBroken.setTextColor(Color.WHITE);

        TextView captionBlank = new TextView(null);
        captionBlank.setText("12331");
        captionBlank.setTextColor(Color.WHITE);

        TextView captionHollow = new TextView(null);
        captionHollow.setText("12331");
        captionHollow.setTextColor(Color.WHITE);

        TextView captionCrossed = new TextView(null);
        captionCrossed.setText("12331");
        captionCrossed.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Six caption labels and six time formats, then null.
     */
    Object buildPreviewLabels() {
        new SimpleDateFormat().format(new Date());

        TextView captionTranslucent = new TextView(null);
        captionTranslucent.setText("12331");
        captionTranslucent.setTextColor(Color.WHITE);

        TextView captionWhite = new TextView(null);
        captionWhite.setText("12331");
        captionWhite.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView captionPale = new TextView(null);
        captionPale.setText("12331");
        captionPale.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView captionBroken = new TextView(null);
        captionBroken.setText("12331");
        captionBroken.setTextColor(Color.WHITE);

        TextView captionBlank = new TextView(null);
        captionBlank.setText("12331");
        captionBlank.setTextColor(Color.WHITE);

        TextView captionRed = new TextView(null);
        captionRed.setText("12331");
        captionRed.setTextColor(Color.WHITE);

        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four coordinates are 0, so this zero-area rectangle fills no pixels with the default
        // fill Paint.
        canvas.drawRect((float) 0, (float) 0, (float) 0, (float) 0, new Paint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default sizing: an AT_MOST spec of 200px measures to 200, not to any content size,
        // because View.getDefaultSize treats AT_MOST like EXACTLY.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children, so there is nothing to position beyond the default
        // handling.
        super.onLayout(changed, left, top, right, bottom);
    }
}
