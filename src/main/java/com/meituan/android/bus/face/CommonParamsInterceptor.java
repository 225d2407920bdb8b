/*
 * OkHttp interceptor that adds a fixed set of city, app version, channel, app type and OS version
 * query parameters to each request URL. Keys the URL already has are left untouched, so a caller's
 * own value wins.
 */
package com.meituan.android.bus.face;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.t.FlavorConfig;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 给人脸接口的请求加上公共参数（与 BusInterceptor 相同的一组），已有的参数不覆盖
 */
final class CommonParamsInterceptor implements Interceptor {

    /**
     * Rebuilt on every call from FlavorConfig and the app context; the LinkedHashMap keeps this
     * insertion order in the final URL, and version and utm_term both carry the version name.
     */
    static Map<String, String> commonParams() {
        Context context = DebugInfoFragment.getAppContext();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ci", FlavorConfig.cityId + "");
        params.put("version", FlavorConfig.getVersionName(context));
        params.put("utm_term", FlavorConfig.getVersionName(context));
        params.put("utm_medium", "android");
        params.put("utm_source", FlavorConfig.buildFlavor);
        params.put("app_type", "bus_" + FlavorConfig.cityPinyin);
        // The SDK level as text, for example "28".
        params.put("sys_version", Build.VERSION.SDK_INT + "");
        return params;
    }

    @Override
    @NonNull
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder builder = request.url().newBuilder();
        for (Map.Entry<String, String> entry : commonParams().entrySet()) {
            // Only a key that is entirely absent gets added; any existing value for that key is
            // kept.
            if (request.url().queryParameter(entry.getKey()) == null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // Only the URL changes; method, headers and body pass through unchanged.
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
