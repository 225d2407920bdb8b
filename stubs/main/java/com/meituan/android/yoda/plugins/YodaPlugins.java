/*
 * Stand-in for the verification SDK's plugin registry (the SDK is not served): keeps the hooks the app
 * registers; the confirm dialog shows the network environment.
 */
package com.meituan.android.yoda.plugins;

public final class YodaPlugins {

    private static final YodaPlugins INSTANCE = new YodaPlugins();

    private NetEnvHook netEnvHook;
    private FingerPrintHook fingerPrintHook;

    public static YodaPlugins getInstance() {
        return INSTANCE;
    }

    public void registerNetEnvHook(NetEnvHook hook) {
        netEnvHook = hook;
    }

    public void registerFingerPrintHook(FingerPrintHook hook) {
        fingerPrintHook = hook;
    }

    public int getNetEnv() {
        return netEnvHook == null ? 1 : netEnvHook.getNetEnv();
    }
}
