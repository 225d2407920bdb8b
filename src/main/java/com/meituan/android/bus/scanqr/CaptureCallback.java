/*
 * Lets capture code reach the scanning screen's handler and camera manager.
 */
package com.meituan.android.bus.scanqr;

import android.os.Handler;

interface CaptureCallback {
    Handler getHandler();

    CameraManager getCameraManager();
}
