/*
 * Configures a legacy android.hardware.Camera for scanning. setCameraParameters reads the
 * ScanConfig flags to apply torch, exposure, focus, scene, inversion and metering settings, sets
 * the preview size from cameraResolution and forces the flash off. It then derives the display
 * orientation from the camera's mount angle and the screen rotation, and finally reads back the
 * preview size the camera actually accepted. findClosestResolution picks a size from a
 * comma-separated "WxH" list.
 */
package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.Surface;
import android.view.WindowManager;

import com.google.zxing.client.android.camera.CameraConfigurationUtils;

import java.util.regex.Pattern;

final class CameraConfigManager {

  final Context context;
  private static final Pattern COMMA_PATTERN = Pattern.compile(",");
  Point screenResolution;
  Point cameraResolution;

  CameraConfigManager(Context context) {
    this.context = context;
  }

  /**
   * Picks the entry with the smallest sum of width and height differences; an exact match stops
   * the search and ties keep the earlier entry. Entries without 'x' or with non-numeric parts are
   * skipped. For example, with a 1080x1920 screen, "1280x720,1920x1080" scores 1400 against 1680,
   * so 1280x720 wins.
   */
  static Point findClosestResolution(CharSequence previewSizeValueString, Point screenResolution) {
    String[] previewSizeStrings = COMMA_PATTERN.split(previewSizeValueString);
    Point defaultSize = null;
    int bestX = 0;
    int bestY = 0;
    int diff = Integer.MAX_VALUE;
    for (String previewSizeString : previewSizeStrings) {
      previewSizeString = previewSizeString.trim();
      int dimPosition = previewSizeString.indexOf('x');
      if (dimPosition < 0) {
        continue;
      }
      try {
        int newX = Integer.parseInt(previewSizeString.substring(0, dimPosition));
        int newY = Integer.parseInt(previewSizeString.substring(dimPosition + 1));
        int newDiff = Math.abs(newX - screenResolution.x) + Math.abs(newY - screenResolution.y);
        if (newDiff == 0) {
          bestX = newX;
          bestY = newY;
          break;
        }
        if (newDiff < diff) {
          bestX = newX;
          bestY = newY;
          diff = newDiff;
        }
      } catch (NumberFormatException e) {
        continue;
      }
    }
    // Returns null when no entry parsed to a positive width and height.
    if (bestX > 0 && bestY > 0) {
      defaultSize = new Point(bestX, bestY);
    }
    return defaultSize;
  }

  final void initializeSettings(Camera.Parameters parameters, boolean safeMode, boolean isScanVedio) {
    CameraConfigurationUtils.setTorch(parameters, safeMode);
    PreferenceManager.getDefaultSharedPreferences(context);
    // Exposure is skipped for video scanning or when ScanConfig disables it.
    if (!isScanVedio && !ScanConfig.disableExposure) {
      CameraConfigurationUtils.setBestExposure(parameters, safeMode);
    }
  }

  /**
   * Turns the flash on or off; exposure follows the light unless safeMode or ScanConfig disables it.
   */
  final void setTorch(Camera.Parameters parameters, boolean on, boolean safeMode) {
    CameraConfigurationUtils.setTorch(parameters, on);
    if (!safeMode && !ScanConfig.disableExposure) {
      CameraConfigurationUtils.setBestExposure(parameters, on);
    }
  }

  /**
   * cameraResolution must be set before this call. Afterwards it holds the preview size the camera
   * actually accepted.
   */
  final void setCameraParameters(Camera camera, boolean isScanVedio) {
    Camera.Parameters parameters = camera.getParameters();

    if (parameters == null) {
      return;
    }

    PreferenceManager.getDefaultSharedPreferences(context);
    // Safe mode means lightMode is ScanMode.FIRST.
    initializeSettings(parameters, ScanConfig.lightMode == ScanMode.FIRST, isScanVedio);

    CameraConfigurationUtils.setFocus(parameters, ScanConfig.autoFocus, ScanConfig.disableContinuousFocus, isScanVedio);

    // Inversion, the barcode scene mode and metering apply only to still scanning; each can be
    // turned off separately through ScanConfig.
    if (!isScanVedio) {
      if (ScanConfig.invertScan) {
        CameraConfigurationUtils.setInvertColor(parameters);
      }

      if (!ScanConfig.disableBarcodeSceneMode) {
        CameraConfigurationUtils.setBarcodeSceneMode(parameters);
      }

      if (!ScanConfig.disableMetering) {
        CameraConfigurationUtils.setVideoStabilization(parameters);
        CameraConfigurationUtils.setFocusArea(parameters);
        CameraConfigurationUtils.setMetering(parameters);
      }
    }

    parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);

    if (Build.MODEL.contains("Behold II") && CameraManager.SDK_VERSION == 3) { // 3 = Cupcake
      parameters.set("flash-value", 1);
    } else {
      parameters.set("flash-value", 2);
    }

    // Every configured preview starts with the flash off.
    parameters.set("flash-mode", "off");

    camera.setParameters(parameters);

    // Uses the first back-facing camera, or camera 0 when none faces back. Any exception leaves
    // the display orientation unchanged.
    try {
      int cameraNum = Camera.getNumberOfCameras();
      if (cameraNum != 0) {
        Camera.CameraInfo cameraInfo = null;
        for (int i = 0; i < cameraNum; i++) {
          Camera.CameraInfo info = new Camera.CameraInfo();
          Camera.getCameraInfo(i, info);
          if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraInfo = info;
            break;
          }
        }
        if (null == cameraInfo) {
          cameraInfo = new Camera.CameraInfo();
          Camera.getCameraInfo(0, cameraInfo);
        }

        int orientation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (orientation) {
          case Surface.ROTATION_0:
            degrees = 0;
            break;
          case Surface.ROTATION_90:
            degrees = 90;
            break;
          case Surface.ROTATION_180:
            degrees = 180;
            break;
          case Surface.ROTATION_270:
            degrees = 270;
            break;
        }

        // Front cameras are mirrored, so their angle is negated. For example, a back camera at 90
        // with rotation 0 gives 90, and a front camera at 270 with rotation 90 gives (360 - 0) %
        // 360 = 0.
        int result = (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) ?
                (360 - (cameraInfo.orientation + degrees) % 360) % 360 : (cameraInfo.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(result);
      }
    } catch (Exception ignored) {
    }

    // The camera may adjust the requested size, so the size it reports replaces cameraResolution.
    Camera.Parameters afterParameters = camera.getParameters();
    Camera.Size afterSize = afterParameters.getPreviewSize();
    if (afterSize != null && (cameraResolution.x != afterSize.width || cameraResolution.y != afterSize.height)) {
      cameraResolution.x = afterSize.width;
      cameraResolution.y = afterSize.height;
    }

  }
}
