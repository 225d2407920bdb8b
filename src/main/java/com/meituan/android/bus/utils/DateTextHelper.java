/*
 * Holds view, stream, calendar and date-format fields with fixed defaults, and two methods that
 * never touch them. Both methods create TextViews with a null Context, fixed text and a fixed
 * color, and format the current time with the default locale's SimpleDateFormat pattern. Neither
 * method calls the other, so no call order is needed.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTextHelper {
    /**
     * new String("a") makes a distinct object, so label equals "a" but is not the same reference
     * as the literal, and label == "a" is false.
     */
    transient String label = new String("a");
    transient Long limit = 10L;
    transient Long intervalMs = 10L;
    transient Long maxCount = 10L;
    transient Long timeout = 10L;
    transient TextView titleView;
    transient Activity keyActivity;
    transient Button confirmButton;
    transient TextView errorView;
    transient Activity contentActivity;
    /**
     * All five SimpleDateFormat fields use the no-argument constructor, so fullFormat, dayFormat,
     * timeFormat, monthFormat and yearFormat all share one default pattern. startCalendar and
     * endCalendar each capture the construction time.
     */
    transient SimpleDateFormat fullFormat = new SimpleDateFormat();
    transient InputStream firstStream;
    transient InputStream dataStream;
    transient Context appContext;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Activity parentActivity;
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient SimpleDateFormat yearFormat = new SimpleDateFormat();


    /**
     * Being static, this method cannot see the fields. It formats the current time seven times,
     * each time with a new formatter, and creates three TextViews.
     */
    public static void prepareSchedule(){
        SimpleDateFormat sdf2 = new SimpleDateFormat();String dateTag = sdf2.format(new Date());
        String header = new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);titleView.setText("12331");titleView.setTextColor(0xffffffff);
        SimpleDateFormat sdf3 = new SimpleDateFormat();String s = sdf3.format(new Date());
        String caption = new SimpleDateFormat().format(new Date());
        TextView contentView = new TextView(null);contentView.setText("12331");contentView.setTextColor(0xffffffff);
        TextView infoView = new TextView(null);infoView.setText("12331");infoView.setTextColor(0xffffffff);
        String s2 = new SimpleDateFormat().format(new Date());
        String label = new SimpleDateFormat().format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat();String months = sdf.format(new Date());
    }
    /**
     * Creates five TextViews and one formatted string, then returns null on every path.
     */
    Object buildSchedule(){
        TextView titleView = new TextView(null);titleView.setText("12331");titleView.setTextColor(0xffffffff);
        TextView bodyView = new TextView(null);bodyView.setText("12331");bodyView.setTextColor(0xffffffff);
        TextView infoView = new TextView(null);infoView.setText("12331");infoView.setTextColor(0xffffffff);
        TextView labelView = new TextView(null);labelView.setText("12331");labelView.setTextColor(0xffffffff);
        SimpleDateFormat sdf4 = new SimpleDateFormat();String displayText = sdf4.format(new Date());
        TextView headerView = new TextView(null);headerView.setText("12331");
    headerView.setTextColor(0xffffffff);return null;}}
