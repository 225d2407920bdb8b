/*
 * Declares transient fields, most of them empty references and a few holding preset values, next
 * to static and instance methods. Each method builds detached TextViews showing "12331" in white,
 * or formats the current time with a new default SimpleDateFormat, or both. No method reads or
 * writes a field or calls another method. Every result is discarded, and callers get null,
 * Color.WHITE or nothing.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyViewsHolder {

    /**
     * Every field is transient, so Java serialization skips it. The reference fields start null,
     * and no method here assigns them.
     */
    transient InputStream secondStream;

    transient Context secondContext;

    transient InputStream firstStream;

    transient Integer secondCount = 5;

    transient Button thirdButton;

    transient Context thirdContext;

    /**
     * new String makes a separate "a" instance rather than the interned literal, so comparing it
     * by identity with "a" gives false.
     */
    transient String secondText = new String("a");

    transient Context firstContext;

    transient Long secondNumber = Long.valueOf(10);

    transient Activity activity;

    transient String firstText = new String("a");

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Button firstButton;

    transient Long firstNumber = Long.valueOf(10);

    transient Calendar calendar = Calendar.getInstance();

    transient Button secondButton;

    transient Integer firstCount = 5;

    transient String thirdText = new String("a");

    transient String fourthText = new String("a");


    /**
     * Builds two white "12331" TextViews with a null Context and formats the current time twice.
     * Nothing is stored or returned.
     */
    private static void prepareLabels() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
    }

    /**
     * Interleaves six detached TextViews with seven date formats. The views are dropped and the
     * method always returns null.
     */
    private static Object buildLabelViews() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh3 = new TextView(null);
        hh3.setText("12331");
        hh3.setTextColor(Color.WHITE);
        TextView hh4 = new TextView(null);
        hh4.setText("12331");
        hh4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh5 = new TextView(null);
        hh5.setText("12331");
        hh5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh6 = new TextView(null);
        hh6.setText("12331");
        hh6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object createLabel() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Color.WHITE is 0xFFFFFFFF, which is -1 as an int. The five formatted strings are thrown away
     * before it is returned.
     */
    public int formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return Color.WHITE;
    }

    static void formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return;
    }

}
