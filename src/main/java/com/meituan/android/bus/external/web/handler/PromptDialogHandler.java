package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that asks the user for a line of text in a native dialog and replies with the text
 * and the button pressed.
 */
public class PromptDialogHandler extends BaseHandler {

    public PromptDialogHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        String title = data.argsJson.optString("title");
        String okButton = data.argsJson.optString("okButton");
        String cancelButton = data.argsJson.optString("cancelButton");
        final EditText input = new EditText(getActivity());
        input.setSingleLine();
        input.setHint(data.argsJson.optString("placeholder"));
        input.setText(data.argsJson.optString("value"));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(data.argsJson.optString("message"))
                .setView(input)
                .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reply(true, input.getText().toString());
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reply(false, "");
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }

    private void reply(boolean confirmed, String text) {
        JSONObject json = new JSONObject();
        try {
            json.put("confirmed", confirmed);
            json.put("text", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsCallbackSuccess(json);
    }
}
