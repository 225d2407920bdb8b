/*
 * Carries one face verification outcome to the main looper. run calls onSuccess when result is set
 * and onError otherwise, so callback must be non-null.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.FaceResult;

final class FaceResultRunnable implements Runnable {

    final FaceResult result;
    final BusFaceVerifier.FaceVerifyCallback callback;
    final FaceException error;

    FaceResultRunnable(FaceResult result,
                       BusFaceVerifier.FaceVerifyCallback callback,
                       FaceException error) {
        this.result = result;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onError(error);
        }
    }
}
