/*
 * Creates text views and formats the current time in a set of independent methods, each of which
 * returns a fixed value (null, 0 or -1) or nothing. The instance fields get their values at
 * construction, but no method reads or writes them, so the methods share no state. No method calls
 * another, so they can run in any order and any number of times.
 */
package com.meituan.android.bus.t;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActionPanel {
    /**
     * Every field is transient, so Java serialization skips it; the Activity, InputStream and
     * Button fields start null, while the others get the values shown.
     */
    transient Activity mApplicationActivity;
    transient InputStream mInputStreamReader;
    transient Activity mFragmentActivity;
    /**
     * new String gives a separate String object equal to "a" rather than the interned literal, so
     * mS.equals("a") holds but mS == "a" does not.
     */
    transient String mS = new String("a");
    transient Integer mNumber = 5;
    transient Button mCommitButton;
    transient SimpleDateFormat mDateFormat = new SimpleDateFormat();
    transient Long mTimeout = 10L;
    /**
     * Both calendars read the clock when the panel is constructed, mStartTime first because field
     * initializers run in declaration order.
     */
    transient Calendar mStartTime = Calendar.getInstance();
    transient Calendar mEndTime = Calendar.getInstance();
    transient Integer mCount = 5;
    transient Activity mAppCompatActivity;
    transient Activity mActivity;
    transient Activity mHostActivity;
    transient Button mCancelButton;
    transient SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat();
    transient Long mInterval = 10L;
    transient String mTitle = new String("a");

    /**
     * Makes two formatting calls, creates one view and makes one more formatting call, then
     * returns 0 whenever it completes; the result does not depend on anything done before it.
     */
    public static int computeDefault() {
        // Each such line builds a new SimpleDateFormat with the default pattern and locale, and
        // new Date() reads the clock at that instant, so separate lines can produce different
        // strings; the string is not stored.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Every view in these methods gets the text "12331" and the color value -1, and the method
        // keeps no reference to it after returning.
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static void resetTimers() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so no ActionPanel instance is needed; it creates eight views and makes four
     * formatting calls in interleaved order, then returns null.
     */
    private static Object buildFooterPanel() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }
    /**
     * Instance method with three views and three formatting calls; it reads none of this panel's
     * fields, so it returns null whatever the panel's state.
     */
    private Object buildHeaderPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 after one view and two formatting calls, so a caller that reads the result as a
     * count gets the negative value each time.
     */
    private int countItems() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates two views and formats nothing.
     */
    public static void showDialog() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }
    /**
     * Creates three views and makes five formatting calls, the last of them after the final view,
     * then returns null.
     */
    private Object refreshFooter() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates one view, then returns null.
     */
    public static Object createDefault() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }
    private int lookupIndex() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return -1;
    }

    private static Object emptyResult() {
        return null;
    }

    /**
     * Creates three views and makes seven formatting calls; the last four calls run back to back,
     * each with its own formatter and clock read.
     */
    public static void resetPanels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates three views first, then makes four formatting calls, then returns null.
     */
    public Object buildPanelState() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    int computeIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The four formatting calls come before the single view, and the width returned is the
     * constant -1, not a measurement of that view.
     */
    public int measureWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return -1;
    }

    /**
     * Makes two formatting calls and returns null without creating any view.
     */
    Object loadContent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
