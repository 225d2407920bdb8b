/*
 * Robolectric tests launch SplashActivity from the package's launch intent and follow it through
 * the location-permission request, the ad request and the start of TrackerActivity, which carries
 * HomePageActivity as its target. setUp calls Stubs.start before each test. awaitTracker
 * alternates main-looper time with real sleeps so that replies arriving in real time still get
 * handled. nextStarted skips the permission-request intents Robolectric records as started
 * activities, so the tests see only the app's own navigation.
 */
package com.meituan.android.bus.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.tracker.TrackerActivity;
import com.meituan.android.bus.yanan.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher: the location-permission loop, then the ad step, then home through the tracker's
 * trampoline (with the portal stand-in of stubs/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashTest {
    /**
     * Both location permissions are granted or denied together in these tests.
     */
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        stubs.Stubs.start(app);
    }

    private ActivityController<SplashActivity> launch() {
        // The package's launch intent starts the splash the way the launcher would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /** Runs the main looper in steps of 20 ms (while the network answers in real time) until home is asked for. */
    private Intent awaitTracker(long maxMillis) throws InterruptedException {
        // Each round gives 20 ms of looper time and then 20 ms of real sleep, so a maxMillis of
        // 3000 allows 150 rounds; null means nothing was started in time.
        for (long t = 0; t < maxMillis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = nextStarted();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The next activity the app started, past the system's permission prompts. */
    private Intent nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Permission prompts show up as started activities with this action, so they are dropped
        // until an intent of the app's own appears.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void servedAdOpensHomeWithTheAd() throws Exception {
        // With location already granted, the splash goes straight on to the ad request.
        shadowOf(app).grantPermissions(FINE, COARSE);
        ActivityController<SplashActivity> splash = launch();

        Intent tracker = awaitTracker(3000);
        assertEquals(TrackerActivity.class.getName(), tracker.getComponent().getClassName());
        assertEquals(HomePageActivity.class.getName(), tracker.getStringExtra("activityName"));
        // A served ad is passed on as showAd "1" inside the params bundle.
        assertEquals("1", tracker.getBundleExtra("params").getString("showAd"));
        // The splash finishes only after a further 300 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(splash.get().isFinishing());
        // The served ad is cached in the m_config preferences under adData, which home later
        // reads.
        assertTrue(app.getSharedPreferences("m_config", Context.MODE_PRIVATE).getString("adData", "").contains("imageUrl"));

        // The trampoline opens home, which shows the cached ad over the tabs.
        Robolectric.buildActivity(TrackerActivity.class, tracker).setup();
        Intent home = nextStarted();
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.home_ad_layout).getVisibility());
        // The skip button hides the ad layer.
        page.findViewById(R.id.home_ad_skip).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.home_ad_layout).getVisibility());
    }

    @Test
    public void failedAdRequestOpensHomeWithoutAdAfterThreeSeconds() throws Exception {
        // The debug API address points at port 1 on localhost, so the ad request fails.
        app.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("api_test", "http://127.0.0.1:1").commit();
        shadowOf(app).grantPermissions(FINE, COARSE);
        launch();

        // 300 ms of real time lets the request fail; 2900 ms of looper time is still short of 3 s,
        // so nothing may have been started yet.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextStarted());
        // Within the next 200 ms home is opened without the ad flag.
        Intent tracker = awaitTracker(200);
        Bundle params = tracker.getBundleExtra("params");
        assertTrue(params == null || params.getString("showAd") == null);
    }

    @Test
    public void deniedLocationIsAskedAgainWhileThePromptMayShow() throws Exception {
        ActivityController<SplashActivity> splash = launch();
        ShadowActivity.PermissionsRequest first = shadowOf(splash.get()).getLastRequestedPermission();
        assertNotNull(first);

        // With the rationale still allowed, a denial leads to a new permission request and no
        // dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        answer(splash.get(), first, PackageManager.PERMISSION_DENIED);
        ShadowActivity.PermissionsRequest second = shadowOf(splash.get()).getLastRequestedPermission();
        assertNotSame(first, second);
        assertNull(ShadowDialog.getLatestDialog());

        // Allowed the second time: the splash goes on to home.
        shadowOf(app).grantPermissions(FINE, COARSE);
        answer(splash.get(), second, PackageManager.PERMISSION_GRANTED);
        // The limit of 3200 ms leaves room for the ad step after the permission.
        assertNotNull(awaitTracker(3200));
    }

    @Test
    public void locationDeniedForGoodShowsTheSettingsDialog() throws Exception {
        ActivityController<SplashActivity> splash = launch();
        // With no rationale for either permission, the denial counts as final and the settings
        // dialog shows.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, false);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(COARSE, false);
        answer(splash.get(), shadowOf(splash.get()).getLastRequestedPermission(), PackageManager.PERMISSION_DENIED);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper runs so that the button's work, starting settings and finishing, is done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens on this app's own details page.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(splash.get().isFinishing());
    }

    private static void answer(SplashActivity activity, ShadowActivity.PermissionsRequest request, int result) {
        // Every permission in the request gets the same result.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Idling runs whatever the activity posted in reply.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
