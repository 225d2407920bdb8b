/*
 * Holds a group of static and instance methods, each of which formats the current time with fresh
 * default-pattern SimpleDateFormat objects and builds white TextView labels, then returns a fixed
 * int or null. No method calls another, and none reads or writes the class's fields, so they can
 * be called in any order with no setup. The fields are initialized once at construction to
 * constant defaults or null and keep those values. Two formatter fields exist, but every method
 * creates its own formatters instead.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatHelper {

    /**
     * Captures the construction time in the default time zone. Being transient keeps it out of
     * Java serialization.
     */
    transient Calendar clock = Calendar.getInstance();

    /**
     * Returns null instead of the label it builds, so callers always get null.
     */
    public static Object createLabel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * A fresh String object equal to "a", distinct by reference from the literal.
     */
    transient String defaultLabel = new String("a");

    /**
     * Formats the current time eight times, each with a new formatter, and builds three labels in
     * between. Every string lives only in a local.
     */
    static void logFormats() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String s0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String s1 = fmt1.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String s3 = fmt3.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        String str5 = sdf5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        String s6 = fmt6.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        String s7 = fmt7.format(new Date());
        SimpleDateFormat fmt8 = new SimpleDateFormat();
        String s8 = fmt8.format(new Date());
    }

    /**
     * Both references start as null, and nothing in this class assigns them.
     */
    transient Activity ownerActivity;
    transient Context contextRef;

    /**
     * Private instance method that builds seven labels and four date strings without touching this
     * object's state.
     */
    private void renderLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf9 = new SimpleDateFormat();
        String str9 = sdf9.format(new Date());
        SimpleDateFormat fmt10 = new SimpleDateFormat();
        String s10 = fmt10.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf10 = new SimpleDateFormat();
        String str10 = sdf10.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf11 = new SimpleDateFormat();
        String str11 = sdf11.format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
    }

    /**
     * Also start as null and are never assigned here.
     */
    transient Activity parentActivity;
    transient Context fallbackContext;

    transient TextView labelView;

    /**
     * The min and max retry fields both start at 5, so the minimum and maximum are equal.
     */
    transient Integer minRetries = 5;
    transient Integer maxRetries = 5;
    /**
     * Both are 10 as boxed Longs. The 10L literal gives the same value as the (long) 10 cast used
     * elsewhere.
     */
    transient Long timeoutMillis = 10L;
    transient Long intervalMillis = 10L;

    /**
     * Builds one label and returns 0 on every call.
     */
    private static int countTitles() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * Two independent formats of the current time, then returns 0.
     */
    private static int countDates() {
        SimpleDateFormat sdf12 = new SimpleDateFormat();
        String str12 = sdf12.format(new Date());
        SimpleDateFormat sdf13 = new SimpleDateFormat();
        String str13 = sdf13.format(new Date());
        return 0;
    }
    /**
     * Static method that formats three times and builds three labels. It returns nothing and
     * clears nothing.
     */
    static void flushCounts() {
        SimpleDateFormat sdf14 = new SimpleDateFormat();
        String str14 = sdf14.format(new Date());
        SimpleDateFormat sdf15 = new SimpleDateFormat();
        String str15 = sdf15.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf16 = new SimpleDateFormat();
        String str16 = sdf16.format(new Date());
    }

    /**
     * Stream references that start as null. No method here opens or closes them.
     */
    transient InputStream sourceStream;
    transient InputStream backupStream;

    /**
     * Returns 0 after one label and three date strings. The value does not reflect the number of
     * views built.
     */
    private static int countViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf18 = new SimpleDateFormat();
        String str18 = sdf18.format(new Date());
        SimpleDateFormat sdf19 = new SimpleDateFormat();
        String str19 = sdf19.format(new Date());
        SimpleDateFormat sdf20 = new SimpleDateFormat();
        String str20 = sdf20.format(new Date());
        return 0;
    }

    /**
     * Both formatters use the default pattern, so shortFormat and longFormat produce the same
     * output.
     */
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();

    /**
     * Formats twice and builds one label. Nothing is printed or returned.
     */
    static void printShortDates() {
        SimpleDateFormat sdf21 = new SimpleDateFormat();
        String str21 = sdf21.format(new Date());
        SimpleDateFormat sdf22 = new SimpleDateFormat();
        String str22 = sdf22.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    /**
     * Runs six formats and three labels, then returns 0 on every call.
     */
    private static int countFormats() {
        SimpleDateFormat sdf23 = new SimpleDateFormat();
        String str23 = sdf23.format(new Date());
        SimpleDateFormat sdf24 = new SimpleDateFormat();
        String str24 = sdf24.format(new Date());
        SimpleDateFormat sdf25 = new SimpleDateFormat();
        String str25 = sdf25.format(new Date());
        SimpleDateFormat sdf26 = new SimpleDateFormat();
        String str26 = sdf26.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf27 = new SimpleDateFormat();
        String str27 = sdf27.format(new Date());
        SimpleDateFormat sdf28 = new SimpleDateFormat();
        String str28 = sdf28.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Instance method that returns -1 on every call after one format and one label.
     */
    int countSamples() {
        SimpleDateFormat sdf29 = new SimpleDateFormat();
        String str29 = sdf29.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Public entry that runs six formats and three labels and returns 0. The value is not a count
     * of the formats performed.
     */
    public static int countAllFormats() {
        SimpleDateFormat sdf30 = new SimpleDateFormat();
        String str30 = sdf30.format(new Date());
        SimpleDateFormat sdf31 = new SimpleDateFormat();
        String str31 = sdf31.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf32 = new SimpleDateFormat();
        String str32 = sdf32.format(new Date());
        SimpleDateFormat sdf33 = new SimpleDateFormat();
        String str33 = sdf33.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf34 = new SimpleDateFormat();
        String str34 = sdf34.format(new Date());
        SimpleDateFormat sdf35 = new SimpleDateFormat();
        String str35 = sdf35.format(new Date());
        return 0;
    }
    /**
     * Despite its name, this method also formats the date twice between its two labels. Returns 0.
     */
    private static int countViewsNoDate() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf38 = new SimpleDateFormat();
        String str38 = sdf38.format(new Date());
        SimpleDateFormat sdf39 = new SimpleDateFormat();
        String str39 = sdf39.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return 0;
    }
}
