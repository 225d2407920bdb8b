package com.meituan.android.quickpass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.bus.real.RealBusHostActivity;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.net.RealTimeBusService;

/**
 * Entry of the real-time bus module: its shared config, its API and its home page.
 */
public final class RealTimeBusManager {

    private static final Config config = new Config();

    private static RealTimeBusService service;

    private RealTimeBusManager() {
    }

    public static Config getConfig() {
        return config;
    }

    public static synchronized RealTimeBusService getService() {
        if (service == null) {
            service = RetrofitManager.getInstance(DebugInfoFragment.getAppContext()).getBusRetrofit()
                    .create(RealTimeBusService.class);
        }
        return service;
    }

    /**
     * Opens the bus home as a page of its own.
     */
    public static void startHomePage(Context context) {
        Intent intent = new Intent(context, RealBusHostActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
