package com.meituan.android.bus.debug;

/**
 * Switches a debug tool off (true) and on again (false). As a {@link LifecycleListener} it is
 * switched off while the app is in the background.
 */
public interface DebugToggleListener extends LifecycleListener {

    void onDebugToggle(boolean isDebugMode);

    @Override
    default void onBackgroundStateChanged(boolean isBackground) {
        onDebugToggle(isBackground);
    }
}
