/*
 * Stand-in for the verification SDK's error (the SDK is not served).
 */
package com.meituan.android.yoda.retrofit;

public class Error {

    public String message;
}
