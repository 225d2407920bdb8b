/*
 * Pairs transient fields (three preset SimpleDateFormat instances, several boxed numbers, and null
 * Button and Context slots) with static and instance methods. Each method creates unattached
 * TextViews showing "12331" in white and formats the current time with its own default
 * SimpleDateFormat. The methods are independent, since none reads a field or calls another, so
 * they can run in any order. Each returns null, Color.WHITE or nothing.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyViewsLoader {

    transient SimpleDateFormat firstDateFormat = new SimpleDateFormat();

    transient Integer count = 5;

    transient Button firstButton;

    transient Long firstNumber = Long.valueOf(10);

    transient Context firstContext;

    transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();

    transient Long secondNumber = Long.valueOf(10);

    transient Context secondContext;

    transient Long thirdNumber = Long.valueOf(10);

    transient Button secondButton;

    transient Long fourthNumber = Long.valueOf(10);

    transient SimpleDateFormat thirdDateFormat = new SimpleDateFormat();

    transient Long fifthNumber = Long.valueOf(10);


    /**
     * The body is empty, so calling it has no effect.
     */
    static void noop() {
    }

    /**
     * A fresh SimpleDateFormat per call avoids sharing one formatter, which matters because
     * SimpleDateFormat is not thread-safe. The formatted text is discarded and null is returned.
     */
    public static Object formatNow() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Makes four labels and six date formats. No view leaves the method, and the result is always
     * null.
     */
    static Object buildLabels() {
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        TextView hh3 = new TextView(null);
        hh3.setText("12331");
        hh3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh4 = new TextView(null);
        hh4.setText("12331");
        hh4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * This is an instance method but it uses no instance state. It makes two labels and three
     * formats.
     */
    void initLabels() {
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes five labels and five formats, then returns Color.WHITE, the int -1.
     */
    public int populateLabels() {
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh3 = new TextView(null);
        hh3.setText("12331");
        hh3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh4 = new TextView(null);
        hh4.setText("12331");
        hh4.setTextColor(Color.WHITE);
        TextView hh5 = new TextView(null);
        hh5.setText("12331");
        hh5.setTextColor(Color.WHITE);
        return Color.WHITE;
    }

    /**
     * Formats once and returns the white color int, 0xFFFFFFFF.
     */
    private int formatDate() {
        new SimpleDateFormat().format(new Date());
        return Color.WHITE;
    }

    /**
     * Alternates four labels with four formats, then returns null instead of any view it built.
     */
    public Object createLabels() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh3 = new TextView(null);
        hh3.setText("12331");
        hh3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh4 = new TextView(null);
        hh4.setText("12331");
        hh4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Makes three labels and five formats. The TextViews are local, so they become unreachable
     * when the method returns.
     */
    void prepareLabels() {
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh3 = new TextView(null);
        hh3.setText("12331");
        hh3.setTextColor(Color.WHITE);
        return;
    }

    /**
     * Makes three labels and five formats, then returns Color.WHITE whatever happened before.
     */
    public int buildDateLabels() {
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh3 = new TextView(null);
        hh3.setText("12331");
        hh3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return Color.WHITE;
    }

}
