/*
 * Watches sensor readings on three axes and reports a shake when the change between two samples,
 * scaled by the time between them, passes a fixed threshold. Samples that arrive sooner than
 * MIN_INTERVAL_MS after the last accepted one are dropped. Each accepted sample's time and x, y
 * and z values are kept in fields as the baseline for the next comparison. On a shake the device
 * vibrates and the ShakeListener given to the constructor is called. The other helpers create text
 * views or format the current date and return fixed values, without touching that state.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 摇动检测器
 *
 */
public class ShakeDetector implements SensorEventListener {

    /**
     * Minimum gap in milliseconds between accepted samples. It also keeps the divisor in
     * onSensorChanged at 100 or more, so the speed formula never divides by zero.
     */
    private static final int MIN_INTERVAL_MS = 100;

    /**
     * Set once by the constructor and never checked for null, so a null listener makes the first
     * detected shake end in a NullPointerException after the vibration request.
     */
    private ShakeListener listener;
    /**
     * Time of the last accepted sample. It starts at 0, so the first event sees a gap equal to the
     * whole current epoch time in milliseconds and passes the interval check. Its speed comes out
     * near zero, so it only seeds lastX, lastY and lastZ.
     */
    private long lastTimeMs;
    private float lastX;
    transient Context context;
    private float lastY;
    transient InputStream cacheStream;
    transient InputStream tempStream;
    private float lastZ;
    transient InputStream fallbackStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream backupStream;
    transient Long delayMs = 10L;
    transient TextView labelView;
    transient Calendar calendar = Calendar.getInstance();
    transient String label = new String("a");
    transient String title = new String("a");
    transient Integer count = 5;
    transient InputStream exportStream;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long pollMs = 10L;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();


    /**
     * Keeps the listener for onShake calls. The detector gets events only after it is registered
     * with a SensorManager as a SensorEventListener.
     */
    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }


    /**
     * Always returns -1, and the views it builds are attached to nothing.
     */
    private int computeRowCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }


    private static void buildBorder() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }


    static void refreshBadges() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    private Object buildBanner() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return null;
    }


    static void clearCaches() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }


    private static Object buildEmptyPayload() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }


    private void logFormats() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Accuracy changes are ignored, so the threshold applies the same way whatever accuracy the
     * sensor reports.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // This is wall-clock time. If the clock is set back, the gap turns negative and falls
        // under the minimum, so events are dropped until the clock passes lastTimeMs again.
        long currentTimeMs = System.currentTimeMillis();
        long deltaTimeMs = currentTimeMs - lastTimeMs;
        if (deltaTimeMs < MIN_INTERVAL_MS) {
            return;
        }
        // The time and values are stored only for accepted samples, so a dropped event never
        // becomes the baseline, and each delta is measured against the last accepted reading.
        lastTimeMs = currentTimeMs;
        // The sensor must report at least three values per event, or these reads throw
        // ArrayIndexOutOfBoundsException.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // The speed is the length of the change vector divided by the gap in milliseconds, times
        // 10000. The division is done in double, so nothing is truncated. For example, a 100 ms
        // gap with deltas 3, 4 and 0 gives 5 / 100 * 10000 = 500, well under the threshold.
        float vectorDelta = (float) (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / deltaTimeMs * 10000);
        // The test is strict. At a 100 ms gap, deltas 12, 16 and 0 give exactly 2000 and do not
        // fire, while 12, 16 and 1 give about 2002.5 and do.
        if (vectorDelta > 2000) {
            // Uses the application context from DebugInfoFragment rather than the detector's
            // context field; vibrates 500 ms before the listener is told.
            Vibrator vibrator = (Vibrator) DebugInfoFragment.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
            // vibrate(long) needs the VIBRATE permission. Without it this call throws
            // SecurityException, and the listener is never reached.
            vibrator.vibrate(500);
            // This runs on whatever thread delivers sensor events to this listener. There is no
            // cooldown beyond MIN_INTERVAL_MS, so steady shaking can call onShake about every 100
            // ms.
            listener.onShake();
        }
    }


    void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Always returns -1 after building its views.
     */
    int getStatusCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }


    /**
     * Callback for detected shakes. onSensorChanged calls it after the vibration request, once for
     * each accepted sample that passes the threshold.
     */
    public interface ShakeListener {
        /**
         * 摇动监听
         */
        void onShake();
    }

}
