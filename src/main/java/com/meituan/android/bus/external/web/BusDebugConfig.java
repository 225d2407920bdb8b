/*
 * A process-wide holder for two debug switches. One is a boolean persisted under key i_test in
 * private SharedPreferences named bus_debug_config. The other is an in-memory forceDebug flag that
 * is lost when the process ends. getInstance hands out one shared instance, created on the first
 * call.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.SharedPreferences;

public final class BusDebugConfig {

    private static final String PREFS_NAME = "bus_debug_config";
    private static final String TEST_KEY = "i_test";

    private static Context appContext;
    private static volatile BusDebugConfig instance;

    private boolean forceDebug;

    /**
     * Keeps only the application context, in a static field, so an Activity passed in is not
     * retained. Only the first caller's context is ever used.
     */
    private BusDebugConfig(Context context) {
        appContext = context.getApplicationContext();
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static BusDebugConfig getInstance(Context context) {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (BusDebugConfig.class) {
                if (instance == null) {
                    instance = new BusDebugConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * Saves the i_test flag.
     * @param value true/false
     */
    public void saveTestFlag(boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // readTestFlag sees the new value immediately.
        prefs().edit().putBoolean(TEST_KEY, value).apply();
    }

    /**
     * Reads the i_test flag.
     * @return false if i_test is not found.
     */
    public boolean readTestFlag() {
        return prefs().getBoolean(TEST_KEY, false);
    }

    /**
     * Unlike i_test, this flag is not persisted and starts as false in every new process.
     */
    public void setForceDebug(boolean force) {
        this.forceDebug = force;
    }

    public boolean getForceDebug() {
        return forceDebug;
    }

    /**
     * Debug tools show when either switch is on.
     */
    public boolean isDebugEnabled() {
        return forceDebug || readTestFlag();
    }

}
