package com.meituan.android.bus.scanqr;

import android.hardware.Camera;

/**
 * Opens a camera: the first back-facing one by default, otherwise camera 0.
 */
@SuppressWarnings("deprecation")
final class CameraFactory {

    /**
     * Returns null when the device has no camera.
     */
    static Camera open() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return null;
        }
        int id = 0;
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        return Camera.open(id);
    }

    /**
     * Returns null when there is no camera with this id.
     */
    static Camera open(int cameraId) {
        if (cameraId >= Camera.getNumberOfCameras()) {
            return null;
        }
        return Camera.open(cameraId);
    }
}
