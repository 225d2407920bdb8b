/*
 * Holds the module's one shared Config and lazily builds its RealTimeBusService from
 * RetrofitManager's bus Retrofit, using the application context from DebugInfoFragment.
 */
package com.meituan.android.quickpass;

import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.net.RealTimeBusService;

/**
 * Entry of the real-time bus module: its shared config and its API.
 */
public final class RealTimeBusManager {

    private static final Config config = new Config();

    private static RealTimeBusService service;

    private RealTimeBusManager() {
    }

    public static Config getConfig() {
        return config;
    }

    /**
     * Synchronized so that concurrent first calls build the service only once; every later call
     * returns the cached instance.
     */
    public static synchronized RealTimeBusService getService() {
        if (service == null) {
            service = RetrofitManager.getInstance(DebugInfoFragment.getAppContext()).getBusRetrofit()
                    .create(RealTimeBusService.class);
        }
        return service;
    }
}
