/*
 * Creates text views with a null context and formats the current time in a set of independent
 * methods. They return null, 0 or -1, or nothing, and the result never depends on the views or
 * strings produced. The transient fields get their values at construction, but no method reads
 * them, so calls share no state and no call order is needed. Static and instance methods do the
 * same kind of work; the static ones need no SummaryPanel instance.
 */
package com.meituan.android.bus.t;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SummaryPanel {
    /**
     * The four SimpleDateFormat fields are separate instances with the default pattern and locale,
     * built with the panel and distinct from the formatters the methods create.
     */
    transient SimpleDateFormat mDateFormat = new SimpleDateFormat();
    transient Activity mFragmentActivity;
    /**
     * Autoboxing 5 goes through Integer.valueOf, which returns a cached instance for small values,
     * so every panel's mCount refers to the same Integer object.
     */
    transient Integer mCount = 5;
    transient TextView mStatusTextView;
    transient Activity mActivity;
    transient String mText = new String("a");
    transient SimpleDateFormat mFormat = new SimpleDateFormat();
    /**
     * mEndTime is declared before mStartTime, so when the panel is constructed the end calendar
     * reads the clock first.
     */
    transient Calendar mEndTime = Calendar.getInstance();
    transient Long mDuration = 10L;
    transient SimpleDateFormat mTimeFormat = new SimpleDateFormat();
    transient String mName = new String("a");
    transient String mLabel = new String("a");
    transient String mCaption = new String("a");
    transient SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat();
    transient TextView mTitleTextView;
    transient TextView mCountTextView;
    transient Button mTakeInButton;
    transient InputStream mInputStream;
    transient Calendar mStartTime = Calendar.getInstance();

    /**
     * Creates five views and makes one formatting call, then returns null.
     */
    static Object createHeaderViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Makes four formatting calls, with one view after the first call and another after the third,
     * then returns null.
     */
    private static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Instance method that reads none of the fields; it creates two views, makes one formatting
     * call and returns null.
     */
    private Object makeSummary() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 after two views and one formatting call, so the row count it reports is fixed and
     * does not reflect any views.
     */
    private int countRows() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * Makes three formatting calls interleaved with the first two views, then creates three more
     * views back to back, five in all.
     */
    private void layoutRows() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
    }

    /**
     * Makes five formatting calls and creates no view; the 0 it returns is constant.
     */
    static int countHeaders() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Makes three formatting calls, then creates a single view last.
     */
    private void applyStyles() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Creates four views and makes four formatting calls; the last view is created after the final
     * formatting call.
     */
    private static void resetCounters() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Creates two views and makes three formatting calls, then returns null.
     */
    static Object buildDetail() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Creates both views before either formatting call, then returns null.
     */
    Object loadSummary() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The only view is created between the fourth and fifth of seven formatting calls; the method
     * returns -1 whenever it completes.
     */
    int findIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates four views and makes eight formatting calls, then returns the constant -1 rather
     * than a height taken from those views.
     */
    public int measureHeight() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates eight views in all, with formatting calls before the first view and after the third.
     */
    public void renderRows() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    /**
     * Makes two formatting calls and returns null.
     */
    public Object fetchDetails() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Makes six formatting calls and nothing else; each call reads the clock separately, so their
     * strings can differ, and none is kept.
     */
    public void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates three views and makes three formatting calls; it creates views rather than removing
     * existing ones.
     */
    public void clearViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }
}
