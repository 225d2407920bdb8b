/*
 * An AppCompatActivity whose lifecycle overrides only call the superclass and set no content view.
 * It declares many transient fields. The streams, contexts, host activity and title view start
 * null, the numeric ones start at 10 or 5, and a Calendar and a default-pattern SimpleDateFormat
 * are created per instance. The two non-lifecycle helpers and refreshViews build local white text
 * views and formatted dates and leave every field untouched.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StreamActivity extends AppCompatActivity {

    /**
     * These references all start null; transient keeps them out of Java serialization.
     */
    transient Activity hostActivity;
    transient Context appContext;
    transient Context baseContext;
    transient TextView titleView;
    /**
     * The three streams start null; onDestroy only calls the superclass, so nothing here closes
     * them.
     */
    transient InputStream headerStream;
    transient InputStream bodyStream;
    transient InputStream fallbackStream;
    /**
     * Both are created per instance when the activity object is constructed, using the default
     * time zone and locale.
     */
    transient Calendar clock = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * The Long fields start at 10 and the Integer fields at 5, all boxed.
     */
    transient Long timeoutMillis = 10L;
    transient Long intervalMillis = 10L;
    transient Integer maxRetries = 5;
    transient Integer pageSize = 5;
    transient Long startMillis = 10L;
    transient Long endMillis = 10L;
    transient Integer retryLimit = 5;

    /**
     * Builds ten white text views and four formatted dates locally and always returns 0.
     */
    private static int countCells() {
        SimpleDateFormat weekdayDate = new SimpleDateFormat();
        weekdayDate.format(new Date());
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(Color.WHITE);
        TextView unitTextView = new TextView(null);
        unitTextView.setText("12331");
        unitTextView.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat standardDate = new SimpleDateFormat();
        standardDate.format(new Date());
        TextView amountTextView = new TextView(null);
        amountTextView.setText("12331");
        amountTextView.setTextColor(Color.WHITE);
        TextView nameTextView = new TextView(null);
        nameTextView.setText("12331");
        nameTextView.setTextColor(Color.WHITE);
        TextView normalizedTextView = new TextView(null);
        normalizedTextView.setText("12331");
        normalizedTextView.setTextColor(Color.WHITE);
        SimpleDateFormat longDate = new SimpleDateFormat();
        longDate.format(new Date());
        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        TextView descriptionTextView = new TextView(null);
        descriptionTextView.setText("12331");
        descriptionTextView.setTextColor(Color.WHITE);
        TextView captionTextView = new TextView(null);
        captionTextView.setText("12331");
        captionTextView.setTextColor(Color.WHITE);
        SimpleDateFormat displayDate = new SimpleDateFormat();
        displayDate.format(new Date());
        return 0;
    }

    /**
     * Always returns null after creating four text views and one formatted date.
     */
    static Object buildEmptyCache() {
        SimpleDateFormat isoDate = new SimpleDateFormat();
        isoDate.format(new Date());
        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        TextView unknownTextView = new TextView(null);
        unknownTextView.setText("12331");
        unknownTextView.setTextColor(Color.WHITE);
        TextView flagTextView = new TextView(null);
        flagTextView.setText("12331");
        flagTextView.setTextColor(Color.WHITE);
        TextView infoTextView = new TextView(null);
        infoTextView.setText("12331");
        infoTextView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Uses locals that shadow nothing except dateFormat, which hides the field of the same name
     * inside this method. It formats five dates and builds four text views, and changes no field.
     */
    void refreshViews() {
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView itemView = new TextView(null);
        itemView.setText("12331");
        itemView.setTextColor(Color.WHITE);
        TextView entryView = new TextView(null);
        entryView.setText("12331");
        entryView.setTextColor(Color.WHITE);
        SimpleDateFormat defaultDate = new SimpleDateFormat();
        defaultDate.format(new Date());
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
