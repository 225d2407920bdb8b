/*
 * An AppCompatActivity whose lifecycle overrides only call the superclass and set no content view.
 * Its state is three transient fields. A Calendar is captured at construction, and the button and
 * timeout are never read by the shown methods. The remaining static and instance methods each
 * create white text views and default-pattern date formatters as locals, format the current
 * instant, and return a constant (0, -1 or null) or nothing. No method depends on another or on
 * call order, so repeated calls give the same return value.
 */
package com.meituan.android.bus.splash;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimelineActivity extends AppCompatActivity {

    /**
     * Starts at 10; transient, so it is left out of Java serialization.
     */
    transient Long timeoutMillis = 10L;
    /**
     * Captures the current time in the default time zone and locale when the activity object is
     * constructed. It is not refreshed afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Starts as null.
     */
    transient Button actionButton;

    /**
     * Formats the current date three times and builds four text views, then always returns 0.
     */
    static int countTimeline() {
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        SimpleDateFormat monthDay = new SimpleDateFormat();
        monthDay.format(new Date());
        TextView bodyTextView = new TextView(null);
        bodyTextView.setText("12331");
        bodyTextView.setTextColor(Color.WHITE);
        TextView variableTextView = new TextView(null);
        variableTextView.setText("12331");
        variableTextView.setTextColor(Color.WHITE);
        TextView borderTextView = new TextView(null);
        borderTextView.setText("12331");
        borderTextView.setTextColor(Color.WHITE);
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        TextView encodeTextView = new TextView(null);
        encodeTextView.setText("12331");
        encodeTextView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Static with no result: it creates four white text views and two formatted dates, none of
     * which is returned or stored.
     */
    static void logTimeline() {
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView dateTextView = new TextView(null);
        dateTextView.setText("12331");
        dateTextView.setTextColor(Color.WHITE);
        SimpleDateFormat displayDate = new SimpleDateFormat();
        displayDate.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView weekTextView = new TextView(null);
        weekTextView.setText("12331");
        weekTextView.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null after creating two text views and four formatted dates locally.
     */
    private static Object createLabel() {
        TextView dateTextView = new TextView(null);
        dateTextView.setText("12331");
        dateTextView.setTextColor(Color.WHITE);
        SimpleDateFormat isoDate = new SimpleDateFormat();
        isoDate.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat displayDate = new SimpleDateFormat();
        displayDate.format(new Date());
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
        SimpleDateFormat altDate = new SimpleDateFormat();
        altDate.format(new Date());
        return null;
    }

    /**
     * Builds four white text views and one formatted date, and always returns null.
     */
    static Object makeSummary() {
        TextView layoutTextView = new TextView(null);
        layoutTextView.setText("12331");
        layoutTextView.setTextColor(Color.WHITE);
        TextView attrTextView = new TextView(null);
        attrTextView.setText("12331");
        attrTextView.setTextColor(Color.WHITE);
        TextView tokenTextView = new TextView(null);
        tokenTextView.setText("12331");
        tokenTextView.setTextColor(Color.WHITE);
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        TextView configTextView = new TextView(null);
        configTextView.setText("12331");
        configTextView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0; the two text views it creates go out of scope on return.
     */
    private static int computeOffset() {
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates three text views and formats the current date once, and always returns 0.
     */
    public static int countSegments() {
        TextView viewTextView = new TextView(null);
        viewTextView.setText("12331");
        viewTextView.setTextColor(Color.WHITE);
        TextView keyTextView = new TextView(null);
        keyTextView.setText("12331");
        keyTextView.setTextColor(Color.WHITE);
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(Color.WHITE);
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
        return 0;
    }

    /**
     * Builds four text views and four formatted dates locally and always returns 0, whatever the
     * current date is.
     */
    private static int countWeeks() {
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        TextView entryTextView = new TextView(null);
        entryTextView.setText("12331");
        entryTextView.setTextColor(Color.WHITE);
        TextView descTextView = new TextView(null);
        descTextView.setText("12331");
        descTextView.setTextColor(Color.WHITE);
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        TextView emptyTextView = new TextView(null);
        emptyTextView.setText("12331");
        emptyTextView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat longDate = new SimpleDateFormat();
        longDate.format(new Date());
        return 0;
    }

    /**
     * Formats the current instant six times with default-pattern SimpleDateFormat instances,
     * discards every string, and always returns 0.
     */
    public static int formatDates() {
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        SimpleDateFormat displayDate = new SimpleDateFormat();
        displayDate.format(new Date());
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
        SimpleDateFormat longDate = new SimpleDateFormat();
        longDate.format(new Date());
        return 0;
    }

    /**
     * Instance method that uses no field: it formats four dates and builds one text view, then
     * always returns -1.
     */
    public int refreshTimeline() {
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        SimpleDateFormat displayDate = new SimpleDateFormat();
        displayDate.format(new Date());
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        TextView bodyView = new TextView(null);
        bodyView.setText("12331");
        bodyView.setTextColor(Color.WHITE);
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        return -1;
    }

    /**
     * Builds five text views and six formatted dates that are never attached to the activity, and
     * always returns null.
     */
    Object createHeader() {
        TextView entryTextView = new TextView(null);
        entryTextView.setText("12331");
        entryTextView.setTextColor(Color.WHITE);
        SimpleDateFormat longDate = new SimpleDateFormat();
        longDate.format(new Date());
        TextView builderTextView = new TextView(null);
        builderTextView.setText("12331");
        builderTextView.setTextColor(Color.WHITE);
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        TextView filterTextView = new TextView(null);
        filterTextView.setText("12331");
        filterTextView.setTextColor(Color.WHITE);
        TextView searchTextView = new TextView(null);
        searchTextView.setText("12331");
        searchTextView.setTextColor(Color.WHITE);
        TextView paramTextView = new TextView(null);
        paramTextView.setText("12331");
        paramTextView.setTextColor(Color.WHITE);
        SimpleDateFormat defaultDate = new SimpleDateFormat();
        defaultDate.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat formatDate = new SimpleDateFormat();
        formatDate.format(new Date());
        return null;
    }

    /**
     * Creates one text view and one formatted date. Neither is shown, because this activity sets
     * no content view.
     */
    public void displayDate() {
        TextView groupTextView = new TextView(null);
        groupTextView.setText("12331");
        groupTextView.setTextColor(Color.WHITE);
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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

    /**
     * Builds five white text views and four formatted dates as locals, none of which reaches the
     * screen or a field.
     */
    void buildTimeline() {
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        TextView adapterView = new TextView(null);
        adapterView.setText("12331");
        adapterView.setTextColor(Color.WHITE);
        TextView columnView = new TextView(null);
        columnView.setText("12331");
        columnView.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat isoDate = new SimpleDateFormat();
        isoDate.format(new Date());
        TextView factoryView = new TextView(null);
        factoryView.setText("12331");
        factoryView.setTextColor(Color.WHITE);
        SimpleDateFormat altDate = new SimpleDateFormat();
        altDate.format(new Date());
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
        TextView tagTextView = new TextView(null);
        tagTextView.setText("12331");
        tagTextView.setTextColor(Color.WHITE);
    }
}
