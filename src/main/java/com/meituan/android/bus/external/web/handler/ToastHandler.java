/*
 * Shows the page's "content" as a toast and replies with an empty success, or with an error if
 * there is no text.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

/**
 * Bridge handler that shows the page's text as a native toast.
 */
public class ToastHandler extends BaseHandler {

    public ToastHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String content = data.argsJson.optString("content");
        // optString gives "" for a missing key, so absent and empty content both end here before
        // any toast.
        if (TextUtils.isEmpty(content)) {
            jsCallbackError("empty content");
            return;
        }
        // Uses the application context, not the page's activity.
        ToastUtils.showToast(getApplicationContext(), content);
        jsCallback(null);
    }
}
