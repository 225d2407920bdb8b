/*
 * Runs an abstract barcode-scanning screen that owns the camera's lifecycle, the camera permission
 * request, the flashlight and the light sensor, leaving notifyCancelled and handleScanResult to
 * subclasses. onResume builds a fresh CameraManager and either calls openCamera at once, when the
 * preview surface already exists, or waits for surfaceCreated to call it. openCamera checks
 * permission, opens the driver, creates the CaptureHandler, positions the tip below the framing
 * rect and registers a callback that turns the flash on in the dark. onPause undoes this: it stops
 * the handler and decode thread, unregisters the light sensor and closes the driver. The
 * permission flags survive recreation through saved state, and onRequestPermissionsResult either
 * reopens the camera or decides between a settings dialog and cancelling.
 */
package com.meituan.android.bus.scanqr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.ResultMetadataType;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;

/**
 * Deprecation warnings come from the android.hardware.Camera API used throughout.
 */
@SuppressWarnings("deprecation")
abstract class BaseScanActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback, SurfaceHolder.Callback, CaptureCallback {

  private static final String TAG = "w";

  /**
   * onRequestPermissionsResult ignores results carrying any other request code.
   */
  private static final int PERMISSION_CAMERA_REQUEST_CODE = 1;
  private static final Collection<ResultMetadataType> resultMetadataTypes =
      EnumSet.of(ResultMetadataType.ISSUE_NUMBER,
          ResultMetadataType.SUGGESTED_PRICE,
          ResultMetadataType.ERROR_CORRECTION_LEVEL,
          ResultMetadataType.POSSIBLE_COUNTRY);
  private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

  protected AlbumView albumView;

  /**
   * Created lazily in openCamera and set to null in onResume and onPause, so getHandler returns
   * null until the camera has been opened again.
   */
  private CaptureHandler captureHandler;
  /**
   * True between surfaceCreated and surfaceDestroyed. onResume uses it to choose between opening
   * the camera now and waiting for the callback, and onPause removes the callback only when it is
   * false.
   */
  private boolean hasSurface;
  private InactivityTimer inactivityTimer;
  private AmbientLightManager ambientLightManager;
  private boolean requestingPermission; // 是否已经调用requestPermission，用于避免重复调用
  private boolean shouldShowRationale; // 上次调用时是否已经调用shouldShowRequestPermissionRationale
  /**
   * True from the end of onResume until onPause. A permission grant reopens the camera only while
   * this is true; otherwise the next onResume does it.
   */
  private boolean previewActive;

  private ImageView backButton;
  private ImageView flashlightButton;
  private TextView tipView;
  private ViewfinderView viewfinderView;

  private ScanListener2 scanListener;

  /**
   * Replaced on every onResume and shared with the viewfinder, the ambient light manager and the
   * capture handler.
   */
  private CameraManager cameraManager;

  /**
   * Returns true only when the permission is already granted. Otherwise it starts a single request
   * and returns false; while that request is pending it returns false without asking again, so
   * calls from both onResume and surfaceCreated do not stack system dialogs.
   */
  private boolean checkCameraPermission() {
    if (requestingPermission) {
      return false;
    }

    int checkPermissionResult = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    if (checkPermissionResult == PackageManager.PERMISSION_GRANTED) {
      return true;
    }

    requestingPermission = true;
    // Captured before the request so the result handler can compare the rationale flag before and
    // after the user's answer.
    shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
        Manifest.permission.CAMERA);
    ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, PERMISSION_CAMERA_REQUEST_CODE);
    return false;
  }

  /**
   * Puts the tip 22 dp below the framing rect; for example, a rect bottom of 800 px at density 3
   * gives a topMargin of 866. Without a framing rect the tip stays hidden.
   */
  private void layoutTipView() {
    Rect frameRect = cameraManager.getFramingRect();
    if (frameRect == null) {
      return;
    }
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tipView.getLayoutParams();
    layoutParams.topMargin = frameRect.bottom + dpToPx(22);
    tipView.setLayoutParams(layoutParams);
    tipView.setVisibility(View.VISIBLE);
  }

  // Switches the flash between off and torch (or on) and updates the button accordingly.
  private void toggleFlashlight() {
    // When the flash is off, torch is preferred over on, and the icon shows lit only if one of
    // them is supported. Torch or on is switched to off. Any other mode, such as auto, is left
    // alone and the icon shows off. An exception skips the button update entirely.
    try {
      boolean isFlashlightOpen = false;
      if (cameraManager != null && cameraManager.camera != null) {
        Camera.Parameters parameters = cameraManager.camera.getParameters();
        if (Camera.Parameters.FLASH_MODE_OFF.equals(parameters.getFlashMode())) {
          Collection<String> supportedFlashModes = parameters.getSupportedFlashModes();
          String flashMode = null;
          if (supportedFlashModes != null) {
            for (String mode : new String[] {Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_ON}) {
              if (supportedFlashModes.contains(mode)) {
                flashMode = mode;
                break;
              }
            }
          }
          if (flashMode != null && !flashMode.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(flashMode);
            cameraManager.camera.setParameters(parameters);
          }
          isFlashlightOpen = flashMode != null;
        } else if (Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())
            || Camera.Parameters.FLASH_MODE_ON.equals(parameters.getFlashMode())) {
          parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
          cameraManager.camera.setParameters(parameters);
        }
      }
      // isFlashlightOpen stays false when there is no camera or when the flash was just turned
      // off, so the button then offers to turn the flash on.
      flashlightButton.setContentDescription(getString(isFlashlightOpen ?
          R2.string.zxing_turn_off_flash_button : R2.string.zxing_turn_on_flash_button));
      flashlightButton.setImageResource(isFlashlightOpen ?
          R2.drawable.scanner_flashlight_on : R2.drawable.scanner_flashlight_off);
    } catch (Exception ignored) {
    }
  }

  /**
   * Called when the camera permission is denied and the settings dialog is not shown, just before
   * the activity finishes.
   */
  protected abstract void notifyCancelled();

  /**
   * Called when opening the driver throws; by default it does nothing, so subclasses override it
   * to report the failure.
   */
  protected void showCameraError() {

  }

  protected abstract void handleScanResult(String scanData);

  /**
   * With the camera already open, this only lays out the tip again. Without permission it returns,
   * and the grant path calls it again later. An existing captureHandler is reused rather than
   * replaced.
   */
  private void openCamera(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    if (cameraManager.isOpen()) {
      layoutTipView();
      return;
    }
    if (!checkCameraPermission()) {
      return;
    }
    // Open and initialize the camera
    try {
      cameraManager.openDriver(surfaceHolder);
      if (captureHandler == null) {
        captureHandler = new CaptureHandler(this, cameraManager);
      }
      layoutTipView();
    } catch (IOException | RuntimeException e) {
      showCameraError();
    }
    // Registered after every open attempt that got past the permission check, including a failed
    // one. onDark acts only while the flash is off, so it can only turn the flash on.
    LightSensorHelper.registerListener(this, new LightSensorHelper.LightCallback() {
      @Override
      public void onDark() {
        try {
          if (cameraManager != null && cameraManager.camera != null
              && Camera.Parameters.FLASH_MODE_OFF.equals(cameraManager.camera.getParameters().getFlashMode())) {
            toggleFlashlight();
          }
        } catch (Exception ignored) {
        }
      }
    });
  }

  private void showViewfinder() {
    viewfinderView.setVisibility(View.VISIBLE);
  }

  @Override
  public Handler getHandler() {
    return captureHandler;
  }

  public void invalidateViewfinder() {
    viewfinderView.invalidate();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Window window = getWindow();
    // Keeps the display awake for as long as the scanner is showing.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R2.layout.capture);

    hasSurface = false;
    inactivityTimer = new InactivityTimer(this);
    ambientLightManager = new AmbientLightManager(this);

    viewfinderView = (ViewfinderView) findViewById(R2.id.viewfinder_view);

    backButton = (ImageView) findViewById(R2.id.iv_back);
    flashlightButton = (ImageView) findViewById(R2.id.iv_flashlight);
    albumView = (AlbumView) findViewById(R2.id.iv_album_view);

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (scanListener != null) {
        }
        finish();
      }
    });

    flashlightButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        toggleFlashlight();
      }
    });

    // Hides the flash button on devices without a camera flash, since toggling could never light
    // anything.
    if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
      flashlightButton.setVisibility(View.GONE);
    }

    tipView = (TextView) findViewById(R2.id.tv_tip);
    // Hidden until layoutTipView positions it under the framing rect.
    tipView.setVisibility(View.GONE);

    // Restoring the flags stops an activity recreated while the system permission dialog is up
    // from sending a second request.
    if (savedInstanceState != null) {
      requestingPermission = savedInstanceState.getBoolean("is_requesting_permission", false);
      shouldShowRationale = savedInstanceState.getBoolean("is_show_rational", false);
    }
  }

  @Override
  protected void onDestroy() {
    // Cancels the timer and shuts down its executor so no scheduled task outlives the activity.
    inactivityTimer.cancel();
    inactivityTimer.executor.shutdown();
    viewfinderView.stopAnimation();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    if (captureHandler != null) {
      // Stop the preview and the decode thread, then drop pending messages.
      captureHandler.state = CaptureHandler.State.DONE;
      captureHandler.cameraManager.stopPreview();
      Message.obtain(captureHandler.decodeThread.getHandler(), 4).sendToTarget();
      try {
        // Waits at most 500 ms for the decode thread so pausing cannot block indefinitely; an
        // interrupt just ends the wait early.
        captureHandler.decodeThread.join(500L);
      } catch (InterruptedException ignored) {
      }
      // Drops already queued messages so none are handled against a camera that is about to close.
      captureHandler.removeMessages(2);
      captureHandler.removeMessages(1);
      // Forces openCamera to build a new handler on the next resume.
      captureHandler = null;
    }
    // The sensor is non-null only if onResume registered it, so this unregisters exactly what was
    // registered and clears both references.
    if (ambientLightManager.lightSensor != null) {
      ((SensorManager) ambientLightManager.context.getSystemService(Context.SENSOR_SERVICE))
          .unregisterListener(ambientLightManager);
      ambientLightManager.cameraManager = null;
      ambientLightManager.lightSensor = null;
    }
    // Closes the driver only after the handler has stopped the preview.
    cameraManager.closeDriver();
    // With the surface gone, the callback is removed and onResume adds it again; with the surface
    // still alive, the callback stays so surfaceDestroyed can still clear hasSurface.
    if (!hasSurface) {
      SurfaceView surfaceView = (SurfaceView) findViewById(R2.id.preview_view);
      SurfaceHolder surfaceHolder = surfaceView.getHolder();
      surfaceHolder.removeCallback(this);
    }
    previewActive = false;
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
      for (int i = 0; i < permissions.length; i++) {
        if (Manifest.permission.CAMERA.equals(permissions[i])) {
          if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            requestingPermission = false;

            // While paused, nothing is opened here; the next onResume calls openCamera with the
            // pending flag now cleared.
            if (!previewActive) {
              return;
            }

            SurfaceView surfaceView = (SurfaceView) findViewById(R2.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            openCamera(surfaceHolder);
            return;
          }

          boolean currentShouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
              Manifest.permission.CAMERA);
          // The settings dialog appears only when the rationale flag was false both before and
          // after the request. For example, before false and after true, a first plain denial,
          // falls through to cancel and finish, and so does any case where it was true before.
          if (!shouldShowRationale && shouldShowRationale == currentShouldShowRationale) {
            if (!currentShouldShowRationale) {
              new AlertDialog.Builder(this)
                  .setMessage(R2.string.zxing_request_camera_permission_desc)
                  .setPositiveButton(R2.string.zxing_request_camera_permission_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                      // Clearing the flag lets checkCameraPermission ask again, or proceed, once
                      // the user comes back from the app's settings page.
                      requestingPermission = false;
                      Intent appDetailIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                      appDetailIntent.setData(Uri.parse("package:" + getPackageName()));
                      startActivity(appDetailIntent);
                    }
                  }).setNegativeButton(R2.string.zxing_request_camera_permission_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                  finish();
                }
              }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                  finish();
                }
              }).show();
            }
            // Leaves the activity open behind the dialog; its buttons decide whether it finishes.
            return;
          }

          // Any other denial reports cancellation to the subclass and closes the screen.
          notifyCancelled();
          finish();
          return;
        }
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // A new CameraManager on each resume pairs with closeDriver in onPause; the viewfinder and the
    // light manager receive this same instance.
    cameraManager = new CameraManager(getApplication());
    viewfinderView.setCameraManager(cameraManager);
    captureHandler = null;

    showViewfinder();

    SurfaceView surfaceView = (SurfaceView) findViewById(R2.id.preview_view);
    SurfaceHolder surfaceHolder = surfaceView.getHolder();
    if (hasSurface) {
      // The activity was paused but not stopped, so the surface still exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      openCamera(surfaceHolder);
    } else {
      // Install the callback and wait for surfaceCreated() to init the camera.
      surfaceHolder.addCallback(this);
    }
    ambientLightManager.cameraManager = cameraManager;
    // The light sensor is used only in ScanMode.SECOND, and registration is skipped on devices
    // without a light sensor.
    if (ScanConfig.lightMode == ScanMode.SECOND) {
      SensorManager sensorManager = (SensorManager) ambientLightManager.context.getSystemService(Context.SENSOR_SERVICE);
      ambientLightManager.lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
      if (ambientLightManager.lightSensor != null) {
        sensorManager.registerListener(ambientLightManager, ambientLightManager.lightSensor,
            SensorManager.SENSOR_DELAY_NORMAL);
      }
    }
    // Set after the open attempt, which may still be waiting for permission or for the surface.
    previewActive = true;

    // Resets the icon to the unlit state on every resume.
    flashlightButton.setImageResource(R2.drawable.scanner_flashlight_off);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("is_requesting_permission", requestingPermission);
    outState.putBoolean("is_show_rational", shouldShowRationale);
  }

  /**
   * Restarts the inactivity timer and stops the viewfinder animation before finishing. Exceptions
   * thrown by an overriding finishWithError are swallowed.
   */
  public void onError(String message) {
    inactivityTimer.restartTimer();
    viewfinderView.stopAnimation();
    try {
      finishWithError(message);
    } catch (Exception ignored) {
    }
  }

  /**
   * The default ignores the message and only finishes; subclasses may override it to show the
   * message.
   */
  protected void finishWithError(String message) {
    finish();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // Guards against a repeated callback opening the camera twice for the same surface.
    if (!hasSurface) {
      hasSurface = true;
      openCamera(holder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

  /**
   * Truncates toward zero: 22 dp at density 2.75 is 60.5, which gives 60 px.
   */
  public int dpToPx(int dp) {
    return (int) (dp * getResources().getDisplayMetrics().density);
  }

  @Override
  public CameraManager getCameraManager() {
    return this.cameraManager;
  }

  /**
   * The delayed message is sent only if a handler exists, while the viewfinder is shown either
   * way.
   */
  public void resumeScan(long delayMS) {
    if (captureHandler != null) {
      captureHandler.sendEmptyMessageDelayed(5, delayMS);
    }
    showViewfinder();
  }
}
