/*
 * Checks app-wide wiring when BusApplication runs under Robolectric: the city config it writes at
 * start into cookies and web_info prefs, a portal request made through RetrofitManager to a local
 * StubServer, BusInterceptor's host rewriting controlled by keys in bus_debug_config, and the
 * callbacks from AppLifecycleMonitor. setUp takes the application and the bus_debug_config prefs
 * that the HTTP tests write to. tearDown puts back the static FlavorConfig.buildFlavor, which
 * every later test shares.
 */
package com.meituan.android.bus.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.debug.AppLifecycleMonitor;
import com.meituan.android.bus.home.ad.AdData;
import com.meituan.android.bus.net.ApiService;
import com.meituan.android.bus.net.BusInterceptor;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.bus.net.model.Response;
import com.meituan.android.bus.t.FlavorConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.PortalStub;
import stubs.StubServer;

/** App start, city config, lifecycle monitor and the HTTP layer. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private Application app;
    private SharedPreferences debugConfig;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        debugConfig = app.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        // Static and shared across tests, so it is reset to the value the utm_source assertion
        // expects.
        FlavorConfig.buildFlavor = "bustest";
    }

    @Test
    public void applicationStartAppliesCityConfigToCookiesAndWebInfo() {
        assertTrue(app instanceof BusApplication);
        assertEquals(app, DebugInfoFragment.getAppContext().getApplicationContext());
        assertEquals("bus_yanan", FlavorConfig.cityTag);
        String cookies = CookieManager.getInstance().getCookie("https://portal-one.example");
        // The cookie string is the failure message, so a failing check shows everything that was
        // set.
        assertTrue(cookies, cookies.contains("ci=356") && cookies.contains("busAppType=bus_yanan") && cookies.contains("moduleType=1"));
        SharedPreferences webInfo = app.getSharedPreferences("web_info", Context.MODE_PRIVATE);
        assertEquals("356", webInfo.getString("ci", null));
        assertEquals("bus_yanan", webInfo.getString("type", null));
    }

    @Test
    public void portalRequestReachesStandInWithCommonParameters() throws Exception {
        // Records each request URL in the order it arrives; only the first is checked after the
        // server stops.
        List<HttpUrl> seen = new ArrayList<>();
        PortalStub portal = new PortalStub();
        // The handler records the URL, then lets PortalStub produce the reply.
        StubServer server = new StubServer().route("/", request -> {
            seen.add(request.getRequestUrl());
            return portal.answer(request);
        });
        // commit writes synchronously, so the api_test value from server.start() is stored before
        // RetrofitManager builds the request.
        debugConfig.edit().putString("api_test", server.start()).commit();
        try {
            Map<String, Object> body = new HashMap<>();
            body.put("positionIds", Collections.singletonList(212));
            body.put("app", FlavorConfig.cityTag);
            Response<Map<String, AdData>> response = RetrofitManager.getInstance(app).getPortalRetrofit()
                    .create(ApiService.class).fetchAdResources(body).blockingFirst();
            assertEquals("延安公交 开屏", response.getData().get("212").getTitle());
        } finally {
            server.stop();
        }
        // Throws if no request reached the server at all.
        HttpUrl url = seen.get(0);
        assertEquals("/thor/city/config/queryResourceCommonWithFactor", url.encodedPath());
        assertEquals("356", url.queryParameter("ci"));
        assertEquals("1.0.2", url.queryParameter("version"));
        assertEquals("1.0.2", url.queryParameter("utm_term"));
        assertEquals("android", url.queryParameter("utm_medium"));
        assertEquals("bustest", url.queryParameter("utm_source"));
        assertEquals("bus_yanan", url.queryParameter("app_type"));
        assertEquals("35", url.queryParameter("sys_version"));
    }

    @Test
    public void interceptorOverridesHostAndKeepsCallerParameters() throws Exception {
        // With no debug keys the host is unchanged; withoutCommon also asserts that each of the
        // six common parameters appears exactly once.
        assertEquals("https://config-service.example/a?ci=7", withoutCommon(send("https://config-service.example/a?ci=7")));
        debugConfig.edit().putBoolean("homepage_tab", true).commit();
        // homepage_tab alone switches the scheme and host.
        assertEquals("http://staging-host.example/a?ci=7", withoutCommon(send("https://config-service.example/a?ci=7")));
        // Both keys are now set and the result uses the api_test host, so api_test takes
        // precedence over homepage_tab.
        debugConfig.edit().putString("api_test", "http://127.0.0.1:8123").commit();
        HttpUrl url = send("https://config-service.example/a?ci=7");
        assertEquals("http://127.0.0.1:8123/a?ci=7", withoutCommon(url));
        // The caller's own ci is kept and not added twice.
        assertEquals(1, url.queryParameterValues("ci").size());
        DebugInfoFragment.setAppContext(null);
        // Compared without withoutCommon: with no app context, not one common parameter is added.
        assertEquals("https://config-service.example/a", send("https://config-service.example/a").toString());
    }

    @Test
    public void lifecycleMonitorReportsForegroundAndBackgroundOnce() {
        AppLifecycleMonitor monitor = new AppLifecycleMonitor();
        List<Boolean> heard = new ArrayList<>();
        monitor.addListener(heard::add);
        // A null listener is registered too; dispatch to the real listener must still work.
        monitor.addListener(null);
        app.registerActivityLifecycleCallbacks(monitor);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Setup records nothing; the first activity stopping out of two started records false.
        first.pause().stop();
        assertEquals(Collections.singletonList(false), heard);
        second.pause().stop();
        // The second stop appends true, and no value is repeated.
        assertEquals(java.util.Arrays.asList(false, true), heard);
    }

    /** Sends a request through the interceptor and returns the URL that would go out. */
    private static HttpUrl send(String url) throws Exception {
        // An array slot, because the lambda cannot assign a local variable.
        HttpUrl[] out = new HttpUrl[1];
        // Added after BusInterceptor, so it sees the rewritten request and ends the chain with an
        // empty 204 without touching the network.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BusInterceptor()).addInterceptor(chain -> {
            out[0] = chain.request().url();
            return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204)
                    .message("").body(ResponseBody.create(null, "")).build();
        }).build();
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return out[0];
    }

    private static String withoutCommon(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (String name : new String[] {"version", "utm_term", "utm_medium", "utm_source", "app_type", "sys_version"}) {
            // The full URL is the failure message; a parameter that is missing or repeated fails
            // before it is removed.
            assertEquals(url.toString(), 1, url.queryParameterValues(name).size());
            builder.removeAllQueryParameters(name);
        }
        return builder.build().toString();
    }
}
