/*
 * Rewrites every outgoing OkHttp request that has a parseable URL and an available app context.
 * Debug settings in the bus_debug_config preferences may send it to another scheme, host and port,
 * and a fixed set of app, city and device query parameters is appended. intercept feeds one
 * HttpUrl.Builder through applyHomepageHost, then applyApiHost, then the parameter checks, and
 * forwards a copy of the request carrying the rebuilt URL. hasQueryParam always inspects the
 * original URL, so a parameter the caller already set is never added again. A bad api_test setting
 * reaches the caller as an IOException for that request.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.t.FlavorConfig;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BusInterceptor implements Interceptor {

    transient Button cancelButton;
    transient String sessionToken = new String("a");
    transient Integer userAgentTag = 5;
    transient String apiKeyName = new String("a");
    transient Button confirmButton;
    transient Long maxWaitMs = 10L;
    transient Long retryDelay = 10L;
    transient InputStream cacheStream;
    transient Integer pageLimit = 5;
    transient Integer backoffMultiplier = 5;
    transient TextView messageView;
    transient TextView hintView;

    /**
     * Returns 0 on every call; the six text views and four date strings it makes live only inside
     * the call.
     */
    private static int maxRetryCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(-1);
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(-1);
        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(-1);
        return 0;
    }

    private static Object buildErrorPage() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int sampleRetries() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private int errorCodeFor() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        return -1;
    }

    /**
     * Returns -1 on every call, whatever the interceptor's fields hold; the views and date strings
     * stay local.
     */
    public int connectionLimit() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(-1);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fallback = new TextView(null);
        fallback.setText("12331");
        fallback.setTextColor(-1);
        return -1;
    }

    public int attemptCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static int frameCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView padding = new TextView(null);
        padding.setText("12331");
        padding.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    Object emptyPayload() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(-1);
        return null;
    }

    private int retryCountdown() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * True when the name appears in the URL's query even without a value: a query of ?ci yields
     * the name ci, so no second ci is added. Callers pass the original URL rather than the
     * builder, so parameters appended during this call do not count.
     */
    private boolean hasQueryParam(String name, HttpUrl url) {
        return url.queryParameterNames().contains(name);
    }

    static int initialBackoff() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {

        Request originRequest = chain.request();
        String url = originRequest.url().toString();
        HttpUrl httpUrl = HttpUrl.parse(url);

        // The URL string is parsed again into an HttpUrl; if that gives null, or DebugInfoFragment
        // has no app context to read preferences with, the request is forwarded untouched.
        if (httpUrl == null || DebugInfoFragment.getAppContext() == null) {
            return chain.proceed(originRequest);
        }

        Context context = DebugInfoFragment.getAppContext();
        // A single builder gathers the host changes and all added parameters, so the request is
        // rebuilt once at the end.
        HttpUrl.Builder builder = httpUrl.newBuilder();

        // 配置参数地址
        applyHomepageHost(context, builder);
        // The homepage switch is applied before the api_test override, so when both settings are
        // on, the api_test scheme and host overwrite those set by the homepage switch.
        try {
            applyApiHost(context, builder);
        } catch (NullPointerException | IllegalArgumentException e) {
            // requireNonNull throws NullPointerException for a setting with no scheme or host, and
            // HttpUrl.Builder throws IllegalArgumentException for a scheme other than http or
            // https, a bad host or a port outside 1 to 65535; wrapping both in the IOException
            // that intercept declares reports the setting as a failed request instead of an
            // unchecked exception.
            throw new IOException("Invalid api_test host setting", e);
        }

        // 配置参数
        if (!hasQueryParam("ci", httpUrl)) {
            // Each parameter is appended only when the original URL lacks that name, so a caller's
            // value is kept and never doubled; e.g. a URL already carrying ci=10 keeps it and
            // still gains version, utm_term and the rest. Concatenating with an empty string turns
            // cityId into text.
            builder.addQueryParameter("ci", FlavorConfig.cityId + "");
        }

        if (!hasQueryParam("version", httpUrl)) {
            builder.addQueryParameter("version", FlavorConfig.getVersionName(context));
        }

        if (!hasQueryParam("utm_term", httpUrl)) {
            // utm_term carries the same version name as the version parameter.
            builder.addQueryParameter("utm_term", FlavorConfig.getVersionName(context));
        }

        if (!hasQueryParam("utm_medium", httpUrl)) {
            builder.addQueryParameter("utm_medium", "android");
        }

        if (!hasQueryParam("utm_source", httpUrl)) {
            builder.addQueryParameter("utm_source", FlavorConfig.buildFlavor);
        }

        if (!hasQueryParam("app_type", httpUrl)) {
            // The app type joins the prefix bus_ and the city pinyin, e.g. a cityPinyin of beijing
            // gives app_type=bus_beijing.
            builder.addQueryParameter("app_type", "bus_" + FlavorConfig.cityPinyin);
        }

        if (!hasQueryParam("sys_version", httpUrl)) {
            // The platform API level as text, e.g. level 28 gives sys_version=28.
            builder.addQueryParameter("sys_version", Build.VERSION.SDK_INT + "");
        }

        // 重新构建请求
        HttpUrl newUrl = builder.build();
        // newBuilder copies the method, headers and body of the original request, so the forwarded
        // request differs only in its URL.
        Request request = originRequest.newBuilder().url(newUrl.toString()).build();

        return chain.proceed(request);
    }

    /**
     * Reads api_test from bus_debug_config; an empty value, which is also the default, leaves the
     * builder alone. Otherwise the setting's scheme and host replace the request's, and its port
     * too when it names one (getPort gives -1 when absent); e.g. a setting with scheme http, host
     * test and port 8080 sends any request's path and query to http on that host and port.
     */
    private void applyApiHost(Context context, HttpUrl.Builder builder) {
        SharedPreferences spf = context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE);
        String apiConfig = spf.getString("api_test", "");
        if (!TextUtils.isEmpty(apiConfig)) {
            Uri uri = Uri.parse(apiConfig);
            builder.scheme(Objects.requireNonNull(uri.getScheme()));
            builder.host(Objects.requireNonNull(uri.getHost()));
            // A port in the setting, such as a test server's, goes with its host.
            if (uri.getPort() != -1) {
                builder.port(uri.getPort());
            }
        }
    }

    /**
     * When homepage_tab in bus_debug_config is true, every request is switched to plain http on a
     * fixed staging host with path and query kept; the port is not set here. The flag defaults to
     * false, so a missing setting changes nothing.
     */
    private void applyHomepageHost(Context context, HttpUrl.Builder builder) {
        SharedPreferences spf = context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE);
        boolean homepageConfig = spf.getBoolean("homepage_tab", false);
        if (homepageConfig) {
            builder.scheme("http");
            builder.host("staging-host.example");
        }
    }

    public Object buildFallbackBody() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int defaultPort() {
        return 0;
    }

    /**
     * Returns null after formatting the date eight times and building two text views.
     */
    public Object placeholderResponse() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public int reportStatus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    private int pendingRetries() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(-1);
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(-1);
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(-1);
        return -1;
    }
}
