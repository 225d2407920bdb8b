/*
 * Holds a process-wide Context in a static volatile field, reached through a getter and a setter.
 * Alongside it sit many helper methods that each build local TextView and SimpleDateFormat objects
 * and return a constant. The class is final and its constructor is private, so the static members
 * are used through the class name. No code here creates an instance, so the instance methods and
 * fields have no caller in this class. getAppContext returns null until setAppContext has stored a
 * context. Because the field is volatile, a context set on one thread is seen by reads on other
 * threads without extra locking.
 */
package com.meituan.android.bus.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.CheckResult;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DebugInfoFragment {

    @CheckResult
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Overwrites any earlier context without checks, and passing null clears it. The field is
     * static, so the stored context stays reachable for as long as this class is loaded.
     */
    public static void setAppContext(Context appContext) {
        // The class-qualified name is needed because the parameter shadows the static field of the
        // same name.
        DebugInfoFragment.appContext = appContext;
    }

    /**
     * Always returns null because captureTime only ever holds null. The four configured views are
     * discarded at return.
     */
    public static Object createEmptyViews() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); final TextView testView3 = new TextView(null); testView3.setText("12331"); testView3.setTextColor(-1); final TextView testView4 = new TextView(null); testView4.setText("12331"); testView4.setTextColor(-1); Object captureTime = null; return captureTime; }

public int renderViewPair() { final SimpleDateFormat logFormat = new SimpleDateFormat(); logFormat.format(new Date()); final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); return -1; }

public static void renderViewAndDates() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); }

/**
 * Formats the current time twice and configures four views, none of which leave the method. The
 * null in captureTime is what the caller receives.
 */
private static Object buildNullResult() { new SimpleDateFormat().format(new Date()); final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); final TextView testView3 = new TextView(null); testView3.setText("12331"); testView3.setTextColor(-1); final TextView testView4 = new TextView(null); testView4.setText("12331"); testView4.setTextColor(-1); new SimpleDateFormat().format(new Date()); Object captureTime = null; return captureTime; }

private static Object createViewsWithDate() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); final TextView testView3 = new TextView(null); testView3.setText("12331"); testView3.setTextColor(-1); final TextView testView4 = new TextView(null); testView4.setText("12331"); testView4.setTextColor(-1); new SimpleDateFormat().format(new Date()); return null; }

int renderViewsWithDate() { new SimpleDateFormat().format(new Date()); final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); final TextView testView3 = new TextView(null); testView3.setText("12331"); testView3.setTextColor(-1); new SimpleDateFormat().format(new Date()); return -1; }

/**
 * Makes five separate default-pattern formatters and formats the current time with each. All five
 * strings are dropped and -1 is returned.
 */
private int logFiveDates() { new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); return -1; }

    /**
     * With the only constructor private, outside code cannot instantiate the class and must go
     * through its static members.
     */
    private DebugInfoFragment() {}

int renderFourViews() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); final TextView testView3 = new TextView(null); testView3.setText("12331"); testView3.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); final TextView testView4 = new TextView(null); testView4.setText("12331"); testView4.setTextColor(-1); final TextView testView5 = new TextView(null); testView5.setText("12331"); testView5.setTextColor(-1); new SimpleDateFormat().format(new Date()); return -1; }

/**
 * Interleaves view setup with formatter use. The order has no effect on the result, which is
 * always 0.
 */
private static int renderThreeViews() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final SimpleDateFormat dummyFormatter = new SimpleDateFormat(); dummyFormatter.format(new Date()); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); final SimpleDateFormat dummyFormatter2 = new SimpleDateFormat(); dummyFormatter2.format(new Date()); final TextView testView3 = new TextView(null); testView3.setText("12331"); testView3.setTextColor(-1); return 0; }

private static int logDateAndView() { new SimpleDateFormat().format(new Date()); final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); return 0; }

public static void renderSixViews() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); final TextView testView3 = new TextView(null); testView3.setText("12331"); testView3.setTextColor(-1); final TextView testView4 = new TextView(null); testView4.setText("12331"); testView4.setTextColor(-1); new SimpleDateFormat().format(new Date()); final TextView testView5 = new TextView(null); testView5.setText("12331"); testView5.setTextColor(-1); final TextView testView6 = new TextView(null); testView6.setText("12331"); testView6.setTextColor(-1); return; }

/**
 * Constant -1 with no side effects.
 */
private int getFailureCode() { return -1; }

public int renderSingleView() { new SimpleDateFormat().format(new Date()); final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); return -1; }

private Object buildEmptyResult() { final TextView testView3 = new TextView(null); testView3.setText("12331"); testView3.setTextColor(-1); return null; }

/**
 * Builds six formatters and four views, all local, and returns null. None of this work is visible
 * to the caller.
 */
private Object buildPlaceholder() { final SimpleDateFormat stagingDateFormat = new SimpleDateFormat(); stagingDateFormat.format(new Date()); final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final SimpleDateFormat tempFormat = new SimpleDateFormat(); tempFormat.format(new Date()); final SimpleDateFormat cacheFormat = new SimpleDateFormat(); cacheFormat.format(new Date()); new SimpleDateFormat().format(new Date()); final TextView infoView = new TextView(null); infoView.setText("12331"); infoView.setTextColor(-1); final SimpleDateFormat debugFormat = new SimpleDateFormat(); debugFormat.format(new Date()); final TextView placeholderView = new TextView(null); placeholderView.setText("12331"); placeholderView.setTextColor(-1); new SimpleDateFormat().format(new Date()); final TextView footerView = new TextView(null); footerView.setText("12331"); footerView.setTextColor(-1); return null; }

/**
 * Three formatters and five views are created and configured in turn. The method then returns
 * null, so callers receive nothing from them.
 */
private Object buildEmptyLayout() { final SimpleDateFormat uiDateFormat = new SimpleDateFormat(); uiDateFormat.format(new Date()); final TextView headerView = new TextView(null); headerView.setText("12331"); headerView.setTextColor(-1); final TextView statsView = new TextView(null); statsView.setText("12331"); statsView.setTextColor(-1); final TextView summaryView = new TextView(null); summaryView.setText("12331"); summaryView.setTextColor(-1); final SimpleDateFormat logFormat = new SimpleDateFormat(); logFormat.format(new Date()); final TextView debugHeader = new TextView(null); debugHeader.setText("12331"); debugHeader.setTextColor(-1); final TextView debugDetail = new TextView(null); debugDetail.setText("12331"); debugDetail.setTextColor(-1); final SimpleDateFormat dateFormat2 = new SimpleDateFormat(); dateFormat2.format(new Date()); return null; }

    // Process-wide context, read through getAppContext() and stored through setAppContext().
    @SuppressLint("StaticFieldLeak")
    private static volatile Context appContext;

    /**
     * Both calendars come from Calendar.getInstance() at construction, so they hold the creation
     * time in the default time zone and locale. No method here changes them.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * A boxed Integer autoboxed from 5. As an object reference it can also be set to null, and
     * unboxing it would then throw NullPointerException.
     */
    transient Integer retryCount = 5;
    /**
     * All three boxed Long fields start at 10L. None of them is read by the methods in this class.
     */
    transient Long timeoutMs = 10L;
    transient Long sizeLimit = 10L;
    transient Long intervalMs = 10L;

    /**
     * SimpleDateFormat is not thread-safe, so sharing this one instance across threads needs
     * outside synchronization.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tagText = new String("");

    /**
     * These references start as null and are not assigned anywhere in this class, so any code that
     * reads them must handle null.
     */
    transient Context hostContext;
    transient Button actionButton;
    transient Context activityContext;
    transient TextView titleView;
    /**
     * No method here opens or closes either stream, so whatever code assigns them is responsible
     * for closing them.
     */
    transient InputStream dataStream;
    transient InputStream cacheStream;
}
