/*
 * Bridge handler that turns the two ID card photo references into local files and passes them,
 * with the name and ID number, to BusFaceVerifier.uploadIdCard. It requires a FragmentActivity
 * host and sends back the request code, customer id and the two uploaded photo URLs, or the error
 * message.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.photo.PhotoUtils;
import com.meituan.android.bus.face.model.IdCardResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * js方法 usePayIdentifyIdCard：上传身份证正反面照片，
 * 参数 {name, idNumber, idcardPositivePhoto, idcardBackPhoto}（照片为本地路径、file:// 或 chooseImage 给出的 content:// 地址），
 * 成功返回 {requestCode, customerId, idcardPositivePhotoUrl, idcardBackPhotoUrl}
 */
public class IdCardHandler extends BaseHandler {

    public IdCardHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        Activity activity = getActivity();
        // Missing arguments become an empty object, so absent fields are read as empty strings.
        JSONObject args = transferData.argsJson != null ? transferData.argsJson : new JSONObject();
        // A null activity fails this check too, so nothing is resolved or uploaded.
        if (!(activity instanceof FragmentActivity)) {
            jsCallbackError("activity is null");
            return;
        }
        // getRealPath never returns null: a content uri is copied into the cache directory first,
        // and if even that fails the File wraps the uri text itself.
        File positiveFile = new File(PhotoUtils.getRealPath(activity, Uri.parse(args.optString("idcardPositivePhoto"))));
        File backFile = new File(PhotoUtils.getRealPath(activity, Uri.parse(args.optString("idcardBackPhoto"))));
        // The result reaches the page only through the callbacks below.
        BusFaceVerifier.uploadIdCard((FragmentActivity) activity, args.optString("name"), args.optString("idNumber"),
                positiveFile, backFile, new BusFaceVerifier.IdCardCallback() {
                    @Override
                    public void onSuccess(IdCardResult result) {
                        try {
                            JSONObject data = new JSONObject();
                            data.put("requestCode", result.getRequestCode());
                            data.put("customerId", result.getCustomerId());
                            data.put("idcardPositivePhotoUrl", result.getIdcardPositivePhotoUrl());
                            data.put("idcardBackPhotoUrl", result.getIdcardBackPhotoUrl());
                            jsCallbackSuccess(data);
                        } catch (JSONException e) {
                            jsCallbackError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(FaceException error) {
                        jsCallbackError(error.getMessage());
                    }
                });
    }
}
