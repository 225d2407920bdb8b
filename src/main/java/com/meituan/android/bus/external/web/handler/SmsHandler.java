/*
 * Opens the system SMS composer prefilled with the page's recipients and content, replying once it
 * starts, or with an error when nothing can handle it.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that opens the SMS composer with the page's recipients and text.
 */
public class SmsHandler extends BaseHandler {

    public SmsHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String recipients = data.argsJson.optString("recipients");
        if (TextUtils.isEmpty(recipients)) {
            jsCallbackError("empty recipients");
            return;
        }
        // Commas and semicolons stay unescaped so several recipients remain separate: "123,456"
        // becomes smsto:123,456, while a space would become %20.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(recipients, ",;")));
        intent.putExtra("sms_body", data.argsJson.optString("content"));
        try {
            getSuperWebHost().startActivity(intent);
            // The success reply is sent only after startActivity returns without throwing.
            jsCallback(null);
        } catch (Exception e) {
            jsCallbackError("Cannot find matched activity");
        }
    }
}
