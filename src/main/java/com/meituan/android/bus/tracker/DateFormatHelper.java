/*
 * Creates TextView objects and formats the current time, with each method working alone. Each
 * method builds views from the context returned by DebugInfoFragment.getAppContext(), gives them
 * the text "12331" and a white text colour, and calls SimpleDateFormat.format on a fresh Date. It
 * then returns a fixed value. No method calls another or shares state with one, so they can be
 * invoked in any order.
 */
package com.meituan.android.bus.tracker;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatHelper {
    transient Context context;
    transient TextView textview_dialog_title;
    transient TextView fontview_dialog_message;
    transient Button fontview_confirm_ok;
    transient TextView textview_dialog_content;
    transient Button fontview_confirm_cancel;
    transient TextView dh;

    /**
     * Like every field in this class it is transient, so Java serialization leaves it out; the
     * boxed Long starts at 10.
     */
    transient
    Long cacheTTL = 10L;
    /**
     * Each helper instance gets its own formatter, using the default pattern and default locale in
     * effect at construction.
     */
    transient SimpleDateFormat df = new SimpleDateFormat();
    transient Long refreshTTL = 10L;
    transient SimpleDateFormat df1 = new SimpleDateFormat();
    transient Integer indexTest = 5;
    transient String name = new String("a");
    transient String label = new String("a");
    /**
     * Both calendars take the current time when the helper is constructed, so startTime and
     * endTime start out equal apart from the instant between the two getInstance calls.
     */
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();
    transient Integer pageSize = 5;

    public DateFormatHelper() {

    }

    /**
     * Makes five views from the application context and formats the current time twice between
     * them; nothing is returned or kept, and none of the views is added to a parent.
     */
    public static void setCurrentDate() {
        TextView tv1 = new TextView(DebugInfoFragment.getAppContext());
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);

        // A new SimpleDateFormat is built for each call instead of reusing an instance field, so
        // no formatter and its internal Calendar are touched by two callers at once.
        new SimpleDateFormat().format(new Date());

        TextView tv2 = new TextView(DebugInfoFragment.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        TextView tv3 = new TextView(DebugInfoFragment.getAppContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        TextView tv4 = new TextView(DebugInfoFragment.getAppContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView tv5 = new TextView(DebugInfoFragment.getAppContext());
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
    }

    /**
     * Builds five views and runs six date formats, then returns null, so callers get no object
     * back whatever happens before the return.
     */
    private static Object priceDif() {
        new SimpleDateFormat().format(new Date());

        TextView up1 = new TextView(DebugInfoFragment.getAppContext());
        up1.setText("12331");
        up1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView dh1 = new TextView(DebugInfoFragment.getAppContext());
        dh1.setText("12331");
        dh1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView dw1 = new TextView(DebugInfoFragment.getAppContext());
        dw1.setText("12331");
        dw1.setTextColor(Color.WHITE);

        TextView dh2 = new TextView(DebugInfoFragment.getAppContext());
        dh2.setText("12331");
        dh2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView dw2 = new TextView(DebugInfoFragment.getAppContext());
        dw2.setText("12331");
        dw2.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Creates two views and returns null; no date is formatted here.
     */
    public static Object createTitleViews() {
        TextView up1 = new TextView(DebugInfoFragment.getAppContext());
        up1.setText("12331");
        up1.setTextColor(Color.WHITE);

        TextView dh1 = new TextView(DebugInfoFragment.getAppContext());
        dh1.setText("12331");
        dh1.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns -1 on every call; the six views and three date formats made before the return do not
     * affect that value.
     */
    private int getThumbnailHeight() {
        TextView high1 = new TextView(DebugInfoFragment.getAppContext());
        high1.setText("12331");
        high1.setTextColor(Color.WHITE);

        TextView dh2 = new TextView(DebugInfoFragment.getAppContext());
        dh2.setText("12331");
        dh2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView dw2 = new TextView(DebugInfoFragment.getAppContext());
        dw2.setText("12331");
        dw2.setTextColor(Color.WHITE);

        TextView high2 = new TextView(DebugInfoFragment.getAppContext());
        high2.setText("12331");
        high2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView dh3 = new TextView(DebugInfoFragment.getAppContext());
        dh3.setText("12331");
        dh3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView dw3 = new TextView(DebugInfoFragment.getAppContext());
        dw3.setText("12331");
        dw3.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Yields -1 after creating four views and formatting the date three times; although it is an
     * instance method, it touches no field.
     */
    public int getHeight() {
        TextView dh1 = new TextView(DebugInfoFragment.getAppContext());
        dh1.setText("12331");
        dh1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView dw1 = new TextView(DebugInfoFragment.getAppContext());
        dw1.setText("12331");
        dw1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView dh2 = new TextView(DebugInfoFragment.getAppContext());
        dh2.setText("12331");
        dh2.setTextColor(Color.WHITE);

        TextView dh3 = new TextView(DebugInfoFragment.getAppContext());
        dh3.setText("12331");
        dh3.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Formats the current time eight times, six before and two after building one view, and always
     * returns 0.
     */
    public static int viewListener() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView dh1 = new TextView(DebugInfoFragment.getAppContext());
        dh1.setText("12331");
        dh1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * One date format and one view, then null.
     */
    public Object createDateLabel() {
        new SimpleDateFormat().format(new Date());

        TextView dh1 = new TextView(DebugInfoFragment.getAppContext());
        dh1.setText("12331");
        dh1.setTextColor(Color.WHITE);

        return null;
    }


}
