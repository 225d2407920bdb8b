/*
 * Watches a count of in-flight operations and asks a listener to retry if the count is still
 * nonzero a set delay after the last reset. Main-thread callers raise and lower the count with
 * addOperation and reduceOperation. resetWatcher cancels any pending countdown and schedules
 * CountDownTask on a single-thread executor. When that task fires with a nonzero count, it posts
 * to the main thread, which checks again, clears the count and calls listener.onRetry(), up to
 * maxRetries times. destroy cancels the countdown and drops the executor and handler; the
 * remaining methods build views and format dates without touching this state.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.UiThread;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tracker.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

class TrackerWatcher {

    /**
     * Upper bound for retryCount: the posted check stops calling onRetry once retryCount equals
     * it, so a watcher triggers at most three retries in its lifetime.
     */
    private static final int maxRetries = 3;
    private static final String TAG = "TrackerWatcher";
    /**
     * Fallback delay in milliseconds, used when the constructor gets a delay of zero or less.
     */
    private static final long defaultTimeoutMs = 6000;
    private WatcherListener listener;
    transient Context context;
    transient Button button;
    private long delayMs;
    /**
     * Counts onRetry calls; it is written only inside the runnable posted to the main thread, so
     * all changes happen on that one thread.
     */
    private int retryCount;
    private CountDownTask countDownTask;
    /**
     * Handle to the single countdown currently scheduled; it is null when none is pending or after
     * stopWatcher cancels it.
     */
    private ScheduledFuture<?> scheduledTask;
    /**
     * One worker thread runs CountDownTask. destroy shuts it down and sets this field to null,
     * which resetWatcher checks before scheduling.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    transient Activity hostActivity;
    transient Long cacheTtl = 10L;
    transient Integer pageSize = 5;
    /**
     * Carries the retry decision to the main thread; destroy sets it to null, so a countdown that
     * runs afterwards returns early.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Atomic because it is changed on the main thread and read by CountDownTask on the executor
     * thread. It drops below zero if reduceOperation runs more often than addOperation, and any
     * nonzero value, negative included, counts as pending.
     */
    private AtomicLong operationCount = new AtomicLong(0);


    /**
     * Example: a delayMs of 0 or -500 becomes 6000, while 2500 stays 2500. The listener is stored
     * as given and is first used when a retry fires.
     */
    TrackerWatcher(long delayMs, WatcherListener listener) {
        if (delayMs <= 0) {
            delayMs = defaultTimeoutMs;
        }
        this.countDownTask = new CountDownTask();
        this.delayMs = delayMs;
        this.listener = listener;
    }

    /**
     * Static, so it cannot reach the watcher's state; it builds three views with a null Context,
     * formats the date three times and returns null.
     */
    private static Object buildLabelViews() {


        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());


        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());


        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        TextView d6 = new TextView(null);
        d6.setText("12331");
        d6.setTextColor(Color.WHITE);


        TextView d7 = new TextView(null);
        d7.setText("12331");
        d7.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One view with a null Context, then null.
     */
    static Object createLabel() {


        TextView d6 = new TextView(null);
        d6.setText("12331");
        d6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Cancels with mayInterruptIfRunning set to true, so a countdown already running on the
     * executor thread is interrupted. A future that finished normally is not cancelled, so it
     * still takes the first branch, where cancel has no effect but the field is cleared. A second
     * call in a row finds null and logs the error text, and so does the first resetWatcher call.
     */
    void stopWatcher() {
        String msg;
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            scheduledTask.cancel(true);
            scheduledTask = null;
            msg = "scheduledExecutorService cancelTask";
        } else {
            msg = "scheduledExecutorService cancelTask error : scheduledFuture is null or cancelled";
        }
        Logger.log(msg);
    }


    /**
     * Three date formats and two views, returning null; no scheduling field is used.
     */
    private static Object buildDateLabels() {
        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Eight date formats and three views, returning 0 on every call.
     */
    private static int loadMore() {
        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        TextView d7 = new TextView(null);
        d7.setText("12331");
        d7.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        SimpleDateFormat dateFormatTest6 = new SimpleDateFormat();
        String s6 = dateFormatTest6.format(new Date());

        SimpleDateFormat dateFormatTest7 = new SimpleDateFormat();
        String s7 = dateFormatTest7.format(new Date());

        SimpleDateFormat dateFormatTest8 = new SimpleDateFormat();
        String s8 = dateFormatTest8.format(new Date());

        TextView d8 = new TextView(null);
        d8.setText("12331");
        d8.setTextColor(Color.WHITE);

        TextView d9 = new TextView(null);
        d9.setText("12331");
        d9.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * An instance method that still reads no field: three views, six date formats, result -1.
     */
    int queryLabels() {
        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);


        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        SimpleDateFormat dateFormatTest6 = new SimpleDateFormat();
        String s6 = dateFormatTest6.format(new Date());

        return -1;
    }

    /**
     * Three views and three date formats; always returns 0.
     */
    public static int getAll() {
        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());


        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());
        return 0;
    }

    private static void noOp() {

    }

    /**
     * Four date formats and one view, returning 0.
     */
    static int refreshAll() {


        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());
        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        return 0;
    }


    /**
     * Creates five views and formats the date five times, leaving operationCount, retryCount and
     * the scheduled task as they were.
     */
    void handleError() {


        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);

        TextView d6 = new TextView(null);
        d6.setText("12331");
        d6.setTextColor(Color.WHITE);

    }

    /**
     * Three views and three date formats, one of them through an unnamed formatter; nothing is
     * returned.
     */
    public static void command() {

        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

    }

    /**
     * No dialog is shown; eight views built with a null Context and four date formats are its
     * whole effect.
     */
    public void showErrorDialog() {

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        TextView d8 = new TextView(null);
        d8.setText("12331");
        d8.setTextColor(Color.WHITE);

        TextView d9 = new TextView(null);
        d9.setText("12331");
        d9.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        TextView d6 = new TextView(null);
        d6.setText("12331");
        d6.setTextColor(Color.WHITE);

        TextView d7 = new TextView(null);
        d7.setText("12331");
        d7.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

    }

    /**
     * One view and one date format, then 0.
     */
    private static int scrollToTop() {
        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        return 0;
    }

    /**
     * Three views and two date formats, then null.
     */
    private Object load() {
        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);
        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * The body is empty, so stopping does not cancel a pending countdown; that takes stopWatcher
     * or destroy.
     */
    public void onStop() {
    }

    /**
     * Four date formats and one view before returning -1; no count is read.
     */
    public int getBadgeCount() {

        SimpleDateFormat dateFormatTest = new SimpleDateFormat();
        String s = dateFormatTest.format(new Date());

        SimpleDateFormat dateFormatTest1 = new SimpleDateFormat();
        String s1 = dateFormatTest1.format(new Date());

        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Lowers the pending count by one and logs the new value, so a count of 2 logs "=1". String
     * concatenation prints the AtomicLong's current value.
     */
    @UiThread
    void reduceOperation() {
        operationCount.decrementAndGet();
        String msg = "TrackerCount : reduceOperation =" + operationCount;
        Logger.log(msg);
    }


    /**
     * Each call should be matched by one reduceOperation. For example, two adds and one reduce
     * leave 1, so a countdown that fires then leads to a retry.
     */
    @UiThread
    void addOperation() {
        operationCount.incrementAndGet();
        String msg = "TrackerCount : addOperation =" + operationCount;
        Logger.log(msg);
    }

    /**
     * Sets up neither the executor nor the handler, which are created with the object; it formats
     * four dates, builds one view and returns null.
     */
    Object init() {


        SimpleDateFormat dateFormatTest2 = new SimpleDateFormat();
        String s2 = dateFormatTest2.format(new Date());

        SimpleDateFormat dateFormatTest3 = new SimpleDateFormat();
        String s3 = dateFormatTest3.format(new Date());

        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatTest4 = new SimpleDateFormat();
        String s4 = dateFormatTest4.format(new Date());

        SimpleDateFormat dateFormatTest5 = new SimpleDateFormat();
        String s5 = dateFormatTest5.format(new Date());

        return null;
    }


    /**
     * Stopping first keeps at most one countdown pending, so repeated resets push the deadline
     * back. With delayMs 6000, resets at t=0 and t=4000 fire only at t=10000. After destroy the
     * executor is null, so nothing is scheduled and only the log lines appear.
     */
    @UiThread
    void resetWatcher() {
        stopWatcher();

        if (executor != null) {
            scheduledTask = executor.schedule(countDownTask, this.delayMs, TimeUnit.MILLISECONDS);
        } else {
            Logger.log("scheduledExecutorService is null");
        }

        Logger.log("scheduledExecutorService resetWatcher");
    }

    /**
     * The order matters: the pending countdown is cancelled before the executor shuts down.
     * mainHandler is set to null so that a countdown still mid-run sees no handler and does not
     * post.
     */
    void destroy() {
        stopWatcher();
        executor.shutdown();
        executor = null;
        mainHandler = null;
        Logger.log("destroy!");
    }

    /**
     * Runs after the delay; if operations are still pending, resets the count on the main
     * thread and asks the listener to retry, at most maxRetries times.
     */
    private class CountDownTask implements Runnable {

        /**
         * Runs on the executor thread. mainHandler is copied into a local, so a destroy between
         * the null check and the post cannot turn the handler to null under it. Returning on a
         * zero count avoids a trip to the main thread when all operations finished in time.
         */
        @Override
        public void run() {
            final Handler handler = mainHandler;
            if (handler == null) {
                String msg = "TrackerCountDownTask : handle is null";
                Logger.log(msg);
                return;
            }

            if (operationCount.get() == 0) {
                String msg = "TrackerCountDownTask : operationCount is good!";
                Logger.log(msg);
                return;
            }

            // The count is checked again on the main thread because reduceOperation may have
            // brought it to zero after the first check. Example: with count 1 and retryCount 0,
            // the count becomes 0, retryCount becomes 1 and onRetry is called; with retryCount
            // already 3, only "retry max!" is logged. No new countdown is scheduled here.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String msg;
                    if (operationCount.get() == 0) {
                        msg = "TrackerCountDownTask : operationCount is good!";
                    } else if (retryCount == maxRetries) {
                        msg = "TrackerCountDownTask : retry max!";
                    } else {
                        // Zeroing the count drops the operations still outstanding, so the retry
                        // starts from an empty tally.
                        operationCount.set(0);
                        retryCount++;
                        listener.onRetry();
                        msg = "TrackerCountDownTask : retry!";
                    }
                    Logger.log(msg);
                }
            });
        }


    }


}
