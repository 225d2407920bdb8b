/*
 * Turns JSON calls from a host into Android toasts and answers through a MessageCallback. invoke
 * parses the JSON into a "call" message, handle checks it and moves to the main thread through
 * ToastDispatchTask, and dispatch shows the toast when func is "toast". Once the toast's display
 * time has passed, ToastTimerTask sends a "callback" message to the same client id.
 */
package com.alipay.sdk.oneplus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class ToastBridge {

    /**
     * Static, so all bridge instances share one daemon thread for their completion callbacks.
     */
    private static final Timer TOAST_TIMER = new Timer(true);

    private Context context;
    /**
     * Package-private so ToastTimerTask can send its completion message through it.
     */
    MessageCallback callback;

    public ToastBridge(Context context, MessageCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    private void showToast(BridgeMessage bridge_msg) {
        int duration;
        JSONObject json = bridge_msg.getParam();
        String toastContent = json.optString("content");
        int toastDuration = json.optInt("duration");
        // Threshold at 2500 ms: a duration of 3000 gives LENGTH_LONG and a callback after 3500 ms,
        // while a missing duration reads as 0 and gives LENGTH_SHORT with a 2000 ms delay.
        if (toastDuration >= 2500) {
            duration = Toast.LENGTH_LONG;
        } else {
            duration = Toast.LENGTH_SHORT;

        }
        Toast.makeText(context, toastContent, duration).show();
        // The callback fires once the toast has disappeared (platform long/short display times),
        // using one shared daemon timer thread.
        TOAST_TIMER.schedule(new ToastTimerTask(this, bridge_msg), duration == Toast.LENGTH_LONG ? 3500 : 2000);


    }


    /**
     * Only func "toast" does any work; other names are ignored, and NONE_ERROR is returned in
     * every case.
     */
    final BridgeMessage.ErrorCode dispatch(BridgeMessage bridge_msg) {
        if (bridge_msg != null && "toast".equals(bridge_msg.getFunc())) {
            showToast(bridge_msg);
        }

        return BridgeMessage.ErrorCode.NONE_ERROR;
    }

    private static void runOnMainThread(Runnable r) {
        if (r != null) {
            // Runs the task inline when already on the main looper, otherwise posts it to a
            // Handler on that looper, so toasts are always shown from the main thread.
            boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
            if (isMainThread) {
                r.run();
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(r);
            }
        }
    }

    /**
     * Empty ids are dropped since no client could be answered. The error goes out as the enum
     * ordinal, so reordering ErrorCode changes the codes clients see; send_directly calls the
     * callback on the current thread.
     */
    final void sendError(String id, BridgeMessage.ErrorCode err, boolean send_directly) throws JSONException {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        JSONObject result = new JSONObject();
        int error = err.ordinal();

        result.put("error", error);
        final BridgeMessage ret = new BridgeMessage("callback");

        ret.setParam(result);
        ret.setClientId(id);

        if (send_directly) {
            this.callback.onMessage(ret);
        } else {
            handle(ret);
        }
    }

    public void handle(final BridgeMessage bridge_msg) throws JSONException {
        if (bridge_msg == null) {
            return;
        }
        if (TextUtils.isEmpty(bridge_msg.getFunc())) {
            sendError(bridge_msg.getClientId(), BridgeMessage.ErrorCode.INVALID_PARAMETER, true);
            return;

        }
        runOnMainThread(new ToastDispatchTask(this, bridge_msg));

    }

    public void invoke(String paramJson) {
        String clientId = null;
        try {
            BridgeMessage bridge_msg = null;
            JSONObject route_obj = new JSONObject(paramJson);
            try {
                // getString and getJSONObject throw on a missing key, so all four fields are
                // required and a missing one ends in the catch below.
                clientId = route_obj.getString("clientId");
                if (TextUtils.isEmpty(clientId)) {
                    return;
                }
                String action = route_obj.getString("func");
                String plugin = route_obj.getString("bundleName");
                JSONObject param = null;
                Object param_object = route_obj.getJSONObject("param");
                if (param_object instanceof JSONObject) {
                    param = (JSONObject) param_object;
                }

                bridge_msg = new BridgeMessage("call");

                bridge_msg.setBundleName(plugin);
                bridge_msg.setFunc(action);
                bridge_msg.setParam(param);
                bridge_msg.setClientId(clientId);
                handle(bridge_msg);
            } catch (Exception e) {
                // If clientId itself was missing it is still null here, so no error reply can be
                // sent.
                if (!TextUtils.isEmpty(clientId)) {
                    try {
                        sendError(clientId, BridgeMessage.ErrorCode.RUNTIME_ERROR, true);
                    } catch (JSONException e1) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return;
    }

}
