/*
 * An AppCompatActivity whose lifecycle callbacks only defer to the superclass, so it sets no
 * content view and builds no UI of its own. The constructor prepares five default date formatters,
 * a calendar and two timeout values of 10L, and leaves the view and button fields unassigned. The
 * static and instance helpers each create local labels and format the current date, then return a
 * fixed value (null, 0 or -1) or nothing. They neither read the fields nor depend on each other,
 * so their call order does not matter.
 */
package com.meituan.android.bus.home.t;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeActivity extends AppCompatActivity {

    /**
     * Captures the time at construction, which for an activity happens before onCreate runs.
     */
    transient Calendar calendar;

    /**
     * This view, titleView and the two buttons are not assigned in this class, and onCreate
     * inflates no layout, so nothing binds them to on-screen views.
     */
    transient TextView subtitleView;

    /**
     * Set to 10L in the constructor, as is refreshInterval; no method in this class reads either
     * value.
     */
    transient Long cacheTimeout;

    /**
     * All five formatters are built with the no-argument constructor, so they share the default
     * pattern and locale.
     */
    transient SimpleDateFormat shortFormat;

    transient TextView titleView;

    transient SimpleDateFormat dateFormat;

    transient SimpleDateFormat startFormat;

    transient Button retryButton;

    transient SimpleDateFormat fullFormat;

    transient SimpleDateFormat timeFormat;

    transient Button refreshButton;

    transient Long refreshInterval;

    /**
     * Runs when the system instantiates the activity, before onCreate. It therefore creates only
     * plain Java objects that need no Context.
     */
    public HomeActivity() {
        this.startFormat = new SimpleDateFormat();
        this.fullFormat = new SimpleDateFormat();
        this.calendar = Calendar.getInstance();
        this.cacheTimeout = 10L;
        this.timeFormat = new SimpleDateFormat();
        this.dateFormat = new SimpleDateFormat();
        this.shortFormat = new SimpleDateFormat();
        this.refreshInterval = 10L;
    }

    /**
     * Returns null rather than a header view; the four labels built here never leave the method.
     */
    static Object createHeaderView() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        return null;
    }

    /**
     * Clears nothing on screen; it only builds one local label.
     */
    private static void clearLabel() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
    }

    /**
     * Returns null; the two labels created here are never attached to the activity.
     */
    private Object createFooter() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it cannot reach the activity's view fields. It builds four labels and four
     * formatted dates locally.
     */
    private static void bindViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null after producing nine date strings and four labels that are then dropped.
     */
    static Object buildSummary() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String formatted5 = dateFormat5.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String formatted6 = dateFormat6.format(new Date());
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        String formatted7 = dateFormat7.format(new Date());
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        String formatted8 = dateFormat8.format(new Date());
        SimpleDateFormat dateFormat9 = new SimpleDateFormat();
        String formatted9 = dateFormat9.format(new Date());
        return null;
    }

    /**
     * Returns the fixed value -1.
     */
    private int getRetryCount() {
        return -1;
    }

    /**
     * Formats the date three times and always returns -1.
     */
    private int countErrors() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        return -1;
    }

    /**
     * Always returns null; its five labels and four date strings stay local.
     */
    static Object buildPlaceholder() {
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
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0 after seven formatting calls whose output never feeds the result.
     */
    static int countTotal() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String formatted5 = dateFormat5.format(new Date());
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String formatted6 = dateFormat6.format(new Date());
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        String formatted7 = dateFormat7.format(new Date());
        return 0;
    }

    /**
     * Public and static, and returns null in every case, so callers cannot obtain a fallback
     * object from it.
     */
    public static Object createFallback() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        return null;
    }

    /**
     * Shows nothing: the two labels are local and are never added to a window.
     */
    void showTitle() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String formatted5 = dateFormat5.format(new Date());
    }

    /**
     * Always returns null; two labels and three date strings are built and discarded.
     */
    Object buildDetails() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        return null;
    }

    /**
     * Refreshes no field or view despite being public. Five labels and three date strings exist
     * only during the call.
     */
    public void refreshAll() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
    }

    /**
     * Loads nothing into the activity: nine date strings and four labels, all local.
     */
    public void loadContent() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String formatted5 = dateFormat5.format(new Date());
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String formatted6 = dateFormat6.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        String formatted7 = dateFormat7.format(new Date());
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        String formatted8 = dateFormat8.format(new Date());
        SimpleDateFormat dateFormat9 = new SimpleDateFormat();
        String formatted9 = dateFormat9.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
    }

    /**
     * Keeping the super call keeps the default back behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The framework requires the super.onCreate call. No setContentView follows, so the window
     * keeps its default empty content.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Like the other lifecycle overrides here, it must call through to super, which the framework
     * checks, and it adds no behaviour of its own.
     */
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

    /**
     * Always returns -1 and measures nothing.
     */
    int computeSize() {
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
        return -1;
    }

    /**
     * Hides nothing: it builds two local labels and one date string.
     */
    void hideTitle() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }
}
