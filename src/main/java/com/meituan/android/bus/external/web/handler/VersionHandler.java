/*
 * Replies to the page with an object whose "version" field holds the app's version name.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.SystemInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that reports the app's version name.
 */
public class VersionHandler extends BaseHandler {

    public VersionHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject json = new JSONObject();
        // If the put throws, the trace is printed and an empty object is still sent as success, so
        // the page always gets a reply.
        try {
            json.put("version", SystemInfoUtils.getAppVersionName(getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsCallbackSuccess(json);
    }
}
