/*
 * Static pass-throughs from a Context to TrackerStore: restore and clear hand off to its sequence
 * restore and save, prepare to its report fetch, and getReportUrl to its URL lookup.
 */
package com.meituan.android.bus.tracker.util;

import android.content.Context;

/**
 * TrackerImpl 使用的存储入口，由 TrackerStore 完成
 */
public final class TrackerHelper {

    private TrackerHelper() {
    }

    // 恢复事件序号
    public static void restore(Context context) {
        TrackerStore.restoreSeq(context);
    }

    // 拉取上报页面
    public static void prepare(Context context) {
        TrackerStore.fetchReport(context);
    }

    // 保存事件序号
    public static void clear(Context context) {
        TrackerStore.saveSeq(context);
    }

    public static String getReportUrl(Context context) {
        return TrackerStore.getReportUrl(context);
    }
}
