package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.meituan.android.bus.external.web.ISuperWebHost;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that asks the user for a line of text in a native dialog and replies with the text
 * and the button pressed.
 */
public class PromptDialogHandler extends ConfirmDialogHandler {

    private EditText input;

    public PromptDialogHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    protected View inputView(JSONObject args) {
        input = new EditText(getActivity());
        input.setSingleLine();
        input.setHint(args.optString("placeholder"));
        input.setText(args.optString("value"));
        return input;
    }

    @Override
    protected void putReply(JSONObject json, boolean confirmed) throws JSONException {
        json.put("text", confirmed ? input.getText().toString() : "");
    }
}
