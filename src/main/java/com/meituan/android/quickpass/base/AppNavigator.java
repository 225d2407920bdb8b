package com.meituan.android.quickpass.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaves the real-time bus screens for other pages of the host app.
 */
public final class AppNavigator {

    /**
     * The home switches to the tab named in the "data" extra.
     */
    static final String ACTION_CHANGE_TAB = "tychebus:changeTabById";

    /**
     * The home's take-bus tab, which shows the ride QR code.
     */
    static final String TAB_TAKE_BUS = "{\"id\":\"10001\"}";

    private static final AppNavigator instance = new AppNavigator();

    private final List<Activity> pages = new ArrayList<>();

    private AppNavigator() {
    }

    public static AppNavigator getInstance() {
        return instance;
    }

    void onPageCreated(Activity page) {
        pages.add(page);
    }

    void onPageDestroyed(Activity page) {
        pages.remove(page);
    }

    /**
     * Switches the home to the take-bus tab and closes the bus screens above it.
     */
    public void openQrcode() {
        if (pages.isEmpty()) {
            return;
        }
        LocalBroadcastManager.getInstance(pages.get(0).getApplicationContext())
                .sendBroadcast(new Intent(ACTION_CHANGE_TAB).putExtra("data", TAB_TAKE_BUS));
        for (Activity page : new ArrayList<>(pages)) {
            page.finish();
        }
    }
}
