/*
 * Maps TrackerState's general fields onto TransferParams: resultCode serves as the enter
 * animation, statusCode as the exit animation, ready as the delayed finish and extras as the
 * parameters for the target page. getMessage and getStatusCode come from TrackerState.
 */
package com.meituan.android.bus.tracker;

import android.os.Bundle;

/**
 * 跳转参数：message 为目标 Activity 类名，resultCode 为进入动画，statusCode 为退出动画，
 * ready 表示延迟结束当前页，extras 传给目标页
 */
public class RouteInfo extends TrackerState implements TransferParams {

    private boolean finishCurrent;

    @Override
    public int getEnterAnimId() {
        return getResultCode();
    }

    @Override
    public Bundle getParams() {
        return getExtras();
    }

    @Override
    public boolean isDelayedFinish() {
        return isReady();
    }

    public void setExitAnim(int exitAnim) {
        setStatusCode(exitAnim);
    }

    public void setFinishCurrent(boolean finishCurrent) {
        this.finishCurrent = finishCurrent;
    }
}
