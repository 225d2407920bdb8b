/*
 * Logs the user out through LoginWebActivity and then sends the page an empty success reply.
 */
package com.meituan.android.bus.external.web.handler.auth;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * 退出登录：清除当前用户并通知登录监听者
 */
public class LogoutHandler extends BaseHandler {

    public LogoutHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // This call finishes before the reply below, so the page hears back only after logout
        // returns.
        LoginWebActivity.logout(context);
        jsCallback(null);
    }
}
