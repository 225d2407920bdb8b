/*
 * Carries one ID card upload outcome to the main looper. run calls onSuccess when result is set
 * and onError otherwise, so callback must be non-null.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.IdCardResult;

final class IdCardCallbackRunnable implements Runnable {

    final IdCardResult result;
    final BusFaceVerifier.IdCardCallback callback;
    final FaceException error;

    IdCardCallbackRunnable(IdCardResult result, BusFaceVerifier.IdCardCallback callback, FaceException error) {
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
