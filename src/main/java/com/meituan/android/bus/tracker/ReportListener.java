/*
 * Callback contract that a reporting flow drives through one report, from start through plain or
 * typed data and the result to its end or cancellation; an implementer also answers whether it is
 * still active.
 */
package com.meituan.android.bus.tracker;

import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;

public interface ReportListener {

    void onReportStart();

    void onReportEnd();

    /**
     * @param data 上报数据
     */
    void onReportData(ReportData data);

    /**
     * @param data 带类型的上报数据
     */
    <T> void onTypedReportData(ReportData<T> data);

    /**
     * @param reportResult 上报结果
     */
    void onReportResult(ReportResult reportResult);

    void onReportCancelled();

    boolean isActive();

}
