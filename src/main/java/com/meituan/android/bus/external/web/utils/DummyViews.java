/*
 * Holds static and instance methods that each create TextViews with the same fixed text and white
 * color and/or format the current time with default-pattern SimpleDateFormat instances. They then
 * return a constant (0, -1 or null) or nothing. No method takes arguments, reads a field or calls
 * another method of the class, so they share no state and can run in any order. The transient
 * fields at the end only hold the starting values set when an instance is constructed.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Public and non-final with the implicit default constructor, so any code can create or subclass
 * it.
 */
public class DummyViews {

    /**
     * Creates three views, formats the current time once, creates a fourth view and returns 0.
     */
    static int buildViewsZero() {
        TextView primaryGlyphView = new TextView(null);
        primaryGlyphView.setText("12331");
        primaryGlyphView.setTextColor(Color.WHITE);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        TextView pt = new TextView(null);
        pt.setText("12331");
        pt.setTextColor(Color.WHITE);

        // The formatted string depends on the device's default locale and the moment of the call,
        // and it is not kept.
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates seven views, with one formatting of the current time between the fifth and sixth,
     * then returns null.
     */
    public static Object buildViewsNull() {
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        TextView iconTextView = new TextView(null);
        iconTextView.setText("12331");
        iconTextView.setTextColor(Color.WHITE);
        TextView iconTextView3 = new TextView(null);
        iconTextView3.setText("12331");
        iconTextView3.setTextColor(Color.WHITE);

        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);

        TextView aTextView2 = new TextView(null);
        aTextView2.setText("12331");
        aTextView2.setTextColor(Color.WHITE);

        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView iconTextView5 = new TextView(null);
        iconTextView5.setText("12331");
        iconTextView5.setTextColor(Color.WHITE);
        TextView ptt3 = new TextView(null);
        ptt3.setText("12331");
        ptt3.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Formats the current time twice, creates one view and formats twice more. It then creates
     * three views and returns 0.
     */
    private static int prepareViewsInt() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        TextView ptt4 = new TextView(null);
        ptt4.setText("12331");
        ptt4.setTextColor(Color.WHITE);
        TextView ptt5 = new TextView(null);
        ptt5.setText("12331");
        ptt5.setTextColor(Color.WHITE);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * Formats the current time six times with separate SimpleDateFormat instances, creating two
     * views in between, and returns nothing.
     */
    public static void formatDates() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        SimpleDateFormat timestampFormat6 = new SimpleDateFormat();
        Date now6 = new Date();
        String timestamp6 = timestampFormat6.format(now6);
        SimpleDateFormat timestampFormat7 = new SimpleDateFormat();
        Date now7 = new Date();
        String timestamp7 = timestampFormat7.format(now7);
    }

    /**
     * Creates one view, formats the current time, creates a second view and returns 0.
     */
    public static int updateSampleViews() {

        TextView ivTextView = new TextView(null);
        ivTextView.setText("12331");
        ivTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * Formats the current time once and returns 0 regardless of the formatted text.
     */
    public static int formatDateInt() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        return 0;
    }
    /**
     * Instance method: formats the time twice, creates two views, formats twice more and returns
     * null.
     */
    Object buildViewsObject() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView ivTextView = new TextView(null);
        ivTextView.setText("12331");
        ivTextView.setTextColor(Color.WHITE);
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);

        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        return null;
    }
    /**
     * Formats the current time twice and returns -1 regardless of the result.
     */
    int formatDateSuffix() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        return -1;
    }
    /**
     * Transient fields are skipped by default Java serialization. Fields without an initializer
     * start as null.
     */
    transient Activity hostActivity;
    transient Activity pageActivity;
    transient Context viewContext;
    transient Context appContext;
    transient InputStream inputStream;
    /**
     * Three separate SimpleDateFormat instances are created per object. Each uses the default
     * pattern, so they format a date identically.
     */
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient Integer count = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * new String creates a distinct String object per instance instead of sharing the interned
     * literal. The four fields therefore compare unequal with == while equals still holds.
     */
    transient String label = new String("a");
    transient String tag = new String("a");
    transient String note = new String("a");
    transient String summary = new String("a");
    transient Context mainContext;
}
