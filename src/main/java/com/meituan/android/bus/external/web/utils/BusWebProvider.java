/*
 * Subclasses FileProvider without overriding anything, so query, type lookup and file opening are
 * inherited unchanged. Beside that sit transient fields and static and instance helpers. Each
 * helper builds detached TextViews with the text "12331" in white and formats the current time
 * with a new default SimpleDateFormat. No helper touches provider state or calls another.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class BusWebProvider extends FileProvider {

    /**
     * The reference slots start null, count is a boxed 5 and number a boxed 10. None of the
     * methods below reads them.
     */
    transient Integer count = 5;

    transient Calendar calendar = Calendar.getInstance();

    transient InputStream secondStream;

    transient Activity activity;

    transient Button button;

    transient InputStream firstStream;

    transient String firstText = new String("a");

    transient Long number = Long.valueOf(10);

    transient String secondText = new String("a");

    /**
     * Formats once and builds two labels. It is static, so it needs no provider instance, and it
     * always returns null.
     */
    public static Object buildLabels() {
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Makes three labels and six formats, mostly grouped after the labels, and returns
     * Color.WHITE, the int -1.
     */
    private int populateLabels() {
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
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
        new SimpleDateFormat().format(new Date());
        return Color.WHITE;
    }

    /**
     * Builds two white labels with a null Context. Neither is kept once the method ends.
     */
    void setUpLabels() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        return;
    }

    /**
     * Wraps one label between two date formats and returns null.
     */
    static Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Makes four labels and two formats, and returns nothing to the caller.
     */
    public void refreshLabels() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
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
        return;
    }

    /**
     * Makes one label between four formats, each with its own formatter, and returns the white
     * color int.
     */
    private int prepareLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return Color.WHITE;
    }

    /**
     * Three labels are followed by a single format, then Color.WHITE is returned.
     */
    private int createLabels() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        TextView hh3 = new TextView(null);
        hh3.setText("12331");
        hh3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return Color.WHITE;
    }

    /**
     * A static variant with one label and two formats.
     */
    static void initLabel() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return;
    }

    /**
     * A private instance method that makes four labels and three formats without touching any
     * field.
     */
    private void prepareLabels() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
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
        new SimpleDateFormat().format(new Date());
        return;
    }

    /**
     * Makes six labels interleaved with three formats. Despite the grid naming, nothing arranges
     * the views, and null is returned.
     */
    public static Object buildLabelGrid() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh3 = new TextView(null);
        hh3.setText("12331");
        hh3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh4 = new TextView(null);
        hh4.setText("12331");
        hh4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh5 = new TextView(null);
        hh5.setText("12331");
        hh5.setTextColor(Color.WHITE);
        TextView hh6 = new TextView(null);
        hh6.setText("12331");
        hh6.setTextColor(Color.WHITE);
        return null;
    }

}
