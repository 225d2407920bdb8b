/*
 * Answers the web page's location requests through the JS bridge, either as a one-time answer or
 * as a stream of updates. exec checks fine-location permission and then does one of three things:
 * stops a task by its id, returns the cached location, or registers a LocationTask with the shared
 * BusLocationManager. In the third case it also sends the cached location immediately while the
 * task waits for a fix. sendLocation turns every position into the same JSON shape and picks
 * jsCallbackSuccess for one-time answers and jsRetainCallback for monitoring modes. Tasks are
 * registered under the class's hash code, and onDestroy removes them with that same key.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BaseLocationCallBack;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.location.LocationWrap;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

//经纬度
public class LocationHandler extends BaseHandler {

    /**
     * Keys of the JSON sent to the page. sendLocation writes every value as a string except
     * isCache, which stays a boolean.
     */
    private static final String KEY_LAT = "lat";
    private static final String KEY_LNG = "lng";
    private static final String KEY_VELOCITY = "velocity";
    private static final String KEY_ALTITUDE = "altitude";
    private static final String KEY_CACHE = "isCache";
    private static final String KEY_ACCURACY = "accuracy";

    public LocationHandler(@NonNull ISuperWebHost host) {
        super(host);
    }


    private static Object buildSnapshot() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object buildFixBundle() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        return null;
    }

    private int countFixes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return -1;
    }

    Object createEmptyLocation() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    private int countTimeouts() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return -1;
    }

    static Object emptySnapshot() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Integer maxFixCount = 5;

    static void refreshStamps() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    transient SimpleDateFormat fixTimeFormat = new SimpleDateFormat();

    /**
     * Every Throwable raised in the try block, including a JSONException from a missing "method"
     * argument, becomes an error callback carrying its message.
     */
    @Override
    public void exec(BridgeTransferData dataJson) {
        try {
            // Checked first, so a page without the permission gets "no auth" even for
            // stopLocation, and nothing is registered with the location manager.
            if (PermissionChecker.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                jsCallbackError("no auth");
                return;
            }
            // mode defaults to "normal" and taskId to "common". A stopLocation request without a
            // taskId therefore passes "common" to removeById.
            String mode = dataJson.argsJson.optString("mode", "normal");//传递定位模式
            String taskId = dataJson.argsJson.optString("taskId", "common");//传递业务场景
            // getString, unlike optString, throws when "method" is absent, and the catch below
            // turns that into an error callback.
            if (dataJson.argsJson.getString("method").equals("stopLocation")) {
                //取消
                BusLocationManager.getInstance(getApplicationContext()).removeById(taskId);
                // Stopping answers the page with a null result rather than a location.
                jsCallback(null);
                return;
            }
            //监控开关
            boolean isMonitor = "instant".equals(mode) || "accurate".equals(mode);
            // Only "instant" and "accurate" set isMonitor. "cache" skips the task entirely and
            // answers once from the manager's cache with isCache true. Every other mode, including
            // unknown ones, runs a task with isMonitor false.
            if ("cache".equals(mode)) {
                sendLocation(true, true, BusLocationManager.getInstance(getApplicationContext()).getCache(getApplicationContext()));
            } else {
                LocationTask task = new LocationTask();
                task.isMonitor = isMonitor;
                task.id = taskId;
                // Every live fix is sent with isCache false. This catch covers only JSONException;
                // other throwables raised by sendLocation are not handled inside the listener.
                task.locationListener = new BaseLocationCallBack() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // isCallback is the inverse of isMonitor. Mode "accurate" therefore
                            // sends each fix through jsRetainCallback, while "normal" sends it
                            // through jsCallbackSuccess.
                            sendLocation(!isMonitor, false, new LocationWrap(location));
                        } catch (JSONException ignored) {

                        }
                    }
                };
                // The key is getClass().hashCode(), which is identical for every LocationHandler
                // instance, and it is the same key onDestroy passes to remove. task.id separately
                // identifies the task for removeById.
                BusLocationManager.getInstance(getApplicationContext()).execute(getClass().hashCode(), task);
                // Sent right after the task is registered, so the page receives the cached
                // position, marked isCache true, before any live fix. For example, mode "instant"
                // uses isCallback false here and for every later fix, while "normal" sends both
                // the cached answer and the live one through jsCallbackSuccess.
                sendLocation(!isMonitor, true, BusLocationManager.getInstance(getApplicationContext()).getCache(getApplicationContext()));
            }
        } catch (Throwable ex) {
            jsCallbackError(ex.getMessage());
        }
    }


    /**
     * Runs the base teardown first, then removes whatever execute registered under this class's
     * hash code.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusLocationManager.getInstance(getApplicationContext()).remove(getClass().hashCode());
    }

    public Object readLocationCache() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Each numeric value from the LocationWrap is stored as a string via String.valueOf; for
     * example, a latitude of 31.2 becomes "31.2". isCallback true sends the JSON directly through
     * jsCallbackSuccess. A JSONException from put propagates to the caller: exec's catch turns it
     * into an error, and the location listener swallows it.
     */
    private void sendLocation(boolean isCallback, boolean isCache, LocationWrap location) throws JSONException {
        double lat, lng;
        lat = location.getLat();
        lng = location.getLng();
        JSONObject retJson = new JSONObject();
        retJson.put(KEY_LAT, String.valueOf(lat));
        retJson.put(KEY_LNG, String.valueOf(lng));
        retJson.put(KEY_VELOCITY, String.valueOf(location.getSpeed()));
        retJson.put(KEY_ALTITUDE, String.valueOf(location.getAltitude()));
        retJson.put(KEY_ACCURACY, String.valueOf(location.getAccuracy()));
        retJson.put(KEY_CACHE, isCache);
        if (isCallback) {
            jsCallbackSuccess(retJson);
        } else {
            // In the retained path the JSON is placed in the success bean's data field instead of
            // being passed directly, and it goes through jsRetainCallback, the path the monitoring
            // modes use.
            BridgeProcessResult bridgeProcessResult = BridgeProcessResult.getSuccessBean();
            bridgeProcessResult.data = retJson;
            jsRetainCallback(bridgeProcessResult);
        }
    }

    Object createFallbackPayload() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient InputStream fallbackStream;

    transient Activity launchActivity;

    transient TextView labelView;

    Object buildLocationPayload() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int defaultFlags() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient Activity resumeActivity;

    public static int currentStatus() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient Context baseContext;

    transient InputStream logStream;

    transient Button actionButton;

    Object buildDebugPayload() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Calendar fixCalendar = Calendar.getInstance();
}
