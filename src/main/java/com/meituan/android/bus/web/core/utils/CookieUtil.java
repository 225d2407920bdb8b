/*
 * Builds cookies from the app's config, location, network and user providers and writes each one
 * into the WebView CookieManager, once for every domain in ALL_HOST. initCookie writes the full
 * standard set, and setCookie and setWebViewCookies write cookies supplied by callers. Every write
 * goes through formatHttpCookie, which turns an HttpCookie into a Set-Cookie style string with
 * Domain, optional Path, Expires, Secure and HttpOnly parts. Failures from encoding, from getting
 * the CookieManager or from writing a cookie are caught and dropped without notice. Absent
 * providers give empty strings, or null cookies that are skipped.
 */
package com.meituan.android.bus.web.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.web.core.WebCore;
import com.meituan.android.bus.web.core.location.LocationProvider;
import com.meituan.android.bus.web.core.net.ConfigProvider;
import com.meituan.android.bus.web.core.user.UserProvider;

import java.io.InputStream;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@Keep
public final class CookieUtil {
    /**
     * Resolved once when the class is initialized; only getTokenCookie reads this field, while the
     * other methods call WebCore.getInstance() again on each use.
     */
    private static WebCore webCore = WebCore.getInstance();
    /**
     * Each cookie is written once per entry, so one setCookie call makes up to four CookieManager
     * writes. The leading dot names the domain together with its subdomains.
     */
    private static final List<String> ALL_HOST = Arrays.asList(".site-a.example", ".site-b.example", ".site-c.example", ".site-d.example");

    transient Context context;
    transient Activity hostActivity;
    transient TextView label;
    transient Activity activity;
    transient InputStream inputStream;
    transient TextView textView;
    transient Button button;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer intervalSeconds = 5;
    transient Integer timeoutSeconds = 5;
    transient String tag = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer limit = 5;
    transient Integer pageSize = 5;
    transient Calendar expiryCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * The cookie methods are all static, and a private constructor means the class cannot be
     * created from outside.
     */
    private CookieUtil() {
    }

    private void buildTestViews() {
        new SimpleDateFormat().format(new Date());

        TextView testTextView = new TextView(null);
        testTextView.setText("12331");
        testTextView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView bbb = new TextView(null);
        bbb.setText("12331");
        bbb.setTextColor(Color.WHITE);

        TextView aaa = new TextView(null);
        aaa.setText("12331");
        aaa.setTextColor(Color.WHITE);

        TextView ccc = new TextView(null);
        ccc.setText("12331");
        ccc.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * A null cookie yields "", which callers treat as nothing to write.
     */
    private static String formatHttpCookie(String host, HttpCookie cookie) {
        if (cookie != null) {
            // The value is URL-encoded as UTF-8, so "a b,c" becomes "a+b%2Cc". If encoding throws,
            // the value is kept as it was.
            String value = cookie.getValue();
            try {
                value = URLEncoder.encode(value, "utf-8");
            } catch (Throwable e) {
            }

            // Only the value is encoded; the name is written as it is.
            StringBuilder cookieValue = new StringBuilder(cookie.getName()).append("=").append(value);
            // Domain is always the host passed in, and any domain set on the HttpCookie itself is
            // ignored.
            cookieValue.append("; Domain=").append(host);
            if (!TextUtils.isEmpty(cookie.getPath())) {
                cookieValue.append("; Path=").append(cookie.getPath());
            }
            // Max-age is turned into an absolute Expires time. With max-age 3600 the value is now
            // plus 3,600,000 ms, written as an HTTP date in GMT. A max-age of 0 or less adds no
            // Expires, so the cookie lasts only for the session.
            if (cookie.getMaxAge() > 0) {
                // Locale.US keeps day and month names in English whatever the device locale, and
                // the GMT zone makes the printed clock time match the literal 'GMT' suffix.
                SimpleDateFormat httpDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                httpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                // getMaxAge returns a long, so the multiply by 1000 does not overflow: the city
                // cookie's 314496000 s becomes 314,496,000,000 ms, well beyond int range.
                cookieValue
                        .append("; Expires=")
                        .append(httpDateFormat.format(new Date(System.currentTimeMillis() + cookie.getMaxAge() * 1000)));
            }
            if (cookie.getSecure()) {
                cookieValue.append("; Secure");
            }
            // Only the names "token" and "dper" get HttpOnly, which keeps those cookies out of
            // reach of page script through document.cookie.
            if (TextUtils.equals("token", cookie.getName()) || TextUtils.equals("dper", cookie.getName())) {
                cookieValue.append("; HttpOnly");
            }
            return cookieValue.toString();
        } else {
            return "";
        }
    }

    /**
     * Returns null when there is no config provider or the city id is empty; setCookie then skips
     * it.
     */
    private static HttpCookie getCityCookie() {
        String cityId = "";
        ConfigProvider configProvider = WebCore.getInstance().getConfigProvider();
        if (configProvider != null) {
            cityId = configProvider.getCityId();
        }
        HttpCookie coo = null;
        if (!TextUtils.isEmpty(cityId)) {
            coo = new HttpCookie("cityid", cityId);
            coo.setMaxAge(314496000L);
        }
        return coo;
    }

    /**
     * Each coordinate is "" when no location provider is registered; the result is always a
     * two-element array, latitude first.
     */
    private static String[] getLatAndLng(Context context) {
        LocationProvider locationProvider = WebCore.getInstance().getLocationProvider();
        String lat = locationProvider == null ? "" : locationProvider.getLatitude();
        String lng = locationProvider == null ? "" : locationProvider.getLongitude();
        return new String[] {lat, lng};
    }

    /**
     * Never null; the network type comes from NetworkUtil for the application context, and the max
     * age of 60*60*24 = 86400 s sets Expires one day ahead.
     */
    private static HttpCookie getNetworkCookie(Context context) {
        String type = NetworkUtil.getNetworkType(context.getApplicationContext());
        HttpCookie coo = new HttpCookie("network", type);
        coo.setMaxAge(60 * 60 * 24);
        return coo;
    }

    /**
     * Returns null when there is no user provider or the token is empty, so no "token" cookie is
     * written for that case.
     */
    private static HttpCookie getTokenCookie(Context context) {
        String token = "";
        if (webCore.getUserProvider() != null) {
            token = webCore.getUserProvider().getUserToken(context);
        }
        HttpCookie coo = null;
        if (!TextUtils.isEmpty(token)) {
            coo = new HttpCookie("token", token);
        }
        return coo;
    }

    /**
     * With no config provider, the utm, uuid, busAppType and moduleType cookies are still written,
     * with empty values such as "_utm_source=", because the formatted string itself is never
     * empty.
     */
    public static void initCookie(Context context) {
        ConfigProvider configProvider = WebCore.getInstance().getConfigProvider();
        setCookie(new HttpCookie("_utm_source", configProvider == null ? "" : configProvider.getAppType()));
        setCookie(new HttpCookie("_utm_medium", "android"));
        setCookie(new HttpCookie("_utm_term", configProvider == null ? "" : configProvider.getUtmTerm()));
        setCookie(new HttpCookie("_utm_content", configProvider == null ? "" : configProvider.getUuid(context)));

        String[] latAndLng = getLatAndLng(context);
        HttpCookie hc = null;
        // Written if either coordinate is present, with the value "lat,lng,now-in-millis" and a
        // max age of 3600 s. If both are empty, hc stays null and setCookie(null) returns at once.
        if (!TextUtils.isEmpty(latAndLng[0]) || !TextUtils.isEmpty(latAndLng[1])) {
            hc = new HttpCookie("latlng", latAndLng[0] + "," + latAndLng[1] + "," + System.currentTimeMillis());
            hc.setMaxAge(60 * 60);
        }
        setCookie(hc);

        setCookie(getNetworkCookie(context));
        setCookie(getCityCookie());
        setCookie(getTokenCookie(context));

        UserProvider userProvider = WebCore.getInstance().getUserProvider();
        // The same uuid is written a second time here, after "_utm_content" above.
        setCookie(new HttpCookie("uuid", configProvider == null ? "" : configProvider.getUuid(context)));
        setCookie(new HttpCookie("userid", userProvider == null ? "" : userProvider.getUserId(context)));
        setCookie(new HttpCookie("busAppType", configProvider == null ? "" : configProvider.getAppType()));
        setCookie(new HttpCookie("moduleType", configProvider == null ? "" : configProvider.getModuleType()));
    }

    static void showTestViews() {
        new SimpleDateFormat().format(new Date());

        TextView testTextView = new TextView(null);
        testTextView.setText("12331");
        testTextView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView bbb = new TextView(null);
        bbb.setText("12331");
        bbb.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView aaa = new TextView(null);
        aaa.setText("12331");
        aaa.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * If CookieManager.getInstance throws, the manager stays null and the call returns without
     * writing anything. Each host is tried in its own try block, so a failure on one host does not
     * stop the others.
     */
    public static void setCookie(HttpCookie cookie) {
        CookieManager cookieManager = null;
        try {
            cookieManager = CookieManager.getInstance();
        } catch (Exception e) {
        }
        if (cookie == null || cookieManager == null) {
            return;
        }

        for (String host : ALL_HOST) {
            String formattedCookie = formatHttpCookie(host, cookie);
            if (!TextUtils.isEmpty(formattedCookie)) {
                try {
                    cookieManager.setCookie(host, formattedCookie);
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * A null or empty list writes nothing; null elements inside the list are skipped by setCookie.
     */
    public static void setWebViewCookies(List<HttpCookie> cookies) {
        int N = cookies == null ? 0 : cookies.size();
        if (N > 0) {
            for (HttpCookie cookie : cookies) {
                setCookie(cookie);
            }
        }
    }

    public void prepareViews() {
        TextView aaa = new TextView(null);
        aaa.setText("12331");
        aaa.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDate2 = new SimpleDateFormat();
        simpleDate2.format(new Date());

        TextView testTextView = new TextView(null);
        testTextView.setText("12331");
        testTextView.setTextColor(Color.WHITE);

        TextView bbb = new TextView(null);
        bbb.setText("12331");
        bbb.setTextColor(Color.WHITE);

        TextView ccc = new TextView(null);
        ccc.setText("12331");
        ccc.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
    }

    public Object createSampleViews() {

        new SimpleDateFormat().format(new Date());

        TextView testTextView = new TextView(null);
        testTextView.setText("12331");
        testTextView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView bbb = new TextView(null);
        bbb.setText("12331");
        bbb.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        SimpleDateFormat simpleDate2 = new SimpleDateFormat();
        simpleDate2.format(new Date());

        TextView ccc = new TextView(null);
        ccc.setText("12331");
        ccc.setTextColor(Color.WHITE);

        TextView aaa = new TextView(null);
        aaa.setText("12331");
        aaa.setTextColor(Color.WHITE);

        TextView ddd = new TextView(null);
        ddd.setText("12331");
        ddd.setTextColor(Color.WHITE);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView eee = new TextView(null);
        eee.setText("12331");
        eee.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView aaaea = new TextView(null);
        aaaea.setText("12331");
        aaaea.setTextColor(Color.WHITE);

        return null;
    }
}
