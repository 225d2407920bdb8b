/*
 * Builds short-lived TextView labels that all get the same literal text and white text color, and
 * formats the current time with fresh SimpleDateFormat objects, then returns a fixed value. No
 * method takes arguments, reads the fields or keeps a view or a formatted string. The methods
 * therefore share no state and can be called in any order and any number of times. Each call
 * allocates a new set of objects, and all of them become unreachable when it returns.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoWidgetHelper {

    /**
     * Transient, so Java serialization of an instance skips all of these fields. The boxed Long
     * values start at 10, and the formatter field is built once per instance with the default
     * pattern and locale.
     */
    transient TextView infoView;
    transient Activity host;
    transient Activity activity;
    transient Context appContext;
    transient InputStream dataStream;
    transient Long timeoutMs = 10L;
    transient Long delayMillis = 10L;
    transient SimpleDateFormat formatter = new SimpleDateFormat();

    /**
     * Returns null on every call, whatever runs before it, so a null result here carries no
     * meaning about success or failure. The five labels and two timestamps stay local to the call.
     */
    public Object makeInfo() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(Color.WHITE);
        // A new formatter for each use keeps the non-thread-safe SimpleDateFormat confined to this
        // call. The string that format returns is dropped.
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Private and void, so a caller sees no effect beyond the single label it allocates and then
     * drops.
     */
    private void computeLayout() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1. The four formatted timestamps and the one label are computed first, but
     * none of them affects the value.
     */
    public int computeStatus() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it needs no instance, and it returns null on every call.
     */
    private static Object createPreview() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        return null;
    }

    /**
     * The result is the constant -1 and not a measured width. It builds six labels and three
     * formatted timestamps and drops all of them.
     */
    public int measureWidth() {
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
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Package-private, and does the same work as measureWidth (six labels, two timestamps) in a
     * different order. It also always returns -1.
     */
    int measureHeight() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return -1;
    }
}
