/*
 * Exercises the debug tools under Robolectric, with a plain Application unless a test asks for
 * BusApplication: the settings fragment inside DebugActivity, the click counter, shake detection,
 * the DebugKit plugin, city change, the api_test dialog, QR-driven page opening, the base info
 * dialog, the host flag summary, switches and the URL mapping editor. Helpers share one pattern.
 * settings() builds a fresh DebugActivity and returns the fragment in R.id.content, and click
 * calls a preference's listener directly. The main looper is idled after each action, so posted
 * work and dialogs appear before the assertions. assertStarted pops exactly one recorded start, so
 * each start must be consumed in order.
 */
package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.debugkit.core.DebugKit;
import com.meituan.android.bus.app.BusApplication;
import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.scanqr.ScanQR;
import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.utils.preferences.PreferenceUtils;
import com.meituan.android.bus.yanan.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import stubs.Stubs;

/** Debug tools: the debug screen, its settings, the URL mapping editor, shake to open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DebugInfoFragment.setAppContext(app);  // the real application sets it at start
    }

    @Test
    public void debugScreenShowsTheSettingsInTestBuildsOnly() {
        // The fragment reads and writes the bus_debug_config file, the same one prefs() opens.
        DebugSettingsFragment settings = settings();
        assertEquals("bus_debug_config", settings.getPreferenceManager().getSharedPreferencesName());
        // The flavor is static, so it is saved and put back in finally even when the assertion
        // fails.
        String flavor = FlavorConfig.buildFlavor;
        FlavorConfig.buildFlavor = "yanan";
        try {
            // With flavor "yanan" the activity is already finishing right after setup.
            assertTrue(Robolectric.setupActivity(DebugActivity.class).isFinishing());
        } finally {
            FlavorConfig.buildFlavor = flavor;
        }
    }

    @Test
    public void fiveClicksWithinTwoSecondsOpenTheDebugScreen() {
        // Clicks fall at 3.0, 3.4, 3.8 and 4.2 s and start nothing; the fifth at 4.6 s is 1.6 s
        // after the first and opens the screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        for (int i = 0; i < 4; i++) {
            DebugActivity.onActivityClick(app);
            ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        DebugActivity.onActivityClick(app);
        assertStarted(DebugActivity.class);
    }

    @Test
    @Config(application = BusApplication.class)
    public void shakeOpensTheDebugScreenOnlyInTheForeground() throws InterruptedException {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Resets the monitor singleton's counter by reflection, so activities from earlier tests
        // do not count as foreground; renaming the field breaks this line.
        ReflectionHelpers.setField(AppLifecycleMonitor.getInstance(), "startedCount", 0);
        // A resumed activity is what makes the app count as foreground for the first shake.
        ActivityController<UrlMappingActivity> screen = Robolectric.buildActivity(UrlMappingActivity.class).setup();
        shake(sensors);
        assertStarted(DebugActivity.class);
        // A shake that is accepted also starts the vibrator.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // Once the only activity stops, the same shake starts nothing.
        screen.pause().stop();
        shake(sensors);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @Config(application = BusApplication.class)
    public void debugKitPluginOpensTheDebugScreen() {
        // Relies on BusApplication having registered BusDebugPlugin as the first plugin.
        DebugKit.Plugin plugin = DebugKit.getPlugins().get(0);
        assertTrue(plugin instanceof BusDebugPlugin);
        plugin.onClick(app);
        assertStarted(DebugActivity.class);
    }

    @Test
    public void changeCityListsThePortalCitiesAndRelaunchesHome() throws Exception {
        Stubs.start(app);
        click(settings(), "super_change_city");
        AlertDialog dialog = null;
        // Polls up to 100 times, 50 ms of real time each (5 s in all), idling the main looper each
        // time; if no AlertDialog appears, dialog stays null and the next line throws.
        for (int t = 0; t < 100 && dialog == null; t++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            dialog = latest instanceof AlertDialog ? (AlertDialog) latest : null;
        }
        ListView cities = dialog.getListView();
        assertEquals("宝鸡公交", cities.getAdapter().getItem(1));
        // Item views must exist before performItemClick can click position 1.
        shadowOf(cities).populateItems();
        shadowOf(cities).performItemClick(1);
        // Gives the main looper 500 ms for the work that follows the choice: storing flavor_config
        // and starting HomePageActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(PreferenceUtils.getValue(app, "flavor_config", "").contains("\"cityPinyin\":\"baoji\""));
        assertStarted(HomePageActivity.class);
    }

    @Test
    public void apiTestStoresTheConfirmedHostOrClearsIt() {
        DebugSettingsFragment settings = settings();
        // The confirm button stores the typed host; the cancel button stores an empty string, even
        // though a different host was typed.
        assertEquals("http://127.0.0.1:1", apiTest(settings, "http://127.0.0.1:1", DialogInterface.BUTTON_POSITIVE));
        assertEquals("", apiTest(settings, "http://127.0.0.1:2", DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void openWebUrlScansAQrCodeAndOpensItsPage() {
        click(settings(), "open_web_url");
        assertStarted(ScanQR.class);
        // An empty scan result is refused; the next one shows the text is trimmed before
        // WebActivity gets it.
        assertFalse(ScanQR.scanListener.onScanSuccess(""));
        assertTrue(ScanQR.scanListener.onScanSuccess(" https://m.example/page "));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.example/page", web.getStringExtra("url"));
    }

    @Test
    public void openUrlMappingOpensTheEditor() {
        click(settings(), "open_url_mapping");
        assertStarted(UrlMappingActivity.class);
    }

    @Test
    public void lookBaseInfoShowsVersionAndChannel() {
        click(settings(), "look_base_info");
        // The message view of the latest dialog holds the info text.
        String info = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(info, info.startsWith("UserId:") && info.contains("channel:bustest"));
    }

    @Test
    public void hostFlagSummaryNamesTheChosenHost() {
        // Written before the fragment is built, so the summary comes from the stored value; the
        // listener is then called directly with "1" and changes it.
        prefs().edit().putString("hostFlag", "2").commit();
        Preference hostFlag = settings().findPreference("hostFlag");
        assertEquals("测试环境", hostFlag.getSummary());
        hostFlag.getOnPreferenceChangeListener().onPreferenceChange(hostFlag, "1");
        assertEquals("联调环境", hostFlag.getSummary());
    }

    @Test
    public void switchesAreStoredInTheDebugConfig() {
        DebugSettingsFragment settings = settings();
        ((SwitchPreference) settings.findPreference("i_test")).setChecked(true);
        ((SwitchPreference) settings.findPreference("homepage_tab")).setChecked(true);
        assertTrue(DebugSettingsFragment.isTestMode(app));
        assertTrue(prefs().getBoolean("homepage_tab", false));
    }

    @Test
    public void urlMappingsAddedAndSelectedSurviveARestart() {
        UrlMappingActivity activity = Robolectric.setupActivity(UrlMappingActivity.class);
        // Starts with two rows; after three adds there are only four, so one of the adds produces
        // no new row.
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
        // Afterwards both rows remain and none is checked: only the selection is cleared.
        activity.removeAllMapping(null);
        ListView again = rows(Robolectric.setupActivity(UrlMappingActivity.class));
        assertEquals(2, again.getCount());
        assertFalse(((CheckBox) again.getChildAt(0).findViewById(R.id.cb)).isChecked());
    }

    /**
     * Opens the input dialog, types the host and dismisses it; after idling, the latest dialog is
     * an AlertDialog whose given button is pressed. Returns the stored value, or null when none is
     * stored.
     */
    private String apiTest(DebugSettingsFragment settings, String host, int button) {
        click(settings, "api_test");
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = find(input.getWindow().getDecorView(), EditText.class);
        field.setText(host);
        input.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return prefs().getString("api_test", null);
    }

    private void shake(SensorManager sensors) throws InterruptedException {
        Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Both events carry timestamp 0, so the 110 ms between them comes only from the real
        // sleep; x jumps from 0 to 300.
        shadowOf(sensors).sendSensorEventToListeners(event(sensor, 0));
        Thread.sleep(110);
        shadowOf(sensors).sendSensorEventToListeners(event(sensor, 300));
    }

    private static SensorEvent event(Sensor sensor, float x) {
        // The z value is about gravity, so only x changes between the two readings.
        return SensorEventBuilder.newBuilder().setSensor(sensor).setTimestamp(0).setValues(new float[]{x, 0, 9.8f}).build();
    }

    private DebugSettingsFragment settings() {
        DebugActivity activity = Robolectric.setupActivity(DebugActivity.class);
        // Idled so the fragment transaction has run before findFragmentById looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return (DebugSettingsFragment) activity.getFragmentManager().findFragmentById(R.id.content);
    }

    private static void click(DebugSettingsFragment settings, String key) {
        Preference preference = settings.findPreference(key);
        // Calls the listener directly; a preference with no click listener throws here.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE);
    }

    private void assertStarted(Class<?> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // A missing start compares null with the expected class name, so it fails with a readable
        // message.
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static void addMapping(UrlMappingActivity activity, String before, String after) {
        activity.addMapping(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.before)).setText(before);
        ((EditText) dialog.findViewById(R.id.after)).setText(after);
        // Dismissing the filled dialog is the step the later row counts rely on to add the row,
        // and the idle lets it finish.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView rows(UrlMappingActivity activity) {
        ListView list = activity.findViewById(R.id.lv);
        // ListView creates no child views under Robolectric until populated, and getChildAt needs
        // them.
        shadowOf(list).populateItems();
        return list;
    }

    /**
     * Depth-first, parent before children; returns the first match or null when the tree holds
     * none.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
