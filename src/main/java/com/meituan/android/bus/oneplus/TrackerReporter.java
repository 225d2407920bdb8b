/*
 * Builds analytics events and hands each one to TrackerManager.getInstance() through enqueue.
 * sendPageView wraps a PageEvent named "pageView" around a title. sendModuleClick and
 * sendModuleView create a ModelEvent named "moduleClick" or "moduleView" for a cid, attach a bid
 * and copy optional string labels. Each sender then wraps its event in a ReportData before
 * enqueueing it, and keeps no state of its own between calls, so the senders can be called in any
 * order. The other helpers construct standalone white TextViews and format the current date,
 * returning 0, -1, null or nothing.
 */
package com.meituan.android.bus.oneplus;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tracker.TrackerManager;
import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.lx.ModelEvent;
import com.meituan.android.bus.tracker.model.lx.PageEvent;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * from outside; callers reach it through the public static methods.
 */
public final class TrackerReporter {
    transient TextView hintView;
    /**
     * The Calendar fields take Calendar.getInstance() at object construction, so they hold that
     * instant in the default time zone and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * retryLimit (5) and timeoutMs (10) are boxed wrappers, so they can hold null and would throw
     * NullPointerException if unboxed while null.
     */
    transient Integer retryLimit = 5;
    transient Button actionButton;
    transient TextView statusView;
    transient InputStream labelStream;
    transient InputStream logStream;
    transient Long timeoutMs = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream sourceStream;

    private TrackerReporter() {
        // 工具类不需要实例化
    }

    /**
     * Builds five TextViews with a null Context, text "12331" and white color, with three
     * current-date format calls between them; it stores and returns nothing.
     */
    private void refreshHeader() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
    }

    /**
     * Runs the same five views and three date formats as refreshHeader, in a slightly different
     * order, then returns null.
     */
    private Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates two TextViews and formats the current date four times; the result is always the
     * constant 0.
     */
    public static int logBatchOne() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Two white TextViews placed between two date formats, with no return value.
     */
    private static void logBatchTwo() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date four times, each with a new SimpleDateFormat, keeps none of the
     * strings, and returns 0.
     */
    static int zeroCodeOne() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds a "moduleClick" ModelEvent for cid, sets bid, copies the labels and enqueues the
     * result. For example, valLab {"pos":"2","tab":"x"} leads to two setValLab calls, one per
     * entry, in the map's iteration order. A null valLab skips the loop and an empty map runs it
     * zero times, so the event is still enqueued with only cid and bid.
     */
    public static void sendModuleClick(String cid, String bid, Map<String, String> valLab) {
        ModelEvent event = ModelEvent.create("moduleClick", cid);
        event.setBid(bid);
        // A null map is accepted and simply means no labels; without this check, entrySet() would
        // throw NullPointerException.
        if (valLab != null) {
            // Map keys are unique, so each label key reaches setValLab once per call; values,
            // including null where the map allows them, are passed to setValLab as they are.
            for (Map.Entry<String, String> entry : valLab.entrySet()) {
                event.setValLab(entry.getKey(), entry.getValue());
            }
        }
        // The event is wrapped only after every label is set, so the report is built from the
        // complete label set of this call.
        ReportData report = new ReportData(event);
        // All three senders finish with this same getInstance().enqueue call, so page, click and
        // view reports share one reporting path.
        TrackerManager.getInstance().enqueue(report);
    }

    /**
     * Creates eight white TextViews interleaved with four current-date formats and returns null.
     */
    private static Object buildDetail() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        TextView sixthView = new TextView(null);
        sixthView.setText("12331");
        sixthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView seventhView = new TextView(null);
        seventhView.setText("12331");
        seventhView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView eighthView = new TextView(null);
        eighthView.setText("12331");
        eighthView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Five TextViews and four date formats, the last three formats back to back; returns nothing.
     */
    private void renderFooter() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three TextViews and four date formats, then returns 0 in every case.
     */
    public static int statusCode() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates a "pageView" PageEvent from title and enqueues it wrapped in ReportData. Unlike the
     * module senders it has no bid or label step, and title is passed on as given, null included,
     * with no check here.
     */
    public static void sendPageView(String title) {
        PageEvent event = PageEvent.create("pageView", title);
        ReportData report = new ReportData(event);
        TrackerManager.getInstance().enqueue(report);
    }

    /**
     * Mirrors sendModuleClick step for step and differs only in the event name "moduleView": a
     * label map like {"pos":"2"} yields one setValLab call and a null map yields none. Keep the
     * label handling of the two methods alike so that click and view reports carry the same
     * fields.
     */
    public static void sendModuleView(String cid, String bid, Map<String, String> valLab) {
        ModelEvent event = ModelEvent.create("moduleView", cid);
        event.setBid(bid);
        if (valLab != null) {
            for (Map.Entry<String, String> entry : valLab.entrySet()) {
                event.setValLab(entry.getKey(), entry.getValue());
            }
        }
        ReportData report = new ReportData(event);
        TrackerManager.getInstance().enqueue(report);
    }

    /**
     * Seven current-date formats and two white TextViews, then returns 0.
     */
    static int logBatchThree() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Three white TextViews and seven date formats, always returning null.
     */
    public Object buildOverlay() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six date formats around one TextView; the result is always -1.
     */
    int failCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * One date format and one white TextView, returning null.
     */
    public Object buildBadge() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One date format followed by three white TextViews, returning null.
     */
    public Object buildContent() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Seven white TextViews with three date formats among them; being void, it gives callers
     * nothing back.
     */
    void renderLayout() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sixthView = new TextView(null);
        sixthView.setText("12331");
        sixthView.setTextColor(Color.WHITE);
        TextView seventhView = new TextView(null);
        seventhView.setText("12331");
        seventhView.setTextColor(Color.WHITE);
    }
}
