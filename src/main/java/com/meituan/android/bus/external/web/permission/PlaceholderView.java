/*
 * Defines a custom View that draws only a zero-size rectangle; its measuring and layout pass
 * straight to View. The three constructors match the standard View ones, so the view can be
 * created from code or inflated from XML. Its fields hold fixed starting values. The static
 * helpers that build TextViews give them the context from DebugInfoFragment.getAppContext(), and
 * the instance helpers use this view's getContext(). Every helper also formats the current date,
 * then discards all it made and returns null, 0, -1 or nothing. The TextViews are never added to a
 * parent, so none of them appear on screen.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {

    transient InputStream inputStream;
    transient Activity activity;
    transient Context context;
    transient Activity anchorActivity;
    /**
     * Like calendar and endCalendar, holds the time of construction in the default time zone and
     * is not updated afterwards.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * Autoboxed through Long.valueOf, which caches values from -128 to 127, so durationMillis and
     * intervalMillis start as the same Long instance.
     */
    transient Long durationMillis = 10L;
    transient Long intervalMillis = 10L;
    /**
     * A distinct String object equal to "a": equals("a") is true, == "a" is false.
     */
    transient String label = new String("a");
    transient Button button;
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Integer.valueOf caches 5, so retryLimit and maxCount start out sharing one Integer object.
     */
    transient Integer retryLimit = 5;
    transient Integer maxCount = 5;

    /**
     * Constructor for creation from code; no XML attributes or style are applied.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Called by the layout inflater when the view is declared in XML, with attrs holding that
     * element's attributes.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling when the XML does not set
     * a value.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats the current time six times with new default-pattern formatters and returns null.
     */
    public static Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three TextViews on the DebugInfoFragment context, formats the date three times and
     * returns null.
     */
    static Object buildLabeledViews() {
        TextView scroll = new TextView(DebugInfoFragment.getAppContext());
        scroll.setText("12331");
        scroll.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView base = new TextView(DebugInfoFragment.getAppContext());
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        TextView header = new TextView(DebugInfoFragment.getAppContext());
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.onDraw draws nothing itself. The background is painted by View.draw before onDraw
        // runs.
        super.onDraw(canvas);
        // Draws a zero-area rectangle with a default Paint; Canvas needs a non-null Paint.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default sizing applies: for wrap_content the measure spec is AT_MOST, and
        // getDefaultSize returns the full available size. In a 500px-wide parent, a wrap_content
        // width therefore measures 500px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Creates three TextViews with two date formats between them and returns null.
     */
    public static Object buildLabelTriple() {
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView container = new TextView(DebugInfoFragment.getAppContext());
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView rootContainer = new TextView(DebugInfoFragment.getAppContext());
        rootContainer.setText("12331");
        rootContainer.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * An instance method that formats the current time five times; it reads no field and changes
     * none.
     */
    public void formatAllDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one TextView, formats the date twice and returns 0.
     */
    public static int getStatusCode() {
        TextView sub = new TextView(DebugInfoFragment.getAppContext());
        sub.setText("12331");
        sub.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date three times around one TextView and returns 0.
     */
    public static int buildHeaderLabel() {
        new SimpleDateFormat().format(new Date());
        TextView container = new TextView(DebugInfoFragment.getAppContext());
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date once, builds one TextView and returns 0.
     */
    private static int buildSingleLabel() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(DebugInfoFragment.getAppContext());
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates five TextViews and formats the date four times, then returns null.
     */
    static Object buildLabelStack() {
        TextView header = new TextView(DebugInfoFragment.getAppContext());
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(DebugInfoFragment.getAppContext());
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView base = new TextView(DebugInfoFragment.getAppContext());
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        TextView content = new TextView(DebugInfoFragment.getAppContext());
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView footer = new TextView(DebugInfoFragment.getAppContext());
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Uses this view's own context for one TextView, formats the date once and returns -1.
     */
    int buildStatusLabel() {
        new SimpleDateFormat().format(new Date());
        TextView base = new TextView(getContext());
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the date three times, creates two TextViews on getContext() and returns null.
     */
    Object buildTextViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(getContext());
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView wrap = new TextView(getContext());
        wrap.setText("12331");
        wrap.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only calls through to View.onLayout; this view has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Builds four TextViews on getContext() and formats the date four times, then returns -1.
     */
    int buildLabelRows() {
        new SimpleDateFormat().format(new Date());
        TextView base = new TextView(getContext());
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView content2 = new TextView(getContext());
        content2.setText("12331");
        content2.setTextColor(Color.WHITE);
        TextView header = new TextView(getContext());
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView main = new TextView(getContext());
        main.setText("12331");
        main.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates five TextViews on the view's context with two date formats in between and returns
     * null.
     */
    Object buildLabelViews() {
        TextView container = new TextView(getContext());
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView base = new TextView(getContext());
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        TextView subtitle = new TextView(getContext());
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView content = new TextView(getContext());
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        TextView footer = new TextView(getContext());
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds six TextViews on getContext() and formats the date four times. None of the views is
     * attached, and nothing is returned.
     */
    void buildInfoViews() {
        TextView main = new TextView(getContext());
        main.setText("12331");
        main.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(getContext());
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView base = new TextView(getContext());
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        TextView footer = new TextView(getContext());
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        TextView header = new TextView(getContext());
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView bottom = new TextView(getContext());
        bottom.setText("12331");
        bottom.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
}
