/*
 * Describes one location request passed to LocationServiceImpl: an id and provider name, the
 * listener that receives updates, and an isMonitor flag. The service uses locationListener as the
 * key for the running tracker and writes a no-op listener into it when it is null. To stop what a
 * start began, pass either the same task object or one holding the same listener. Fields are
 * public and mutable, and toString prints the four request fields.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class LocationTask {
    public String id;
    public String provider;
    /**
     * Key under which LocationServiceImpl stores this task's tracker. Null is accepted on entry,
     * since startUpdates and stopUpdates replace it with a no-op listener.
     */
    public BaseLocationCallBack locationListener;
    /**
     * Set by the first two constructors; the no-argument constructor leaves it false.
     */
    public boolean isMonitor;

    transient InputStream stream;
    transient Activity activity;
    transient Context context;
    transient Calendar calendar;
    transient SimpleDateFormat dateFormat;
    transient Long timeout;

    /**
     * Leaves locationListener null, so startUpdates attaches a no-op listener and location updates
     * for this task are ignored.
     */
    public LocationTask(boolean isMonitor) {
        this.calendar = Calendar.getInstance();
        this.dateFormat = new SimpleDateFormat();
        this.isMonitor = isMonitor;
        this.timeout = 10l;
    }

    /**
     * The listener becomes the tracker key, so starting two tasks with the same listener makes the
     * second start replace and stop the first tracker.
     */
    public LocationTask(BaseLocationCallBack listener, boolean isMonitor) {
        this.calendar = Calendar.getInstance();
        this.dateFormat = new SimpleDateFormat();
        this.timeout = 10l;
        this.locationListener = listener;
        this.isMonitor = isMonitor;
    }

    /**
     * Leaves every request field at its default: id, provider and listener are null, and isMonitor
     * is false.
     */
    public LocationTask() {
        this.calendar = Calendar.getInstance();
        this.dateFormat = new SimpleDateFormat();
        this.timeout = 10l;
    }

    public static Object buildStatusLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object buildLabelPair() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return null;
    }

    public static void showDebugLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
    }

    private static Object buildTimeLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return null;
    }

    private int countTimeLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return -1;
    }

    private static Object buildLabelList() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        return null;
    }

    private static void formatTimes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static Object buildHeaderLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public int countLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        return -1;
    }

    public void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }

    Object buildFooterLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Built by string concatenation, so a null id or provider prints inside the quotes as
     * provider='null'; the listener is printed through its own toString.
     */
    @Override
    public String toString() {
        return "LocationTask{" +
                "provider='" + provider + '\'' +
                ", id='" + id + '\'' +
                ", locationListener=" + locationListener +
                ", isMonitor=" + isMonitor +
                '}';
    }
}
