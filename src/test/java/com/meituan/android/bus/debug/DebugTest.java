package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.hardware.Sensor;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.meituan.android.bus.app.AppContextHolder;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.yanan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** Debug tools (issue 14). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugTest {

    @Test
    public void urlMappingsAddedAndSelectedSurviveARestart() {
        UrlMappingActivity activity = Robolectric.setupActivity(UrlMappingActivity.class);
        assertEquals(2, rows(activity).getCount());
        addMapping(activity, "https://a.example/x", "http://a.test.example/x");
        addMapping(activity, "https://b.example/y", "http://b.test.example/y");
        addMapping(activity, "a.example", "http://c.test.example");
        ListView list = rows(activity);
        assertEquals(4, list.getCount());
        ((CheckBox) list.getChildAt(2).findViewById(R.id.cb)).setChecked(true);

        ListView again = rows(Robolectric.setupActivity(UrlMappingActivity.class));
        assertEquals(4, again.getCount());
        assertEquals("https://a.example/x", ((TextView) again.getChildAt(2).findViewById(R.id.before)).getText().toString());
        assertTrue(((CheckBox) again.getChildAt(2).findViewById(R.id.cb)).isChecked());
        assertFalse(((CheckBox) again.getChildAt(3).findViewById(R.id.cb)).isChecked());
    }

    @Test
    public void removeAllMappingClearsOnlyTheSelection() {
        UrlMappingActivity activity = Robolectric.setupActivity(UrlMappingActivity.class);
        ((CheckBox) rows(activity).getChildAt(0).findViewById(R.id.cb)).setChecked(true);
        activity.removeAllMapping(null);
        ListView again = rows(Robolectric.setupActivity(UrlMappingActivity.class));
        assertEquals(2, again.getCount());
        assertFalse(((CheckBox) again.getChildAt(0).findViewById(R.id.cb)).isChecked());
    }

    @Test
    public void shakeNeedsAFastEnoughChange() throws InterruptedException {
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
        int[] shakes = new int[1];
        ShakeDetector detector = new ShakeDetector(() -> shakes[0]++);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        detector.onSensorChanged(event(sensor, 0, 0, 9.8f));
        Thread.sleep(110);
        detector.onSensorChanged(event(sensor, 5, 0, 9.8f));
        assertEquals(0, shakes[0]);
        Thread.sleep(110);
        detector.onSensorChanged(event(sensor, 300, 0, 9.8f));
        assertEquals(1, shakes[0]);
    }

    private static android.hardware.SensorEvent event(Sensor sensor, float x, float y, float z) {
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, z}).build();
    }

    private static void addMapping(UrlMappingActivity activity, String before, String after) {
        activity.addMapping(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.before)).setText(before);
        ((EditText) dialog.findViewById(R.id.after)).setText(after);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView rows(UrlMappingActivity activity) {
        ListView list = activity.findViewById(R.id.lv);
        shadowOf(list).populateItems();
        return list;
    }
}
