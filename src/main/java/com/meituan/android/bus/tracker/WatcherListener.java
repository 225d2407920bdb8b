/*
 * Callback that TrackerWatcher fires on timeout; HeartbeatTimer implements it.
 */
package com.meituan.android.bus.tracker;

interface WatcherListener {

    void onRetry();
}
