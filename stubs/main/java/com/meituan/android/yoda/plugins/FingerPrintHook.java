/*
 * Stand-in for the verification SDK's device fingerprint hook (the SDK is not served).
 */
package com.meituan.android.yoda.plugins;

public interface FingerPrintHook {

    String requestfingerPrint();
}
