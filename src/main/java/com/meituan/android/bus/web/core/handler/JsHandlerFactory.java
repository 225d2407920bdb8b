/*
 * Turns a JavaScript bridge scheme string into a handler object. It also keeps a static registry
 * of live hosts that published JSON events are broadcast to. A static map from method name to
 * handler class name is filled once when the class initializes. createJsHandler reads the "method"
 * query parameter, loads and constructs the mapped class through the host's class loader, and
 * falls back to FallbackJsHandler on any failure. It then lets the handler parse the scheme and
 * attaches the host. Hosts must be registered with addJsHost to receive publish calls, and removed
 * with removeJsHost to stop.
 */
package com.meituan.android.bus.web.core.handler;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Keep;
import android.widget.TextView;

import com.meituan.android.bus.web.core.handler.impl.SyncBarCodeOfflineJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetRightLeftButtonJsHandler;
import com.meituan.android.bus.web.core.handler.impl.PublishJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetNavigationBarHiddenJsHandler;
import com.meituan.android.bus.web.core.handler.impl.ToastJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetLeftButtonJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetRightButtonJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetBackgroundColorJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SubscribeJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SendSmsJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetTitleJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetLeftRightButtonJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetResultJsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetStorageJsHandler;
import com.meituan.android.bus.web.core.handler.impl.UnsubscribeJsHandler;
import com.meituan.android.bus.web.core.handler.impl.PromptJsHandler;
import com.meituan.android.bus.web.core.handler.impl.VibrateJsHandler;
import com.meituan.android.bus.web.core.handler.impl.OpenSchemeJsHandler;
import com.meituan.android.bus.web.core.handler.impl.ReadyJsHandler;
import com.meituan.android.bus.web.core.handler.impl.FallbackJsHandler;
import com.meituan.android.bus.web.core.handler.impl.LoggingJsHandler;
import com.meituan.android.bus.web.core.handler.impl.CloseWindowJsHandler;
import com.meituan.android.bus.web.core.handler.impl.GetVersionJsHandler;
import com.meituan.android.bus.web.core.handler.impl.GetNetworkTypeJsHandler;
import com.meituan.android.bus.web.core.handler.impl.JumpToSchemeJsHandler;
import com.meituan.android.bus.web.core.handler.impl.GetStorageJsHandler;
import com.meituan.android.bus.web.core.handler.impl.ClearStorageJsHandler;
import com.meituan.android.bus.web.core.handler.impl.GetWifiInfoJsHandler;
import com.meituan.android.bus.web.core.handler.impl.GetAppInfoJsHandler;
import com.meituan.android.bus.web.core.handler.impl.GetCityInfoJsHandler;
import com.meituan.android.bus.web.core.handler.impl.AutoLockJsHandler;
import com.meituan.android.bus.web.core.handler.impl.ActionSheetJsHandler;
import com.meituan.android.bus.web.core.handler.impl.GetDeviceInfoJsHandler;
import com.meituan.android.bus.web.core.handler.impl.IsInstalledAppJsHandler;
import com.meituan.android.bus.web.core.handler.impl.AlertJsHandler;
import com.meituan.android.bus.web.core.handler.impl.ConfirmJsHandler;
import com.meituan.android.bus.web.core.handler.impl.GetResultJsHandler;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

/* JS处理器工厂类 */
@Keep
public final class JsHandlerFactory {

    /**
     * Maps a bridge method name to a fully qualified handler class name. Several names share one
     * class, e.g. "store" and "setStorage" both map to SetStorageJsHandler. A later put for the
     * same name replaces the earlier one.
     */
    private static final HashMap<String, String> METHOD_CLASS_MAP = new HashMap<>();

    /**
     * Hosts that receive publish broadcasts; the HashSet ignores a second add of an equal host and
     * gives no fixed iteration order.
     */
    private static HashSet<JsHost> sJsHosts = new HashSet<>();

    static {
        // Runs once on class initialization, so the built-in names are mapped before any
        // createJsHandler or addJsHandler call.
        registerJsHandlers();
    }

    /**
     * Private so the factory is used through its static methods.
     */
    private JsHandlerFactory() {
    }

    /**
     * Stores the class name rather than the class, so the handler is loaded later by name.
     * Registering an existing name overrides it, e.g. addJsHandler("toast", X.class) replaces
     * ToastJsHandler. A null clazz throws NullPointerException.
     */
    public static void addJsHandler(String method, Class<? extends BaseJsHandler> clazz) {
        METHOD_CLASS_MAP.put(method, clazz.getName());
    }

    public static void addJsHost(JsHost jsHost) {
        sJsHosts.add(jsHost);
    }

    /* 解析jsScheme串为指定Method的JsHandler */
    public static JsHandler createJsHandler(JsHost jsHost, String jsScheme) {
        // The scheme is parsed as a URI, and the handler is chosen by its "method" query
        // parameter.
        Uri jsUri = Uri.parse(jsScheme);
        // An opaque URI such as "mailto:a" yields "", which has no mapping. A hierarchical URI
        // without the parameter yields null, and HashMap.get(null) also returns null here. Both
        // end in the fallback handler.
        String method = jsUri.isHierarchical() ? jsUri.getQueryParameter("method") : "";
        JsHandler jsHandler;
        try {
            jsHandler = (BaseJsHandler) jsHost.getContext().getClassLoader().
                    loadClass(METHOD_CLASS_MAP.get(method)).getConstructor().newInstance();
        } catch (Exception e) {
            // Every failure above lands here, so the caller always gets a non-null handler.
            jsHandler = new FallbackJsHandler();
            reportSniffer(jsHost, "null", jsScheme);
        }
        try {
            // A parse failure does not stop creation; the handler is still returned with its host
            // set.
            jsHandler.parseJsScheme(jsScheme);
        } catch (Exception e) {
            // Only handlers that are LoggingJsHandler instances get the error message and
            // offending scheme logged.
            if (jsHandler instanceof LoggingJsHandler) {
                ((LoggingJsHandler) jsHandler).log("parse err: " + e.getMessage() + " url: " + jsScheme);
            }
            reportSniffer(jsHost, "parse", jsScheme);
        }
        // Set after parsing, so the host is attached even when creation or parsing failed.
        jsHandler.setJsHost(jsHost);
        return jsHandler;
    }

    private static boolean isMethodValid(String method) {
        return METHOD_CLASS_MAP.containsKey(method);
    }

    private static int formatStamps() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String formatPlaceholder = format.format(date);

        Date date1 = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatPlaceholder1 = format1.format(date1);

        TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(-1);
        return 0;
    }

    static int buildViews() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String formatPlaceholder = format.format(date);

        TextView contentText = new TextView(null);
        contentText.setText("12331");
        contentText.setTextColor(-1);

        TextView leftText = new TextView(null);
        leftText.setText("12331");
        leftText.setTextColor(-1);

        Date date1 = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatPlaceholder1 = format1.format(date1);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatPlaceholder2 = format2.format(date2);

        TextView rightText = new TextView(null);
        rightText.setText("12331");
        rightText.setTextColor(-1);
        return 0;
    }

    /**
     * Passes the same JSONObject reference to each registered host in the set's iteration order.
     * Adding or removing hosts on the same set while this loop runs makes the iterator throw
     * ConcurrentModificationException.
     */
    public static void publish(JSONObject jsonObject) {
        for (JsHost jsHost : sJsHosts) {
            jsHost.publish(jsonObject);
        }
    }

    /**
     * Built-in method table. Some entries are aliases: "retrieve" for getStorage, "remove" for
     * clearStorage, and "traffic.clearTaskStack" for the openScheme handler.
     */
    private static void registerJsHandlers() {
        METHOD_CLASS_MAP.put("ready", ReadyJsHandler.class.getName());
        METHOD_CLASS_MAP.put("subscribe", SubscribeJsHandler.class.getName());
        METHOD_CLASS_MAP.put("unsubscribe", UnsubscribeJsHandler.class.getName());
        METHOD_CLASS_MAP.put("publish", PublishJsHandler.class.getName());
        METHOD_CLASS_MAP.put("sendSMS", SendSmsJsHandler.class.getName());
        METHOD_CLASS_MAP.put("openScheme", OpenSchemeJsHandler.class.getName());
        METHOD_CLASS_MAP.put("closeWindow", CloseWindowJsHandler.class.getName());
        METHOD_CLASS_MAP.put("getVersion", GetVersionJsHandler.class.getName());
        METHOD_CLASS_MAP.put("getNetworkType", GetNetworkTypeJsHandler.class.getName());
        METHOD_CLASS_MAP.put("toast", ToastJsHandler.class.getName());
        METHOD_CLASS_MAP.put("jumpToScheme", JumpToSchemeJsHandler.class.getName());
        METHOD_CLASS_MAP.put("setStorage", SetStorageJsHandler.class.getName());
        METHOD_CLASS_MAP.put("store", SetStorageJsHandler.class.getName());
        METHOD_CLASS_MAP.put("getStorage", GetStorageJsHandler.class.getName());
        METHOD_CLASS_MAP.put("retrieve", GetStorageJsHandler.class.getName());
        METHOD_CLASS_MAP.put("clearStorage", ClearStorageJsHandler.class.getName());
        METHOD_CLASS_MAP.put("remove", ClearStorageJsHandler.class.getName());
        METHOD_CLASS_MAP.put("getWifiInfo", GetWifiInfoJsHandler.class.getName());
        METHOD_CLASS_MAP.put("getAppInfo", GetAppInfoJsHandler.class.getName());
        METHOD_CLASS_MAP.put("getCityInfo", GetCityInfoJsHandler.class.getName());
        METHOD_CLASS_MAP.put("vibrate", VibrateJsHandler.class.getName());
        METHOD_CLASS_MAP.put("autoLock", AutoLockJsHandler.class.getName());
        METHOD_CLASS_MAP.put("actionSheet", ActionSheetJsHandler.class.getName());
        METHOD_CLASS_MAP.put("getDeviceInfo", GetDeviceInfoJsHandler.class.getName());
        METHOD_CLASS_MAP.put("isInstalledApp", IsInstalledAppJsHandler.class.getName());
        METHOD_CLASS_MAP.put("alert", AlertJsHandler.class.getName());
        METHOD_CLASS_MAP.put("confirm", ConfirmJsHandler.class.getName());
        METHOD_CLASS_MAP.put("prompt", PromptJsHandler.class.getName());
        METHOD_CLASS_MAP.put("setTitle", SetTitleJsHandler.class.getName());
        METHOD_CLASS_MAP.put("setLLButton", SetLeftButtonJsHandler.class.getName());
        METHOD_CLASS_MAP.put("setLRButton", SetLeftRightButtonJsHandler.class.getName());
        METHOD_CLASS_MAP.put("setRLButton", SetRightLeftButtonJsHandler.class.getName());
        METHOD_CLASS_MAP.put("setRRButton", SetRightButtonJsHandler.class.getName());
        METHOD_CLASS_MAP.put("setBackgroundColor", SetBackgroundColorJsHandler.class.getName());
        METHOD_CLASS_MAP.put("setNavigationBarHidden", SetNavigationBarHiddenJsHandler.class.getName());
        METHOD_CLASS_MAP.put("setResult", SetResultJsHandler.class.getName());
        METHOD_CLASS_MAP.put("getResult", GetResultJsHandler.class.getName());
        // Dotted names are looked up as whole strings, so the query parameter must match
        // "pay.syncBarCodeOffline" exactly.
        METHOD_CLASS_MAP.put("pay.syncBarCodeOffline", SyncBarCodeOfflineJsHandler.class.getName());
        METHOD_CLASS_MAP.put("traffic.clearTaskStack", OpenSchemeJsHandler.class.getName());
    }

    /**
     * A host that is never removed stays in the static set, keeps receiving publish calls and
     * stays reachable.
     */
    public static void removeJsHost(JsHost jsHost) {
        sJsHosts.remove(jsHost);
    }

    /**
     * Puts the host's page URL and the failing scheme into a JSONObject. With a null host the
     * object stays empty. Any Throwable, such as one from getUrl, is swallowed so that handler
     * creation goes on.
     */
    private static void reportSniffer(JsHost jsHost, String cmd, String url) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (jsHost != null) {
                jsonObject.put("url", jsHost.getUrl());
                jsonObject.put("js", url);
            }
        } catch (Throwable ignored) {

        }
    }

    public static void createSampleViews() {
        TextView placeholder = new TextView(null);
        placeholder.setText("12331");
        placeholder.setTextColor(-1);

        TextView placeholderText = new TextView(null);
        placeholderText.setText("12331");
        placeholderText.setTextColor(-1);
    }

    private Object createPreview() {
        TextView previewText = new TextView(null);
        previewText.setText("12331");
        previewText.setTextColor(-1);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String formatPlaceholder = format.format(date);

        TextView previewA = new TextView(null);
        previewA.setText("12331");
        previewA.setTextColor(-1);

        TextView previewB = new TextView(null);
        previewB.setText("12331");
        previewB.setTextColor(-1);

        TextView previewC = new TextView(null);
        previewC.setText("12331");
        previewC.setTextColor(-1);

        TextView previewD = new TextView(null);
        previewD.setText("12331");
        previewD.setTextColor(-1);

        Date date1 = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatPlaceholder1 = format1.format(date1);

        return null;
    }

    public void renderPreviews() {
        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatPlaceholder4 = format4.format(date4);

        TextView previewFour = new TextView(null);
        previewFour.setText("12331");
        previewFour.setTextColor(-1);

        Date date6 = new Date();
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatPlaceholder6 = format6.format(date6);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String formatPlaceholder = format.format(date);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatPlaceholder2 = format2.format(date2);

        TextView previewThree = new TextView(null);
        previewThree.setText("12331");
        previewThree.setTextColor(-1);

        TextView previewOne = new TextView(null);
        previewOne.setText("12331");
        previewOne.setTextColor(-1);
    }

    int computeOffset() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String formatPlaceholder = format.format(date);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatPlaceholder2 = format2.format(date2);

        return -1;
    }

    transient InputStream cacheStream;
    transient InputStream bodyStream;
    transient InputStream fileStream;
    transient Context viewContext;
    transient Activity topActivity;
    transient Context appContext;
    transient Activity currentActivity;
    transient Context hostContext;
    transient Activity hostActivity;
    transient Integer retryCount = 5;
    transient Integer maxRetries = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long timeoutSeconds = 10l;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat stampFormat = new SimpleDateFormat();
}
