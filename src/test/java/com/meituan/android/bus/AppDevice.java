package com.meituan.android.bus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.debugkit.core.DebugKit;
import com.meituan.android.bus.scanqr.ScanListener;
import com.meituan.android.bus.scanqr.ScanQR;
import com.meituan.android.bus.scanqr.ScanQRTest;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

/**
 * The device's part of a start for the scanner and the pickers: install grants the manifest's normal permissions;
 * -Dgrant=CAMERA,... the user allows these permissions; -Dframe=text the back camera shows a QR code of
 * that text; -Dlocation=lat,lng the device knows it is there; -Dfixes=lat,lng;... GPS fixes, one a second;
 * -Dshake=true the user shakes the phone once the first screen is up; -Dtap=text;... taps list rows (else
 * views) by text, {@code <back>} presses the back key; -Dtype=text types into the first text field shown and
 * presses its action key; -Dclick=id taps that view; -Ddialog=text taps
 * that button on each alert dialog; -Dresult=file the gallery (or camera) answers the next request
 * for a result with that file; -Dpanel=name taps that DebugKit panel entry. The scanner's caller prints what
 * ScanListener gets.
 */
final class AppDevice {

    private static final String FRAME = System.getProperty("frame", "");
    private static final String RESULT = System.getProperty("result", "");

    /** Each step of a start: answers a request for a result, and gives background work real time. */
    static void tick(Activity front) throws Exception {
        answerPermissions(front);
        Thread.sleep(5); // the stand-in servers answer in real time
        if (!FRAME.isEmpty() || !RESULT.isEmpty()) {
            if (!FRAME.isEmpty()) {
                frame(front);
            }
            answer(front);
            Thread.sleep(10);
        }
        if (!DIALOG.isEmpty() || AppBridge.active()) {
            tapDialog();
            Thread.sleep(20); // a bridge method may wait on a stand-in server
        }
        if (!FIXES.isEmpty() && ++ticks % 20 == 0) {
            nextFix(front);
        }
        if (taps < TAPS.length && front != null) {
            tapRow(front);
            Thread.sleep(20);
        }
        if (!TYPE.isEmpty() && !typed && front != null) {
            type(front);
        }
    }

    private static final String TYPE = System.getProperty("type", "");
    private static boolean typed;

    /** -Dtype=text: once a text field is on the screen, the user types the text into it and presses the keyboard's action key. */
    private static void type(Activity front) {
        EditText field = find(front.getWindow().getDecorView(), EditText.class);
        if (field != null) {
            typed = true;
            System.out.println("type: " + TYPE);
            field.setText(TYPE);
            field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        }
    }

    private static final String[] TAPS = System.getProperty("tap", "").isEmpty() ? new String[0]
            : System.getProperty("tap").split(";");
    private static int taps;

    /**
     * -Dtap=text;text...: the user taps in turn the list row (of the dialog in front, else the screen), else the view,
     * showing each; a disabled view takes no tap. The step {@code <back>} presses the back key.
     */
    private static void tapRow(Activity front) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if ("<back>".equals(TAPS[taps])) {
            System.out.println("key: back");
            taps++;
            Window.Callback window = dialog != null && dialog.isShowing() ? dialog : front;
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
        ListView list = find(root, ListView.class);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = find(row, TextView.class);
            if (text != null && TAPS[taps].contentEquals(text.getText())) {
                System.out.println("tap: " + TAPS[taps++]);
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // Not a list row: the shown text (not a text field), or the view around it that takes the tap.
        View view = findText(root, TAPS[taps]);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view != null) {
            System.out.println("tap: " + TAPS[taps++] + (view.isEnabled() ? "" : " (disabled)"));
            if (view.isEnabled()) {
                view.performClick();
            }
        }
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static final boolean SHAKE = Boolean.getBoolean("shake");

    /** -Dshake=true: the user shakes the phone (the accelerometer jumps within 110 ms). */
    private static void shake(Activity activity) throws InterruptedException {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (float x : new float[]{0, 300}) {
            System.out.println("device: accelerometer x=" + x);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[]{x, 0, 9.8f}).build());
            Thread.sleep(110);
        }
    }

    private static final String FIXES = System.getProperty("fixes", "");
    private static int ticks;
    private static int fixes;

    /** -Dfixes=lat,lng;lat,lng...: while the app listens, GPS reports the next of these (the last again) each second. */
    private static void nextFix(Activity front) throws InterruptedException {
        LocationManager locationManager = (LocationManager) front.getSystemService(Context.LOCATION_SERVICE);
        if (shadowOf(locationManager).getLocationUpdateListeners().isEmpty()) {
            return;
        }
        String[] all = FIXES.split(";");
        String[] latLng = all[Math.min(fixes++, all.length - 1)].split(",");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(latLng[0]));
        fix.setLongitude(Double.parseDouble(latLng[1]));
        fix.setAccuracy(10);
        fix.setTime(ShadowSystem.currentTimeMillis()); // the device clock: fixes a second apart pass minTime
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        System.out.println("device: gps fix " + latLng[0] + "," + latLng[1]);
        shadowOf(locationManager).simulateLocation(fix);
        Thread.sleep(20);
    }

    private static final String DIALOG = System.getProperty("dialog", "");
    private static Dialog tapped;

    /** -Ddialog=text: the user taps the button with that text on each alert dialog shown (e.g. 确认, 取消). */
    private static void tapDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (DIALOG.isEmpty() || !(dialog instanceof AlertDialog) || !dialog.isShowing() || dialog == tapped) {
            return;
        }
        tapped = dialog;
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = ((AlertDialog) dialog).getButton(which);
            if (button != null && DIALOG.contentEquals(button.getText())) {
                System.out.println("dialog: tap " + DIALOG);
                button.performClick();
            }
        }
    }

    static void before(Application app, Intent intent) throws Exception {
        grantNormalPermissions(app);
        for (String name : System.getProperty("grant", "").split(",")) {
            if (!name.isEmpty()) {
                shadowOf(app).grantPermissions(name.contains(".") ? name : "android.permission." + name);
            }
        }
        if (!FRAME.isEmpty()) {
            ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        }
        String[] here = System.getProperty("location", "").split(",");
        if (here.length == 2) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(here[0]));
            fix.setLongitude(Double.parseDouble(here[1]));
            fix.setTime(ShadowSystem.currentTimeMillis());
            LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(locationManager).simulateLocation(fix);
        }
        if (!FIXES.isEmpty()) {
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                    .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        }
        if (SHAKE) {
            shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                    .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        if (intent.getComponent() != null && ScanQR.class.getName().equals(intent.getComponent().getClassName())) {
            ScanQR.scanListener = new ScanListener() {
                @Override
                public boolean onScanSuccess(String qrCode) {
                    System.out.println("onScanSuccess: " + qrCode);
                    return true;
                }
            };
        }
    }

    /** Install grants the manifest's permissions that the framework declares normal; the dangerous ones stay prompts. */
    private static void grantNormalPermissions(Application app) throws Exception {
        List<String> requested = Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        String android = "http://schemas.android.com/apk/res/android";
        XmlResourceParser framework = Resources.getSystem().getAssets().openXmlResourceParser("AndroidManifest.xml");
        for (int event; (event = framework.next()) != XmlPullParser.END_DOCUMENT; ) {
            if (event == XmlPullParser.START_TAG && "permission".equals(framework.getName())
                    && requested.contains(framework.getAttributeValue(android, "name"))
                    && (framework.getAttributeIntValue(android, "protectionLevel", 0) & PermissionInfo.PROTECTION_MASK_BASE)
                    == PermissionInfo.PROTECTION_NORMAL) {
                shadowOf(app).grantPermissions(framework.getAttributeValue(android, "name"));
            }
        }
    }

    private static final String PANEL = System.getProperty("panel", "");

    /** -Dpanel=name: the user opens the DebugKit panel and taps the entry of that name; true when there was one. */
    static boolean panel(Activity front) {
        if (PANEL.isEmpty() || front == null) {
            return false;
        }
        List<String> names = new ArrayList<>();
        for (DebugKit.Plugin plugin : DebugKit.getPlugins()) {
            names.add(plugin.getName());
            if (PANEL.equals(plugin.getName())) {
                System.out.println("panel: tap " + PANEL);
                plugin.onClick(front);
                return true;
            }
        }
        System.out.println("panel: no entry " + PANEL + " among " + names);
        return false;
    }

    static void after(Activity activity) throws Exception {
        if (activity == null) {
            return;
        }
        if (SHAKE) {
            shake(activity);
        }
        String click = System.getProperty("click", "");
        if (!click.isEmpty()) {
            activity.findViewById(activity.getResources().getIdentifier(click, "id", activity.getPackageName()))
                    .performClick();
        }
    }

    private static boolean framed;
    private static boolean surfaced;

    /** -Dframe: once a scanner is in front, its preview surface appears and the open camera shows the code in its frame. */
    private static void frame(Activity activity) throws Exception {
        SurfaceView surface = activity == null ? null : find(activity.getWindow().getDecorView(), SurfaceView.class);
        if (framed || surface == null) {
            return;
        }
        if (!surfaced) {
            surfaced = true;
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceCreated(holder);
            }
        }
        Object cameraManager = ReflectionHelpers.getField(activity, "cameraManager");
        Camera camera = ReflectionHelpers.getField(cameraManager, "camera");
        if (camera == null) {
            return; // no camera open (not allowed): nothing to show
        }
        framed = true;
        Rect rect = ReflectionHelpers.callInstanceMethod(cameraManager, "getFramingRectInPreview");
        System.out.println("camera shows a QR code of: " + FRAME);
        shadowOf(camera).invokePreviewCallback(ScanQRTest.frame(camera.getParameters().getPreviewSize(), rect, FRAME));
    }

    /** Answers the front activity's request for a result with -Dresult: a picked file, or the photo taken. */
    private static void answer(Activity activity) throws Exception {
        ShadowActivity.IntentForResult request;
        if (RESULT.isEmpty() || activity == null
                || (request = shadowOf(activity).getNextStartedActivityForResult()) == null) {
            return;
        }
        // Permission prompts get the permission answer; the app's own pages give their own results.
        if (request.requestCode < 0 || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())
                || request.intent.resolveActivity(activity.getPackageManager()) != null) {
            return;
        }
        Uri uri = Uri.fromFile(new File(RESULT));
        Intent data = new Intent().setData(uri);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                out.write(Files.readAllBytes(new File(RESULT).toPath()));
            }
            data = null;
        }
        System.out.println("result for " + request.intent.getAction() + ": " + (data == null ? RESULT : uri));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private static ShadowActivity.PermissionsRequest answered;

    /**
     * The user answers a permission prompt: allows, or denies for good what -Ddeny=ACCESS_FINE_LOCATION,... names;
     * the permission controller hands the answer back as the result of the activity's request.
     */
    private static void answerPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        List<String> deny = Arrays.asList(System.getProperty("deny", "").split(","));
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            if (deny.contains(permission.substring(permission.lastIndexOf('.') + 1))) {
                results[i] = PackageManager.PERMISSION_DENIED;
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
            } else {
                shadowOf(activity.getApplication()).grantPermissions(permission);
            }
        }
        System.out.println("permissions " + Arrays.toString(request.requestedPermissions) + ": " + Arrays.toString(results));
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).receiveResult(activity.getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions),
                Activity.RESULT_OK, answer);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
