package com.meituan.android.bus.debug;

/**
 * Starts the debug tools at application start.
 */
public final class DebugManager {

    private static final DebugManager INSTANCE = new DebugManager();

    private DebugManager() {
    }

    public static DebugManager getInstance() {
        return INSTANCE;
    }

    /**
     * Attaches the shake trigger; ShakeManager itself does nothing outside test builds.
     */
    public void init() {
        ShakeManager.getInstance().registerSensorListener();
    }
}
