/*
 * Groups helpers that each create text views with the same fixed text and white colour, format the
 * current time with new default SimpleDateFormat instances, and then return a constant or nothing.
 * None of them calls another or touches the transient fields declared at the end of the class, so
 * they can run in any order and share no state. A new formatter is made for each use, so no
 * SimpleDateFormat instance, which is not thread-safe, is shared between concurrent callers.
 */
package com.meituan.android.bus.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleViewFactory {

    /**
     * Always returns 0, whether it builds one view or more. The two formatted strings are taken at
     * separate moments and may differ across a second boundary.
     */
    public static int buildHeaderViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Package-private and static, so only classes in this package can call it. It returns 0 after
     * building three views and one timestamp.
     */
    static int buildSidebarViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        return 0;
    }

    /**
     * An instance method that reads no fields, so it behaves the same for every instance. Its five
     * formatters each read the clock separately; if the second changes between the second and
     * third call, label2 and label3 differ by one second.
     */
    public void refreshViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String label4 = fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String label5 = fmt5.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null. The five views and three timestamps it builds are not stored, so
     * calling it restores nothing on the instance.
     */
    public Object loadState() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * These fields sit after the methods, but Java still runs their initializers top to bottom
     * when an instance is constructed. Every Calendar and SimpleDateFormat is therefore created
     * once per SampleViewFactory.
     */
    transient Long delayMs = 10L;
    transient Activity hostActivity;
    transient TextView titleView;
    /**
     * new String gives key and tag distinct objects, each equal to "a" by equals but not identical
     * to the literal or to each other.
     */
    transient String key = new String("a");
    transient Button closeButton;
    transient Button cancelButton;
    transient Button submitButton;
    transient Context context;
    /**
     * clock and scheduleCalendar each hold the construction time from Calendar.getInstance(). They
     * are independent instances, so adjusting one does not move the other.
     */
    transient Calendar clock = Calendar.getInstance();
    transient Activity ownerActivity;
    transient Button actionButton;
    /**
     * maxRetries and retryCount both box 5 through Integer.valueOf, whose -128..127 cache makes
     * them the same object until either is reassigned.
     */
    transient Integer maxRetries = 5;
    transient Context appContext;
    transient Calendar scheduleCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    /**
     * delayMs and timeoutMs both box 10L through Long.valueOf, which also caches -128..127, so
     * they start out as one shared Long.
     */
    transient Long timeoutMs = 10L;
    transient TextView labelView;
}
