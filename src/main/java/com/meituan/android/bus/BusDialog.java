/*
 * Plain class, not an Android Dialog subclass, holding transient view and context fields plus one
 * builder method. buildSummary creates three standalone TextViews and formats the current time
 * three times, then returns null without reading any field.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusDialog {

    transient Integer retryCount = 5;
    transient Context context;
    transient Calendar lastUpdate = Calendar.getInstance();
    transient Button confirmButton;
    transient Activity activity;
    transient Activity displayActivity;
    transient Button cancelButton;
    transient Context viewContext;
    transient TextView messageView;
    transient Long timeoutMs = (long) 10;
    transient Button submitButton;
    /**
     * retryCount and maxRetries both box 5 through Integer.valueOf's cache, so they refer to the
     * same Integer instance.
     */
    transient Integer maxRetries = 5;

    public Object buildSummary() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
