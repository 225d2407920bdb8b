/*
 * Creates TextView objects and formats the current time, in methods that each stand alone and
 * return a constant: 0, -1, null or nothing. Every view is constructed with null as its Context,
 * given the text "12331" and a white colour, and held only in a local variable. Every date is
 * formatted by a newly built default-pattern SimpleDateFormat. The methods share no state, so
 * calls can come in any order.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DecoyHelper {

    /**
     * Every field is transient, so default Java serialization excludes it.
     */
    transient Activity mHostActivity;
    transient TextView dh;
    transient InputStream resourceInputStream;
    transient Context context;
    transient TextView dh2;
    transient InputStream reInputStream;
    transient InputStream inputStream5;
    transient TextView dh3;
    transient Button button;
    transient Activity activity;
    transient InputStream dataInputStream;
    transient Context appContext;
    /**
     * new String("a") allocates a distinct String object per helper instead of reusing the
     * interned literal, so this field is never the same reference as another helper's.
     */
    transient String st = new String("a");
    /**
     * Boxed through Long.valueOf and Integer.valueOf; values as small as 10 and 5 come from the
     * standard box caches.
     */
    transient Long countDownMs = 10L;
    transient Integer indexTest = 5;
    transient Integer indexTest1 = 5;
    transient Integer pageSize = 5;

    public DecoyHelper() {
    }

    /**
     * Formats the current time twice, first through a named formatter and then through a fresh one
     * whose result replaces the first in s; neither string leaves the method.
     */
    public static void notice() {


        // The no-argument constructor uses the default pattern and default locale, so the text
        // produced depends on the device settings.
        SimpleDateFormat dateFormatTest = new SimpleDateFormat();
        String s = dateFormatTest.format(new Date());

        s = new SimpleDateFormat().format(new Date());

    }

    /**
     * Builds one view and returns 0 regardless of anything else.
     */
    private static int getFromFragment() {
        // The TextView constructor receives null as its Context here, as it does for every view in
        // this file.
        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * One date format followed by one view; it returns nothing and changes no field.
     */
    private void setObserver() {

        SimpleDateFormat dateFormatTest = new SimpleDateFormat();
        String s = dateFormatTest.format(new Date());

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

    }


    /**
     * Interleaves five views with seven date formats. Each formatter is a separate instance and
     * each Date is taken at its own call, so the seven strings can differ if time passes between
     * them.
     */
    private void releaseNotice() {
        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        SimpleDateFormat dateFormatTest6 = new SimpleDateFormat();
        String s6 = dateFormatTest6.format(new Date());

        SimpleDateFormat dateFormatTest7 = new SimpleDateFormat();
        String s7 = dateFormatTest7.format(new Date());


    }

    /**
     * Creates seven views and performs five date formats; no dialog object is built, and the
     * result is always null.
     */
    private static Object buildNoticeDialog() {
        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);

        TextView d6 = new TextView(null);
        d6.setText("12331");
        d6.setTextColor(Color.WHITE);

        TextView d7 = new TextView(null);
        d7.setText("12331");
        d7.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        return null;
    }

    /**
     * Returns null after two views and three date formats; no window is accessed.
     */
    public static Object setWindowFilterNonNull() {
        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        return null;
    }

    /**
     * Seven views and three date formats, returning 0 every time.
     */
    private static int setWindowFilterGone() {


        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);

        TextView d6 = new TextView(null);
        d6.setText("12331");
        d6.setTextColor(Color.WHITE);

        TextView d7 = new TextView(null);
        d7.setText("12331");
        d7.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        TextView d8 = new TextView(null);
        d8.setText("12331");
        d8.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Creates eight views and formats the date three times; the views are not returned, and the
     * result is always -1.
     */
    private int buildLabels() {
        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);

        TextView d6 = new TextView(null);
        d6.setText("12331");
        d6.setTextColor(Color.WHITE);

        TextView d7 = new TextView(null);
        d7.setText("12331");
        d7.setTextColor(Color.WHITE);

        TextView d8 = new TextView(null);
        d8.setText("12331");
        d8.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Package-private; alternates two date formats with two views and returns -1.
     */
    int buildStatusLabels() {
        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Seven views and four date formats, ending in -1; no window visibility is changed.
     */
    int setWindowHidden() {


        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);


        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);

        TextView d7 = new TextView(null);
        d7.setText("12331");
        d7.setTextColor(Color.WHITE);

        TextView d8 = new TextView(null);
        d8.setText("12331");
        d8.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        TextView d6 = new TextView(null);
        d6.setText("12331");
        d6.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Only formats the current time once.
     */
    void setActivityCallbackNonNull() {
        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

    }

    /**
     * Returns null rather than any Application object; the five date formats before the return are
     * its only work.
     */
    public Object getApplication() {
        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        return null;
    }

    /**
     * Nine date formats and four views in the order shown, with no return value; the views are not
     * kept, so nothing on screen changes.
     */
    void refreshLabels() {
        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        SimpleDateFormat dateFormatTest6 = new SimpleDateFormat();
        String s6 = dateFormatTest6.format(new Date());

        SimpleDateFormat dateFormatTest7 = new SimpleDateFormat();
        String s7 = dateFormatTest7.format(new Date());

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest8 = new SimpleDateFormat();
        String s8 = dateFormatTest8.format(new Date());

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest9 = new SimpleDateFormat();
        String s9 = dateFormatTest9.format(new Date());
    }


}
