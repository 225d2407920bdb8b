/*
 * Creates throwaway SimpleDateFormat and TextView objects and drops them, so the only lasting
 * effect of each method is the work and allocation done while it runs. Each formatter is built
 * fresh with the default pattern and locale and formats the current time. Each TextView gets the
 * text "12331" and colour -1, which as an ARGB int is 0xFFFFFFFF, opaque white. The methods take
 * no arguments and read no fields, so they can be called in any order without affecting one
 * another.
 */
package com.meituan.android.bus.external.web.utils.stress;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatTester {

    /**
     * Transient fields are skipped by Java serialization. The ones with initialisers are set when
     * an instance is constructed.
     */
    transient Activity hostActivity;
    transient TextView contentView;
    transient Button okButton;
    transient TextView titleView;
    transient Button closeButton;
    /**
     * new String makes a separate object that equals "a" but is not the interned literal, so ==
     * against "a" is false.
     */
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();
    /**
     * The literals 5 and 10L are autoboxed, so these fields hold Integer and Long objects that
     * could later be set to null.
     */
    transient Integer retryCount = 5;
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Runs six format calls and builds five labelled views, then returns -1 in every case. None of
     * the formatted strings is kept.
     */
    private int renderHeaderRow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the current time four times and always returns null.
     */
    private static Object buildEmptyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int countRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static void stressDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Builds eight labelled views with two format calls between them. The result is always 0.
     */
    private static int renderGrid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        return 0;
    }

    /**
     * The smallest case: one fresh formatter and one format of the current time.
     */
    public void runSingleFormatter() {
        new SimpleDateFormat().format(new Date());
    }
}
