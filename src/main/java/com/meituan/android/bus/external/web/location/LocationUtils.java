/*
 * Declares a helper class whose methods each build white TextViews with a null Context and format
 * the current date with a default SimpleDateFormat. Every method discards what it builds and
 * returns null, -1 or nothing. The instance fields are set only by their initialisers and no
 * method reads them, so calls share no state and can run in any order.
 */
package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Has no explicit constructor, so creating one only runs the field initialisers below.
 */
public class LocationUtils {

    /**
     * Both Context references start null and are never assigned in this class.
     */
    transient Context hostContext;
    transient Context primaryContext;


    /**
     * Calendar.getInstance fixes the current time, in the default zone and locale, when the object
     * is created; it does not advance afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String yields an instance separate from the literal "a", so comparing it with == against
     * that literal is false.
     */
    transient String label = new String("a");

    /**
     * Private and void: it builds five white TextViews and seven date strings in turn, keeps none,
     * and changes no field.
     */
    private void buildLabelGrid() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        final String string3 = new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string4 = new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        final String string5 = new SimpleDateFormat().format(new Date());
        final String string6 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date once and returns null, so the caller never sees the string.
     */
    private Object logCurrentDate() {
        final String string = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and stateless; six TextViews and five date strings are created, then null is returned
     * regardless.
     */
    static Object createViewBundle() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        final String string2 = new SimpleDateFormat().format(new Date());
        final String string3 = new SimpleDateFormat().format(new Date());
        final String string4 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after three TextViews and three date strings; no object built here leaves the
     * method.
     */
    public static Object createEmptyObject() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds one date string and one TextView, then returns null.
     */
    private static Object formatSummary() {
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1; eight TextViews and six date strings are produced first, but none of them
     * affects the returned value.
     */
    public int countLabels() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        final String string2 = new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        final String string3 = new SimpleDateFormat().format(new Date());
        final String string4 = new SimpleDateFormat().format(new Date());
        final String string5 = new SimpleDateFormat().format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        return -1;
    }

}
