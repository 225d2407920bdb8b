/*
 * Creates text views with a null context and formats the current time in independent methods. Each
 * method returns null, 0 or -1, or nothing, whatever it has built. The transient fields get their
 * values at construction, but no method reads them, so the methods share no state and need no call
 * order. Several methods have the same body and differ only in being static or instance, or in
 * their name.
 */
package com.meituan.android.bus.t;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimestampPanel {
    transient Activity mActivity;
    transient SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat();
    transient String mText = new String("a");
    /**
     * Despite its name, mLinearLayout is declared as a Context; like mActivity and mContext, it
     * starts null.
     */
    transient Context mLinearLayout;
    transient SimpleDateFormat mDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat mFormat = new SimpleDateFormat();
    transient Context mContext;
    /**
     * mCalendar records the time when the panel is constructed; the methods read the current time
     * through new Date() instead.
     */
    transient Calendar mCalendar = Calendar.getInstance();

    /**
     * Creates two views, then makes three formatting calls, then returns null.
     */
    public static Object buildDemo() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Like buildDemo, but with one extra formatting call before the views, four calls in all.
     */
    private static Object renderTimestamp() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Creates two views and returns null; it is an instance method with the same body as the
     * static createLabels.
     */
    private Object buildLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }
    /**
     * Static form of buildLabels, with the same two views and null result.
     */
    private static Object createLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Makes two formatting calls, creates one view, makes one more formatting call, then returns
     * null.
     */
    static Object formatStamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates nine views and makes three formatting calls, the last after the final view.
     */
    private static void drawPanels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Creates two views between two runs of four formatting calls each, eight calls in all.
     */
    private void updateTimes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates three views and makes three formatting calls, one of them between the first and
     * second views, then returns null.
     */
    public static Object createPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Creates one view between two formatting calls, then returns -1.
     */
    private int countStamps() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates two views and returns 0; it makes no formatting calls.
     */
    private static int measureDefault() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Creates two views around two formatting calls, then makes one final call.
     */
    static void refreshViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates seven views and makes two formatting calls, then returns -1 rather than the number
     * of views it created.
     */
    private int countViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        return -1;
    }

    /**
     * Creates five views and makes two formatting calls, then returns -1 whenever it completes.
     */
    int countLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return -1;
    }

    /**
     * Creates one view between one formatting call and two more, then returns null.
     */
    Object describeFormat() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates six views, then makes a single formatting call, then returns null.
     */
    public Object applyLayout() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
