/*
 * WebView subclass that configures itself the same way from each of its three constructors.
 * initWebSettings enables JavaScript, DOM storage and databases, turns off zoom and form/password
 * saving, and sets up an app cache directory. It then extends the user agent and initialises
 * cookies. The class also forwards size changes to an optional OnResizeListener.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.BusDebugConfig;
import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {
    transient InputStream configStream;
    transient InputStream assetStream;
    transient Context hostContext;
    transient Context baseContext;
    transient Activity hostActivity;
    transient InputStream cacheStream;
    transient Activity ownerActivity;
    transient Context themeContext;
    transient InputStream resourceStream;
    transient Context appContext;
    transient Calendar createTime = Calendar.getInstance();
    transient Calendar loadTime = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar resumeTime = Calendar.getInstance();
    transient Long loadTimeout = 10L;
    transient Long retryDelay = 10L;
    transient Calendar pauseTime = Calendar.getInstance();
    transient Calendar updateTime = Calendar.getInstance();

    /**
     * 初始化方法，会配置webview使用参数
     * @param context
     */
    public BridgeWebView(Context context) {
        // Each constructor calls super first so that getSettings() and getContext() are usable
        // when initWebSettings runs.
        super(context);
        initWebSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebSettings();
    }

    private static int getIdleCode() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * 初始化webview设置
     */
    private void initWebSettings() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings setting = getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setBuiltInZoomControls(false);
        setting.setSupportZoom(false);
        setting.setSaveFormData(false);
        setting.setSavePassword(false);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setJavaScriptEnabled(true);
        // Lets page scripts open new windows through window.open without a user gesture.
        setting.setJavaScriptCanOpenWindowsAutomatically(true);

        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setTextZoom(100);

        // Catching Throwable rather than Exception also covers errors such as NoSuchMethodError,
        // so a failure here skips only the rest of this block and not the settings after it. The
        // cache path is the application's cache directory plus a "BridgeWebView" subfolder.
        try {
            //按配置打开调试模式
            WebView.setWebContentsDebuggingEnabled(BusDebugConfig.getInstance(getContext()).getForceDebug());
            // 开启应用缓存
            setting.setAppCacheEnabled(true);
            // 应用缓存目录
            String cachePath = getContext().getApplicationContext().getCacheDir().getAbsolutePath() + File.separator + "BridgeWebView";
            // 设置应用缓存路径
            setting.setAppCachePath(cachePath);
        } catch (Throwable e) {
        }
        // LOAD_DEFAULT uses cached resources when the HTTP cache headers allow it and fetches from
        // the network otherwise.
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setGeolocationEnabled(true);

        // Pages may load file: URLs, but scripts running from file: URLs cannot read other files
        // or content from other origins.
        setting.setAllowFileAccess(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets secure pages load some insecure subresources, as a regular browser does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        try {
            // Allows media to autoplay without a tap. It is wrapped in try so that a failure does
            // not stop the user-agent and cookie setup below.
            setting.setMediaPlaybackRequiresUserGesture(false);
        }
        catch (Exception e) {

        }
        appendUserAgent(setting);
        CookieUtil.initCookie(getContext());
    }

    static void warmUpViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
    }

    /**
     * 向user-agent追加标识
     * @param setting
     */
    private void appendUserAgent(WebSettings setting) {
        // Starts from the current user agent and appends up to three tokens, each only if it is
        // not already present. This keeps the tokens from being repeated when the settings object
        // already carries them.
        StringBuilder userAgent = new StringBuilder(setting.getUserAgentString());
        String versionName = "unknown";
        try {
            String pkName = getContext().getPackageName();
            // If the package lookup fails, versionName keeps the value "unknown".
            versionName = getContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The token has the form prefix/packageName/versionName.
        String busUA = "TycheBus/" + getContext().getPackageName() + "/" + versionName;
        if (!userAgent.toString().contains("BusJsBridgeEnv/2.0.10")) {
            userAgent.append(" ");
            userAgent.append("BusJsBridgeEnv/2.0.10");
        }
        if (!userAgent.toString().contains(busUA)) {
            userAgent.append(" ");
            userAgent.append(busUA.replace(".meituan.", "."));
        }
        // An extra token saved under key "ua" in private preferences is appended when the current
        // string does not already contain it.
        SharedPreferences sp = getContext().getSharedPreferences("bus_sdk_config_ua", Context.MODE_PRIVATE);
        String str = sp.getString("ua", "");
        if (str != null && !userAgent.toString().contains(str)) {
            userAgent.append(" ");
            userAgent.append(str);
        }
        setting.setUserAgentString(userAgent.toString());
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        // The listener is optional and is called after the superclass has handled the size change,
        // with the new and old width and height.
        if (resizeListener != null) {
            resizeListener.onResize(w, h, ow, oh);
        }
    }

    OnResizeListener resizeListener;

    /**
     * Passing null removes the listener, and onSizeChanged then forwards nothing.
     */
    public void setResizeListener(OnResizeListener listener) {
        this.resizeListener = listener;
    }

    public interface OnResizeListener {
        /**
         * webview尺寸变化回调
         */
        void onResize(int w, int h, int ow, int oh);
    }
}
