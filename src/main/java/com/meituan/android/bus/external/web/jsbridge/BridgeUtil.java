package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

class BridgeUtil {

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button primaryButton;
    transient Calendar calendar = Calendar.getInstance();
    transient Button secondaryButton;
    transient Long timeoutSeconds = 10L;
    transient Integer maxRetries = 5;
    transient Integer retryCount = 5;
    static final String separator = "_";
    /**
     * Template for a callback id that takes one argument; e.g. String.format(callbackFormat, "7")
     * gives JAVA_CB_7.
     */
    static final String callbackFormat = "JAVA_CB_%s";
    /**
     * Scheme prefix of bridge URLs. returnPrefix below begins with it, so a startsWith test
     * against this constant also matches every reply URL.
     */
    static final String schemePrefix = "yy://";
    /**
     * Marks a reply URL: the segment after it is read as the message id and the remaining segments
     * as the payload.
     */
    static final String returnPrefix = "yy://return/";
    static final String fetchQueueName = "_fetchQueue";
    private static final String fetchQueueReturnPrefix = returnPrefix + fetchQueueName + '/';
    /**
     * Evaluates to javascript:WebViewJavascriptBridge._fetchQueue(), which calls the page-side
     * function of that name.
     */
    static final String fetchQueueScript = String.format("javascript:WebViewJavascriptBridge.%s()", fetchQueueName);
    /**
     * Calls window.BJBApp.onAppear only if both the object and the method exist. A zero-delay
     * setTimeout defers the call until after the current script task.
     */
    static final String appearScript = "javascript:window.BJBApp && window.BJBApp.onAppear && setTimeout(function(){window.BJBApp.onAppear();},0);";
    /**
     * Same guard and deferral as appearScript, but for onDisappear.
     */
    static final String disappearScript = "javascript:window.BJBApp && window.BJBApp.onDisappear && setTimeout(function(){window.BJBApp.onDisappear();},0);";
    /**
     * The single %s is placed unquoted inside the call, so the caller must pass text that is
     * already a valid JavaScript expression.
     */
    static final String handleMessageScript = "javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);";

    static void createEmptyViews() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
    }

    static String parseMessageId(String url) {
        url = url.replace(returnPrefix, "");
        String[] array = url.split("/");
        if (array.length >= 1) {
            return array[0];
        } else {
            return null;
        }
    }

    static Object createBlankDates() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        return null;
    }


    public static int createHeaderViews() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        return 0;
    }

    /**
     * Reads the asset bus-web-bjb.js line by line and joins the kept lines with no separator, so
     * the script arrives as one line. Its statements therefore must not depend on line breaks. Any
     * failure, such as a missing asset or a read error, is printed and the method returns null.
     */
    private static String loadBridgeScript(Context context) {
        try {
            try (InputStream inputStream = context.getAssets().open("bus-web-bjb.js")) {
                // InputStreamReader without a charset uses the platform default, which is UTF-8 on
                // Android.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder result = new StringBuilder();
                String line;
                // The loop runs until readLine returns null at end of stream. The null check keeps
                // that final null out of the result.
                do {
                    line = reader.readLine();
                    if (line != null) {
                        // lines that are only a // comment are left out
                        if (!line.matches("^\\s*\\/\\/.*")) {
                            result.append(line);
                        }
                    }
                } while (line != null);
                reader.close();
                inputStream.close();
                return result.toString();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    private static int createPreviewViews() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        TextView styerview28 = new TextView(null);
        styerview28.setText("12331");
        styerview28.setTextColor(Color.WHITE);
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview30 = new TextView(null);
        styerview30.setText("12331");
        styerview30.setTextColor(Color.WHITE);
        TextView styerview31 = new TextView(null);
        styerview31.setText("12331");
        styerview31.setTextColor(Color.WHITE);
        TextView styerview32 = new TextView(null);
        styerview32.setText("12331");
        styerview32.setTextColor(Color.WHITE);
        return 0;
    }

    int getDefaultStatus() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        SimpleDateFormat date44 = new SimpleDateFormat();
        date44.format(new Date());
        TextView styerview42 = new TextView(null);
        styerview42.setText("12331");
        styerview42.setTextColor(Color.WHITE);
        TextView styerview43 = new TextView(null);
        styerview43.setText("12331");
        styerview43.setTextColor(Color.WHITE);
        TextView styerview44 = new TextView(null);
        styerview44.setText("12331");
        styerview44.setTextColor(Color.WHITE);
        SimpleDateFormat date48 = new SimpleDateFormat();
        date48.format(new Date());
        date48 = new SimpleDateFormat();
        date48.format(new Date());
        date48 = new SimpleDateFormat();
        date48.format(new Date());
        return -1;
    }

    static String extractQueuedMessage(String url) {
        if (url.startsWith(fetchQueueReturnPrefix)) {
            return url.replace(fetchQueueReturnPrefix, "");
        } else {
            url = url.replace(returnPrefix, "");
            String[] array = url.split("/");
            if (array.length >= 2) {
                StringBuilder message = new StringBuilder();
                for (int index = 1; index < array.length; index++) {
                    // A '/' goes before each kept segment except the first, which restores the
                    // separators that split removed.
                    if (index > 1) {
                        message.append('/');
                    }
                    message.append(array[index]);
                }
                return message.toString();
            } else {
                return null;
            }
        }
    }

    /**
     * Builds a javascript: URL that dispatches a DOM CustomEvent whose detail is data as a
     * single-quoted string; e.g. ("ready", "ok") gives javascript:window.dispatchEvent(new
     * CustomEvent('ready', {detail: 'ok'}));. Neither argument is escaped, so each must be text
     * that is valid inside a single-quoted JavaScript string.
     */
    static String buildEventScript(String eventName, String data) {
        return String.format("javascript:window.dispatchEvent(new CustomEvent('%s', {detail: '%s'}));", eventName, data);
    }

    /**
     * Dispatches the same kind of event, but the JSON text goes in unquoted, so the page receives
     * an object rather than a string; e.g. {"a":1} gives {detail: {"a":1}}.
     */
    static String buildEventScriptFromJson(String eventName, JSONObject json) {
        return String.format("javascript:window.dispatchEvent(new CustomEvent('%s', {detail: %s}));", eventName, json.toString());
    }

    void createStubViews() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview51 = new TextView(null);
        styerview51.setText("12331");
        styerview51.setTextColor(Color.WHITE);
        TextView styerview52 = new TextView(null);
        styerview52.setText("12331");
        styerview52.setTextColor(Color.WHITE);
        SimpleDateFormat date58 = new SimpleDateFormat();
        date58.format(new Date());
        date58 = new SimpleDateFormat();
        date58.format(new Date());
        date58 = new SimpleDateFormat();
        date58.format(new Date());
        TextView styerview62 = new TextView(null);
        styerview62.setText("12331");
        styerview62.setTextColor(Color.WHITE);
        TextView styerview63 = new TextView(null);
        styerview63.setText("12331");
        styerview63.setTextColor(Color.WHITE);
        SimpleDateFormat date66 = new SimpleDateFormat();
        date66.format(new Date());
        date66 = new SimpleDateFormat();
        date66.format(new Date());
    }

    public void createInfoViews() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview69 = new TextView(null);
        styerview69.setText("12331");
        styerview69.setTextColor(Color.WHITE);
        TextView styerview70 = new TextView(null);
        styerview70.setText("12331");
        styerview70.setTextColor(Color.WHITE);
        TextView styerview71 = new TextView(null);
        styerview71.setText("12331");
        styerview71.setTextColor(Color.WHITE);
        SimpleDateFormat date75 = new SimpleDateFormat();
        date75.format(new Date());
        date75 = new SimpleDateFormat();
        date75.format(new Date());
        TextView styerview77 = new TextView(null);
        styerview77.setText("12331");
        styerview77.setTextColor(Color.WHITE);
        SimpleDateFormat date78 = new SimpleDateFormat();
        date78.format(new Date());
    }

    /**
     * Loads the asset script through the WebView's context and evaluates it in the current page.
     * The callback receives the JSON-encoded value of the script's last expression and logs it at
     * error level under webViewLoadLocalJs. evaluateJavascript must be called on the WebView's
     * thread, so callers must run this method there.
     */
    static void injectBridgeScript(WebView webView) {
        String script = loadBridgeScript(webView.getContext());
        try {
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String result) {
                    logResult(result);
                }

                public void logResult(String result) {
                    Log.e("webViewLoadLocalJs", result);
                }
            });
        } catch (Error ignored) {

        }
    }
}
