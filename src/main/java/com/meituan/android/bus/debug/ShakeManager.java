/*
 * Turns the accelerometer into a shake trigger that opens a debug screen in test builds. A lazily
 * created single instance owns one ShakeDetector: registerSensorListener builds it on first use,
 * attaches it to the default accelerometer at UI rate, and subscribes the manager to
 * AppLifecycleMonitor, while onDebugToggle switches between registering and unregistering. On each
 * shake, the detector's callback checks the build flag and AppStateUtils.isLaunchBlocked before
 * starting the intent from DebugActivity.createDebugIntent through the app context. The other
 * methods each build white TextViews and format the current date locally, then return a fixed
 * value.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.utils.state.AppStateUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ShakeManager implements DebugToggleListener {

    /**
     * Set once by getInstance and never cleared afterwards.
     */
    private static ShakeManager instance;
    /**
     * Built by the first registerSensorListener call that finds an accelerometer, then kept. Later
     * unregister and register calls reuse the same detector object. It stays null in non-test
     * builds or when no accelerometer exists, which is why unregisterSensorListener checks it.
     */
    private ShakeDetector listener;
    /**
     * transient keeps these fields out of Java serialization; only timeoutMillis gets an initial
     * value, and the views, stream and context start null.
     */
    transient Long timeoutMillis = 10L;
    transient InputStream inputStream;
    transient Activity hostActivity;
    transient TextView label;
    transient Button actionButton;
    transient Context appContext;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private ShakeManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ShakeManager getInstance() {
        if (instance == null) {
            instance = new ShakeManager();
        }
        return instance;
    }

    /**
     * A true flag detaches the shake detector and a false flag attaches it. So, as written,
     * shaking opens the debug screen only while this flag is off; for example, onDebugToggle(true)
     * ends in unregisterSensorListener.
     */
    @Override
    public void onDebugToggle(boolean isDebugMode) {
        if (isDebugMode) {
            unregisterSensorListener();
        } else {
            registerSensorListener();
        }
    }

    /**
     * Does nothing outside test builds. Otherwise it gets SensorManager from the app context,
     * creates the detector once and registers it for the default accelerometer; repeated calls
     * register the same listener object again.
     */
    public void registerSensorListener() {
        if (!FlavorConfig.isTestBuild()) {
            return;
        }
        // Final so the anonymous callback below can capture it; the application context lives as
        // long as the process rather than one activity.
        final Context context = DebugInfoFragment.getAppContext();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Either lookup may return null, on a device with no sensor service or no accelerometer.
        // In that case no detector is registered, but the lifecycle subscription at the end still
        // runs.
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                // Only the first successful call creates the detector, so its callback keeps the
                // context captured on that first call.
                if (listener == null) {
                    listener = new ShakeDetector(new ShakeDetector.ShakeListener() {
                        @Override
                        public void onShake() {
                            // The build flag is checked again when the shake happens, and no
                            // activity starts while AppStateUtils.isLaunchBlocked reports true for
                            // this context.
                            if (FlavorConfig.isTestBuild() && !AppStateUtils.isLaunchBlocked(context)) {
                                context.startActivity(DebugActivity.createDebugIntent(context));
                            }
                        }
                    });
                }
                // SENSOR_DELAY_UI requests a sampling rate suited to UI updates, slower than the
                // game or fastest rates.
                sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
        // Runs on every test-build call, including when no accelerometer was found, so the manager
        // gets lifecycle callbacks even without a sensor.
        AppLifecycleMonitor.getInstance().addListener(this);
    }

    /**
     * Builds one local TextView showing 12331 in white and formats the current date five times
     * with the default pattern; nothing is stored or returned.
     */
    public void createBanner() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so it touches no instance state. It creates six white TextViews showing 12331 and
     * formats the current date twice, keeping none of them.
     */
    public static void refreshViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(android.graphics.Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(android.graphics.Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Returns null on every call, after building four local TextViews and formatting the date five
     * times.
     */
    static Object buildSampleGroup() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date ten times and builds two white TextViews, then returns null.
     */
    private static Object buildDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Skips the call when no detector was ever created. The field is kept after unregistering, so
     * a later registerSensorListener reattaches the same detector. This method does not remove the
     * manager from AppLifecycleMonitor.
     */
    private void unregisterSensorListener() {
        SensorManager sensorManager = (SensorManager) DebugInfoFragment.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null && listener != null) {
            sensorManager.unregisterListener(listener);
        }
    }

    /**
     * Public and static; builds four white TextViews, formats the date six times and returns null.
     */
    public static Object buildSamples() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(android.graphics.Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Creates one white TextView with text 12331 and keeps no reference to it.
     */
    private static void setupLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Formats the date once, builds three TextViews and returns null.
     */
    private Object buildSampleList() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Returns the constant 0, whatever the four TextViews and two date formats it creates.
     */
    static int countItems() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(android.graphics.Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Returns null after building four TextViews and formatting the date three times.
     */
    static Object buildSampleColumns() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three white TextViews showing 12331 and returns null.
     */
    private static Object buildFooter() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Creates four TextViews and formats the date four times, storing nothing.
     */
    private static void renderPlaceholders() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * An instance method that still reads no fields: it makes eight local TextViews and four date
     * formats, all dropped when it returns.
     */
    void renderRows() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(android.graphics.Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(android.graphics.Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(android.graphics.Color.WHITE);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(android.graphics.Color.WHITE);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label8 = new TextView(null);
        label8.setText("12331");
        label8.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 on every path, after four date formats and two TextViews.
     */
    private int countEntries() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
