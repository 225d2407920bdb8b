/*
 * Builds named threads and executors for the caller, either from the standard java.util.concurrent
 * factories or from AsyncTask's shared executors. Every factory that takes a name first rejects a
 * null or empty name with an IllegalArgumentException. It then either wraps the name in
 * NamedThreadFactory, which numbers the threads it creates, or passes a caller-supplied
 * ThreadFactory straight to the executor, in which case the name is only checked. The cached and
 * fixed variants route through newThreadPool, so they follow ThreadPoolExecutor's argument rules.
 * Executors created here belong to the caller, while the two AsyncTask executors are shared by the
 * whole process.
 */
package com.meituan.android.bus.utils.preferences;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 创建线程及线程池的工具类
 */
public final class ThreadPools {
    /**
     * Used for both null and empty names, since TextUtils.isEmpty returns true for either.
     */
    private static final String NAME_NULL_MESSAGE = "thread name must not be null";

    transient Activity hostActivity;
    transient Context appContext;
    transient Button actionButton;
    transient TextView titleView;
    transient TextView summaryView;
    transient InputStream cacheStream;
    transient Integer limit = 5;
    transient TextView footerView;
    transient String label = new String("a");
    transient TextView subtitleView;
    transient Integer maxSize = 5;
    transient Context hostContext;
    transient Long timeoutMillis = 10L;
    transient Integer pollCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream dataStream;
    transient InputStream sourceStream;

    private ThreadPools() {
    }

    private static void createSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }

    private void buildDebugViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    private Object buildPlaceholderViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One worker thread, named "<setName>#0" by NamedThreadFactory, runs delayed and periodic
     * tasks in order of their trigger time, so a slow task delays every task scheduled after it.
     */
    public static ScheduledExecutorService newSingleScheduledExecutor(String setName) {
        if (TextUtils.isEmpty(setName))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(setName));
    }

    /**
     * Only the name's emptiness is checked here; thread names, daemon flag and priority come
     * entirely from factory.
     */
    public static ScheduledExecutorService newSingleScheduledExecutor(String value, ThreadFactory factory) {
        if (TextUtils.isEmpty(value))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return Executors.newSingleThreadScheduledExecutor(factory);
    }

    private static Object buildOverlayViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    private static int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Returns AsyncTask's process-wide serial executor: tasks run one at a time in submission
     * order, so a long task here delays every other user of it.
     */
    public static Executor serialExecutor() {
        return AsyncTask.SERIAL_EXECUTOR;
    }

    /**
     * Core size 0, an unbounded maximum and a SynchronousQueue mean each submission is handed
     * straight to an idle thread or starts a new one. Threads idle for 60 seconds exit, so an idle
     * pool eventually holds no threads. Submitting 3 tasks at once with none idle creates threads
     * "<value>#0" to "<value>#2".
     */
    public static ExecutorService newCachedExecutor(String value) {
        return newThreadPool(value,
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
    }

    /**
     * Same cached configuration as the one-name overload, but threads come from listener and
     * description is only checked.
     */
    public static ExecutorService newCachedExecutor(String description, ThreadFactory listener) {
        return newThreadPool(description,
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                listener);
    }

    /**
     * level is the number of core threads kept for scheduled work; Executors rejects a negative
     * level with IllegalArgumentException.
     */
    public static ScheduledExecutorService newScheduledExecutor(String name, int level) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return Executors.newScheduledThreadPool(level,
                new NamedThreadFactory(name));
    }

    /**
     * Like the overload above, but threads are built by handler instead of NamedThreadFactory.
     */
    public static ScheduledExecutorService newScheduledExecutor(String value, int level, ThreadFactory handler) {
        if (TextUtils.isEmpty(value))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return Executors.newScheduledThreadPool(level, handler);
    }

    private void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    private Object buildHeaderViews() {
        TextView textView;
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Returns an unstarted thread named exactly setName, with no "#" suffix, and the caller must
     * call start(). Its daemon flag and priority are inherited from the calling thread, unlike
     * threads made by NamedThreadFactory.
     */
    public static Thread newNamedThread(String setName, Runnable runnable) {
        if (TextUtils.isEmpty(setName))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return new Thread(runnable, setName);
    }

    /**
     * Returns AsyncTask's shared parallel pool. It is typed as Executor, so it cannot be shut down
     * through this reference.
     */
    public static Executor defaultExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * A single worker named "<name>#0" takes tasks one after another from an unbounded queue. The
     * wrapper returned by Executors hides the pool's configuration, so callers cannot resize it.
     */
    public static ExecutorService newSingleExecutor(String name) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(name));
    }

    /**
     * Core and maximum sizes are both level, so exactly level threads are started as tasks arrive
     * and then kept; further tasks wait in an unbounded LinkedBlockingQueue. The zero keep-alive
     * has no effect because core threads do not time out by default. A level of 0 or less makes
     * ThreadPoolExecutor throw IllegalArgumentException. With level 2, a third concurrent task
     * waits until "#0" or "#1" is free.
     */
    public static ExecutorService newFixedExecutor(String value, int level) {
        return newThreadPool(value,
                level,
                level,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Same fixed-size rules as above, with cmd as the thread count and threads built by listener.
     */
    public static ExecutorService newFixedExecutor(String setName, int cmd, ThreadFactory listener) {
        return newThreadPool(setName,
                cmd,
                cmd,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                listener);
    }

    /**
     * Only value is checked; listener creates and names the single worker.
     */
    public static ExecutorService newSingleExecutor(String value, ThreadFactory listener) {
        if (TextUtils.isEmpty(value))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return Executors.newSingleThreadExecutor(listener);
    }

    /**
     * level is the core size and cmd the maximum. ThreadPoolExecutor throws
     * IllegalArgumentException if level is negative, cmd is not positive, cmd is below level or
     * keepAliveTime is negative, and NullPointerException for a null queue or timeUnit. Its
     * default rejection policy throws RejectedExecutionException when the queue is full and cmd
     * threads are busy.
     */
    public static ThreadPoolExecutor newThreadPool(String value, int level, int cmd, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        if (TextUtils.isEmpty(value))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return new ThreadPoolExecutor(level,
                cmd,
                keepAliveTime,
                timeUnit,
                blockingQueue,
                new NamedThreadFactory(value));
    }

    /**
     * Same pool as the overload above, except that threads come from listener rather than
     * NamedThreadFactory.
     */
    public static ThreadPoolExecutor newThreadPool(String setName, int level, int cmd, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue, ThreadFactory listener) {
        if (TextUtils.isEmpty(setName))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return new ThreadPoolExecutor(level,
                cmd,
                keepAliveTime,
                timeUnit,
                blockingQueue,
                listener);
    }

    /**
     * handler decides what happens to a task that neither fits in the queue nor gets a thread;
     * ThreadPoolExecutor rejects a null factory or handler with NullPointerException.
     */
    public static ThreadPoolExecutor newThreadPool(String name, int level, int cmd, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue, ThreadFactory factory, RejectedExecutionHandler handler) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException(NAME_NULL_MESSAGE);
        return new ThreadPoolExecutor(level,
                cmd,
                keepAliveTime,
                timeUnit,
                blockingQueue,
                factory,
                handler);
    }

    private static Object buildFooterViews() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object buildListViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object buildFormViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    Object buildToolbarViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    void buildPanelViews() {
        TextView textView;
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    public void refreshViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }

    /**
     * Names threads "name#index" and makes them non-daemon with normal priority.
     */
    static class NamedThreadFactory extends AtomicInteger implements ThreadFactory {
        /**
         * Prefix of every thread name; the numeric suffix comes from the inherited AtomicInteger
         * value.
         */
        String name;

        @Override
        public Thread newThread(Runnable runnable) {
            // getAndIncrement returns the old value atomically, so threads are numbered from 0
            // without duplicates even when a pool creates several threads concurrently: "io#0",
            // "io#1", and so on.
            Thread thread = new Thread(runnable, this.name + "#" + this.getAndIncrement());
            // A new Thread copies the daemon flag of the thread that creates it, so a daemon
            // caller would otherwise produce daemon workers that do not keep the process alive.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            // Priority is also inherited; 5 is Thread.NORM_PRIORITY, so workers do not take on a
            // raised or lowered priority from the thread that triggered their creation.
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }

            return thread;
        }

        /**
         * The counter starts at AtomicInteger's default of 0, so the first thread gets suffix 0.
         */
        NamedThreadFactory(String name) {
            this.name = name;
        }
    }
}
