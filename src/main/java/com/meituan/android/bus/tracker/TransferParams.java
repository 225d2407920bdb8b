/*
 * RouteInfo implements these getters by mapping its tracker state fields onto them.
 */
package com.meituan.android.bus.tracker;

import android.os.Bundle;

/**
 * TrackerManager.start 读取的跳转参数
 */
public interface TransferParams {

    String getMessage();

    int getEnterAnimId();

    int getStatusCode();

    Bundle getParams();

    boolean isDelayedFinish();
}
