/*
 * Connects a TrackerWatcher to the tracker. start and reset raise or lower the watcher's count of
 * pending operations and restart its timer, stop cancels the timer and release destroys the
 * watcher. When the watcher's retry fires, the tracker is asked to reinitialise its report page.
 */
package com.meituan.android.bus.tracker;

/**
 * 心跳：初始化页面或发送上报后开始等待页面回应，超时仍有未回应的操作时重新初始化页面。
 * 计时与重试次数由 TrackerWatcher 负责。
 */
class HeartbeatTimer implements WatcherListener {

    private Tracker tracker;
    private TrackerWatcher watcher;

    HeartbeatTimer(long delayMs, Tracker tracker) {
        this.tracker = tracker;
        this.watcher = new TrackerWatcher(delayMs, this);
    }

    // 新增一个等待回应的操作，重新计时
    void start() {
        watcher.addOperation();
        watcher.resetWatcher();
    }

    // 取消当前计时
    void stop() {
        watcher.stopWatcher();
    }

    // 收到页面回应
    void reset() {
        watcher.reduceOperation();
        watcher.resetWatcher();
    }

    void release() {
        watcher.destroy();
    }

    @Override
    public void onRetry() {
        tracker.onReportCancelled();
    }
}
