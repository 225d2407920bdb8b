/*
 * Watches the default light sensor once to decide whether the surroundings are dark:
 * registerListener attaches a listener that unregisters itself either on a reading of 10 or less,
 * after calling onDark, or after more than twenty brighter readings, without calling back. On a
 * device with no light sensor nothing is registered and onDark never fires.
 */
package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

/**
 * 光线感应器
 *
 */
public final class LightSensorHelper {

    /**
     * 注册光线感应器监听器
     *
     * @param context 上下文
     * @param callback 光线感应器回调函数
     */
    public static void registerListener(Context context, LightCallback callback) {
        final SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        final Sensor lightSensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor != null) {
            // 注册光线感应事件。
            final SensorEventListener lightSensorListener = new LightSensorListener(
                    sensorManager, callback);
            sensorManager.registerListener(lightSensorListener, lightSensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 光线感应器监听器
     */
    final static class LightSensorListener implements SensorEventListener {

        private static final int LIGHT_COUNT_LIMIT = 20;

        /**
         * Held weakly, so the listener does not keep the callback alive; if it has been collected,
         * onDark is skipped.
         */
        private WeakReference<LightCallback> callbackRef;

        private int lightCount;

        SensorManager sensorManager;

        private LightSensorListener(SensorManager sensorManager,
                LightCallback callback) {
            this.callbackRef = new WeakReference<LightCallback>(callback);
            this.sensorManager = sensorManager;
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {
            // do nothing
        }

        @Override
        public final void onSensorChanged(SensorEvent event) {
            // Float.compare above 0 means the reading exceeds 10; a reading at or below 10, even
            // the very first, is treated as dark.
            if (Float.compare(event.values[0], 10f) > 0) {
                // The count is pre-incremented, so the 21st reading above 10 ends listening.
                if (++this.lightCount > LIGHT_COUNT_LIMIT) {
                    // 光线较强，移除光线感应器监听
                    this.sensorManager.unregisterListener(this);
                }
            } else {
                // 光线较弱，移除光线感应器监听
                this.sensorManager.unregisterListener(this);
                LightCallback callback = this.callbackRef.get();
                if (null != callback) {
                    callback.onDark();
                }
            }
        }
    }

    /**
     * 光线感应器回调接口
     *
     */
    public static interface LightCallback {

        /**
         * 光线较弱回调函数
         */
        void onDark();
    }
}
