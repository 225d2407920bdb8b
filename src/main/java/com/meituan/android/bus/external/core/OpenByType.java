package com.meituan.android.bus.external.core;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.handler.OpenPageHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler "openByType": opens the page's url the way its type says. "web" opens an http(s)
 * url in this app's web container and "app" a link of this app's own scheme, both as openPage does;
 * "browser" hands the url to an outside app.
 */
public class OpenByType extends OpenPageHandler {

    public OpenByType(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String type = data.argsJson.optString("type");
        String url = data.argsJson.optString("url");
        if (TextUtils.isEmpty(url)) {
            jsCallbackError("Url is empty");
            return;
        }
        if ("web".equals(type) && url.startsWith("http")
                || "app".equals(type) && !url.startsWith("http")) {
            super.exec(data);
        } else if ("browser".equals(type)) {
            try {
                getSuperWebHost().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                jsCallback(null);
            } catch (Exception e) {
                jsCallbackError("Cannot find matched activity");
            }
        } else {
            jsCallbackError("unsupported type " + type + " for " + url);
        }
    }
}
