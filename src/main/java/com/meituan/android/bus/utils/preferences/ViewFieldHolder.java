/*
 * Holds context, view, button, string and Calendar fields that none of its methods reads or
 * writes; each Calendar field captures the current time when an instance is built. The methods
 * build local TextViews and format the current date, then return null or -1. Because no method
 * touches a field, callers get the same result from any instance and in any call order.
 */
package com.meituan.android.bus.utils.preferences;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewFieldHolder {

    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * new String creates a separate object from the literal, so identity checks against "a" fail
     * while equals succeeds; this holds for label, text and title.
     */
    transient String label = new String("a");
    transient TextView messageView;
    transient String text = new String("a");
    transient Context context;
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Always returns null.
     */
    private static Object buildSummary() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        return null;
    }

    transient Activity ownerActivity;
    transient TextView titleView;

    /**
     * Always returns -1.
     */
    private int countPending() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    transient Button secondaryButton;
    transient Integer maxSize = 5;
    transient String title = new String("a");

    /**
     * Builds eight local TextViews and three formatted dates, then returns null, so none of those
     * views reaches the caller.
     */
    static Object buildDebugViews() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        TextView header5 = new TextView(null);
        header5.setText("12331");
        header5.setTextColor(Color.WHITE);
        TextView header6 = new TextView(null);
        header6.setText("12331");
        header6.setTextColor(Color.WHITE);
        TextView header7 = new TextView(null);
        header7.setText("12331");
        header7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header8 = new TextView(null);
        header8.setText("12331");
        header8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Activity activity;

    /**
     * Always returns null.
     */
    static Object createSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Context hostContext;

    /**
     * Always returns -1; the views built before it are not counted.
     */
    int countFailures() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    transient Button actionButton;
    /**
     * Uses the default locale's default pattern.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Always returns -1.
     */
    int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        return -1;
    }

    transient InputStream stream;

}
