/*
 * Thin front for a ReportCache, which holds all queue state. Each method hands its call straight
 * to the cache, and destroy saves the cache. The tracker passed to the constructor goes only to
 * the cache.
 */
package com.meituan.android.bus.tracker;

import android.support.annotation.UiThread;

import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;

/**
 * 上报队列：由 ReportCache 缓存待发送与已发送未确认的数据
 */
class Reporter {

    private ReportCache cache;

    Reporter(Tracker tracker) {
        cache = new ReportCache(tracker);
    }

    // 页面（重新）初始化：未确认的上报转回待发队列
    @UiThread
    void init() {
        cache.flushCache();
    }

    // 页面就绪：发送队列
    @UiThread
    void start() {
        cache.notifySend();
    }

    @UiThread
    <T> void report(ReportData<T> data) {
        cache.enqueue(data);
    }

    void onResult(ReportResult result) {
        cache.handleResult(result);
    }

    void destroy() {
        cache.saveCache();
    }
}
