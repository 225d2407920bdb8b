package com.meituan.android.bus.scanqr;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.PlanarYUVLuminanceSource;

import net.sourceforge.zbar.JniUtil;

import java.util.concurrent.CountDownLatch;

/**
 * Runs the scan loop of the scanner screen: asks the camera for a preview frame, decodes it on the
 * decode thread and asks for the next frame until a code is found.
 * <p>
 * Messages: 0 decode (decode thread), 1 failed, 2 succeeded (obj is the text), 4 quit (decode
 * thread), 5 restart preview.
 */
final class CaptureHandler extends Handler {

    static final int DECODE = 0;
    static final int DECODE_FAILED = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int QUIT = 4;
    static final int RESTART_PREVIEW = 5;

    enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final BaseScanActivity activity;
    final DecodeThread decodeThread;
    final CameraManager cameraManager;
    State state;

    CaptureHandler(BaseScanActivity activity, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(activity);
        decodeThread.start();
        state = State.SUCCESS;
        // Start ourselves capturing previews and decoding.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case RESTART_PREVIEW:
                restartPreviewAndDecode();
                break;
            case DECODE_SUCCEEDED:
                state = State.SUCCESS;
                activity.handleScanResult((String) message.obj);
                break;
            case DECODE_FAILED:
                // We're decoding as fast as possible, so when one decode fails, start another.
                state = State.PREVIEW;
                cameraManager.requestPreviewFrame(decodeThread.getHandler());
                break;
            default:
                break;
        }
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler());
            activity.invalidateViewfinder();
        }
    }

    /**
     * The thread that decodes the preview frames; its handler exists once the thread runs.
     */
    static final class DecodeThread extends Thread {

        private final CaptureCallback callback;
        private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
        private Handler handler;

        DecodeThread(CaptureCallback callback) {
            this.callback = callback;
        }

        Handler getHandler() {
            try {
                handlerInitLatch.await();
            } catch (InterruptedException ignored) {
                // continue?
            }
            return handler;
        }

        @Override
        public void run() {
            Looper.prepare();
            handler = new DecodeHandler(callback);
            handlerInitLatch.countDown();
            Looper.loop();
        }
    }

    /**
     * Decodes the part of a preview frame inside the framing rect; the answer goes to the
     * activity's handler.
     */
    static final class DecodeHandler extends Handler {

        private final CaptureCallback callback;
        private final JniUtil reader = new JniUtil();
        private final int[] result = new int[300];
        private boolean running = true;

        DecodeHandler(CaptureCallback callback) {
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message message) {
            if (!running) {
                return;
            }
            if (message.what == DECODE) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            } else if (message.what == QUIT) {
                running = false;
                Looper.myLooper().quit();
            }
        }

        /**
         * The data is an NV21 frame: its first width*height bytes are the luminance.
         */
        private void decode(byte[] data, int width, int height) {
            String text = "";
            Rect rect = callback.getCameraManager().getFramingRectInPreview();
            if (rect != null && rect.right <= width && rect.bottom <= height) {
                byte[] grey = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                        rect.width(), rect.height(), false).getMatrix();
                text = reader.MTQRcodeReader(rect.width(), rect.height(), grey, result);
            }
            Handler handler = callback.getHandler();
            if (handler == null) {
                return;
            }
            if (!text.isEmpty()) {
                Message.obtain(handler, DECODE_SUCCEEDED, text).sendToTarget();
            } else {
                Message.obtain(handler, DECODE_FAILED).sendToTarget();
            }
        }
    }
}
