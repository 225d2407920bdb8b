/*
 * Carries messages between native code and the page loaded in an ISuperWebHost. Outgoing messages
 * become BridgeMessage objects that wait in messageQueue while it is non-null and otherwise go
 * straight to WebViewJavascriptBridge on the main thread. Any ResponseCallback passed in is stored
 * under a generated id until its reply comes back. Incoming traffic is pulled by injecting the
 * fetch-queue script, and FetchQueueCallback splits the result into replies to native calls and
 * page calls routed to named or default handlers. Retained handlers receive actions outside that
 * path, and appear, activity-result and permission events are fanned out to the named handlers.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * Receives page calls that carry no handler name, and is also handed to
     * JsBridgeManager.createJsHandler each time a named handler is created.
     */
    private BaseHandler defaultHandler;
    transient Activity activity;
    /**
     * Pending reply callbacks keyed by id, including the one-shot "_fetchQueue" entry. Entries go
     * once answered, and all are dropped by destroy and reset.
     */
    private Map<String, ResponseCallback> callbacks = new HashMap<>();

    /**
     * Handlers keyed by name; a name arriving from the page gets a fresh handler each time,
     * replacing the previous one.
     */
    private Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Handlers reached through handleRetainedAction; obtainHandler never replaces these.
     */
    private HashMap<String, BridgeHandler> retainedHandlers = new HashMap<>();
    /**
     * While non-null, outgoing messages are held here instead of being loaded into the page; a
     * null queue makes enqueueMessage dispatch at once.
     */
    private List<BridgeMessage> messageQueue = new ArrayList<>();

    private ISuperWebHost webHost;

    /**
     * Rises once per registered callback, so ids stay distinct even when two sends read the same
     * thread time.
     */
    private long callbackCounter = 0;

    public JsBridge(ISuperWebHost webHost) {
        this.webHost = webHost;
    }

    transient Long defaultTimeout = 10L;
    transient String emptyTag = new String("a");
    transient String spareTag = new String("a");

    /**
     * Sends data with no handler name and no reply callback.
     */
    public void sendMessage(String data) {
        sendWithCallback(data, null);
    }

    public void sendWithCallback(String data, ResponseCallback callback) {
        queueMessage(null, data, callback);
    }

    public void sendMessageWithCallback(final String handlerName, final String data, final ResponseCallback callback) {
        queueMessage(handlerName, data, callback);
    }

    /**
     * Empty data and empty handler names are left unset on the message rather than stored as empty
     * strings.
     */
    private void queueMessage(String handlerName, String data, ResponseCallback callback) {
        BridgeMessage m = new BridgeMessage();
        if (!TextUtils.isEmpty(data)) {
            m.setData(data);
        }
        if (callback != null) {
            // The id joins JAVA_CB_, the pre-incremented counter and the calling thread's CPU time
            // in milliseconds; the third callback sent at 500 ms gets JAVA_CB_3_500.
            String callbackStr = String.format("JAVA_CB_%s", (++callbackCounter + "_" + SystemClock.currentThreadTimeMillis()));
            callbacks.put(callbackStr, callback);
            m.setCallbackId(callbackStr);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.setHandlerName(handlerName);
        }
        enqueueMessage(m);
    }

    public void loadScriptJson(String name, JSONObject data) {
        // Without a host there is nowhere to run the script, so the call is silently dropped.
        if (webHost == null) return;

        String jsCmd = BridgeUtil.buildEventScriptFromJson(name, data);
        webHost.loadJs(jsCmd);
    }

    public void loadScript(String func, String msg) {
        if (webHost == null) return;

        String jsCmd = BridgeUtil.buildEventScript(func, msg);
        webHost.loadJs(jsCmd);
    }

    public void notifyAppear() {
        if (handlers == null) {
            return;
        }
        // The script checks that BJBApp and its onAppear exist before calling it, and setTimeout
        // with 0 defers the call until the page's current script finishes.
        String jsCode = "javascript:window.BJBApp && window.BJBApp.onAppear && setTimeout(function(){window.BJBApp.onAppear();},0);";
        webHost.loadJs(jsCode);

        // Handlers stored under an empty name are skipped.
        for (Map.Entry<String, BridgeHandler> entry : handlers.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            entry.getValue().onAppear();
        }
    }

    /**
     * Mirrors notifyAppear, using the onDisappear page hook and handler method.
     */
    public void notifyDisappear() {
        if (handlers == null) {
            return;
        }
        String jsCode = "javascript:window.BJBApp && window.BJBApp.onDisappear && setTimeout(function(){window.BJBApp.onDisappear();},0);";
        webHost.loadJs(jsCode);

        for (Map.Entry<String, BridgeHandler> entry : handlers.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            entry.getValue().onDisappear();
        }
    }

    public void setDefaultHandler(BaseHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    /**
     * Looks only at named handlers, not retained ones, and yields null for an unknown name.
     */
    public BridgeHandler findHandler(String name) {
        return handlers.get(name);
    }

    /**
     * An existing handler under the name gets onRemove and is replaced by a new one from
     * JsBridgeManager, so handler state does not carry over between page calls to the same name. A
     * null name yields null.
     */
    private BridgeHandler obtainHandler(String handlerName) {
        if (handlerName != null) {
            removeHandler(handlerName);
            BaseHandler handler = JsBridgeManager.createJsHandler(webHost, handlerName, defaultHandler);
            handlers.put(handlerName, handler);
            return handler;
        }
        return null;
    }

    /**
     * A null handler is ignored and the current entry stays. Unlike obtainHandler, the replaced
     * handler gets no onRemove call.
     */
    public void replaceHandler(String handlerName, BaseHandler handler) {
        if (handler != null) {
            handlers.remove(handlerName);
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Unlike reset, this leaves the message queue and any messages waiting in it untouched.
     */
    public void destroy() {
        destroyHandlers();
    }

    /**
     * Drops every handler and callback and queues outgoing messages again until the next page
     * has loaded.
     */
    public void reset() {
        destroyHandlers();
        // A fresh empty list discards messages still waiting and makes enqueueMessage hold new
        // ones instead of dispatching them.
        messageQueue = new ArrayList<>();
    }

    /**
     * Both handler maps call onDestroy on each entry before being cleared. Pending callbacks are
     * dropped without being invoked, so replies arriving later find no callback.
     */
    private void destroyHandlers() {
        if (handlers != null) {
            for (Map.Entry<String, BridgeHandler> entry : handlers.entrySet()) {
                BridgeHandler h = entry.getValue();
                if (h != null) {
                    h.onDestroy();
                }
            }
            handlers.clear();
        }

        if (retainedHandlers != null) {
            for (Map.Entry<String, BridgeHandler> entry : retainedHandlers.entrySet()) {
                BridgeHandler h = entry.getValue();
                if (h != null) {
                    h.onDestroy();
                }
            }
            retainedHandlers.clear();
        }

        if (callbacks != null) {
            callbacks.clear();
        }
    }

    private void removeHandler(String handlerName) {
        if (handlerName != null) {
            BridgeHandler handler = handlers.remove(handlerName);
            if (handler != null) {
                handler.onRemove();
            }
        }
    }

    /**
     * Builds three null-context labels with text 12331 and color -1, which as an ARGB int is
     * 0xFFFFFFFF. It also formats the time twice and always returns -1.
     */
    private int countStatusLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * One null-context label; the result is always null.
     */
    static Object createStatusLabel() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return null;
    }

    /**
     * Two null-context labels and five formatted times; the result is always 0.
     */
    static int buildStatusLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * One null-context label and one formatted time; the result is always -1.
     */
    public int renderStatusLabel() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four null-context labels and seven formatted times, none kept; the result is always null.
     */
    Object prepareStatusLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return null;
    }

    /**
     * Returns the live list, so changes made by the caller are seen by the bridge.
     */
    public List<BridgeMessage> getMessageQueue() {
        return messageQueue;
    }

    /**
     * Passing null switches enqueueMessage to immediate dispatch, which then has to happen on the
     * main thread.
     */
    public void setMessageQueue(List<BridgeMessage> messageQueue) {
        this.messageQueue = messageQueue;
    }

    /**
     * JSONObject.quote turns the message JSON into a quoted JavaScript string literal, so the page
     * receives it as a string argument. A call off the main thread throws before anything is
     * loaded.
     */
    void dispatchToJs(BridgeMessage message) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("call dispatchMessage must in main thread!");
        }

        String jsCmd = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);",
            JSONObject.quote(message.toJson()));
        webHost.loadJs(jsCmd);
    }

    /**
     * An earlier retained handler under the same name gets onRemove before it is replaced.
     */
    public void putRetainedHandler(String handlerName, BaseHandler handler) {
        removeRetainedHandler(handlerName);
        retainedHandlers.put(handlerName, handler);
    }

    public void removeRetainedHandler(String retainedHandlerName) {
        BridgeHandler handler = retainedHandlers.remove(retainedHandlerName);
        if (handler != null) {
            handler.onRemove();
        }
    }

    /**
     * optString yields an empty string when "action" is absent, and actions with no retained
     * handler are ignored. getJSONObject throws when "data" is missing or is not an object, so the
     * whole action object becomes the data instead. For example, dispatchAction("share") delivers
     * {"action":"share"} as data.
     */
    public void handleRetainedAction(JSONObject actionObject) {
        String action = actionObject.optString("action");
        BridgeHandler handler = retainedHandlers.get(action);
        if (handler != null) {
            BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
            result.retain = true;
            result.status = "action";
            try {
                result.data = actionObject.getJSONObject("data");
            } catch (JSONException e) {
                result.data = actionObject;
            }
            handler.jsRetainCallback(result);
        }
    }

    /**
     * Every named handler is notified, including one stored under an empty name, unlike in
     * dispatchPermissionsResult.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, BridgeHandler> entry : handlers.entrySet()) {
            BridgeHandler h = entry.getValue();
            if (h != null) {
                h.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // TextUtils.isEmpty also treats a null key as empty, so a handler stored under null is
        // skipped as well.
        for (String key : handlers.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            BridgeHandler handler = handlers.get(key);
            if (handler != null) {
                handler.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Does nothing off the main thread. invokeCallback removes a callback after its first use, so
     * the "_fetchQueue" entry is registered anew on every injection and each fetch is answered at
     * most once.
     */
    void injectFetchQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            String jsCode = BridgeUtil.fetchQueueScript;
            webHost.loadJs(jsCode);
            callbacks.put("_fetchQueue", new FetchQueueCallback());
        }
    }

    private void enqueueMessage(BridgeMessage message) {
        if (messageQueue != null) {
            messageQueue.add(message);
        } else {
            dispatchToJs(message);
        }
    }

    /**
     * If put fails, the object has no "action" key and handleRetainedAction looks up the empty
     * name.
     */
    public void dispatchAction(String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", action);
        } catch (JSONException e) {
        }
        handleRetainedAction(jsonObject);
    }

    /**
     * The callback gets the data extracted from msg under the id parsed from it. Its entry is
     * removed only after onResponse returns, and unknown ids are ignored.
     */
    void invokeCallback(String msg) {
        String callbackId = BridgeUtil.parseMessageId(msg);
        String responseData = BridgeUtil.extractQueuedMessage(msg);
        ResponseCallback callback = callbacks.get(callbackId);
        if (callback != null) {
            callback.onResponse(responseData);
            callbacks.remove(callbackId);
        }
    }

    transient TextView statusView;
    transient Activity pageActivity;
    transient Context appContext;
    transient Context baseContext;
    transient Context cachedContext;

    transient InputStream assetStream;

    private class FetchQueueCallback implements ResponseCallback {
        @Override
        public void onResponse(String responseJson) {
            List<BridgeMessage> messages;
            try {
                // A parse failure is printed and the whole batch dropped; an empty batch also ends
                // here.
                messages = BridgeMessage.parseList(responseJson);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (messages == null || messages.size() == 0) {
                return;
            }
            for (int i = 0; i < messages.size(); i++) {
                BridgeMessage m = messages.get(i);
                // A response id marks the page's reply to an earlier native call. The id is
                // removed from callbacks even if no callback was registered under it.
                String respID = m.getResponseId();
                if (!TextUtils.isEmpty(respID)) {
                    ResponseCallback callback = callbacks.get(respID);
                    if (callback != null) {
                        callback.onResponse(m.getResponseData());
                    }
                    callbacks.remove(respID);
                } else {
                    // Any other message is a page call. When it carries a callback id, the reply
                    // becomes a message whose response id is that id and goes back through
                    // enqueueMessage, so it waits in the queue if one exists.
                    final String callbackId = m.getCallbackId();
                    ResponseCallback callback;
                    if (!TextUtils.isEmpty(callbackId)) {
                        callback = new ResponseCallback() {
                            @Override
                            public void onResponse(String responseData) {
                                BridgeMessage m = new BridgeMessage();
                                m.setResponseId(callbackId);
                                m.setResponseData(responseData);
                                enqueueMessage(m);
                            }
                        };
                    } else {
                        // Without a callback id the reply is discarded, so handlers can always
                        // call onResponse.
                        callback = new ResponseCallback() {
                            @Override
                            public void onResponse(String responseData) {

                            }
                        };
                    }
                    // Named calls go through obtainHandler, which replaces any earlier handler of
                    // that name. Unnamed calls go to defaultHandler and are dropped when none is
                    // set.
                    String handlerName = m.getHandlerName();
                    BridgeHandler handler;
                    if (!TextUtils.isEmpty(handlerName)) {
                        handler = obtainHandler(handlerName);
                    } else {
                        handler = defaultHandler;
                    }
                    if (handler != null) {
                        handler.handler(BridgeTransferData.parseData(m.getData()), callback);
                    }
                }
            }
        }
    }

}
