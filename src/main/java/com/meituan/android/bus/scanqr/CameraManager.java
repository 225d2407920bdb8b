package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;

/**
 * 负责打开并保持相机，管理预览、扫描框、缩放和闪光灯
 */
final class CameraManager {

    /**
     * Margin added on every side of the framing rect before it is mapped to preview coordinates,
     * as a fraction of its size; at 0 the rect is mapped unchanged.
     */
    public static final float PROPERTY_MAX_MARGIN = 0.0f;
    private static final String TAG = "and";

    Camera camera;
    private int cameraId = -1;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private final CameraConfigManager configManager;

    private boolean previewing;
    private final boolean useOneShotPreviewCallback;

    /**
     * Preview frames are delivered here, which we pass on to the registered handler. Make sure to
     * clear the handler so it will only receive one message.
     */
    private final PreviewFrameHandler previewCallback;
    /**
     * Keeps the camera focused while previewing.
     */
    private AutoFocusManager autoFocusManager;

    /**
     * Requested size of a manual scanning rectangle, applied once the camera has been initialized
     */
    private int manualFramingWidth;

    private int manualFramingHeight;

    private boolean usingManualFraming;

    private final Context context;

    /**
     * Set once per class load; falls back to 10000 if reading SDK_INT throws
     * IllegalArgumentException.
     */
    static final int SDK_VERSION;

    static {
        int sdk = 10000;
        try {
            sdk = Build.VERSION.SDK_INT;
        } catch (IllegalArgumentException e) {
        }
        SDK_VERSION = sdk;
    }

    public CameraManager(Context context) {
        this.context = context;
        // Always true here, so the code paths that use setPreviewCallback never run for this
        // instance.
        this.useOneShotPreviewCallback = true;
        this.configManager = new CameraConfigManager(context);
        this.previewCallback = new PreviewFrameHandler(this.configManager,
                this.useOneShotPreviewCallback);
    }

    /**
     * A single preview frame will be returned to the handler supplied. The data will arrive as byte[] in the
     * message.obj field, with width and height encoded as message.arg1 and message.arg2, respectively.
     * <p>
     * 从相机预览界面获取一帧（使用在异步线程中）
     *
     * @param handler The handler to send the message to.
     */
    public final synchronized void requestPreviewFrame(Handler handler) {

        // A request made while the camera is closed or not previewing is dropped, and the handler
        // never gets a message.
        Camera theCamera = this.camera;
        if (theCamera != null && this.previewing) {
            // 将handler放到PreviewCallback中，以保证每次只放入一个onPreviewFrame数据
            this.previewCallback.setHandler(handler);
            // A one-shot callback delivers a single frame and then unregisters itself, so each
            // call yields at most one frame.
            if (this.useOneShotPreviewCallback) {
                theCamera.setOneShotPreviewCallback(this.previewCallback);
            } else {
                theCamera.setPreviewCallback(this.previewCallback);
            }
        }
    }

    /**
     * Calculates the framing rect which the UI should draw to show the user where to place the barcode. This target
     * helps with alignment as well as forces the user to hold the device far enough away to ensure the image will be
     * in focus.
     *
     * @return The rectangle to draw on screen in window coordinates.
     */
    public final synchronized Rect getFramingRect() {

        // Cached until closeDriver or setManualFramingRect replaces it. Returns null, without
        // caching, if the camera or resolution is not ready yet.
        if (this.framingRect == null) {
            if (this.camera == null) {
                return null;
            }
            Point screenResolution = configManager.screenResolution;
            if (screenResolution == null) {
                // Called early, before init even finished
                return null;
            }

            // screenResolution holds the display size swapped (x is display height, y is display
            // width), so width comes from y. For a 1080x1920 display, screenResolution is
            // (1920,1080), width = 600 and height = min(1066, 675) = 675. That gives a 600x565
            // rect at left 240, top 632.
            int width = findDesiredDimensionInRange(screenResolution.y, 1200);
            int height = findDesiredDimensionInRange(screenResolution.x, 675);

            int dst_width = Math.min(width, height);
            // Height must be suitable for the whole image to be shown in target area
            int dst_height = dst_width - 35 > 0 ? dst_width - 35 : dst_width;

            /** 居中显示扫描区域 */
            int leftOffset = (screenResolution.y - dst_width) / 2;
            // The rect is raised 45 px above centre, unless that would put its top at or above the
            // screen edge.
            int topOffset = (screenResolution.x - dst_height) / 2 - 45;
            if (topOffset <= 0) { // 上移后超出顶部时，不再上移
                topOffset = (screenResolution.x - dst_height) / 2;
            }

            this.framingRect = new Rect(leftOffset, topOffset, leftOffset + dst_width,
                    topOffset + dst_height);
            Log.d(TAG, "Calculated framing rect: " + this.framingRect);
        }
        return this.framingRect;
    }

    /**
     * Returns 5/9 of resolution, clamped to [240, hardMax]. For example, 1080 gives 600, 300 gives
     * 240 and 2400 gives the cap.
     */
    private static int findDesiredDimensionInRange(int resolution, int hardMax) {

        int dim = 5 * resolution / 9;
        return dim < 240 ? 240 : dim > hardMax ? hardMax : dim;
    }

    /**
     * Like {@link #getFramingRect} but coordinates are in terms of the preview frame, not UI.
     */
    public final synchronized Rect getFramingRectInPreview() {

        // Transposes the screen rect into preview space. Screen left/right, scaled by the y ratio,
        // become top/bottom, and screen top/bottom, scaled by the x ratio, become left/right. With
        // equal resolutions (1920,1080), (240,632,840,1197) maps to (632,240,1197,840).
        if (this.framingRectInPreview == null) {
            Rect framingRectInPreview = getFramingRect();
            if (framingRectInPreview == null) {
                return null;
            }
            Rect rect = new Rect(framingRectInPreview);
            int leftOffset = (int) (rect.width() * PROPERTY_MAX_MARGIN);
            int topOffset = (int) (rect.height() * PROPERTY_MAX_MARGIN);
            rect.left -= leftOffset;
            rect.top -= topOffset;
            rect.right += leftOffset;
            rect.bottom += topOffset;

            Point screenResolution = configManager.screenResolution;
            Point cameraResolution = configManager.cameraResolution;
            // Nothing is cached on this early return, so a later call retries.
            if (screenResolution == null || cameraResolution == null) {
                // Called early, before init even finished
                return null;
            }
            final double rate = (double) cameraResolution.y / screenResolution.y;
            double rate_x = (double) cameraResolution.x / screenResolution.x;
            int top = (int) (rect.left * rate);
            int left = (int) (rect.top * rate_x);
            int bottom = (int) (rect.right * rate);
            int right = (int) (rect.bottom * rate_x);
            framingRectInPreview = new Rect();
            framingRectInPreview.left = left;
            framingRectInPreview.right = right;
            framingRectInPreview.top = top;
            framingRectInPreview.bottom = bottom;
            this.framingRectInPreview = framingRectInPreview;
        }
        return this.framingRectInPreview;
    }

    /**
     * Tells the camera to start drawing preview frames.
     */
    public final synchronized void startPreview() {
        // A new AutoFocusManager is created on each start; stopPreview stops it and drops it.
        Camera theCamera = this.camera;
        if (theCamera != null && !this.previewing) {
            theCamera.startPreview();
            this.previewing = true;
            // 预览的时候聚焦
            this.autoFocusManager = new AutoFocusManager(this.camera);
        }
    }

    /**
     * Tells the camera to stop drawing preview frames.
     * <p>
     * 停止相机预览
     */
    public final synchronized void stopPreview() {
        // Autofocus is stopped before the preview stops, and is stopped even if no preview is
        // running.
        if (this.autoFocusManager != null) {
            this.autoFocusManager.stop();
            this.autoFocusManager = null;
        }

        if (this.camera != null && this.previewing) {
            // A continuous callback must be removed before stopping; the one-shot callback has
            // already removed itself.
            if (!this.useOneShotPreviewCallback) {
                this.camera.setPreviewCallback(null);
            }
            this.camera.stopPreview();
            // Clearing the handler means a frame arriving after this point is only logged, not
            // sent.
            this.previewCallback.setHandler(null);
            this.previewing = false;
        }
    }

    /**
     * 关闭镜头
     */
    public final synchronized void closeDriver() {
        // Only the camera and the cached rects are reset. The resolutions in configManager and
        // usingManualFraming stay set, so a later openDriver skips the resolution setup.
        if (this.camera != null) {
            this.camera.release();
            this.camera = null;
            this.framingRect = null;
            this.framingRectInPreview = null;
        }
    }

    /**
     * Opens the camera driver and initializes the hardware parameters.
     *
     * @param holder The surface object which the camera will draw preview frames into.
     * @throws IOException Indicates the camera driver failed to open.
     */
    public final synchronized void openDriver(SurfaceHolder holder) throws IOException {

        // An already open camera is reused and only gets the new preview surface. A negative
        // cameraId (the initial -1) opens the default camera.
        Camera theCamera = this.camera;
        if (theCamera == null) {
            if (this.cameraId >= 0) {
                theCamera = CameraFactory.open(this.cameraId);
            } else {
                theCamera = CameraFactory.open();
            }
            if (theCamera == null) {
                throw new IOException();
            }
            this.camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);

        // This block runs only on the first open of this instance. Once it has run,
        // setManualFramingRect applies sizes immediately instead of storing them.
        if (!this.usingManualFraming) {
            this.usingManualFraming = true;
            // 根据屏幕尺寸和相机支持的预览尺寸确定屏幕分辨率与预览分辨率
            CameraConfigManager config = this.configManager;
            Camera.Parameters cameraParameters = theCamera.getParameters();
            Display display = ((WindowManager) config.context
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point displaySize = new Point();
            display.getSize(displaySize);
            // 屏幕宽高互换
            config.screenResolution = new Point();
            config.screenResolution.x = displaySize.y;
            config.screenResolution.y = displaySize.x;
            Point screenResolution = config.screenResolution;
            // Falls back to the single-value key when the list key is missing. If neither key
            // exists, the aligned screen size below is used.
            String previewSizeValueString = cameraParameters.get("preview-size-values");
            if (previewSizeValueString == null) {
                previewSizeValueString = cameraParameters.get("preview-size-value");
            }
            Point bestPreviewSize = null;
            if (previewSizeValueString != null) {
                bestPreviewSize = CameraConfigManager.findClosestResolution(
                        previewSizeValueString, screenResolution);
            }
            // 没有合适的预览尺寸时，使用对齐到8的倍数的屏幕分辨率
            config.cameraResolution = bestPreviewSize == null
                    ? new Point((screenResolution.x >> 3) << 3, (screenResolution.y >> 3) << 3)
                    : bestPreviewSize;
            // Must follow setting usingManualFraming and screenResolution above; otherwise
            // setManualFramingRect would just store the size again. The stored size is cleared so
            // it is applied only once.
            if (this.manualFramingWidth > 0 && this.manualFramingHeight > 0) {
                this.setManualFramingRect(this.manualFramingWidth, this.manualFramingHeight);
                this.manualFramingWidth = 0;
                this.manualFramingHeight = 0;
            }
        }

        // The current parameters are saved as a string. If applying the configuration throws, the
        // camera is restored to them and the configuration is retried with the second argument
        // true. A second failure is swallowed, and the camera stays open.
        Camera.Parameters parameters = theCamera.getParameters();
        String parametersFlattened = parameters == null ? null : parameters.flatten(); // Save
        // these,
        // temporarily
        try {
            this.configManager.setCameraParameters(theCamera, false);
        } catch (RuntimeException re) {
            // Reset:
            if (parametersFlattened != null) {
                parameters = theCamera.getParameters();
                parameters.unflatten(parametersFlattened);
                try {
                    theCamera.setParameters(parameters);
                    this.configManager.setCameraParameters(theCamera, true);
                } catch (RuntimeException re2) {
                    // Well, darn. Give up
                }
            }
        }
    }

    /**
     * 闪光灯开启/关闭
     *
     * @param newSetting 是否开启闪光灯
     */
    public final synchronized void setTorch(boolean newSetting) {

        // FLASH_MODE_ON and FLASH_MODE_TORCH both count as on. Parameters are written only when
        // the state actually changes.
        boolean currentSetting = false;
        if (this.camera != null && this.camera.getParameters() != null) {
            String flashMode = this.camera.getParameters().getFlashMode();
            currentSetting = flashMode != null && (Camera.Parameters.FLASH_MODE_ON.equals(flashMode)
                    || Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode));
        }
        if (newSetting != currentSetting && this.camera != null) {
            // Autofocus is paused while the flash parameters are written, then restarted.
            if (this.autoFocusManager != null) {
                this.autoFocusManager.stop();
            }
            Camera theCamera = this.camera;
            Camera.Parameters parameters = theCamera.getParameters();
            this.configManager.setTorch(parameters, newSetting, false);
            theCamera.setParameters(parameters);
            if (this.autoFocusManager != null) {
                this.autoFocusManager.start();
            }
        }
    }

    /**
     * @return false if the driver wasn't open yet, as a cheap way of knowing whether initialization succeeded.
     */
    public final synchronized boolean isOpen() {
        return this.camera != null;
    }

    /**
     * Allows third party apps to specify the scanning rectangle dimensions, rather than determine them automatically
     * based on screen resolution.
     *
     * @param width The width in pixels to scan.
     * @param height The height in pixels to scan.
     */
    public final synchronized void setManualFramingRect(int width, int height) {
        // Before the first open, the size is only stored, for openDriver to apply. After that it
        // is clamped and centred at once. Width is bounded by screenResolution.y and height by
        // screenResolution.x. On a (1920,1080) screen, 600x600 gives left 240 and top 660.
        if (this.usingManualFraming) {
            final Point screenResolution = this.configManager.screenResolution;
            if (width > screenResolution.y) {
                width = screenResolution.y;
            }
            if (height > screenResolution.x) {
                height = screenResolution.x;
            }
            int leftOffset = (screenResolution.y - width) / 2;
            int topOffset = (screenResolution.x - height) / 2;
            this.framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset
                    + height);
            Log.d(TAG, "Calculated manual framing rect: " + this.framingRect);
            // Forces the preview rect to be recomputed from the new framing rect.
            this.framingRectInPreview = null;
        } else {
            this.manualFramingWidth = width;
            this.manualFramingHeight = height;
        }
    }

    /**
     * Not synchronized, and it dereferences camera, so it must only be called while the camera is
     * open. Zoom ratios from the Camera API are in hundredths (100 = 1x), and srcZoom uses the
     * same unit.
     */
    public final void setZoom(int srcZoom) {

        int dst_zoom = srcZoom;
        int zoom_index = 0;

        if (camera.getParameters().isZoomSupported()) {
            Camera.Parameters params = camera.getParameters();
            int max_zoom = params.getMaxZoom();
            int max_zoom_ratio = camera.getParameters().getZoomRatios().get(max_zoom);
            // Above the largest ratio, the top index is used. Otherwise the index with the nearest
            // ratio is used, with ties going to the lower index. For ratios [100,120,150] and
            // srcZoom 130, index 1 is chosen.
            if (srcZoom > max_zoom_ratio) {
                dst_zoom = camera.getParameters().getZoomRatios().get(max_zoom);
                zoom_index = max_zoom;
            } else {
                int min_diff = 9999;
                for (int i = 0; i <= max_zoom; i++) {
                    int diff = Math.abs(camera.getParameters().getZoomRatios().get(i) - srcZoom);
                    if (diff < min_diff) {
                        min_diff = diff;
                        zoom_index = i;
                    }
                }
            }

            params.setZoom(zoom_index);
            camera.setParameters(params);
            // dst_zoom is only logged; the camera receives zoom_index.
            Log.d(TAG, "dst_zoom: " + dst_zoom);
            Log.d(TAG, "camera.getParameters().getZoomRatios(zoom_index): "
                    + camera.getParameters().getZoomRatios().get(zoom_index));
        }
    }
}
