package com.meituan.android.bus.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.oneplus.TrackerReporter;
import com.meituan.android.bus.yanan.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The tracker: the trampoline, the hidden report page and its report queue. Robolectric's
 * WebView runs no script, so {@link ReportPage} plays what assets/report.html does through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BridgePage.RecordingWebView.class)
public class TrackerTest {

    /** The report page in the tracker's 1x1 web view. */
    static final class ReportPage extends BridgePage {
        private int read;

        ReportPage(Activity tracker) {
            super(tracker, R.id.track_webview_id);
        }

        /** What the page script does once loaded: reads the environment, then tells the app it is ready. */
        JSONObject ready() throws Exception {
            JSONObject env = call("getEnvInfo", "{}");
            call("EnvReady", "{}");
            return env;
        }

        /** The ReportData messages the page received since the last look. */
        List<JSONObject> reports() throws Exception {
            List<JSONObject> received = received();
            List<JSONObject> reports = new ArrayList<>();
            for (; read < received.size(); read++) {
                if ("ReportData".equals(received.get(read).optString("handlerName"))) {
                    reports.add(received.get(read));
                }
            }
            return reports;
        }

        void answer(JSONObject report, String code) throws Exception {
            String id = new JSONObject(report.getString("data")).getString("id");
            post(new JSONObject().put("responseId", report.getString("callbackId"))
                    .put("responseData", new JSONObject().put("code", code).put("id", id).toString()));
        }
    }

    private static final String HOME = "com.meituan.android.bus.home.HomePageActivity";

    private Application app;
    private Activity tracker;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        stubs.Stubs.start(app);
        // A trampoline another test left running holds the process-wide manager.
        ReflectionHelpers.setStaticField(TrackerManager.class, "instance", null);
    }

    @After
    public void tearDown() {
        if (TrackerManager.getInstance() != null) {
            TrackerManager.getInstance().release();
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The splash's route to home with the ad (SplashAdManager.launchHomeWithAd), through the trampoline. */
    private Activity startTracker() {
        Activity splash = Robolectric.setupActivity(Activity.class);
        RouteInfo info = new RouteInfo();
        info.setMessage(HOME);
        info.getExtras().putString("showAd", "1");
        info.setReady(true);
        info.setResultCode(R.anim.bus_anim_alpha_enter);
        info.setExitAnim(R.anim.bus_anim_alpha_exit);
        info.setFinishCurrent(true);
        TrackerManager.start(splash, info);
        assertFalse(splash.isFinishing());
        idle(300);
        assertTrue(splash.isFinishing());
        Intent intent = shadowOf(splash).getNextStartedActivity();
        tracker = Robolectric.buildActivity(TrackerActivity.class, intent).setup().get();
        return tracker;
    }

    private static List<String> ids(List<JSONObject> reports) throws Exception {
        List<String> ids = new ArrayList<>();
        for (JSONObject report : reports) {
            ids.add(new JSONObject(report.getString("data")).getString("id"));
        }
        return ids;
    }

    @Test
    public void trampolineOpensTheTargetAndLoadsTheReportPage() {
        startTracker();
        Intent home = shadowOf(tracker).getNextStartedActivity();
        assertEquals(HOME, home.getComponent().getClassName());
        assertEquals("1", home.getBundleExtra("params").getString("showAd"));
        assertEquals(R.anim.bus_anim_alpha_enter, shadowOf(tracker).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.bus_anim_alpha_exit, shadowOf(tracker).getPendingTransitionExitAnimationResourceId());
        View view = tracker.findViewById(R.id.track_webview_id);
        assertTrue(view instanceof TrackerWebView);
        assertEquals(1, view.getLayoutParams().width);
        assertEquals("file:///android_asset/report.html", BridgePage.find(view).getUrl());

        // Another screen asks the trampoline to finish.
        FinishReceiver.sendFinishBroadcast(Robolectric.setupActivity(Activity.class));
        idle(0);
        assertTrue(tracker.isFinishing());
    }

    @Test
    public void startFetchesTheReportPageIntoTheCache() throws Exception {
        // The stand-in serves the shipped page; the fetch keeps it without its line breaks.
        String page = new String(Files.readAllBytes(Paths.get("src/main/assets/report.html")), StandardCharsets.UTF_8)
                .replaceAll("\r?\n", "");
        File report = new File(app.getCacheDir(), "tracker/report.html");
        startTracker();
        for (int i = 0; i < 100 && report.length() < page.length(); i++) {
            Thread.sleep(100);
        }
        assertEquals(page, new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8));

        // The next start shows the fetched page.
        TrackerManager.getInstance().release();
        ReflectionHelpers.setStaticField(TrackerManager.class, "instance", null);
        startTracker();
        assertEquals("file://" + report.getPath(), BridgePage.find(tracker.findViewById(R.id.track_webview_id)).getUrl());
    }

    @Test
    public void eventsReachThePageAndLeaveTheQueueOnlyOnCode0() throws Exception {
        startTracker();
        ReportPage page = new ReportPage(tracker);
        TrackerReporter.sendPageView("home");
        assertTrue(page.reports().isEmpty()); // queued until the page is ready
        JSONObject env = page.ready();
        assertFalse(env.getJSONObject("data").getString("uuid").isEmpty());

        List<JSONObject> sent = page.reports();
        assertEquals(1, sent.size());
        JSONObject report = new JSONObject(sent.get(0).getString("data"));
        assertEquals("lx", report.getString("type"));
        assertEquals("pageView", report.getJSONObject("data").getString("type"));
        assertEquals("home", report.getJSONObject("data").getString("cid"));

        // Three clicks: the first answered "0", the second "1", the third not at all.
        for (int i = 0; i < 3; i++) {
            TrackerReporter.sendModuleClick("c_home", "b_tab_" + i, Collections.singletonMap("tab", "" + i));
        }
        page.answer(sent.get(0), "0");
        sent = page.reports();
        assertEquals(3, sent.size());
        page.answer(sent.get(0), "0");
        page.answer(sent.get(1), "1");
        // The next event goes out with the one answered "1".
        TrackerReporter.sendModuleView("c_home", "b_card", null);
        List<JSONObject> again = page.reports();
        assertEquals(ids(sent.subList(1, 2)), ids(again.subList(0, 1)));
        assertEquals(2, again.size());

        // The page starts over: what was sent and not answered "0" goes out again, the answered ones do not.
        TrackerManager.getInstance().cancelReport();
        page = new ReportPage(tracker);
        page.ready();
        List<String> resent = ids(page.reports());
        assertEquals(3, resent.size());
        assertTrue(resent.containsAll(ids(sent.subList(1, 3))));
        assertFalse(resent.contains(ids(sent).get(0)));
    }

    @Test
    public void unansweredEventIsSentAgainAfterTheHeartbeat() throws Exception {
        startTracker();
        ReportPage page = new ReportPage(tracker);
        page.ready();
        TrackerReporter.sendModuleClick("c_home", "b_line", null);
        List<String> first = ids(page.reports());
        WebView before = page.webView;
        // The heartbeat (6 s) runs in real time; the re-init it asks for runs on the main looper.
        for (int i = 0; i < 100 && BridgePage.find(tracker.findViewById(R.id.track_webview_id)) == before; i++) {
            Thread.sleep(100);
            idle(0);
        }
        page = new ReportPage(tracker);
        page.ready();
        assertEquals(first, ids(page.reports()));
    }
}
