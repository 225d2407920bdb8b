package com.meituan.android.bus.debug;

/**
 * Hears the app move between foreground and background, as {@link AppLifecycleMonitor} counts
 * started activities.
 */
public interface LifecycleListener {

    /**
     * @param isBackground true when the last started activity stopped, false when the first one
     *                     started
     */
    void onBackgroundStateChanged(boolean isBackground);
}
