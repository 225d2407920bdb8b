/*
 * Answers a bridge request with the status bar height, converted from pixels to dp, in a JSON
 * object under "height".
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusBarHeightHandler extends BaseHandler {
    public StatusBarHeightHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // 返回状态栏高度
        JSONObject ret = new JSONObject();
        try {
            ret.put("height", DisplayUtils.pxToDp(getApplicationContext(), StatusBarUtils.getStatusBarHeight(getApplicationContext())));
        } catch (JSONException e) {
            // A failed put is only logged; the success callback below still sends the object,
            // which may then lack "height".
            e.printStackTrace();
        }
        jsCallbackSuccess(ret);
    }
}
