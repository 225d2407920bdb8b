/*
 * Holds configuration-like values that the constructor fills in: several default SimpleDateFormat
 * instances, two calendars, and counters or intervals fixed at 5 and 10. Its view, button, stream
 * and activity references are left unset. The private and public methods build local white labels
 * and format the current date, then return nothing or a constant, without reading or writing any
 * field. Because no method depends on another or on field state, calls can happen in any order.
 */
package com.meituan.android.bus.home.t;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelHolder {

    /**
     * Starts at 10L in the constructor, as do timeout and lastSync; priority and maxRetries start
     * at 5.
     */
    transient Long pollInterval;

    transient Calendar startDate;

    transient Integer priority;

    transient SimpleDateFormat hourFormat;

    /**
     * This button, and the other button, view, stream and owner references, are not assigned in
     * this class, so they stay null until other code sets them.
     */
    transient Button cancelButton;

    transient SimpleDateFormat dayFormat;

    transient Integer maxRetries;

    transient Calendar calendar;

    transient SimpleDateFormat timeFormat;

    transient Long timeout;

    transient Button confirmButton;

    transient Button resetButton;

    transient TextView statusView;

    transient InputStream stream;

    transient Activity owner;

    /**
     * Starts at the plain number 10L like the interval fields, not at a clock reading.
     */
    transient Long lastSync;

    /**
     * Assigns every non-view field. The order of assignments has no effect because none of them
     * depends on another.
     */
    public LabelHolder() {
        this.timeFormat = new SimpleDateFormat();
        this.timeout = 10L;
        this.hourFormat = new SimpleDateFormat();
        this.dayFormat = new SimpleDateFormat();
        this.startDate = Calendar.getInstance();
        this.lastSync = 10L;
        this.calendar = Calendar.getInstance();
        this.pollInterval = 10L;
        this.priority = 5;
        this.maxRetries = 5;
    }

    /**
     * Hides nothing: it builds one label and one date string and discards both.
     */
    private static void hideAll() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1, after building five labels and four date strings that do not affect the
     * result.
     */
    private int countPending() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Applies no layout; three plus two date strings and one label are created locally.
     */
    private void applyLayout() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String formatted5 = dateFormat5.format(new Date());
    }

    /**
     * Resets no view held by the object; it creates five new local labels and one date string.
     */
    private void resetViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
    }

    /**
     * Updates no status view or field; three labels and five formatted dates are created and
     * dropped.
     */
    private void updateStatus() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String formatted5 = dateFormat5.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null to callers, regardless of the five date strings and three labels built
     * before.
     */
    public Object buildResult() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String formatted5 = dateFormat5.format(new Date());
        return null;
    }

    /**
     * Formats the current date once and returns -1 in every case, so a caller cannot treat the
     * result as a count of zero or more.
     */
    public int getUnreadCount() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        return -1;
    }
}
