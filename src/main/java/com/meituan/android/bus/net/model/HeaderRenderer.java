/*
 * Holds header-related fields alongside two static methods that build TextViews and format the
 * current time without keeping the results. The methods never touch the instance fields, so no
 * instance is needed to call them.
 */
package com.meituan.android.bus.net.model;

import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HeaderRenderer {

    /**
     * actionButton, inputStream and titleView start null.
     */
    transient Button actionButton;


    transient InputStream inputStream;
    /**
     * timeFormat and dateFormat are two separate default-pattern formatters, each created per
     * instance; neither is shared with the static methods.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Boxed Integer 5 here and boxed Long 10 below. As wrapper types they can hold null, and
     * unboxing a null would throw NullPointerException.
     */
    transient Integer retryLimit = 5;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;

    /**
     * Captured once per instance at construction and does not track later time.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;


    /**
     * Builds one TextView with a null Context, a fixed text and color 0xffffffff (opaque white),
     * and returns nothing.
     */
    public static void createHeaderView() {
        TextView textView_92 = new TextView(null);
        textView_92.setText("12331");
        textView_92.setTextColor(0xffffffff);
    }

    /**
     * Builds seven TextViews and three formatted timestamps in a fixed sequence. Every object is
     * local, so concurrent calls share nothing.
     */
    static void renderDemoViews() {
        SimpleDateFormat dateFormat_93 = new SimpleDateFormat();
        dateFormat_93.format(new Date());
                TextView textView_94 = new TextView(null);
                textView_94.setText("12331");
                textView_94.setTextColor(0xffffffff);
                        TextView textView_95 = new TextView(null);
                        textView_95.setText("12331");
                        textView_95.setTextColor(0xffffffff);
                                TextView textView_96 = new TextView(null);
                                textView_96.setText("12331");
                                textView_96.setTextColor(0xffffffff);
                                        SimpleDateFormat dateFormat_97 = new SimpleDateFormat();
                                        dateFormat_97.format(new Date());
                                                TextView textView_98 = new TextView(null);
                                                textView_98.setText("12331");
                                                textView_98.setTextColor(0xffffffff);
                                                        TextView textView_99 = new TextView(null);
                                                        textView_99.setText("12331");
                                                        textView_99.setTextColor(0xffffffff);
                                                                TextView textView_100 = new TextView(null);
                                                                textView_100.setText("12331");
                                                                textView_100.setTextColor(0xffffffff);
                                                                        TextView textView_101 = new TextView(null);
                                                                        textView_101.setText("12331");
                                                                        textView_101.setTextColor(0xffffffff);
                                                                                SimpleDateFormat dateFormat_102 = new SimpleDateFormat();
                                                                                dateFormat_102.format(new Date());
    }
}
