package com.meituan.android.bus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.oneplus.TrackerReporter;
import com.meituan.android.bus.tracker.TrackerActivity;
import com.meituan.android.bus.yanan.R;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.android.controller.ActivityController;

/**
 * The hidden report page's part, for -Dreport=<code>|none. Robolectric's WebView runs no script, so this
 * plays what assets/report.html does in the tracker's 1x1 web view: it asks getEnvInfo, says EnvReady, and
 * answers each ReportData message with {"code":<code>,"id":...}. Two events are sent with TrackerReporter;
 * with a code other than 0 a third one follows and the first two go out again with it; with none the page
 * answers nothing, and after the 6 s heartbeat it is loaded again and the events are sent again. Every
 * message the page receives is printed.
 */
final class AppReport {

    private static final String CODE = System.getProperty("report", "");
    private static int read;

    private AppReport() {
    }

    static boolean active() {
        return !CODE.isEmpty();
    }

    static void play(List<ActivityController<? extends Activity>> stack) throws Exception {
        Activity tracker = null;
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() instanceof TrackerActivity) {
                tracker = controller.get();
            }
        }
        if (tracker == null) {
            System.out.println("report: no tracker");
            return;
        }
        WebView page = ready(tracker);
        TrackerReporter.sendPageView("home");
        TrackerReporter.sendModuleClick("c_home", "b_tab", Collections.singletonMap("tab", "0"));
        receive(page);
        if ("none".equals(CODE)) {
            for (int i = 0; i < 80 && BridgePage.find(tracker.findViewById(R.id.track_webview_id)) == page; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("report: no answer, the page is loaded again");
            receive(ready(tracker));
        } else if (!"0".equals(CODE)) {
            System.out.println("report: one more event, and what was answered " + CODE + " goes out again");
            TrackerReporter.sendModuleView("c_home", "b_card", null);
            receive(page);
        }
    }

    /** The page has loaded: it reads the environment and tells the app it is ready. */
    private static WebView ready(Activity tracker) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = BridgePage.find(tracker.findViewById(R.id.track_webview_id));
        System.out.println("report page: " + page.getUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        read = AppBridge.RecordingWebView.scripts.size();
        send(page, new JSONObject().put("handlerName", "getEnvInfo").put("data", "{}").put("callbackId", "env"));
        send(page, new JSONObject().put("handlerName", "EnvReady").put("data", "{}").put("callbackId", "ready"));
        return page;
    }

    /** Prints what the page received since the last look and answers each ReportData message. */
    private static void receive(WebView page) throws Exception {
        List<String> scripts = AppBridge.RecordingWebView.scripts;
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        while (read < scripts.size()) {
            String script = String.valueOf(scripts.get(read++));
            if (!script.startsWith(prefix)) {
                continue;
            }
            String quoted = script.substring(prefix.length(), script.lastIndexOf(')'));
            JSONObject message = new JSONObject((String) new JSONTokener(quoted).nextValue());
            System.out.println("page receives: " + message);
            if ("ReportData".equals(message.optString("handlerName")) && !"none".equals(CODE)) {
                String id = new JSONObject(message.getString("data")).getString("id");
                JSONObject answer = new JSONObject().put("responseId", message.getString("callbackId"))
                        .put("responseData", new JSONObject().put("code", CODE).put("id", id).toString());
                System.out.println("page answers: " + answer);
                send(page, answer);
            }
        }
    }

    /** Hands one message to the app the way assets/bus-web-bjb.js does. */
    private static void send(WebView page, JSONObject message) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("NewWebViewJavascriptBridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class);
        call.invoke(bridge, URLEncoder.encode("yy://__QUEUE_MESSAGE__/", "UTF-8"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        call.invoke(bridge, URLEncoder.encode("yy://return/_fetchQueue/" + new JSONArray().put(message), "UTF-8"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
