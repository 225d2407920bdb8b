/*
 * Keeps a static table from JavaScript bridge method names to handler class names, and turns a
 * name into a handler instance. The table is filled once when the class initialises:
 * registerJsHandlers adds the entries built from class references, then initSpecial adds three
 * whose classes are given only as strings. isBridgeSupport reports whether a name has an entry.
 * createJsHandler loads the mapped class through the host context's class loader and calls its
 * ISuperWebHost constructor, returning the supplied default on any failure. addJsHandler adds or
 * replaces entries at run time in the same unsynchronized HashMap.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

@Keep
public final class JsBridgeManager {
    /**
     * Values are fully qualified class names, not Class objects, so each lookup reloads the class
     * by name; an unknown key yields null. Several keys share one class, e.g. setStorage and store
     * both map to SetStorageHandler. A later put for an existing key replaces the earlier value.
     */
    private static final HashMap<String, String> METHOD_CLASS_MAP = new HashMap<>();

    static {
        // Runs once before any static member is first used, so the table is complete by the first
        // isBridgeSupport or createJsHandler call.
        registerJsHandlers();
    }

    /**
     * Private, so no caller outside the class can create an instance; the static members need
     * none.
     */
    private JsBridgeManager() {
    }

    /**
     * Builds two views and returns null regardless of them.
     */
    public static Object buildPlaceholderViewsA() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Stores the class name rather than the class, so createJsHandler later resolves it through
     * the host's class loader. An existing jsName is overwritten, which lets a caller replace a
     * built-in handler. A null kclass throws NullPointerException at getName, while a null jsName
     * is accepted as a HashMap key. kclass needs a public constructor taking ISuperWebHost,
     * because getConstructor finds only public ones; otherwise createJsHandler returns the default
     * handler for that name.
     */
    public static void addJsHandler(String jsName, Class<? extends BaseHandler> kclass) {
        METHOD_CLASS_MAP.put(jsName, kclass.getName());
    }

    // Falls back to the given handler when the mapped class cannot be loaded or instantiated.
    static BaseHandler createJsHandler(ISuperWebHost webHost, String name, BaseHandler defaultHandler) {
        BaseHandler handler;
        try {
            // Loads the class by name, finds its public ISuperWebHost constructor and invokes it
            // with webHost. Any Throwable along the chain leads to defaultHandler: a null context,
            // a class that cannot be found, a missing constructor, an exception thrown by the
            // constructor, or a ClassCastException from a class that is not a BaseHandler. A new
            // instance is created on every call, and nothing is cached.
            handler = (BaseHandler) webHost.getContext()
                    .getClassLoader()
                    .loadClass(METHOD_CLASS_MAP.get(name))
                    .getConstructor(ISuperWebHost.class)
                    .newInstance(webHost);
        } catch (Throwable th) {
            // Catching Throwable also swallows Errors, such as a linkage failure while loading the
            // class, once the stack trace is printed.
            th.printStackTrace();
            handler = defaultHandler;
        }
        return handler;
    }

    /**
     * These classes are named by string literals rather than class references, so this class
     * compiles without them; if they are absent at run time, loading fails and createJsHandler
     * returns the default handler for these three names. As the last step of registerJsHandlers,
     * these puts would override any earlier entry with the same key.
     */
    private static void initSpecial() {
        METHOD_CLASS_MAP.put("usePayIdentifyIdCard", "com.meituan.android.bus.face.IdCardHandler");
        METHOD_CLASS_MAP.put("useYodaLivenessDetection", "com.meituan.android.bus.face.FaceHandler");
        METHOD_CLASS_MAP.put("openByType", "com.meituan.android.bus.external.core.OpenByType");
    }

    /**
     * True only when a non-null class name is stored; every registered value comes from getName or
     * a literal, so for those entries this equals containsKey. It says nothing about whether the
     * class can actually be loaded or instantiated.
     */
    static boolean isBridgeSupport(String jsMethodName) {
        return METHOD_CLASS_MAP.get(jsMethodName) != null;
    }

    /**
     * Static; five date strings and four views, then null.
     */
    static Object buildPlaceholderViewsB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    // Maps JS bridge method names to the class names of their handlers.
    private static void registerJsHandlers() {
        // Each class reference is turned into its name here, so these handler classes must be
        // present when this class is compiled. Several names share a handler: location and
        // getLocation; setStorage and store; getStorage and retrieve; clearStorage and remove;
        // closePage and closeWebview; openPage, openWebview and clearTaskStack.
        String packageName = com.meituan.android.bus.external.web.handler.LocationHandler.class.getName();
        METHOD_CLASS_MAP.put("location", packageName);
        String packageName2 = com.meituan.android.bus.external.web.handler.PermissionRequestHandler.class.getName();
        METHOD_CLASS_MAP.put("requestPermission", packageName2);
        String packageName3 = com.meituan.android.bus.external.web.handler.SubscribeHandler.class.getName();
        METHOD_CLASS_MAP.put("subscribe", packageName3);
        String packageName4 = com.meituan.android.bus.external.web.handler.UnsubscribeHandler.class.getName();
        METHOD_CLASS_MAP.put("unsubscribe", packageName4);
        String packageName5 = com.meituan.android.bus.external.web.handler.BroadcastHandler.class.getName();
        METHOD_CLASS_MAP.put("publish", packageName5);
        String packageName6 = com.meituan.android.bus.external.web.handler.SmsHandler.class.getName();
        METHOD_CLASS_MAP.put("sendSMS", packageName6);
        String packageName7 = com.meituan.android.bus.external.web.handler.VersionHandler.class.getName();
        METHOD_CLASS_MAP.put("getVersion", packageName7);
        String packageName8 = com.meituan.android.bus.external.web.handler.NetworkInfoHandler.class.getName();
        METHOD_CLASS_MAP.put("getNetworkType", packageName8);
        String packageName9 = com.meituan.android.bus.external.web.handler.ToastHandler.class.getName();
        METHOD_CLASS_MAP.put("toast", packageName9);
        String packageName10 = com.meituan.android.bus.external.web.handler.ClosePageHandler.class.getName();
        METHOD_CLASS_MAP.put("closePage", packageName10);
        String packageName11 = com.meituan.android.bus.external.web.handler.OpenPageHandler.class.getName();
        METHOD_CLASS_MAP.put("openPage", packageName11);
        String packageName12 = com.meituan.android.bus.external.web.handler.CloseWindowHandler.class.getName();
        // jumpPage is served by CloseWindowHandler, not by OpenPageHandler as openPage is.
        METHOD_CLASS_MAP.put("jumpPage", packageName12);
        String packageName13 = com.meituan.android.bus.external.web.handler.ClosePageHandler.class.getName();
        METHOD_CLASS_MAP.put("closeWebview", packageName13);
        String packageName14 = com.meituan.android.bus.external.web.handler.OpenPageHandler.class.getName();
        METHOD_CLASS_MAP.put("openWebview", packageName14);
        String packageName15 = com.meituan.android.bus.external.web.handler.SetStorageHandler.class.getName();
        METHOD_CLASS_MAP.put("setStorage", packageName15);
        String packageName16 = com.meituan.android.bus.external.web.handler.SetStorageHandler.class.getName();
        METHOD_CLASS_MAP.put("store", packageName16);
        String packageName17 = com.meituan.android.bus.external.web.handler.GetStorageHandler.class.getName();
        METHOD_CLASS_MAP.put("getStorage", packageName17);
        String packageName18 = com.meituan.android.bus.external.web.handler.GetStorageHandler.class.getName();
        METHOD_CLASS_MAP.put("retrieve", packageName18);
        String packageName19 = com.meituan.android.bus.external.web.handler.KeyHandler.class.getName();
        METHOD_CLASS_MAP.put("clearStorage", packageName19);
        String packageName20 = com.meituan.android.bus.external.web.handler.KeyHandler.class.getName();
        METHOD_CLASS_MAP.put("remove", packageName20);
        String packageName21 = com.meituan.android.bus.external.web.handler.WifiInfoHandler.class.getName();
        METHOD_CLASS_MAP.put("getWifiInfo", packageName21);
        String packageName22 = com.meituan.android.bus.external.web.handler.CityIdHandler.class.getName();
        METHOD_CLASS_MAP.put("getCity", packageName22);
        String packageName23 = com.meituan.android.bus.external.web.handler.VibrateHandler.class.getName();
        METHOD_CLASS_MAP.put("vibrate", packageName23);
        String packageName24 = com.meituan.android.bus.external.web.handler.WakeLockHandler.class.getName();
        METHOD_CLASS_MAP.put("autoLock", packageName24);
        String packageName25 = com.meituan.android.bus.external.web.handler.SelectDialogHandler.class.getName();
        METHOD_CLASS_MAP.put("actionSheet", packageName25);
        String packageName26 = com.meituan.android.bus.external.web.handler.DeviceInfoHandler.class.getName();
        METHOD_CLASS_MAP.put("getDeviceInfo", packageName26);
        String packageName27 = com.meituan.android.bus.external.web.handler.AppInstalledHandler.class.getName();
        METHOD_CLASS_MAP.put("isInstalledApp", packageName27);
        String packageName28 = com.meituan.android.bus.external.web.handler.AlertDialogHandler.class.getName();
        METHOD_CLASS_MAP.put("alert", packageName28);
        String packageName29 = com.meituan.android.bus.external.web.handler.ConfirmDialogHandler.class.getName();
        METHOD_CLASS_MAP.put("confirm", packageName29);
        String packageName30 = com.meituan.android.bus.external.web.handler.PromptDialogHandler.class.getName();
        METHOD_CLASS_MAP.put("prompt", packageName30);
        String packageName31 = com.meituan.android.bus.external.web.handler.TitleBarHandler.class.getName();
        METHOD_CLASS_MAP.put("setTitle", packageName31);
        String packageName32 = com.meituan.android.bus.external.web.handler.LLButtonHandler.class.getName();
        METHOD_CLASS_MAP.put("setLLButton", packageName32);
        String packageName33 = com.meituan.android.bus.external.web.handler.LeftRightButtonHandler.class.getName();
        METHOD_CLASS_MAP.put("setLRButton", packageName33);
        String packageName34 = com.meituan.android.bus.external.web.handler.TitleButtonHandler.class.getName();
        METHOD_CLASS_MAP.put("setRLButton", packageName34);
        String packageName35 = com.meituan.android.bus.external.web.handler.RightTitleButtonHandler.class.getName();
        METHOD_CLASS_MAP.put("setRRButton", packageName35);
        // login, logout and getUserInfo come from the auth subpackage; everything else above comes
        // from the handler package.
        String packageName36 = com.meituan.android.bus.external.web.handler.auth.LoginHandler.class.getName();
        METHOD_CLASS_MAP.put("login", packageName36);
        String packageName37 = com.meituan.android.bus.external.web.handler.PageBackgroundHandler.class.getName();
        METHOD_CLASS_MAP.put("setBackgroundColor", packageName37);
        String packageName38 = com.meituan.android.bus.external.web.handler.StatusBarColorHandler.class.getName();
        METHOD_CLASS_MAP.put("setStatusBar", packageName38);
        String packageName39 = com.meituan.android.bus.external.web.handler.auth.LogoutHandler.class.getName();
        METHOD_CLASS_MAP.put("logout", packageName39);
        String packageName40 = com.meituan.android.bus.external.web.handler.TitleBarStyleHandler.class.getName();
        METHOD_CLASS_MAP.put("setNavigationBarHidden", packageName40);
        String packageName41 = com.meituan.android.bus.external.web.handler.ActivityResultHandler.class.getName();
        METHOD_CLASS_MAP.put("setResult", packageName41);
        String packageName42 = com.meituan.android.bus.external.web.handler.ResultCallbackHandler.class.getName();
        METHOD_CLASS_MAP.put("getResult", packageName42);
        String packageName43 = com.meituan.android.bus.external.web.handler.ScreenBrightnessHandler.class.getName();
        METHOD_CLASS_MAP.put("changeScreenLight", packageName43);
        String packageName44 = com.meituan.android.bus.external.web.handler.OpenPageHandler.class.getName();
        METHOD_CLASS_MAP.put("clearTaskStack", packageName44);
        String packageName45 = com.meituan.android.bus.external.web.handler.StatusBarHeightHandler.class.getName();
        METHOD_CLASS_MAP.put("getStatusBarHeight", packageName45);
        String packageName46 = com.meituan.android.bus.external.web.handler.LocationHandler.class.getName();
        METHOD_CLASS_MAP.put("getLocation", packageName46);
        String packageName47 = com.meituan.android.bus.external.web.handler.LocationRemoveHandler.class.getName();
        METHOD_CLASS_MAP.put("stopLocating", packageName47);
        String packageName48 = com.meituan.android.bus.external.web.handler.auth.UserInfoHandler.class.getName();
        METHOD_CLASS_MAP.put("getUserInfo", packageName48);
        String packageName49 = com.meituan.android.bus.external.web.handler.KeyboardHandler.class.getName();
        METHOD_CLASS_MAP.put("showKeyboard", packageName49);
        // isSupportApi maps to BridgeSupportHandler in this package, and chooseImage below maps to
        // a class in the photo package.
        String packageName50 = com.meituan.android.bus.external.web.jsbridge.BridgeSupportHandler.class.getName();
        METHOD_CLASS_MAP.put("isSupportApi", packageName50);
        String packageName51 = com.meituan.android.bus.external.web.photo.ChooseImageHandler.class.getName();
        METHOD_CLASS_MAP.put("chooseImage", packageName51);
        // Called last, so the string-named entries are added after all class-referenced ones.
        initSpecial();
    }

    /**
     * Instance method; six views and five date strings, returning null.
     */
    Object buildPlaceholderViewsC() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five date strings and three views, then the constant -1.
     */
    public int buildPlaceholderViewsD() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Five views and four date strings; returns null.
     */
    public Object buildPlaceholderViewsE() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three views only, no date formatting; returns null.
     */
    Object buildThreePlaceholderViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Six date strings and five views; the explicit return changes nothing.
     */
    void warmUpViewsVoidA() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return;
    }

    /**
     * One view, nothing else.
     */
    void warmUpViewsVoidB() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return;
    }

    /**
     * One date string and three views.
     */
    void warmUpViewsVoidC() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return;
    }

    /**
     * Static; four date strings and two views, then 0.
     */
    static int warmUpViewsIntA() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Instance fields; transient excludes them from default Java serialization, and they start as
     * null.
     */
    transient Activity activityTempA;
    transient Activity activityTempB;

    transient Context contextTempA;
    transient Context contextTempB;

    transient Button buttonTempA;
    transient Button buttonTempB;

    transient TextView textViewTempB;
    transient TextView textViewTempA;
    transient TextView textViewTempC;

    /**
     * Initialised per instance: tagA is a new String distinct from the literal, and timeoutA is
     * boxed with value 10.
     */
    transient String tagA = new String("a");
    transient Long timeoutA = 10L;

    /**
     * Each instance gets its own SimpleDateFormat with the default pattern for the default locale;
     * the same applies to dateFormatB and dateFormatC.
     */
    transient SimpleDateFormat dateFormatA = new SimpleDateFormat();

    /**
     * Both calendars capture the current time separately at construction, so their values can
     * differ by the time between the two calls.
     */
    transient Calendar calendarA = Calendar.getInstance();
    transient Calendar calendarB = Calendar.getInstance();

    transient Integer codeA = 5;

    transient SimpleDateFormat dateFormatB = new SimpleDateFormat();
    transient Long timeoutB = 10L;

    transient SimpleDateFormat dateFormatC = new SimpleDateFormat();
    transient Integer codeB = 5;
}
