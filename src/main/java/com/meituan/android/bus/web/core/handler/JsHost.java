/*
 * Declares what a web container offers to JS handlers: its WebView, Activity and Context, a
 * registry of JsHandler objects looked up by action, URL and script loading, publish and subscribe
 * messaging with page scripts, title bar and mask controls, and navigation such as back, finish
 * and starting activities. It holds no state or logic of its own, so all ordering and threading
 * rules come from the implementing class.
 */
package com.meituan.android.bus.web.core.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.android.bus.web.core.ui.TitleBarHost;
import com.meituan.android.bus.web.core.ui.WebUIManager;

import java.util.Map;

import org.json.JSONObject;

@Keep
public interface JsHost {

    /**
     * Fixed action names declared in an interface, so each is implicitly public, static and final.
     */
    String ACTION_CUSTOM = "custom";
    String ACTION_BACK = "back";
    String ACTION_CLOSE = "close";
    String ACTION_RELOAD = "reload";

    void post(Runnable runnable);


    WebView getWebView();

    Activity getActivity();

    Context getContext();


    String requestId();

    JsHandler getJsHandler(String action);

    void putJsHandler(JsHandler jsHandler);

    void resetJsHandler();


    void setUrl(String url);

    String getUrl();


    boolean isOnErrorNoTitleBar();

    boolean isActivated();


    void loadUrl(String url);

    /**
     * Overloads that add request headers and then a replaceCurrentPath flag; the one-argument form
     * takes neither.
     */
    void loadUrl(String url, Map<String, String> header);

    void loadUrl(String url, Map<String, String> header, boolean replaceCurrentPath);

    void loadJs(String js);

    WebUIManager getUIManager();


    /**
     * js 交互
     */
    void publish(JSONObject param);

    /**
     * js 订阅
     */
    void subscribe(String action, JsHandler jsHandler);

    void unsubscribe(String action);

    void publish(String event);

    JSONObject getResult();


    void startActivity(Intent activityIntent);


    void startActivityForResult(Intent activityIntent, int requestCode);


    TextView getTvUrl();

    View getTitleShadow();

    TitleBarHost getTitleBarHost();


    void setTitle(String title);

    void onWebViewTitleReceived(String title);


    String getVersionName();

    String getPackageName();


    void hiddenWindow();

    void finish();

    void setBackgroundColor(int color);


    boolean isInWhiteList(String url);

    void showMask();

    void hideMask();

    void goBack();

    /**
     * JS脚本执行的环境参数.
     */
    JSONObject getWebViewEnv();
}
