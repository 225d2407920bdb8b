/*
 * Acknowledges the call with an empty reply, then finishes the host.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that closes the page's window.
 */
public class ClosePageHandler extends BaseHandler {

    public ClosePageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // The reply goes out first, while the host still holds the page; after finish the page may
        // no longer be there to receive it.
        jsCallback(null);
        getSuperWebHost().finish();
    }
}
