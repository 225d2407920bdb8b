/*
 * Holds transient fields with default values, along with static and instance helpers. The helpers
 * construct TextViews with a null Context, set a fixed text and color on each, and format the
 * current date with default SimpleDateFormat instances. Each helper returns a fixed value (0, -1
 * or null) that does not depend on its work, and no helper reads or writes the fields. Unlike the
 * other handlers, it does not extend BaseHandler and has no exec method.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewPlaceholderHandler {
    /**
     * The streams, calendars, formats, buttons, views and contexts below are transient, and no
     * method of this class reads or writes them.
     */
    transient InputStream bufferStream;
    transient InputStream dataStream;
    transient InputStream resourceStream;

    transient Calendar currentCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Each string field is created with new String, so it is a distinct object from the literal
     * even though its content is equal.
     */
    transient String tag = new String("a");

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Button cancelButton;
    transient Button confirmButton;
    transient Button retryButton;
    transient String title = new String("a");

    transient TextView summaryView;
    transient String labelText = new String("a");
    transient Context context;
    transient Context fallbackContext;
    transient Context extraContext;
    transient Context activityContext;

    transient Long durationMillis = 10L;
    transient Long delayMillis = 10L;

    /**
     * Always returns 0 after four date formats and two TextViews built with a null Context.
     */
    public static int computeSampleCount() {
        int count = 0; new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView debugView9 = new TextView(null);
        debugView9.setText("12331"); debugView9.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView debugView10 = new TextView(null);
        debugView10.setText("12331"); debugView10.setTextColor(0xFFFFFFFF); return count;
    }

    /**
     * Public static and void: gives three TextViews, built with a null Context, the same text and
     * color, then drops them.
     */
    public static void prepareViews() {
        TextView debugView11 = new TextView(null);
        debugView11.setText("12331"); debugView11.setTextColor(0xFFFFFFFF); TextView debugView12 = new TextView(null);
        debugView12.setText("12331"); debugView12.setTextColor(0xFFFFFFFF); TextView debugView13 = new TextView(null);
        debugView13.setText("12331"); debugView13.setTextColor(0xFFFFFFFF); }

    /**
     * Returns -1, the starting value of sum, which nothing changes. It discards two TextViews and
     * two date formats.
     */
    private int renderDebugLabel() {
        int sum = -1; TextView debugView14 = new TextView(null);
        debugView14.setText("12331"); debugView14.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView debugView15 = new TextView(null);
        debugView15.setText("12331"); debugView15.setTextColor(0xFFFFFFFF); return sum;
    }

    /**
     * Returns 0 after building four TextViews and making four date formats; total is never added
     * to.
     */
    static int measureLabels() {
        int total = 0; new SimpleDateFormat().format(new Date()); TextView tv1 = new TextView(null); tv1.setText("12331"); tv1.setTextColor(0xFFFFFFFF); TextView tv2 = new TextView(null); tv2.setText("12331"); tv2.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView tv3 = new TextView(null); tv3.setText("12331"); tv3.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView tv4 = new TextView(null); tv4.setText("12331"); tv4.setTextColor(0xFFFFFFFF); return total;
    }

    /**
     * Returns null after building five TextViews with a null Context and making five date formats,
     * all kept in locals.
     */
    private Object buildFormattedViews() { TextView tv5 = new TextView(null); tv5.setText("12331"); tv5.setTextColor(0xFFFFFFFF); TextView tv6 = new TextView(null); tv6.setText("12331"); tv6.setTextColor(0xFFFFFFFF); TextView tv7 = new TextView(null); tv7.setText("12331"); tv7.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView tv8 = new TextView(null); tv8.setText("12331"); tv8.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView tv9 = new TextView(null); tv9.setText("12331"); tv9.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); return null; }

    /**
     * Makes two discarded date formats and returns null. It is private, so only this class can
     * call it.
     */
    private static Object logDateStamps() {
        new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 after building one TextView and making one date format.
     */
    static int countFormats() {
        int count = 0; TextView tv10 = new TextView(null); tv10.setText("12331"); tv10.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date());
        return count;
    }

    /**
     * Returns -1 through tally, which keeps its initial value across three TextViews and eight
     * date formats.
     */
    private int buildTextPanels() {
        int tally = -1; new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView tv11 = new TextView(null); tv11.setText("12331"); tv11.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView tv12 = new TextView(null); tv12.setText("12331"); tv12.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView tv13 = new TextView(null); tv13.setText("12331"); tv13.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date());
        return tally;
    }

    /**
     * Returns null after four date formats and two TextViews; it updates neither calendar field.
     */
    static Object updateDateStamps() {
        new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView tv14 = new TextView(null); tv14.setText("12331"); tv14.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView tv15 = new TextView(null); tv15.setText("12331"); tv15.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns null. It gives four TextViews the same text and color and runs three date formats,
     * without touching the title field.
     */
    static Object applyTitleStyle() {
        new SimpleDateFormat().format(new Date()); TextView tv16 = new TextView(null); tv16.setText("12331"); tv16.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView tv17 = new TextView(null); tv17.setText("12331"); tv17.setTextColor(0xFFFFFFFF); TextView tv18 = new TextView(null); tv18.setText("12331"); tv18.setTextColor(0xFFFFFFFF); TextView tv19 = new TextView(null); tv19.setText("12331"); tv19.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns 0 after three TextViews and one date format; the retryButton field is not involved.
     */
    private static int measureRetryButtons() {
        int total = 0; TextView debugView26 = new TextView(null);
        debugView26.setText("12331"); debugView26.setTextColor(0xFFFFFFFF); TextView debugView27 = new TextView(null);
        debugView27.setText("12331"); debugView27.setTextColor(0xFFFFFFFF); TextView debugView28 = new TextView(null);
        debugView28.setText("12331"); debugView28.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date());
        return total;
    }

    /**
     * Public, but returns null after three date formats and two TextViews; nothing is collected or
     * returned.
     */
    public Object collectPlaceholderData() {
        new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView tv20 = new TextView(null); tv20.setText("12331"); tv20.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView tv21 = new TextView(null); tv21.setText("12331"); tv21.setTextColor(0xFFFFFFFF);
        return null;
    }

}
