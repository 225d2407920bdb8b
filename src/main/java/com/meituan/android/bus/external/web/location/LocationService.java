/*
 * Interface for starting and stopping location updates for one given task.
 */
package com.meituan.android.bus.external.web.location;

/**
 * 定位服务接口：开始或停止一个定位任务
 */
public interface LocationService {

    void startUpdates(LocationTask task);

    void stopUpdates(LocationTask task);
}
