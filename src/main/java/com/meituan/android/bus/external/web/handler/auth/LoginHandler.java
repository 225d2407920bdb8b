/*
 * A JS-bridge handler that hands a login token to the web page. exec first asks UserManager for
 * the cached user; if that user has a non-empty token, reportLoginSuccess answers at once.
 * Otherwise exec stores the page's "url" argument, registers a listener and opens the login
 * screen, and the listener turns login events into success, error or cancel callbacks. The
 * listener is kept in loginCallback so that onDestroy and onRemove can unregister it.
 */
package com.meituan.android.bus.external.web.handler.auth;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DeviceUtil;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHandler extends BaseHandler {

    transient String placeholderText = new String("a");
    transient Button loginButton;
    transient TextView statusView;
    transient InputStream firstStream;
    transient Context bridgeContext;
    transient Context hostContext;
    transient Calendar clock = Calendar.getInstance();
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Long waitMillis = 10L;
    transient InputStream secondStream;
    /**
     * Holds the listener from the latest exec; a second exec overwrites it, so only the newest
     * listener can be removed in cleanup.
     */
    private UserManager.LoginListener loginCallback;
    transient Context appContext;
    transient TextView detailView;
    transient Activity loginActivity;

    public LoginHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    private Object createSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    /**
     * A JSONException is only printed, so the callback still fires with whatever keys were put
     * before the failure.
     */
    private void reportLoginSuccess(UserInfo userInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("token", userInfo.token);
            // The uuid comes from DeviceUtil for this device, not from userInfo.uuid.
            json.put("uuid", DeviceUtil.deviceId(context));
            json.put("userId", userInfo.userId);
            json.put("type", "TycheBus");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs on every success path, the cached-user shortcut included, and always before the
        // page gets its callback.
        UserManager.clearSession(context);
        jsCallbackSuccess(json);
    }

    /**
     * 已有带token的用户时直接回调用户信息，否则打开登录页并等待登录结果。
     * */
    @Override
    public void exec(BridgeTransferData data) {
        // Declared final so that the anonymous listener can reach it and remove itself.
        final UserManager manager = UserManager.getInstance(getActivity());
        UserInfo user = manager.getUser();
        // A user whose token is null or empty counts as logged out and goes through the login
        // screen.
        if (user != null && !TextUtils.isEmpty(user.token)) {
            //已有用户且token不为空，直接回调
            reportLoginSuccess(user);
            return;
        }
        // How each event is handled: with a user, the listener is removed and success is reported.
        // With no user, an error event is reported but the listener is kept, a logout event is
        // ignored, and any other event is reported as a cancel and the listener is removed.
        loginCallback = new UserManager.LoginListener() {
            @Override
            public void onUserEvent(UserManager.Event args) {
                UserInfo user = args.user;
                if (user == null) {
                    BridgeProcessResult bean = BridgeProcessResult.getErrorBean();
                    if (args.type == UserManager.EventType.error) {
                        bean.message = "login error";
                        // The listener stays registered here, so a later event from the same login
                        // screen still reaches it.
                        jsRetainCallback(bean);
                    } else if (args.type != UserManager.EventType.logout){
                        manager.removeListener(this);
                        bean.message = "login cancel";
                        jsCallback(bean);
                    }
                } else {
                    //登录成功：移除监听器并回调用户信息
                    manager.removeListener(this);
                    reportLoginSuccess(user);
                }
            }
        };
        // optString does not throw when "url" is missing. The value goes into a static field that
        // every handler instance shares.
        UserManager.sourceUrl = data.argsJson.optString("url");
        try {
            // If openLogin throws, the page gets the exception message as an error. loginCallback
            // is already set, so cleanup still unregisters it.
            manager.openLogin(getActivity(), UserManager.sourceUrl, loginCallback);
        } catch (Exception e) {
            jsCallbackError(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when exec never ran or returned early with a cached user.
        if (loginCallback != null) {
            UserManager.getInstance(context).removeListener(loginCallback);
        }
    }

    @Override
    public void onRemove() {
        // Same cleanup as onDestroy, for when the handler is taken off the bridge without being
        // destroyed.
        super.onRemove();
        if (loginCallback != null) {
            UserManager.getInstance(context).removeListener(loginCallback);
        }
    }
}
