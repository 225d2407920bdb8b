/*
 * Interface of the tracker that HeartbeatTimer and Reporter call back into: HeartbeatTimer's retry
 * calls onReportCancelled, and the cache that Reporter builds is given this tracker.
 */
package com.meituan.android.bus.tracker;

import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;

/**
 * 上报器：通过隐藏的上报页面发送埋点数据
 */
public interface Tracker {

    boolean isStarted();

    void start();

    void sendReportData(ReportData data);

    /**
     * 初始化（或超时后重新初始化）上报页面
     */
    void onReportCancelled();

    <T> void onTypedReportData(ReportData<T> data);

    void onReportResult(ReportResult result);

    void onReportEnd();
}
