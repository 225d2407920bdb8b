/*
 * Robolectric tests drive the QR scanning activity through camera preview frames, album images, a
 * light-sensor reading, a denied camera permission and the back key, and check what reaches the
 * static scanListener. setUp registers a back-facing camera, grants camera and storage
 * permissions, and installs a listener that records each text it gets in results and answers with
 * the accept flag. Test frames are NV21 byte arrays with a QR code painted into the framing rect,
 * and album images are PNG files in the cache directory. waitFor lets both real time and
 * main-looper time pass between checks, so results that arrive later are still seen.
 */
package com.meituan.android.bus.scanqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

/** The QR scanner: camera frames and album images decoded to the listener's text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQRTest {

    /**
     * Every text the listener received, in order; a null entry is how the back key and a denied
     * camera permission report back.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * The listener's return value; while it is false the scanner takes the code as rejected, which
     * in the first test brings up the unsupported-code dialog.
     */
    private boolean accept = true;

    @Before
    public void setUp() {
        // Camera 0 is registered as back-facing so the activity has a camera to open under
        // ShadowCamera.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        // Both permissions are granted up front so the camera and album paths need no prompt;
        // cameraPermissionDeniedReportsNull withdraws the camera one again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The listener is a static field, so each test installs a fresh one; backReportsNull shows
        // the activity sets it back to null once it has reported.
        ScanQR.scanListener = new ScanListener() {
            @Override
            public boolean onScanSuccess(String qrCode) {
                results.add(qrCode);
                return accept;
            }
        };
    }

    @Test
    public void cameraFrameWithCodeReachesListener() throws Exception {
        ScanQR activity = Robolectric.buildActivity(ScanQR.class).setup().get();
        // The test calls surfaceCreated itself with the preview view's holder; the camera is read
        // from the manager only after this call.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R2.id.preview_view)).getHolder());
        CameraManager cameraManager = activity.getCameraManager();
        // The shadow lets the test hand frames straight to the camera's registered preview
        // callback.
        ShadowCamera camera = shadowOf(cameraManager.camera);
        // A frame without a code asks for the next one, which holds an unsupported code: the dialog
        // shows, and its button resumes scanning.
        camera.invokePreviewCallback(frame(cameraManager, null));
        // Set before the coded frame is pushed, so the listener turns that code down.
        accept = false;
        // The frame is pushed again on every round until the listener has been called once.
        waitFor(() -> { camera.invokePreviewCallback(frame(cameraManager, "bus://unsupported"));
            return results.size() == 1; });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("暂不支持此二维码识别", shadowOf(dialog).getMessage().toString());
        // Clicking the dialog's positive button is what lets the next frame be scanned.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        accept = true;
        // With accept back to true, the second code is taken and the activity finishes.
        waitFor(() -> { camera.invokePreviewCallback(frame(cameraManager, "https://bus.example/line/8"));
            return results.size() == 2; });
        assertEquals("https://bus.example/line/8", results.get(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void albumImageIsDecoded() throws Exception {
        ScanQR activity = Robolectric.buildActivity(ScanQR.class).setup().get();
        // The album path: the picked file's Uri is decoded instead of a camera frame.
        pick(activity, image("https://bus.example/pay?id=3"));
        waitFor(() -> !results.isEmpty());
        assertEquals("https://bus.example/pay?id=3", results.get(0));
    }

    @Test
    public void albumImageWithoutCodeShowsDialog() throws Exception {
        ScanQR activity = Robolectric.buildActivity(ScanQR.class).setup().get();
        pick(activity, image(null));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // An image with no code gets the no-code dialog, and the listener is never called.
        assertEquals(activity.getString(R.string.qrcode_dialog_msg_no_qrcode),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(results.isEmpty());
    }

    @Test
    public void darkLightTurnsTheTorchOn() {
        // The light sensor and the flash feature are set up before the activity is built, so both
        // exist when it starts.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ScanQR activity = Robolectric.buildActivity(ScanQR.class).setup().get();
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R2.id.preview_view)).getHolder());
        Camera camera = activity.getCameraManager().camera;
        Camera.Parameters parameters = camera.getParameters();
        // Torch mode is added to the supported flash modes and written back, so the activity can
        // switch it on.
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        // A TYPE_LIGHT reading of 3 is dark enough that the torch goes on and the flashlight
        // button's description changes to the turn-off text.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {3f}).build());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(activity.getString(R.string.zxing_turn_off_flash_button),
                activity.findViewById(R2.id.iv_flashlight).getContentDescription());
    }

    @Test
    public void cameraPermissionDeniedReportsNull() {
        // Camera is denied here, so creating the surface makes the activity ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScanQR activity = Robolectric.buildActivity(ScanQR.class).setup().get();
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R2.id.preview_view)).getHolder());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The rationale flag is set before the denial is delivered on request code 1; after that
        // the listener gets null and the activity finishes.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReportsNull() {
        // Back reports null to the listener, then clears the static listener.
        Robolectric.buildActivity(ScanQR.class).setup().get().onBackPressed();
        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertNull(ScanQR.scanListener);
    }

    /**
     * Unlike BooleanSupplier, done may throw, which lets a condition call frame() inside it.
     */
    private interface Condition {
        boolean done() throws Exception;
    }

    /**
     * Each round sleeps 25 ms of real time and advances the main looper by 25 ms, for 200 rounds
     * at most (about 5 s of sleep); the final assert fails the test if the condition never came
     * true.
     */
    private static void waitFor(Condition condition) throws Exception {
        for (int i = 0; i < 200 && !condition.done(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.done());
    }

    private static void pick(ScanQR activity, File file) {
        // Clicking the album button must start an ACTION_PICK activity for result; the test then
        // returns RESULT_OK with the file's Uri as data.
        activity.findViewById(R2.id.iv_album_view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * With no text the rect is passed as null, since frame() reads it only when there is text to
     * paint.
     */
    private static byte[] frame(CameraManager cameraManager, String text) throws Exception {
        return frame(cameraManager.camera.getParameters().getPreviewSize(),
                text == null ? null : cameraManager.getFramingRectInPreview(), text);
    }

    /** An NV21 preview frame with the code inside the framing rect (also fed by AppStart's -Dframe). */
    public static byte[] frame(Camera.Size size, Rect rect, String text) throws Exception {
        // NV21 holds width*height luma bytes followed by half as many chroma bytes; for 640x480
        // that is 307200 + 153600 = 460800.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        // Every byte starts at 200, a flat frame with no dark modules.
        java.util.Arrays.fill(data, (byte) 200);
        if (text != null) {
            // The code is encoded at the rect's own size, so each matrix cell maps to one luma
            // pixel.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, rect.width(), rect.height(),
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    // Only the luma plane is written: row rect.top+y, column rect.left+x, e.g.
                    // with width 640, top 100 and left 200, cell (0,0) lands at 100*640+200 =
                    // 64200; dark cells get 20 and light cells 230.
                    data[(rect.top + y) * size.width + rect.left + x] = (byte) (matrix.get(x, y) ? 20 : 230);
                }
            }
        }
        return data;
    }

    private static File image(String text) throws Exception {
        // A 600x600 white bitmap with the 400x400 code drawn at offset 100 leaves a 100-pixel
        // white margin on every side.
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    bitmap.setPixel(100 + x, 100 + y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        // Each call writes to the same qr.png and overwrites the previous image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the modules stay sharp for decoding.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
