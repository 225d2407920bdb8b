/*
 * Forwards a preview frame to the Handler most recently set: each frame goes out as one message,
 * what 0, with the camera resolution in arg1 and arg2 and the raw bytes in obj, after which the
 * handler is cleared so later frames are dropped until setHandler is called again.
 */
package com.meituan.android.bus.scanqr;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Zxing预览回调类
 *
 */
final class PreviewFrameHandler implements Camera.PreviewCallback {

    private static final String TAG = "go";

    private final CameraConfigManager configManager;

    private Handler handler;

    private int messageId;

    /**
     * Whether the one-shot preview callback is used.
     */
    private final boolean useOneShotPreviewCallback;

    PreviewFrameHandler(CameraConfigManager configManager, boolean useOneShotPreviewCallback) {
        this.configManager = configManager;
        this.useOneShotPreviewCallback = useOneShotPreviewCallback;
    }

    /**
     * 当相机预览数据可用时
     *
     * @param data 相机预览数据
     * @param camera 相机
     */
    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = this.configManager.cameraResolution;
        Handler willBeHandler = this.handler;
        // In repeating mode the camera's callback is removed here, so only one frame arrives per
        // request.
        if (!this.useOneShotPreviewCallback) {
            // 清除预览回调
            camera.setPreviewCallback(null);
        }
        if (cameraResolution != null && willBeHandler != null) {
            Message message = willBeHandler.obtainMessage(this.messageId, cameraResolution.x,
                    cameraResolution.y, data);
            message.sendToTarget();
            this.handler = null;
        } else {
            // A frame arriving with no handler or before the shared resolution is set is dropped,
            // and the handler is kept.
            Log.d(TAG, "Got preview callback, but no handler or resolution available");
        }
    }

    final void setHandler(Handler willBeHandler) {
        this.handler = willBeHandler;
        this.messageId = 0;
    }
}
