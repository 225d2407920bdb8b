/*
 * Bridge handler that checks that the host is a FragmentActivity and then starts face verification
 * through BusFaceVerifier. Depending on which arguments are present it calls one of two entry
 * points. It turns the result into a JSON reply for the page or into an error message.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.face.model.FaceResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * js方法 useYodaLivenessDetection：用页面传入的 requestCode 做人脸验证，
 * 参数 {requestCode, uiConfig?, useRemoteVerify?}，成功返回 {requestCode, responseCode, faceUrl}
 */
public class FaceHandler extends BaseHandler {

    public FaceHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        Activity activity = getActivity();
        // Missing arguments become an empty object, so every opt call below falls back to its
        // default.
        JSONObject args = transferData.argsJson != null ? transferData.argsJson : new JSONObject();
        // A null activity also fails this check, so the page gets an error right away and no
        // verification starts.
        if (!(activity instanceof FragmentActivity)) {
            jsCallbackError("activity is null");
            return;
        }
        BusFaceVerifier.FaceVerifyCallback callback = new BusFaceVerifier.FaceVerifyCallback() {
            @Override
            public void onSuccess(FaceResult result) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("requestCode", result.getRequestCode());
                    data.put("responseCode", result.getResponseCode());
                    data.put("faceUrl", result.getFaceUrl());
                    jsCallbackSuccess(data);
                } catch (JSONException e) {
                    jsCallbackError(e.getMessage());
                }
            }

            @Override
            public void onError(FaceException error) {
                jsCallbackError(error.getMessage());
            }
        };
        String requestCode = args.optString("requestCode");
        // Either key selects the configurable entry point; a missing or non-object uiConfig
        // becomes an empty object, and a missing useRemoteVerify defaults to true.
        if (args.has("uiConfig") || args.has("useRemoteVerify")) {
            JSONObject uiConfig = args.optJSONObject("uiConfig");
            BusFaceVerifier.startVerify((FragmentActivity) activity, callback, requestCode,
                    uiConfig != null ? uiConfig : new JSONObject(), args.optBoolean("useRemoteVerify", true));
        } else {
            // Without those keys, only the request code is passed on.
            BusFaceVerifier.startFaceVerify((FragmentActivity) activity, callback, requestCode);
        }
    }
}
