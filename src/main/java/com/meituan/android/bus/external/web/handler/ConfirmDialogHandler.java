/*
 * Builds an AlertDialog from the page's title, message and button labels, shows it and answers the
 * page once with {"confirmed": true or false}. Subclasses change the dialog through two hooks: the
 * dialog embeds whatever inputView returns, and putReply adds fields after "confirmed" is set,
 * which is how the prompt variant returns its text.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that shows a native dialog with a confirm and a cancel button and replies with the
 * button pressed.
 */
public class ConfirmDialogHandler extends BaseHandler {

    public ConfirmDialogHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // Without an active host the dialog is not built, and the page gets an error at once.
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        String title = data.argsJson.optString("title");
        String okButton = data.argsJson.optString("okButton");
        String cancelButton = data.argsJson.optString("cancelButton");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // Missing title, message or labels read as empty strings through optString; empty labels
        // fall back to the default Chinese OK and Cancel texts.
        builder.setMessage(data.argsJson.optString("message"))
                .setView(inputView(data.argsJson))
                .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reply(true);
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reply(false);
                    }
                });
        // Back presses and outside taps cannot dismiss the dialog, so each call ends in exactly
        // one of the two button replies.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The view the dialog shows under its message; none for a confirm.
     */
    protected View inputView(JSONObject args) {
        return null;
    }

    /**
     * Adds what the reply carries beside "confirmed"; nothing for a confirm.
     */
    protected void putReply(JSONObject json, boolean confirmed) throws JSONException {
    }

    /**
     * If a put throws, the stack trace is printed and the object built so far is still sent as the
     * success reply.
     */
    private void reply(boolean confirmed) {
        JSONObject json = new JSONObject();
        try {
            json.put("confirmed", confirmed);
            putReply(json, confirmed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsCallbackSuccess(json);
    }
}
