/*
 * Provides static and instance helpers that build white text views with fixed text and format the
 * current time with default-pattern formatters. Each returns a constant, 0, -1 or null, or
 * nothing. The helpers keep their work in locals and never read dateFormat, limit or actionButton,
 * so calls need no order and affect no shared state. The two index methods both yield -1, so a
 * caller has to check for it before using the result as a position.
 */
package com.meituan.android.bus.web;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleViewUtils {
    /**
     * Transient and created once per instance with the default pattern and locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Static, package-private; always returns 0 after one text view is built.
     */
    static int buildTextViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Private and static, so it is reachable only from inside this class. Its five formatters each
     * read the clock once, and it returns 0 no matter what the strings contain.
     */
    private static int formatTimestamps() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String label4 = fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String label5 = fmt5.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 after five text views and one timestamp. No view is attached to a parent, since
     * only constructors and setters run on them.
     */
    static int setupViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public entry that returns 0 after one timestamp and two white text views.
     */
    public static int initDisplay() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Reads the clock six times through six new formatters, so a call that crosses a second
     * boundary yields strings one second apart. It always returns 0.
     */
    private static int syncTimestamps() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String label4 = fmt4.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String label5 = fmt5.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        String label6 = fmt6.format(new Date());
        return 0;
    }

    /**
     * Always returns null; the view and two timestamps are kept only in locals.
     */
    public Object buildSummaryView() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        return null;
    }

    /**
     * Builds one view and one timestamp and then returns without touching instance state, so
     * repeated calls have no cumulative effect.
     */
    public void refreshSummary() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
    }

    /**
     * Always returns -1 regardless of the view it builds. -1 is never a valid list position, so a
     * caller that indexes with the result must check for it first.
     */
    public int findViewIndex() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Package-private and returns null after one view and two timestamps.
     */
    Object buildDetailViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        return null;
    }

    /**
     * Returns -1 with no other work, matching findViewIndex. Both give the same value for "no
     * index".
     */
    int getDefaultIndex() {
        return -1;
    }
    /**
     * limit boxes 5 through Integer.valueOf and so shares the cached Integer with any other boxed
     * 5.
     */
    transient Integer limit = 5;
    transient Button actionButton;
}
