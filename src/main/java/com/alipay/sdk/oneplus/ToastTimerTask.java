/*
 * Timer task scheduled by ToastBridge after a toast is shown; when it fires on the timer thread it
 * tells the client the toast has finished by sending a "callback" message with the original client
 * id and a toastCallBack flag of "true".
 */
package com.alipay.sdk.oneplus;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

class ToastTimerTask extends TimerTask {
    final BridgeMessage message;

    final ToastBridge toastBridge;

    ToastTimerTask(ToastBridge bridge, BridgeMessage bridge_msg) {
        this.toastBridge = bridge;
        this.message = bridge_msg;
    }

    @Override
    public void run() {
        JSONObject param = new JSONObject();

        try {
            param.put("toastCallBack", "true");
        } catch (JSONException e) {
        }

        BridgeMessage bridge_msg = new BridgeMessage("callback");

        bridge_msg.setClientId(this.message.getClientId());
        bridge_msg.setParam(param);
        this.toastBridge.callback.onMessage(bridge_msg);
    }
}
