package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeInterface;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * A page open in the web container, calling bridge methods as assets/bus-web-bjb.js does: Robolectric's
 * WebView runs no script, so this queues {handlerName, data, callbackId}, signals through the object the
 * container added as NewWebViewJavascriptBridge, hands over the queue when the app asks for it and reads the
 * replies the app passes to _handleMessageFromNative. Tests using it run with
 * {@code @Config(shadows = BridgePage.RecordingWebView.class)}; a page with more of its own script (the
 * tracker's report page) extends it.
 */
public class BridgePage {

    /** Keeps every script the app runs in a web view. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        public final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    public final Activity activity;
    public final WebView webView;
    private final JsBridgeInterface bridge;
    private int ids;

    /** The page of a web container activity, loaded. */
    public BridgePage(Activity activity) {
        this(activity, R.id.webview);
    }

    /** The page in the web view that is, or is inside, the activity's view with that id, loaded. */
    public BridgePage(Activity activity, int viewId) {
        this.activity = activity;
        idle();
        webView = find(activity.findViewById(viewId));
        bridge = (JsBridgeInterface) shadowOf(webView).getJavascriptInterface("NewWebViewJavascriptBridge");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
    }

    /** Starts a web container activity on url. */
    public static BridgePage open(Class<? extends Activity> type, String url) {
        return new BridgePage(Robolectric.buildActivity(type,
                new Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", url)).setup().get());
    }

    /** The first web view shown in view (itself or below it; hidden pages, such as other tabs', aside), or null. */
    public static WebView find(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Calls a bridge method; returns the callback id whose replies {@link #replies} lists. */
    public String send(String method, String args) throws Exception {
        String id = "cb_" + ++ids;
        post(new JSONObject().put("handlerName", method).put("data", args).put("callbackId", id));
        return id;
    }

    /**
     * Hands one message to the app (a call, or a reply {responseId, responseData} to a message the app sent):
     * signals, checks that the app asks for the queue, and hands the queue over.
     */
    public void post(JSONObject message) throws Exception {
        List<String> scripts = scripts();
        int from = scripts.size();
        signal("yy://__QUEUE_MESSAGE__/");
        assertTrue(scripts.subList(from, scripts.size()).contains("javascript:WebViewJavascriptBridge._fetchQueue()"));
        signal("yy://return/_fetchQueue/" + new JSONArray().put(message));
    }

    /** The one reply to a call. */
    public JSONObject call(String method, String args) throws Exception {
        List<JSONObject> replies = replies(send(method, args));
        assertEquals(method + " replies " + replies, 1, replies.size());
        return replies.get(0);
    }

    /** The first reply to a call that is answered off the main thread, waiting up to 5 s in real time. */
    public JSONObject await(String id) throws Exception {
        for (int i = 0; i < 500; i++) {
            List<JSONObject> replies = replies(id);
            if (!replies.isEmpty()) {
                return replies.get(0);
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        throw new AssertionError("no reply to " + id);
    }

    /** The replies (BridgeProcessResult JSON) the page got so far for a callback id, in order. */
    public List<JSONObject> replies(String id) throws Exception {
        idle();
        List<JSONObject> replies = new ArrayList<>();
        for (JSONObject message : received()) {
            if (id.equals(message.optString("responseId"))) {
                replies.add(new JSONObject(message.getString("responseData")));
            }
        }
        return replies;
    }

    /**
     * Every message the page got so far through _handleMessageFromNative, in order: replies {responseId,
     * responseData} and the app's own messages {handlerName, data, callbackId}.
     */
    public List<JSONObject> received() throws Exception {
        List<JSONObject> messages = new ArrayList<>();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        for (String script : scripts()) {
            if (script != null && script.startsWith(prefix)) {
                String quoted = script.substring(prefix.length(), script.lastIndexOf(')'));
                messages.add(new JSONObject((String) new JSONTokener(quoted).nextValue()));
            }
        }
        return messages;
    }

    private List<String> scripts() {
        return ((RecordingWebView) Shadow.extract(webView)).scripts;
    }

    private void signal(String url) throws Exception {
        bridge.call(URLEncoder.encode(url, "UTF-8"));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
