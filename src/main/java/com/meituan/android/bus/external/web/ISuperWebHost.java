package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.JsBridge;

import org.json.JSONObject;

/**
 * The web page host that bridge handlers, clients and containers talk to.
 */
public interface ISuperWebHost extends ILifecycle {

    Context getContext();

    Activity getActivity();

    WebViewModel getWebViewModel();

    BridgeWebView getWebView();

    View getRootView();

    JsBridge getJsHandlerManager();

    void loadJs(String jsScript);

    void loadUrl(String url);

    void setUrl(String url);

    String getUrl();

    boolean isActivated();

    void updateView();

    void updateTitleProgress();

    void updateTitleBtn();

    void finish();

    void goBack();

    void resetHost();

    void post(Runnable runnable);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Keeps the handler answering the page each time the action is published.
     */
    void subscribe(String action, BaseHandler actionHandler);

    void unsubscribe(String action);

    void publish(String action);

    void publish(JSONObject data);

    void showMask();

    void hideMask();

    void setBackgroundColor(int color);

    /**
     * @return the result of the page opened for request code 1225, or null
     */
    JSONObject getResult();
}
