/*
 * Stand-in for the verification SDK's result listener (the SDK is not served): the confirm dialog of
 * YodaConfirm answers through it.
 */
package com.meituan.android.yoda;

import com.meituan.android.yoda.retrofit.Error;

public interface YodaResponseListener {

    void onYodaResponse(String requestCode, String responseCode);

    void onCancel(String requestCode);

    void onError(String requestCode, Error error);
}
