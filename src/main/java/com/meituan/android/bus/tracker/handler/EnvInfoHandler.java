/*
 * Answers a JS bridge call from the report page with one JSON object of environment values: the
 * device id, version name, city id, build flavor as channel, the fixed os name and the SDK level.
 * The city id and the SDK level are sent as strings, not numbers.
 */
package com.meituan.android.bus.tracker.handler;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DeviceUtil;

import org.json.JSONObject;

/**
 * 上报页面读取上报所需的环境信息：设备uuid、版本、城市与渠道
 */
public class EnvInfoHandler extends BaseHandler {

    public EnvInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // A throwable raised while the values are collected or put into the object is caught and
        // sent back as an error callback carrying its message.
        try {
            Context context = getApplicationContext();
            JSONObject env = new JSONObject();
            env.put("uuid", DeviceUtil.deviceId(context));
            env.put("version", FlavorConfig.getVersionName(context));
            // String concatenation turns the numeric city id into text, and the SDK level below is
            // converted the same way.
            env.put("ci", FlavorConfig.cityId + "");
            env.put("channel", FlavorConfig.buildFlavor);
            env.put("os", "android");
            env.put("osVersion", Build.VERSION.SDK_INT + "");
            jsCallbackSuccess(env);
        } catch (Throwable e) {
            jsCallbackError("inner err: " + e.getMessage());
        }
    }
}
