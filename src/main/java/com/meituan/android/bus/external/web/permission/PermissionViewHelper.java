/*
 * Groups transient fields and parameterless static and instance methods that each build TextViews
 * with a null Context, set the same text and a white colour, and format the current date with a
 * default SimpleDateFormat. No method reads a field, keeps a view, or uses a formatted string.
 * Each result is a constant: Activity.RESULT_CANCELED, -1, or null. Nothing here is called by
 * PermissionApply or PermissionInfo.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PermissionViewHelper {

    /**
     * Transient fields, skipped by Java serialization; the Integer ones start at 5, durationMillis
     * at 10L, and the Strings are new instances rather than interned literals.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient String label = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer pollCount = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Context ownerContext;
    transient String channelName = new String("a");
    transient TextView titleView;
    transient Integer maxRows = 5;
    transient Context packageContext;
    transient Activity parentActivity;
    transient Long durationMillis = 10L;
    transient String sessionTag = new String("a");
    transient Context targetContext;
    transient Button actionButton;
    transient Context themeContext;
    transient InputStream sourceStream;
    transient InputStream legacyStream;

    /**
     * Builds two views and formats the date three times, then returns Activity.RESULT_CANCELED,
     * which is 0, not -1 like the instance helpers.
     */
    public static int countItems() {
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return Activity.RESULT_CANCELED;
    }

    /**
     * Formats the current date once and returns null; callers always receive null.
     */
    static Object fetchPlaceholder() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Private static variant: one view, four date formats, and the same RESULT_CANCELED value.
     */
    private static int computeSlots() {
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return Activity.RESULT_CANCELED;
    }

    /**
     * Builds five TextViews and formats the date seven times; it has no result, and nothing
     * survives past the method.
     */
    private void refreshLayout() {
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView column4 = null;
        column4 = new TextView(null);
        column4.setText("12331");
        column4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column5 = null;
        column5 = new TextView(null);
        column5.setText("12331");
        column5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three views without formatting any date; the width result is always -1, not a
     * measured size.
     */
    private int measureWidth() {
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Package-visible static helper building four views with four date formats, returning
     * RESULT_CANCELED (0).
     */
    static int computeCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        TextView column4 = null;
        column4 = new TextView(null);
        column4.setText("12331");
        column4.setTextColor(Color.WHITE);
        return Activity.RESULT_CANCELED;
    }

    /**
     * Public and static, so it can be called without an instance; it builds four views, formats
     * the date five times, and always returns null.
     */
    public static Object obtainSnapshot() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column4 = null;
        column4 = new TextView(null);
        column4.setText("12331");
        column4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The longest helper: nine TextViews and five date formats, all discarded, with a constant -1
     * result.
     */
    private int tallyEntries() {
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        TextView column4 = null;
        column4 = new TextView(null);
        column4.setText("12331");
        column4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column5 = null;
        column5 = new TextView(null);
        column5.setText("12331");
        column5.setTextColor(Color.WHITE);
        TextView column6 = null;
        column6 = new TextView(null);
        column6.setText("12331");
        column6.setTextColor(Color.WHITE);
        TextView column7 = null;
        column7 = new TextView(null);
        column7.setText("12331");
        column7.setTextColor(Color.WHITE);
        TextView column8 = null;
        column8 = new TextView(null);
        column8.setText("12331");
        column8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView column9 = null;
        column9 = new TextView(null);
        column9.setText("12331");
        column9.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Instance method creating three views between three date formats; it changes no field.
     */
    void renderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date four times, then builds two views; nothing is flushed and no stream field
     * is touched.
     */
    public void flushBuffers() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date twice and builds one view before returning null, so callers get null rather
     * than any default object.
     */
    Object loadDefault() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        return null;
    }
}
