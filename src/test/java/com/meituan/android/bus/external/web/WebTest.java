package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.JsBridgeInterface;
import com.meituan.android.bus.external.web.jsbridge.ResponseCallback;
import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The web container: a page opened by intent, and bridge calls made the way assets/bus-web-bjb.js makes
 * them (queue, signal through NewWebViewJavascriptBridge, answer _fetchQueue, read _handleMessageFromNative).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebTest.PageWebView.class)
public class WebTest {

    private static final String REPLY = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";

    /** Keeps every script the app hands to a page. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    private int ids;

    @Test
    public void opensPageUnderTitleBarAndBackCloses() {
        Activity activity = open("http://127.0.0.1/x?title=FromUrl", "showCloseTitleBtn", "1").get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/x?title=FromUrl", shadowOf(webView).getLastLoadedUrl());
        assertEquals("FromUrl", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_body).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lr_btn).getVisibility());
        activity.findViewById(R.id.ll_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTitleBarFromUrlAndErrorMask() {
        Activity activity = open("http://127.0.0.1/x?notitlebar=1").get();
        assertEquals(View.GONE, activity.findViewById(R.id.title_body).getVisibility());
        WebView webView = activity.findViewById(R.id.webview);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_FAILED", "http://127.0.0.1/x");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mask).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        activity.findViewById(R.id.mask).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.mask).getVisibility());
    }

    @Test
    public void embeddedContainerShowsThePage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1/e");
        bundle.putString("title", "Embedded");
        SuperWebContainerView view = new SuperWebContainerView(Robolectric.setupActivity(Activity.class), bundle);
        assertEquals("Embedded", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1/e", shadowOf((WebView) view.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void firstLaunchAddsPageAfterResume() {
        ReflectionHelpers.setStaticField(WebActivity.class, "firstLaunchChecked", false);
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1/x").putExtra("first", true);
        Activity activity = Robolectric.buildActivity(WebActivity.class, intent).create().start().resume().get();
        assertNull(activity.findViewById(R.id.webview));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(activity.findViewById(R.id.webview));
    }

    @Test
    public void bridgeCallsReachHandlersAndReplies() throws Exception {
        Activity activity = open("http://127.0.0.1/x").get();
        ISuperWebHost host = host(activity);
        final List<String> answers = new ArrayList<>();
        host.getJsHandlerManager().sendMessageWithCallback("fromApp", "{\"n\":1}", new ResponseCallback() {
            @Override
            public void onResponse(String responseJson) {
                answers.add(responseJson);
            }
        });
        WebView webView = loaded(activity);
        JSONObject toPage = (JSONObject) received(webView).get(0);
        assertEquals("fromApp", toPage.getString("handlerName"));
        signal(webView, new JSONObject().put("responseId", toPage.getString("callbackId")).put("responseData", "ok"));
        assertEquals("[ok]", answers.toString());

        assertEquals("success", call(webView, "setStorage", "{\"key\":\"k\",\"value\":\"v\"}").getString("status"));
        assertEquals("v", call(webView, "getStorage", "{\"key\":\"k\"}").getJSONObject("data").getString("value"));
        JSONObject unknown = call(webView, "noSuchMethod", "{}");
        assertEquals("fail", unknown.getString("status"));
        assertEquals(-1, unknown.getInt("code"));
    }

    @Test
    public void subscribedCallbackKeepsAnsweringUntilUnsubscribed() throws Exception {
        WebView webView = loaded(open("http://127.0.0.1/x").get());
        String subscribeId = "cb_" + (ids + 1);
        assertTrue(call(webView, "subscribe", "{\"action\":\"evt\"}").getBoolean("retain"));
        call(webView, "publish", "{\"action\":\"evt\",\"data\":\"{\\\"a\\\":1}\"}");
        List<Object> replies = received(webView);
        JSONObject event = (JSONObject) replies.get(replies.size() - 2);
        assertEquals(subscribeId, event.getString("responseId"));
        JSONObject result = new JSONObject(event.getString("responseData"));
        assertEquals("action", result.getString("status"));
        assertTrue(result.getBoolean("retain"));
        assertEquals("{\"a\":1}", result.getJSONObject("data").getString("data"));

        call(webView, "unsubscribe", "{\"action\":\"evt\"}");
        int before = received(webView).size();
        call(webView, "publish", "{\"action\":\"evt\",\"data\":\"{}\"}");
        assertEquals(before + 1, received(webView).size());
    }

    @Test
    public void childPageResultReachesOpener() throws Exception {
        Activity opener = open("http://127.0.0.1/a").get();
        WebView openerView = loaded(opener);
        call(openerView, "openPage", "{\"url\":\"http://127.0.0.1/b\"}");
        ShadowActivity.IntentForResult request = shadowOf(opener).getNextStartedActivityForResult();
        assertEquals(1225, request.requestCode);
        Activity child = Robolectric.buildActivity(WebActivity.class, request.intent).setup().get();
        call(loaded(child), "setResult", "{\"resultCode\":-1,\"resultData\":\"done\"}");
        shadowOf(opener).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        JSONObject result = call(openerView, "getResult", "{}").getJSONObject("data");
        assertEquals(-1, result.getInt("resultCode"));
        assertEquals("done", result.getString("resultData"));
    }

    @Test
    public void fileUrlsOutsideTheSandboxAreRefused() {
        Activity activity = open("http://127.0.0.1/x").get();
        WebView webView = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String sandbox = activity.getFilesDir().getPath() + "/data/" + activity.getPackageName() + "/h5/index.html";
        assertNull(client.shouldInterceptRequest(webView, Uri.fromFile(new java.io.File(sandbox)).toString()));
        assertEquals(403, client.shouldInterceptRequest(webView, "file:///etc/hosts").getStatusCode());
    }

    @Test
    public void pageCookiesCarryTheLocation() {
        CookieUtil.initCookie(RuntimeEnvironment.getApplication());
        assertTrue(CookieManager.getInstance().getCookie("https://portal-one.example/"), CookieManager.getInstance().getCookie("https://portal-one.example/").contains("latlng="));
    }

    private ActivityController<WebActivity> open(String url, String... extras) {
        Intent intent = new Intent().putExtra("url", url);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    private static ISuperWebHost host(Activity activity) {
        WebFragment fragment = (WebFragment) ((WebActivity) activity).getSupportFragmentManager().findFragmentByTag("web_fragment");
        return ReflectionHelpers.getField(fragment, "webHost");
    }

    /** The WebView reports the page as loaded, which injects the page script and flushes queued messages. */
    private static WebView loaded(Activity activity) {
        WebView webView = activity.findViewById(R.id.webview);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        return webView;
    }

    /** Calls a bridge method as the page script does and returns the reply the page gets for it. */
    private JSONObject call(WebView webView, String method, String args) throws Exception {
        String id = "cb_" + (++ids);
        signal(webView, new JSONObject().put("handlerName", method).put("data", args).put("callbackId", id));
        List<Object> replies = received(webView);
        JSONObject reply = (JSONObject) replies.get(replies.size() - 1);
        assertEquals(id, reply.getString("responseId"));
        return new JSONObject(reply.getString("responseData"));
    }

    /** Queues one message: signals the app, which asks for the queue, and hands the queue over. */
    private static void signal(WebView webView, JSONObject message) throws Exception {
        JsBridgeInterface bridge = (JsBridgeInterface) shadowOf(webView).getJavascriptInterface("NewWebViewJavascriptBridge");
        bridge.call(URLEncoder.encode("yy://__QUEUE_MESSAGE__/", "UTF-8"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue()", shadowOf(webView).getLastEvaluatedJavascript());
        bridge.call(URLEncoder.encode("yy://return/_fetchQueue/" + new JSONArray().put(message), "UTF-8"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages the page got through _handleMessageFromNative, in order. */
    private static List<Object> received(WebView webView) throws Exception {
        List<Object> messages = new ArrayList<>();
        for (String script : ((PageWebView) org.robolectric.shadow.api.Shadow.extract(webView)).scripts) {
            if (script != null && script.startsWith(REPLY)) {
                String quoted = script.substring(REPLY.length(), script.lastIndexOf(')'));
                messages.add(new JSONObject((String) new JSONTokener(quoted).nextValue()));
            }
        }
        return messages;
    }
}
