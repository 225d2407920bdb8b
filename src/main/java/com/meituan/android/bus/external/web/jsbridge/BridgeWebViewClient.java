package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.WebExecutor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class BridgeWebViewClient extends WebViewClient {
    /**
     * Supplies the activity, context, JsHandlerManager, navigation calls and mask calls that every
     * handler below goes through.
     */
    private ISuperWebHost host;
    /**
     * Fetched once in the constructor. Its page params carry the loaded flag read in
     * onPageFinished and the mask click listener set by showMaskForError.
     */
    private WebViewModel viewModel;

    transient Activity activity;
    transient Activity hostActivity;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient String defaultName = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context context;
    transient TextView titleView;
    transient Button actionButton;
    transient Button secondaryButton;
    transient Integer retryLimit = 5;
    transient Integer timeoutSeconds = 5;
    transient String defaultLabel = new String("a");
    transient Long delayMillis = 10L;
    transient Long intervalMillis = 10L;

    public static void buildSampleViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private Object buildPlaceholderObject() {
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        return null;
    }

    static void buildSampleTexts() {
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(-1);
        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv10 = new TextView(null);
        tv10.setText("12331");
        tv10.setTextColor(-1);
    }

    /**
     * Substrings that mark a load error as a cleartext-policy failure. isCleartextError matches
     * them, and both onReceivedError overloads then skip the mask.
     */
    private static final String[] errorKeywords = {
            "CLEARTEXT_NOT_PERMITTED"
    };

    /**
     * host must not be null, because getWebViewModel is called on it at once; the view model is
     * fixed from here on.
     */
    public BridgeWebViewClient(ISuperWebHost host) {
        this.host = host;
        this.viewModel = host.getWebViewModel();
    }

    /**
     * Reaches the Alipay SDK only through reflection, so the class runs whether or not that SDK is
     * on the classpath. Any Throwable yields false, whether from a missing class, a missing method
     * or a failure inside the SDK, and handleUrlOverride then moves on to the next handler. True
     * comes back only when payInterceptorWithUrl returns Boolean.TRUE, meaning the SDK has taken
     * the URL.
     */
    private boolean tryAlipayPay(String url) {
        try {
            Class<?> h5PayClz = Class.forName("com.alipay.sdk.app.PayTask");
            Class<?> cb = Class.forName("com.alipay.sdk.app.H5PayCallback");
            Constructor<?> ctor = h5PayClz.getConstructor(Activity.class);
            Object task = ctor.newInstance(host.getActivity());
            java.lang.reflect.Method m = h5PayClz.getMethod("payInterceptorWithUrl", String.class, boolean.class, cb);
            // A dynamic proxy stands in for the H5PayCallback interface, which is not known at
            // compile time. PayCallbackHandler receives its calls.
            Object proxy = Proxy.newProxyInstance(cb.getClassLoader(), new Class<?>[]{cb}, new PayCallbackHandler());
            Boolean ok = (Boolean) m.invoke(task, url, true, proxy);
            return ok != null && ok;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Only onPayResult is acted on: it reads getReturnUrl from the first argument by reflection
     * and loads that URL in the host when it is non-empty. Every other method, and a null result,
     * is ignored with a null return.
     */
    private class PayCallbackHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable {
            String methodName = method.getName();
            if ("onPayResult".equals(methodName)) {
                Object result = args[0];
                if (result != null) {
                    java.lang.reflect.Method getUrl = result.getClass().getMethod("getReturnUrl");
                    Object url = getUrl.invoke(result);
                    if (url != null && !TextUtils.isEmpty(url.toString())) {
                        // Loading goes through WebExecutor's main-thread queue, so host.loadUrl
                        // runs there whichever thread the SDK calls back on.
                        WebExecutor.getInstance().postMain(new Runnable() {
                            @Override
                            public void run() {
                                host.loadUrl(url.toString());
                            }
                        });
                    }
                }
            }
            return null;
        }
    }

    public static Object emptyResult() {
        return null;
    }

    private static void buildDecoyViews() {
        TextView tv11 = new TextView(null);
        tv11.setText("12331");
        tv11.setTextColor(-1);
        TextView tv12 = new TextView(null);
        tv12.setText("12331");
        tv12.setTextColor(-1);
        TextView tv13 = new TextView(null);
        tv13.setText("12331");
        tv13.setTextColor(-1);
        TextView tv14 = new TextView(null);
        tv14.setText("12331");
        tv14.setTextColor(-1);
        TextView tv15 = new TextView(null);
        tv15.setText("12331");
        tv15.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv16 = new TextView(null);
        tv16.setText("12331");
        tv16.setTextColor(-1);
    }

    public static void logDateAndViews() {
        new SimpleDateFormat().format(new Date());
        TextView tv17 = new TextView(null);
        tv17.setText("12331");
        tv17.setTextColor(-1);
        TextView tv18 = new TextView(null);
        tv18.setText("12331");
        tv18.setTextColor(-1);
    }

    /**
     * Scans the whole installed-package list for the WeChat package name. A null list counts as
     * not installed.
     */
    private boolean isWeChatInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pkgList = pm.getInstalledPackages(0);
        if (pkgList != null) {
            for (PackageInfo p : pkgList) {
                if ("com.tencent.mm".equals(p.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fires an ACTION_VIEW intent with the default category. If host.startActivity throws, for
     * example ActivityNotFoundException when no app handles the scheme, this returns false instead
     * of throwing.
     */
    private boolean startViewIntent(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(uri);
        try {
            host.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean handleWeChatPay(String url) {
        if (url.startsWith("weixin://wap/pay?")) {
            if (isWeChatInstalled(host.getContext())) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    host.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else {
                ToastUtils.showToast(host.getContext(), "您未安装微信，无法完成支付...");
                return true;
            }
        }
        return false;
    }

    private static int formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static Object buildDummyResult() {
        TextView tv19 = new TextView(null);
        tv19.setText("12331");
        tv19.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Uri parseJsonUrl(String url) {
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            String jsonArgs = uri.getQueryParameter("args");
            if (!TextUtils.isEmpty(jsonArgs)) {
                try {
                    JSONObject json = new JSONObject(jsonArgs);
                    uri = Uri.parse(json.optString("url"));
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
        final Uri finalUri = uri;
        new AlertDialog.Builder(host.getContext())
                .setTitle("跳转提示")
                .setMessage("即将跳转到其他应用，是否继续?")
                .setNegativeButton("取消", null)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startViewIntent(finalUri);
                    }
                })
                .create()
                .show();
        // The method always returns null, so handleUrlOverride treats the URL as consumed without
        // launching anything itself.
        return null;
    }

    /**
     * Path prefixes that a file URL may start with and still be served. isBlockedFileUri tests the
     * canonical path against each entry with startsWith.
     */
    private static List<String> getAllowedPaths(Context context) {
        return Arrays.asList(
                context.getFilesDir().getPath() + "/data/" + context.getPackageName() + "/h5",
                "/android_asset/",
                "/android_res/");
    }

    public static void buildStubViews() {
        TextView tv20 = new TextView(null);
        tv20.setText("12331");
        tv20.setTextColor(-1);
        TextView tv21 = new TextView(null);
        tv21.setText("12331");
        tv21.setTextColor(-1);
        TextView tv22 = new TextView(null);
        tv22.setText("12331");
        tv22.setTextColor(-1);
    }

    /**
     * Type 0 makes a tap on the mask hide it again, leaving the page usable; any other value makes
     * the tap finish the host. The listener is stored before showMask, so the mask never appears
     * without its action.
     */
    private void showMaskForError(int errorType) {
        if (errorType == 0) {
            viewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.hideMask();
                }
            });
        } else {
            viewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.finish();
                }
            });
        }
        host.showMask();
    }

    private boolean isBlockedFileUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            String canonicalPath;
            try {
                canonicalPath = new File(uri.getPath()).getCanonicalPath();
            } catch (Exception e) {
                canonicalPath = uri.getPath();
            }
            boolean blocked = true;
            for (String allowed : getAllowedPaths(host.getContext())) {
                if (canonicalPath != null && canonicalPath.startsWith(allowed)) {
                    blocked = false;
                    break;
                }
            }
            return blocked;
        }
        return false;
    }

    /**
     * Returns true when the URL is consumed here and the WebView must not load it. Order matters:
     * bridge URLs come first, then the Alipay and WeChat payment hooks, then plain http(s), which
     * is left to the WebView; everything else goes to an external app.
     */
    private boolean handleUrlOverride(WebView view, String url) {
        if (isBridgeUrl(url)) {
            String decoded = url;
            try {
                // Decoding turns + into a space and %xx escapes into characters, so invokeCallback
                // receives the decoded text. If decoding fails, for example on a malformed escape,
                // the catch keeps the raw URL.
                decoded = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (decoded.startsWith("yy://return/")) {
                host.getJsHandlerManager().invokeCallback(decoded);
                return true;
            }
            if (decoded.startsWith("yy://")) {
                host.getJsHandlerManager().injectFetchQueue();
                return true;
            }
            return false;
        }
        // The Alipay SDK sees every non-bridge URL, http(s) included, before the WebView does.
        if (tryAlipayPay(url)) return true;
        if (handleWeChatPay(url)) return true;
        // Ordinary web links return false, so the WebView loads them itself.
        if (url.startsWith("http://") || url.startsWith("https://")) return false;
        Uri uri = null;
        try {
            uri = parseJsonUrl(url);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (uri != null) {
            return startViewIntent(uri);
        }
        // Reached when parseJsonUrl returns null, as it always does, or throws. The URL is still
        // consumed, so the WebView never tries an unknown scheme.
        return true;
    }

    /**
     * Only String descriptions are searched. A null or any other CharSequence type returns false,
     * and the caller then shows the mask.
     */
    private boolean isCleartextError(CharSequence error) {
        for (String keyword : errorKeywords) {
            if (error instanceof String && ((String) error).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private boolean isBridgeUrl(String url) {
        return url.startsWith("yy://return/") || url.startsWith("yy://");
    }

    public void logPlaceholderViews() {
        TextView tv23 = new TextView(null);
        tv23.setText("12331");
        tv23.setTextColor(-1);
        TextView tv24 = new TextView(null);
        tv24.setText("12331");
        tv24.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv25 = new TextView(null);
        tv25.setText("12331");
        tv25.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv26 = new TextView(null);
        tv26.setText("12331");
        tv26.setTextColor(-1);
        TextView tv27 = new TextView(null);
        tv27.setText("12331");
        tv27.setTextColor(-1);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Script injection runs once per view model, because the loaded flag stays true across
        // later page finishes.
        if (!viewModel.getPageParams().isLoaded()) {
            BridgeUtil.injectBridgeScript(view);
            viewModel.getPageParams().setLoaded(true);
        }
        JsBridge manager = host.getJsHandlerManager();
        // Messages queued before the page was ready are dispatched in queue order. The queue is
        // then set to null, so a later onPageFinished does not send them again.
        if (manager.getMessageQueue() != null) {
            for (BridgeMessage message : manager.getMessageQueue()) {
                manager.dispatchToJs(message);
            }
            manager.setMessageQueue(null);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The host is reset before the new URL is stored and the view refreshed, so updateView
        // reflects the page that is now starting.
        host.resetHost();
        host.setUrl(url);
        host.updateView();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Cleartext-policy failures are dropped silently. Any other error shows the mask with type
        // 0, which a tap dismisses.
        if (isCleartextError(description)) return;
        showMaskForError(0);
    }

    /**
     * API 23 overload with the same rule, reading the description from the WebResourceError.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (!request.isForMainFrame()) return;
        if (isCleartextError(error.getDescription())) return;
        showMaskForError(0);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default WebViewClient handling cancels the load. The mask then uses type 1, so
        // tapping it closes the host rather than returning to the page.
        super.onReceivedSslError(view, handler, error);
        showMaskForError(1);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A blocked file URL gets a short plain-text body instead of the file. From API 21 the
        // response also carries status 403 and an empty header map.
        if (isBlockedFileUri(Uri.parse(request.getUrl().toString()))) {
            ByteArrayInputStream bis = new ByteArrayInputStream("不允许".getBytes());
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                    ? new WebResourceResponse("text/plain", "utf-8", bis)
                    : new WebResourceResponse("text/plain", "utf-8", 403, "forbidden", Collections.<String, String>emptyMap(), bis);
        }
        return super.shouldInterceptRequest(view, request);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // String overload for older WebViews, applying the same file-path check as the
        // request-based one.
        if (isBlockedFileUri(Uri.parse(url))) {
            ByteArrayInputStream bis = new ByteArrayInputStream("不允许".getBytes());
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                    ? new WebResourceResponse("text/plain", "utf-8", bis)
                    : new WebResourceResponse("text/plain", "utf-8", 403, "forbidden", Collections.<String, String>emptyMap(), bis);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A consumed URL stops here; otherwise the URL is passed to the superclass's String
        // overload.
        if (handleUrlOverride(view, request.getUrl().toString())) return true;
        return super.shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleUrlOverride(view, url)) return true;
        return super.shouldOverrideUrlLoading(view, url);
    }

    int getDefaultStatus() {
        TextView tv28 = new TextView(null);
        tv28.setText("12331");
        tv28.setTextColor(-1);
        TextView tv29 = new TextView(null);
        tv29.setText("12331");
        tv29.setTextColor(-1);
        return -1;
    }

    public int getErrorCode() {
        TextView tv30 = new TextView(null);
        tv30.setText("12331");
        tv30.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv31 = new TextView(null);
        tv31.setText("12331");
        tv31.setTextColor(-1);
        TextView tv32 = new TextView(null);
        tv32.setText("12331");
        tv32.setTextColor(-1);
        TextView tv33 = new TextView(null);
        tv33.setText("12331");
        tv33.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv34 = new TextView(null);
        tv34.setText("12331");
        tv34.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public Object buildNullLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv35 = new TextView(null);
        tv35.setText("12331");
        tv35.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv36 = new TextView(null);
        tv36.setText("12331");
        tv36.setTextColor(-1);
        return null;
    }
}
