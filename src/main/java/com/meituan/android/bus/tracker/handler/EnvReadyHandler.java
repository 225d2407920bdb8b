/*
 * Answers a bridge call from the web page by starting the Tracker of the TrackerWebView found
 * under track_webview_id in the host activity, then reporting success to the page.
 */
package com.meituan.android.bus.tracker.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.tracker.Tracker;
import com.meituan.android.bus.tracker.TrackerWebView;
import com.meituan.android.bus.yanan.R;

/**
 * 上报页面加载完成：启动持有该页面的 Tracker，开始发送缓存的上报
 */
public class EnvReadyHandler extends BaseHandler {

    public EnvReadyHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        Activity activity = getActivity();
        View view = activity == null ? null : activity.findViewById(R.id.track_webview_id);
        Tracker tracker = view instanceof TrackerWebView ? ((TrackerWebView) view).getTracker() : null;
        // No activity, no view under that id, a view of another type or a view without a tracker
        // all end here with an error, and nothing is started.
        if (tracker == null) {
            jsCallbackError("tracker is null");
            return;
        }
        tracker.start();
        jsCallbackSuccess(null);
    }
}
