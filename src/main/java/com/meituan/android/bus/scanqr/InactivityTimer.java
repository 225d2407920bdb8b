/*
 * Counts down five minutes and then runs an InactivityTask for the activity on a single daemon
 * worker; restartTimer, also called on construction, cancels any pending countdown and starts a
 * fresh one, and cancel stops it.
 */
package com.meituan.android.bus.scanqr;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

final class InactivityTimer {
    final ScheduledExecutorService executor = newIdleExpiringExecutor();
    private ScheduledFuture<?> inactivityFuture = null;
    private final Activity activity;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        restartTimer();
    }

    /**
     * One core thread that may exit after a second idle, so no worker lingers between countdowns;
     * daemon threads do not keep the process alive.
     */
    private static ScheduledExecutorService newIdleExpiringExecutor() {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, new DaemonThreadFactory());
        pool.setKeepAliveTime(1L, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    final void cancel() {
        if (inactivityFuture != null) {
            // Passing true interrupts the task if it is already running.
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
    }

    public final void restartTimer() {
        cancel();
        // 5min
        inactivityFuture = executor.schedule(new InactivityTask(activity), 300L,
                TimeUnit.SECONDS);
    }

    static final class DaemonThreadFactory implements ThreadFactory {

        @Override
        public final Thread newThread(Runnable callable) {
            Thread thread = new Thread(callable);
            // 设置线程为后台线程
            thread.setDaemon(true);
            return thread;
        }
    }

}
