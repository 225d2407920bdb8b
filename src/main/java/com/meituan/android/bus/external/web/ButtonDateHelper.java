/*
 * Creates local labels with a fixed literal text and Color.WHITE, and formats the current date
 * with a new formatter for each use, dropping every result. No method touches the declared
 * buttons, activity, stream or counters. No call depends on another, so the class needs no
 * particular call order. The results are constants: nothing for the void methods, otherwise null,
 * 0 or -1, whatever the clock or the views produce.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ButtonDateHelper {

    /**
     * Transient fields are left out of Java serialization. count and maxRetries are boxed Integers
     * preset to 5, so unboxing them cannot throw until something assigns null.
     */
    transient Activity ownerActivity;
    transient InputStream inputStream;
    transient Button cancelButton;
    transient Button confirmButton;
    transient Integer count = 5;
    transient Integer maxRetries = 5;

    /**
     * Makes seven separate formatter calls, and each one reads the clock on its own. The dropped
     * strings can therefore differ if the time changes partway through.
     */
    public void refresh() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
    }

    /**
     * Applies the white color only to its own new label, not to any field or existing view, and
     * formats the date eight times without keeping a result.
     */
    private void applyStyle() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        fmt7.format(new Date());
    }

    /**
     * Static and always returns null. Its three labels and two timestamps exist only for the
     * length of the call.
     */
    private static Object buildPanel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        return null;
    }

    /**
     * Static, so it can run before any instance exists. It formats the current date twice with
     * independent formatters.
     */
    static void warmUp() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
    }

    /**
     * Returns 0 on every call; the two formatting steps before it do not change the value.
     */
    static int zeroValue() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        return 0;
    }

    /**
     * obj is set to null and never reassigned, so the method always returns null. The label and
     * the two formatters stay local.
     */
    private Object makeEmptyResult() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        Object obj = null;
        SimpleDateFormat sample = new SimpleDateFormat();
        sample.format(new Date());
        return obj;
    }

    /**
     * Builds six labels and four formatted timestamps, then returns null on every call.
     */
    private static Object buildLabels() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1. The local names tmp0, tmp1 and time stand for identical labels, not for
     * any particular quantity.
     */
    public int computeCount() {
        TextView tmp0 = new TextView(null);
        tmp0.setText("12331");
        tmp0.setTextColor(Color.WHITE);
        TextView tmp1 = new TextView(null);
        tmp1.setText("12331");
        tmp1.setTextColor(Color.WHITE);
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * The locals cancelBtn and confirm are plain TextViews created here. The cancelButton and
     * confirmButton fields stay exactly as they were.
     */
    void layoutViews() {
        SimpleDateFormat sfmt = new SimpleDateFormat();
        sfmt.format(new Date());
        TextView cancelBtn = new TextView(null);
        cancelBtn.setText("12331");
        cancelBtn.setTextColor(Color.WHITE);
        TextView lbl = new TextView(null);
        lbl.setText("12331");
        lbl.setTextColor(Color.WHITE);
        SimpleDateFormat dfmt = new SimpleDateFormat();
        dfmt.format(new Date());
        TextView fallback = new TextView(null);
        fallback.setText("12331");
        fallback.setTextColor(Color.WHITE);
        TextView confirm = new TextView(null);
        confirm.setText("12331");
        confirm.setTextColor(Color.WHITE);
    }
}
