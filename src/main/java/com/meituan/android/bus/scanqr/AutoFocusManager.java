/*
 * Refocuses a camera on a 2 s cycle. The constructor starts a focus pass, each onAutoFocus
 * callback posts the next start on the main-thread handler, and stop cancels both the pending post
 * and any focus in progress. It acts only when ScanConfig.autoFocus is set and the camera's focus
 * mode is auto or macro; in every other case start returns at once. The methods are synchronized
 * because the camera callback and the handler posts share stopped and focusing.
 */
package com.meituan.android.bus.scanqr;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * Focuses the camera again every 2 s while the preview runs, in the focus modes that need an
 * explicit autoFocus call.
 */
@SuppressWarnings("deprecation")
final class AutoFocusManager implements Camera.AutoFocusCallback, Runnable {

    private static final long AUTO_FOCUS_INTERVAL_MS = 2000L;

    private final Camera camera;
    private final boolean useAutoFocus;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean stopped;
    private boolean focusing;

    AutoFocusManager(Camera camera) {
        this.camera = camera;
        String focusMode = camera.getParameters().getFocusMode();
        useAutoFocus = ScanConfig.autoFocus && (Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode)
                || Camera.Parameters.FOCUS_MODE_MACRO.equals(focusMode));
        start();
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera theCamera) {
        // The flag is cleared before stopped is checked, so a callback that arrives after stop
        // still leaves focusing false.
        focusing = false;
        if (!stopped) {
            handler.postDelayed(this, AUTO_FOCUS_INTERVAL_MS);
        }
    }

    @Override
    public synchronized void run() {
        start();
    }

    synchronized void start() {
        // focusing prevents a second autoFocus call while one is still in progress.
        if (!useAutoFocus || focusing) {
            return;
        }
        stopped = false;
        // Drops any pending retry, so at most one later start stays queued.
        handler.removeCallbacks(this);
        try {
            camera.autoFocus(this);
            // Set only after autoFocus returns; if the call throws, focusing stays false and the
            // queued retry can try again.
            focusing = true;
        } catch (RuntimeException e) {
            // The camera refused; try again later.
            handler.postDelayed(this, AUTO_FOCUS_INTERVAL_MS);
        }
    }

    synchronized void stop() {
        stopped = true;
        handler.removeCallbacks(this);
        if (useAutoFocus && focusing) {
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException ignored) {
            }
            focusing = false;
        }
    }
}
