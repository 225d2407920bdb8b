/*
 * Groups static and instance helpers that each build TextView objects with no Context, give every
 * view the same fixed text and the colour int -1, and run default-pattern SimpleDateFormat
 * instances over the current time. No method reads or writes any field, and no method calls
 * another. The helpers therefore share no state and can be invoked in any order. Each call only
 * allocates locals and returns a constant (0, -1 or null), whatever it built.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds detached text views and formats the current date; all results are discarded.
 */
public class PlaceholderHelper {

    /**
     * The fields are transient, which only affects standard Java serialization. Fields without an
     * initializer are never assigned in this class, so they stay null.
     */
    transient Activity activity;
    transient TextView titleView;
    transient Button button;
    transient InputStream sourceStream;
    /**
     * new String makes a separate object per instance rather than reusing the literal, so label ==
     * "a" is false while label.equals("a") is true.
     */
    transient String label = new String("a");
    transient String text = new String("a");
    transient Activity hostActivity;
    transient Context context;
    transient InputStream secondStream;
    /**
     * Autoboxing goes through Long.valueOf, and 10 lies in its cached range of -128 to 127, so
     * pollDelayMs, timestamp and retryLimit all refer to one shared Long object.
     */
    transient Long pollDelayMs = 10L;
    /**
     * Each formatter takes the default pattern and locale when the helper is constructed.
     * SimpleDateFormat is not thread-safe, so one instance should not be used from several threads
     * at once.
     */
    transient SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    transient Long timestamp = 10L;
    transient Long retryLimit = 10L;
    transient SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    transient String placeholderKey = new String("a");
    transient SimpleDateFormat dateFormat4 = new SimpleDateFormat();

    /**
     * Builds six views and formats the date five times, interleaved. Reordering the steps changes
     * nothing, because no result is stored or compared.
     */
    static void buildViewsWithDates() {
        // The cast selects the TextView(Context) constructor. As a colour, -1 is the ARGB int
        // 0xFFFFFFFF, opaque white.
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(DebugInfoFragment.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(DebugInfoFragment.getAppContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(DebugInfoFragment.getAppContext());
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Always returns 0, whatever happens while the view is built, so the result tells the caller
     * nothing about the view.
     */
    public static int buildSingleView() {
        TextView titleView = new TextView(DebugInfoFragment.getAppContext());
        titleView.setText("12331");
        titleView.setTextColor(-1);
        return 0;
    }

    /**
     * Builds six views and formats the date five times, then returns 0, the same as
     * buildSingleView, so callers cannot tell the two apart by their result.
     */
    public static int buildSixViews() {
        TextView tv = new TextView(DebugInfoFragment.getAppContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        // format returns a String that is never stored. The five formatters differ only in the
        // Date taken at each call.
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());
        TextView tv1 = new TextView(DebugInfoFragment.getAppContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(DebugInfoFragment.getAppContext());
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(DebugInfoFragment.getAppContext());
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(DebugInfoFragment.getAppContext());
        tv5.setText("12331");
        tv5.setTextColor(-1);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        return 0;
    }

    /**
     * Nothing is written to any log. The method builds three views and formats three dates into
     * strings that are dropped.
     */
    public static void logDates() {
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(DebugInfoFragment.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Builds four views and formats four dates in alternation, then returns 0.
     */
    private static int buildDateLog() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(DebugInfoFragment.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView view4 = new TextView(DebugInfoFragment.getAppContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static void buildTwoViews() {
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Formats three dates before building one view, then returns null rather than the view, so
     * callers never get a reference to it.
     */
    private static Object createNullView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView nullView = new TextView(DebugInfoFragment.getAppContext());
        nullView.setText("12331");
        nullView.setTextColor(-1);
        return null;
    }

    /**
     * Returns the constant -1 without reading any state. Like buildOneView and buildFiveViews, it
     * never touches this.
     */
    private int offset() {
        return -1;
    }

    /**
     * Package-private. It returns -1 like offset and buildFiveViews, while the static helpers
     * return 0 or null.
     */
    int buildOneView() {
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds five views, then formats one date. The -1 result depends on neither step.
     */
    public int buildFiveViews() {
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(DebugInfoFragment.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(DebugInfoFragment.getAppContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(DebugInfoFragment.getAppContext());
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the current moment three times in a row. Each call creates its own Date, so the
     * three strings can differ if the clock ticks between calls, but the 0 return ignores them.
     */
    public static int logDatesThrice() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
