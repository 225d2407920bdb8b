/*
 * Turns the server's reply to a face verification request into a FaceResult or a FaceException and
 * posts it to the caller through BusFaceVerifier's static handler. It reads error strings through
 * BusFaceVerifier.appContext, so both must be set before the request completes, as startVerify
 * does. Only a 2xx reply whose envelope status is "success" counts as a pass.
 */
package com.meituan.android.bus.face;

import static com.meituan.android.bus.face.BusFaceVerifier.appContext;
import static com.meituan.android.bus.face.BusFaceVerifier.handler;

import android.text.TextUtils;

import com.meituan.android.bus.face.model.Envelope;
import com.meituan.android.bus.face.model.FaceResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class VerifyCallback implements Callback<Envelope<Object>> {

    /**
     * May be null, in which case every outcome is dropped.
     */
    final BusFaceVerifier.FaceVerifyCallback callback;
    /**
     * The session's codes, copied into the FaceResult on success.
     */
    final String requestCode;
    final String responseCode;

    VerifyCallback(BusFaceVerifier.FaceVerifyCallback callback, String requestCode, String responseCode) {
        this.callback = callback;
        this.requestCode = requestCode;
        this.responseCode = responseCode;
    }

    @Override
    public void onFailure(Call<Envelope<Object>> call, Throwable t) {
        if (callback != null) {
            handler.post(new FaceResultRunnable(null, callback,
                    new FaceException(appContext.getResources().getString(R.string.bus_face_net_default_error), t)));
        }
    }

    @Override
    public void onResponse(Call<Envelope<Object>> call, Response<Envelope<Object>> response) {
        // Shared message for a null response, a non-2xx status or an empty body.
        String defaultErrorMsg = appContext.getResources().getString(R.string.bus_face_default_error);
        if (response != null) {
            if (response.isSuccessful()) {
                Envelope<Object> body = response.body();
                if (body != null) {
                    if ("success".equals(body.getStatus())) {
                        // Gson turns a JSON object declared as Object into a Map, so faceImage is
                        // read by key. A missing data or faceImage leaves the face URL unset.
                        Map<String, Object> result = (Map<String, Object>) body.getData();
                        FaceResult faceResult = new FaceResult();
                        faceResult.setRequestCode(requestCode);
                        faceResult.setResponseCode(responseCode);
                        if (result != null && result.get("faceImage") != null) {
                            faceResult.setFaceUrl(result.get("faceImage").toString());
                        }
                        if (callback != null) {
                            handler.post(new FaceResultRunnable(faceResult, callback, null));
                        }
                    } else {
                        String verifyError = appContext.getResources().getString(R.string.bus_face_verify_error);
                        // The server's error message is used when present and non-empty; otherwise
                        // the generic verify error string is used.
                        String errorMsg = body.getError() != null
                                && !TextUtils.isEmpty(body.getError().getMessage()) ?
                                body.getError().getMessage() : verifyError;
                        if (callback != null) {
                            handler.post(new FaceResultRunnable(null, callback, new FaceException(errorMsg, null)));
                        }
                    }
                } else {
                    if (callback != null) {
                        handler.post(new FaceResultRunnable(null, callback, new FaceException(defaultErrorMsg, null)));
                    }
                }
            } else {
                if (callback != null) {
                    handler.post(new FaceResultRunnable(null, callback, new FaceException(defaultErrorMsg, null)));
                }
            }
        } else {
            if (callback != null) {
                handler.post(new FaceResultRunnable(null, callback, new FaceException(defaultErrorMsg, null)));
            }
        }
    }
}
