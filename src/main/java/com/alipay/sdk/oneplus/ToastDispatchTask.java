/*
 * Runnable posted to the main thread by ToastBridge.handle; it dispatches the message and, for any
 * code other than NONE_ERROR, reports that code straight to the client's callback, dropping JSON
 * failures.
 */
package com.alipay.sdk.oneplus;

import org.json.JSONException;

class ToastDispatchTask implements Runnable {
    final BridgeMessage message;

    final ToastBridge toastBridge;

    ToastDispatchTask(ToastBridge bridge, BridgeMessage bridge_msg) {
        this.toastBridge = bridge;
        this.message = bridge_msg;
    }

    @Override
    public void run() {
        BridgeMessage.ErrorCode errCode = this.toastBridge.dispatch(this.message);
        if (errCode != BridgeMessage.ErrorCode.NONE_ERROR) {
            try {
                this.toastBridge.sendError(this.message.getClientId(), errCode, true);
            } catch (JSONException e) {
            }
        }
    }
}
