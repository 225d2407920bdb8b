/*
 * Drives the location and permission bridge handlers as a page would. call() parses a JSON
 * argument string and appends every reply to the shared replies list in arrival order, so tests
 * assert on list indexes. setUp clears the BusLocationManager singleton and enables both the GPS
 * and network providers on the shadow location manager. fix() advances the clock, feeds one
 * location to the device and drains first the manager's location looper and then the main looper,
 * so each fix's callbacks and replies have run before the next assertion. Tests that expect a
 * location first grant fine and coarse permission.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BaseLocationCallBack;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** Runtime permissions and location: the bridge handlers as a page calls them, and the rules below. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationTest {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final String GPS = LocationManager.GPS_PROVIDER;
    private static final String NETWORK = LocationManager.NETWORK_PROVIDER;

    private Application app;
    private FragmentActivity activity;
    private ShadowLocationManager device;
    /**
     * Holds the replies from every call() in one test. JUnit builds a new instance for each test,
     * so the list always starts empty.
     */
    private final List<JSONObject> replies = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // getInstance hands out a process-wide singleton. Nulling its static field makes the next
        // getInstance build one bound to this test's application, and locationLooper() then reads
        // that new instance.
        ReflectionHelpers.setStaticField(BusLocationManager.class, "instance", null);
        activity = Robolectric.setupActivity(FragmentActivity.class);
        device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(GPS, true);
        device.setProviderEnabled(NETWORK, true);
    }

    @Test
    public void getLocationNormalAnswersCacheThenOneFixThenCacheMode() throws Exception {
        shadowOf(app).grantPermissions(FINE, COARSE);
        // This last known network location is the cached answer: the first reply carries 36.1 with
        // isCache true before any live fix arrives.
        device.setLastKnownLocation(NETWORK, location(NETWORK, 36.1, 109.1, 500));
        call(new LocationHandler(host()), "{\"method\":\"getLocation\"}");
        // Worked rounding: 36.5853291 comes back as "36.585329" and 109.4897013 as "109.489701",
        // six decimal places.
        fix(GPS, 36.5853291, 109.4897013, 5);
        // This second GPS fix adds no reply, so a normal call answers once from the cache and once
        // from the first fix, leaving exactly 2 replies.
        fix(GPS, 36.6, 109.5, 5);
        assertEquals(2, replies.size());
        assertReply(replies.get(0), "36.1", true, false);
        assertReply(replies.get(1), "36.585329", false, false);
        assertEquals("109.489701", replies.get(1).getJSONObject("data").getString("lng"));

        // Cache mode answers with the last fix the manager received (36.585329), not the device's
        // last known 36.1, and marks it isCache.
        call(new LocationHandler(host()), "{\"method\":\"getLocation\",\"mode\":\"cache\"}");
        assertReply(replies.get(2), "36.585329", true, false);
    }

    @Test
    public void getLocationInstantStreamsUntilStopLocating() throws Exception {
        shadowOf(app).grantPermissions(FINE, COARSE);
        // In instant mode every reply carries retain true. There is one immediate reply marked
        // isCache, then one reply per fix: 1 + 2 = 3.
        call(new LocationHandler(host()), "{\"method\":\"getLocation\",\"mode\":\"instant\",\"taskId\":\"bus\"}");
        fix(GPS, 36.2, 109.2, 5);
        fix(GPS, 36.3, 109.3, 5);
        assertEquals(3, replies.size());
        assertReply(replies.get(0), "-10000.0", true, true);
        assertReply(replies.get(2), "36.3", false, true);

        // Stopping the same taskId "bus" adds one success reply, and the fix after it adds none,
        // so the count goes from 3 only to 4.
        call(new LocationRemoveHandler(host()), "{\"taskId\":\"bus\"}");
        fix(GPS, 36.4, 109.4, 5);
        assertEquals(4, replies.size());
        assertEquals("success", replies.get(3).getString("status"));
    }

    @Test
    public void getLocationWithoutPermissionAnswersNoAuth() throws Exception {
        // No permission is granted here, so the handler answers at once without waiting for a fix.
        call(new LocationHandler(host()), "{\"method\":\"getLocation\"}");
        assertEquals("no auth", replies.get(0).getString("message"));
    }

    @Test
    public void trackerFallsBackToNetworkWhenGpsGoesSilent() {
        shadowOf(app).grantPermissions(FINE, COARSE);
        List<Location> fixes = new ArrayList<>();
        LocationTask task = new LocationTask(new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                fixes.add(location);
            }
        }, true);
        BusLocationManager.getInstance(app).execute(1, task);
        fix(GPS, 36.1, 109.1, 5);
        // GPS has just delivered, and this network fix one second later is not forwarded, so fixes
        // holds only the GPS one.
        fix(NETWORK, 36.2, 109.2, 100);
        assertEquals(1, fixes.size());
        // Three seconds pass on the tracker's looper with no GPS fix. That is enough for the next
        // network fix to be delivered, and it becomes the second entry with latitude 36.3.
        locationLooper().idleFor(Duration.ofSeconds(3));
        fix(NETWORK, 36.3, 109.3, 100);
        assertEquals(2, fixes.size());
        assertEquals(36.3, fixes.get(1).getLatitude(), 0);
    }

    @Test
    public void applyPermissionAnswersGrantedAtOnceAndAsksForTheDeniedOnes() {
        shadowOf(app).grantPermissions(COARSE);
        List<PermissionInfo> result = new ArrayList<>();
        // COARSE is already granted, so the callback is answered synchronously with granted and
        // showPermission true, and no request is started.
        PermissionApply.applyPermission(activity, Arrays.asList(COARSE), result::addAll);
        assertEquals(1, result.size());
        assertTrue(result.get(0).granted && result.get(0).showPermission);

        result.clear();
        // Only the ungranted FINE goes into the system request. The reply after the denial lists
        // FINE alone, not the already granted COARSE.
        PermissionApply.applyPermission(activity, Arrays.asList(COARSE, FINE), result::addAll);
        ShadowActivity.PermissionsRequest request = lastRequest();
        assertEquals(Arrays.asList(FINE), Arrays.asList(request.requestedPermissions));
        // Plays the user's answer. The result array must match requestedPermissions in length and
        // order.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, result.size());
        assertEquals(FINE, result.get(0).name);
        assertFalse(result.get(0).granted);
    }

    @Test
    public void requestPermissionChecksAsksAndRefusesUnknownTypes() throws Exception {
        // With readonly true the handler only checks and replies "permission not granted". The
        // camera type is refused at once. Only the third call asks, and its success arrives after
        // the grant, so it is reply index 2.
        call(new PermissionRequestHandler(host()), "{\"type\":\"location\",\"readonly\":true}");
        call(new PermissionRequestHandler(host()), "{\"type\":\"camera\"}");
        call(new PermissionRequestHandler(host()), "{\"type\":\"location\"}");
        ShadowActivity.PermissionsRequest request = lastRequest();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("permission not granted", replies.get(0).getString("message"));
        assertEquals("not support type: camera", replies.get(1).getString("message"));
        assertEquals("success", replies.get(2).getString("status"));
    }

    private ShadowActivity.PermissionsRequest lastRequest() {
        // Idling the main looper first lets a queued permission request reach the shadow activity
        // before the last one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getLastRequestedPermission();
    }

    /** Calls the handler as the bridge does for a page, collecting its replies. */
    private void call(BaseHandler handler, String args) {
        // Each reply must be valid JSON. A parse failure becomes an AssertionError, so the test
        // fails at the bad reply.
        handler.handler(BridgeTransferData.parseData(args), reply -> {
            try {
                replies.add(new JSONObject(reply));
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
    }

    private ISuperWebHost host() {
        // The proxy maps getContext and getActivity to the test activity and isActivated to true.
        // Every other method returns null, so any other method with a primitive return type would
        // throw on unboxing.
        return (ISuperWebHost) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ISuperWebHost.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext":
                        case "getActivity":
                            return activity;
                        case "isActivated":
                            return true;
                        default:
                            return null;
                    }
                });
    }

    /**
     * lat is compared as a string, so the handler's formatting (for example "36.1") is part of the
     * check.
     */
    private static void assertReply(JSONObject reply, String lat, boolean isCache, boolean retain) throws JSONException {
        assertEquals(lat, reply.getJSONObject("data").getString("lat"));
        assertEquals(isCache, reply.getJSONObject("data").getBoolean("isCache"));
        assertEquals(retain, reply.getBoolean("retain"));
    }

    private static Location location(String provider, double lat, double lng, float accuracy) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(ShadowSystem.currentTimeMillis()); // the device clock that fix() advances
        // Both timestamps are taken when the location is created, after fix() has advanced the
        // clock, so each fix is newer than the one before.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** One fix from the device, a second after the last one. */
    private void fix(String provider, double lat, double lng, float accuracy) {
        // Advancing first gives each fix a time one second after the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Draining the location looper before simulating lets work already posted there run before
        // the fix arrives.
        locationLooper().idle();
        device.simulateLocation(location(provider, lat, lng, accuracy));
        locationLooper().idle();
        // Replies that the handlers post to the main thread run here.
        ShadowLooper.idleMainLooper();
    }

    /** The manager's location-thread, where the trackers run. */
    private ShadowLooper locationLooper() {
        // Reaches the looper through the manager's locationService field and that object's handler
        // field. Renaming either field breaks this helper.
        Object service = ReflectionHelpers.getField(BusLocationManager.getInstance(app), "locationService");
        return shadowOf(ReflectionHelpers.<Handler>getField(service, "handler").getLooper());
    }
}
