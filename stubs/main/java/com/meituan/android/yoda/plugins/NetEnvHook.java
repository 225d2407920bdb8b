/*
 * Stand-in for the verification SDK's network environment hook (the SDK is not served):
 * 1 production, 2 staging, 5 test.
 */
package com.meituan.android.yoda.plugins;

public interface NetEnvHook {

    int getNetEnv();
}
