package com.meituan.android.bus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.meituan.android.bus.external.web.BridgePage;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The page's part of a bridge call, for -Dbridge=method[,method...] -Dargs='json' (a JSON array, one entry
 * a method, when several are named; a value "$n.key[0]" is that value of the data call n was answered with).
 * Robolectric's WebView runs no script, so this plays what
 * assets/bus-web-bjb.js does: it queues {handlerName, data, callbackId}, signals through the object the
 * container added as NewWebViewJavascriptBridge, answers the app's _fetchQueue() with the queue, and prints
 * each message the app hands to _handleMessageFromNative (and the other scripts it runs in the page).
 */
final class AppBridge {

    private static final String BRIDGE = System.getProperty("bridge", "");

    private AppBridge() {
    }

    static boolean active() {
        return !BRIDGE.isEmpty();
    }

    /** Records what the app evaluates or loads in its web views. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }

        @Implementation
        @Override
        protected void loadUrl(String url) {
            scripts.add(url);
            super.loadUrl(url);
        }
    }

    /**
     * The page in front has loaded, then calls each bridge method in turn. Before each call the activities
     * the app started are followed, so after a method that opens a page (login) the next call comes from that
     * page, and from the page below once it has closed.
     */
    static void call(Callable<Activity> pages) throws Exception {
        String[] methods = BRIDGE.split(",");
        String args = resolve(System.getProperty("args", "{}"));
        JSONArray argList = methods.length > 1 || args.trim().startsWith("[") ? new JSONArray(args) : new JSONArray().put(args);
        int seen = print(0);
        Set<WebView> loaded = new HashSet<>();
        WebView webView = null;
        Object app = null;
        Method signal = null;
        for (int i = 0; i < methods.length; i++) {
            Activity front = pages.call();
            WebView page = front == null ? null : BridgePage.find(front.getWindow().getDecorView());
            if (page == null) {
                System.out.println("bridge: no web page in front");
                return;
            }
            if (page != webView) {
                webView = page;
                app = shadowOf(webView).getJavascriptInterface("NewWebViewJavascriptBridge");
                signal = app.getClass().getMethod("call", String.class);
                System.out.println("page in front: " + front.getClass().getSimpleName() + " " + webView.getUrl());
            }
            if (loaded.add(webView)) {
                shadowOf(webView).getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
                shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
            }
            Object data = refer(argList.get(i));
            JSONObject message = new JSONObject().put("handlerName", methods[i])
                    .put("data", data.toString()).put("callbackId", "cb_" + (i + 1));
            System.out.println("page calls: " + message);
            JSONArray queue = new JSONArray().put(message);
            signal.invoke(app, URLEncoder.encode("yy://__QUEUE_MESSAGE__/", "UTF-8"));
            for (int t = 0; t < 2000; t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                AppDevice.tick(front);
                for (int s = seen; s < RecordingWebView.scripts.size(); s++) {
                    if (String.valueOf(RecordingWebView.scripts.get(s)).contains("WebViewJavascriptBridge._fetchQueue()")) {
                        signal.invoke(app, URLEncoder.encode("yy://return/_fetchQueue/" + queue, "UTF-8"));
                        queue = new JSONArray();
                    }
                }
                seen = print(seen);
            }
        }
    }

    /** Args may name the stand-in server: $STUB is its base URL, "$GET(path)" the text it answers for path. */
    private static String resolve(String args) throws Exception {
        String base = stubs.Stubs.start(RuntimeEnvironment.getApplication());
        Matcher get = Pattern.compile("\"\\$GET\\(([^)]*)\\)\"").matcher(args.replace("$STUB", base));
        StringBuffer resolved = new StringBuffer();
        while (get.find()) {
            try (Scanner in = new Scanner(new URL(base + get.group(1)).openStream(), "UTF-8")) {
                get.appendReplacement(resolved, Matcher.quoteReplacement(JSONObject.quote(in.useDelimiter("\\A").next())));
            }
        }
        return get.appendTail(resolved).toString();
    }

    /** A value "$n.key[0]..." in args is that value of the data that the page's call n (from 1) was answered with. */
    private static Object refer(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONArray names = ((JSONObject) value).names();
            for (int i = 0; names != null && i < names.length(); i++) {
                ((JSONObject) value).put(names.getString(i), refer(((JSONObject) value).get(names.getString(i))));
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                ((JSONArray) value).put(i, refer(((JSONArray) value).get(i)));
            }
        } else if (value instanceof String && ((String) value).matches("\\$\\d+(\\.\\w+|\\[\\d+])*")) {
            Matcher step = Pattern.compile("\\$(\\d+)|\\.(\\w+)|\\[(\\d+)]").matcher((String) value);
            Object found = null;
            while (step.find()) {
                found = step.group(1) != null ? new JSONObject(REPLIES.get("cb_" + step.group(1))).opt("data")
                        : step.group(2) != null ? ((JSONObject) found).get(step.group(2))
                        : ((JSONArray) found).get(Integer.parseInt(step.group(3)));
            }
            return found;
        }
        return value;
    }

    /** The first reply (its responseData) the page got to each of its calls, by callback id. */
    private static final Map<String, String> REPLIES = new HashMap<>();

    /** Prints the scripts the page got since index from; returns the new count. */
    private static int print(int from) throws Exception {
        List<String> scripts = RecordingWebView.scripts;
        for (int i = from; i < scripts.size(); i++) {
            String script = String.valueOf(scripts.get(i));
            String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
            if (script.startsWith(prefix)) {
                String quoted = script.substring(prefix.length(), script.lastIndexOf(')'));
                Object message = new JSONTokener(quoted).nextValue();
                System.out.println("page receives: " + message);
                JSONObject reply = new JSONObject(message.toString());
                if (reply.has("responseId") && !REPLIES.containsKey(reply.getString("responseId"))) {
                    REPLIES.put(reply.getString("responseId"), reply.getString("responseData"));
                }
            } else if (!script.startsWith("javascript:") && !script.contains("WebViewJavascriptBridge")) {
                System.out.println("page loads: " + script);
            } else if (script.contains("_fetchQueue()")) {
                System.out.println("page is asked for its queue");
            } else if (script.contains("window.WebViewJavascriptBridge = {")) {
                System.out.println("page gets the bridge script (" + script.length() + " chars)");
            } else {
                System.out.println("page runs: " + script);
            }
        }
        return scripts.size();
    }
}
