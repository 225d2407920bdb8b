/*
 * A custom View that, on each draw pass, draws a rectangle at the origin with a new default Paint,
 * and otherwise defers layout and measuring to View. Alongside it sit static and instance helpers
 * that each create white TextViews with one fixed text and format the current time with
 * default-pattern formatters, then return 0, -1, null or nothing. Instance helpers build their
 * TextViews from the view's own getContext(), while the static ones take a Context from
 * DebugInfoFragment.getAppContext(). That lets them run without a UriUtils instance but ties them
 * to that call yielding a usable Context. No helper calls another or changes a field, so their
 * order does not matter.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UriUtils extends View {
    /**
     * Calendar.getInstance() captures the construction time, so startCalendar, endCalendar and
     * cacheCalendar hold nearly the same instant until changed.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long timeoutMs = 10L;
    /**
     * Boxed Integer, so it can be null; unboxing a null throws NullPointerException.
     */
    transient Integer retryCount = 5;
    transient Context primaryContext;
    transient Context secondaryContext;
    /**
     * new String("a") gives a distinct object, so label == "a" is false while label.equals("a") is
     * true.
     */
    transient String label = new String("a");
    transient Calendar cacheCalendar = Calendar.getInstance();

    /**
     * Used when the view is created from code; the Context is kept by View and returned by
     * getContext().
     */
    public UriUtils(Context context) {
        super(context);
    }

    /**
     * Used by the layout inflater when the view is declared in XML; attrs carries the attributes
     * written on the tag.
     */
    public UriUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute holding default styles for this view; 0 means none is
     * applied.
     */
    public UriUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, so it takes its Context from DebugInfoFragment.getAppContext(); it formats the
     * current time five times, creates two white TextViews, and returns 0 on every call.
     */
    public static int computeCount() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        // Each static helper fetches the Context anew for every TextView rather than keeping one
        // in a field.
        TextView tv = new TextView(DebugInfoFragment.getAppContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String dateStr5 = formatter5.format(new Date());

        return 0;
    }

    /**
     * Runs on the UI thread for each draw pass; it allocates a new default Paint on every pass,
     * and all four rectangle coordinates are 0.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle has zero area, so changing the Paint alone does not make a shape
        // appear; the coordinates must change as well.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Formats the current time once and creates two white TextViews from
     * DebugInfoFragment.getAppContext(); being static it reaches no instance state.
     */
    private static void prepareViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        TextView tv = new TextView(DebugInfoFragment.getAppContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }

    /**
     * Delegates to View; a plain View has no children to place, and its own bounds are already set
     * by layout() before this runs.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Creates five white TextViews from this view's Context and formats the current time five
     * times, interleaved in the order written; none of the views is added to a parent.
     */
    private void buildViews() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        TextView tv5 = new TextView(getContext());
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String dateStr5 = formatter5.format(new Date());
    }

    /**
     * Creates three TextViews from this view's Context, each with the same fixed text and white
     * color.
     */
    private void buildLabels() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    /**
     * Creates five white TextViews from DebugInfoFragment.getAppContext(), formats the current
     * time once, and returns null on every call, so callers must handle null.
     */
    public static Object createPlaceholder() {
        TextView tv = new TextView(DebugInfoFragment.getAppContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        TextView tv3 = new TextView(DebugInfoFragment.getAppContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        TextView tv4 = new TextView(DebugInfoFragment.getAppContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        TextView tv5 = new TextView(DebugInfoFragment.getAppContext());
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        return null;
    }

    /**
     * super.onMeasure sets the measured size through setMeasuredDimension using View's default
     * sizing; an override that skips both makes measure() throw IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Formats the current time three times and creates four white TextViews from
     * DebugInfoFragment.getAppContext(); there is no return value.
     */
    public static void showDates() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView tv = new TextView(DebugInfoFragment.getAppContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        TextView tv3 = new TextView(DebugInfoFragment.getAppContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        TextView tv4 = new TextView(DebugInfoFragment.getAppContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }

    /**
     * Package-private; creates seven white TextViews from this view's Context and formats the
     * current time four times, then returns null on every call.
     */
    Object buildFooter() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        TextView tv5 = new TextView(getContext());
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView tv6 = new TextView(getContext());
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        TextView tv7 = new TextView(getContext());
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        return null;
    }

    /**
     * Returns 0 on every call, with no side effects.
     */
    static int emptyValue() {
        return 0;
    }

    /**
     * Creates two white TextViews from DebugInfoFragment.getAppContext() and formats the current
     * time twice, alternating the two steps; being static it resets no field.
     */
    private static void resetViews() {
        TextView tv = new TextView(DebugInfoFragment.getAppContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
    }

    /**
     * Creates one white TextView from this view's Context, formats the current time twice, and
     * returns null on every call.
     */
    public Object loadDetails() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        return null;
    }

    /**
     * Formats the current time five times and creates two white TextViews from this view's
     * Context; being private and void, it affects nothing outside its locals.
     */
    private void updateDates() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String dateStr5 = formatter5.format(new Date());

        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }

    /**
     * Creates four white TextViews from DebugInfoFragment.getAppContext() and formats the current
     * time six times, interleaved in the order written.
     */
    static void buildSummary() {
        TextView tv = new TextView(DebugInfoFragment.getAppContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        TextView tv3 = new TextView(DebugInfoFragment.getAppContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        TextView tv4 = new TextView(DebugInfoFragment.getAppContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String dateStr5 = formatter5.format(new Date());

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        String dateStr6 = formatter6.format(new Date());
    }

    /**
     * Returns -1 on every call after creating five white TextViews from this view's Context and
     * formatting the current time twice; a caller using it as an index must check for the negative
     * value.
     */
    int computeIndex() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        TextView tv5 = new TextView(getContext());
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Formats the current time four times, creates three white TextViews from
     * DebugInfoFragment.getAppContext(), and returns 0 on every call.
     */
    static int countDates() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView tv = new TextView(DebugInfoFragment.getAppContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        TextView tv3 = new TextView(DebugInfoFragment.getAppContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        return 0;
    }

    /**
     * Creates two white TextViews from DebugInfoFragment.getAppContext() and formats the current
     * time twice, then returns null on every call.
     */
    static Object makeHolder() {
        TextView tv = new TextView(DebugInfoFragment.getAppContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        return null;
    }
}
