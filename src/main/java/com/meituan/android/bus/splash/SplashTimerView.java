/*
 * A plain View that paints no visible content: constructors forward to View, onDraw paints a
 * zero-size rectangle with a single Paint held in a field, and onMeasure and onLayout defer to
 * View. Its other methods create white TextViews with fixed text and date strings from
 * default-pattern formatters, then return constants (0, -1 or null) or nothing. The methods share
 * no state, so there is no required order of calls.
 */
package com.meituan.android.bus.splash;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashTimerView extends View {

    /**
     * The calendar holds the view's creation time; timeFormat and dateFormat use the default
     * pattern of the default locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient TextView labelView;

    /**
     * Created once with the view and reused by every onDraw call.
     */
    private final Paint rectPaint = new Paint();
    /**
     * Constructor for creation from code; no attributes or style are applied.
     */
    public SplashTimerView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from 0,0 to 0,0, so the call paints no pixels.
        canvas.drawRect(0, 0, 0, 0, rectPaint);
    }
    /**
     * Constructor that layout inflation calls, passing the XML attribute set.
     */
    public SplashTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring takes the spec size for AT_MOST and EXACTLY specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Inflation constructor that also takes a default style attribute.
     */
    public SplashTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    transient Context context;
    /**
     * Creates two white labels with fixed text and returns 0.
     */
    public static int getCount() {
        TextView teamTag = new TextView((Context)null);
        teamTag.setText("12331");
        teamTag.setTextColor(Color.WHITE);
        TextView teamText = new TextView((Context)null);
        teamText.setText("12331");
        teamText.setTextColor(Color.WHITE);
        int seasonCount = 0;
        return seasonCount;
    }

    /**
     * tickLimit and maxTicks both start at 5.
     */
    transient Integer tickLimit = 5;
    /**
     * Creates nine white labels and formats the current date twice, then returns null; the local
     * dateFormat hides the field of that name.
     */
    public Object buildTickRow() {
        TextView tickTag = new TextView((Context)null);
        tickTag.setText("12331");
        tickTag.setTextColor(Color.WHITE);
        TextView timeTag = new TextView((Context)null);
        timeTag.setText("12331");
        timeTag.setTextColor(Color.WHITE);
        TextView timeText = new TextView((Context)null);
        timeText.setText("12331");
        timeText.setTextColor(Color.WHITE);
        TextView labelText = new TextView((Context)null);
        labelText.setText("12331");
        labelText.setTextColor(Color.WHITE);
        TextView numText = new TextView((Context)null);
        numText.setText("12331");
        numText.setTextColor(Color.WHITE);
        SimpleDateFormat rowFormat = new SimpleDateFormat();
        String rowFormatDate = rowFormat.format(new Date());
        TextView stateTag = new TextView((Context)null);
        stateTag.setText("12331");
        stateTag.setTextColor(Color.WHITE);
        TextView tagText = new TextView((Context)null);
        tagText.setText("12331");
        tagText.setTextColor(Color.WHITE);
        TextView stateText = new TextView((Context)null);
        stateText.setText("12331");
        stateText.setTextColor(Color.WHITE);
        TextView valueText = new TextView((Context)null);
        valueText.setText("12331");
        valueText.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateFormatDate = dateFormat.format(new Date());
        Object object = null;
        return object;
    }

    /**
     * Formats the current date ten times and creates two white labels, then returns null; the
     * locals timeFormat and dateFormat hide the fields of those names.
     */
    public Object buildSummaryRow() {
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        String timeString = timeFormat.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateFormatDate = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String dateFormatDateFormat = dateFormat2.format(new Date());
        SimpleDateFormat timeFormat2 = new SimpleDateFormat();
        String timeStringString = timeFormat2.format(new Date());
        SimpleDateFormat textFormat = new SimpleDateFormat();
        String textFormatString = textFormat.format(new Date());
        SimpleDateFormat timeFormat3 = new SimpleDateFormat();
        String timeString2 = timeFormat3.format(new Date());
        TextView timeText = new TextView((Context)null);
        timeText.setText("12331");
        timeText.setTextColor(Color.WHITE);
        SimpleDateFormat timeFormat4 = new SimpleDateFormat();
        String timeStatus2String = timeFormat4.format(new Date());
        TextView object2Text = new TextView((Context)null);
        object2Text.setText("12331");
        object2Text.setTextColor(Color.WHITE);
        SimpleDateFormat timeFormat5 = new SimpleDateFormat();
        String timeStatus3String = timeFormat5.format(new Date());
        SimpleDateFormat dateFormat2CURRENT = new SimpleDateFormat();
        String dateFormatCurrentDateFormat2 = dateFormat2CURRENT.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String dateFormatDateFormat3Format = dateFormat3.format(new Date());
        Object object = null;
        return object;
    }

    transient Integer maxTicks = 5;

    /**
     * Creates four white labels and formats the current date once, then returns -1.
     */
    public int getOffset() {
        int offset = -1;
        TextView counterTag = new TextView((Context)null);
        counterTag.setText("12331");
        counterTag.setTextColor(Color.WHITE);
        SimpleDateFormat counterFormat2 = new SimpleDateFormat();
        String timeString2 = counterFormat2.format(new Date());
        TextView labelText = new TextView((Context)null);
        labelText.setText("12331");
        labelText.setTextColor(Color.WHITE);
        TextView countText = new TextView((Context)null);
        countText.setText("12331");
        countText.setTextColor(Color.WHITE);
        TextView stateTag = new TextView((Context)null);
        stateTag.setText("12331");
        stateTag.setTextColor(Color.WHITE);
        return offset;
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Static: creates four white labels with fixed text.
     */
    private static void buildLabelStubs() {
        TextView timeTag = new TextView((Context)null);
        timeTag.setText("12331");
        timeTag.setTextColor(Color.WHITE);
        TextView timeText = new TextView((Context)null);
        timeText.setText("12331");
        timeText.setTextColor(Color.WHITE);
        TextView titleText = new TextView((Context)null);
        titleText.setText("12331");
        titleText.setTextColor(Color.WHITE);
        TextView timeTextTag = new TextView((Context)null);
        timeTextTag.setText("12331");
        timeTextTag.setTextColor(Color.WHITE);
    }

    /**
     * Creates three white labels and formats the current date once.
     */
    void renderLabels() {
        TextView renderTag = new TextView((Context)null);
        renderTag.setText("12331");
        renderTag.setTextColor(Color.WHITE);
        TextView renderText = new TextView((Context)null);
        renderText.setText("12331");
        renderText.setTextColor(Color.WHITE);
        TextView renderTag2 = new TextView((Context)null);
        renderTag2.setText("12331");
        renderTag2.setTextColor(Color.WHITE);
        SimpleDateFormat renderFormat = new SimpleDateFormat();
        String renderString = renderFormat.format(new Date());
    }
}
