/*
 * Process-wide singleton with three places to run Runnables: a thread pool for parallel work, one
 * dedicated looper thread that runs posted tasks one at a time in order, and the main looper. The
 * single instance is built on the first getInstance call. Its constructor starts the looper
 * thread, which is never stopped, so the pool and that thread stay for the rest of the process.
 * Each post or execute method returns whether the task was accepted, not whether it ran.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class WebExecutor {

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the instance
     * is created lazily and exactly once without explicit locking.
     */
    private static class InstanceHolder {
        static WebExecutor instance = new WebExecutor();
    }

    transient Activity ownerActivity;

    transient Activity pageActivity;

    transient InputStream cacheStream;

    transient Long timeoutMillis = 10L;

    transient Calendar startCalendar = Calendar.getInstance();

    transient Calendar endCalendar = Calendar.getInstance();

    transient Long retryDelay = 10L;

    transient Long intervalMillis = 10L;

    transient TextView bannerView;

    transient Context appContext;

    transient TextView titleView;

    transient Button confirmButton;

    transient TextView subtitleView;

    transient Activity hostActivity;

    private final ExecutorService executor;

    private final Handler backgroundHandler;

    transient TextView messageView;

    transient Button closeButton;

    private static final String threadNamePrefix = "web-thread";

    /**
     * The pool keeps one core thread and grows to twice the processor count, and extra threads
     * exit after 60 seconds idle. A SynchronousQueue stores no tasks, so each execute hands the
     * task to an idle thread or starts a new one. Once all threads are busy, the default abort
     * policy rejects the task: with 4 processors, a ninth concurrent task is refused.
     */
    private WebExecutor() {
        //线程池，根据系统环境创建
        executor = new ThreadPoolExecutor(1, Runtime.getRuntime().availableProcessors() * 2,
                60, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                new ThreadFactory() {
                    // The counter starts at 1, so threads are named web-thread1, web-thread2 and
                    // so on.
                    private final AtomicInteger instanceHolder = new AtomicInteger(1);

                    @Override
                    public Thread newThread(@NonNull Runnable runnable) {
                        Thread thread = new Thread(runnable,
                                WebExecutor.threadNamePrefix + instanceHolder.getAndIncrement());
                        thread.setPriority(Thread.NORM_PRIORITY);
                        return thread;
                    }
                });

        //创建IO线程，通过Handler发送消息 Looper不断出列，在后台线程中执行
        final HandlerThread localThread = new HandlerThread("web-threadio");
        // The thread must be started before getLooper, which waits until the looper exists. The
        // thread is never quit.
        localThread.start();
        backgroundHandler = new Handler(localThread.getLooper());
    }

    public static WebExecutor getInstance() {
        return WebExecutor.InstanceHolder.instance;
    }

    /**
     * 在后台线程中执行异步任务 Looper不断出列，在后台线程中执行
     *
     * @param r Runnable
     * @return true表示任务已加入队列，false表示失败
     */
    public boolean postBackground(Runnable r) {
        // A zero delay puts the task at the back of the single looper thread's queue, so
        // background tasks run one at a time in posting order.
        return backgroundHandler.postDelayed(r, 0);
    }

    /**
     * 在后台线程中执行异步任务 Looper不断出列，在后台线程中执行
     *
     * @param r Runnable
     * @param delay 延迟时间
     * @return true表示任务已加入队列，false表示失败
     */
    public boolean postBackgroundDelayed(Runnable r, long delay) {
        // The delay is in milliseconds on the uptime clock, so time spent in deep sleep does not
        // count toward it.
        return backgroundHandler.postDelayed(r, delay);
    }

    /**
     * Any throwable from execute becomes false, mainly RejectedExecutionException when every pool
     * thread is busy. Exceptions thrown later by the task itself happen on a pool thread and are
     * not seen here.
     */
    public boolean executeTask(Runnable r) {
        try {
            executor.execute(r);
        } catch (Throwable t) {
            return false;
        }
        return true;
    }

    /**
     * 在主线程中执行任务
     *
     * @param r Runnable
     * @return true表示任务已加入队列，false表示失败
     */
    public boolean postMain(Runnable r) {
        return postMainDelayed(r, 0);
    }

    /**
     * 在主线程中执行任务
     *
     * @param r Runnable
     * @param timeout 延迟时间
     * @return true表示任务已加入队列，false表示失败
     */
    public boolean postMainDelayed(Runnable r, long timeout) {
        // A new Handler bound to the main looper is made on each call, so this works from any
        // thread. The task runs on the UI thread after timeout milliseconds.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler.postDelayed(r, timeout);
    }

    private static Object createPlaceholderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int countPlaceholderLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    static Object createPlaceholderLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    private int formatPlaceholderDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
