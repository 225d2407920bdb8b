/*
 * Stand-in for the verification SDK's confirm flow (the SDK and its servers are not served): a plain
 * confirm dialog for the request code. "确认" answers a response code derived from the request code
 * (the face API stand-in checks it the same way), "取消" or dismissing answers a cancel, an empty request
 * code answers an error.
 */
package com.meituan.android.yoda;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.plugins.YodaPlugins;
import com.meituan.android.yoda.retrofit.Error;

import java.nio.charset.Charset;
import java.util.UUID;

public class YodaConfirm {

    private final FragmentActivity activity;
    private final YodaResponseListener listener;
    private YodaUIConfig uiConfig = YodaUIConfig.newInstance();

    private YodaConfirm(FragmentActivity activity, YodaResponseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static YodaConfirm getInstance(FragmentActivity activity, YodaResponseListener listener) {
        return new YodaConfirm(activity, listener);
    }

    public void registerBusinessUIConfig(YodaUIConfig config) {
        uiConfig = config;
    }

    /** The response code the verification gives for a request code. */
    public static String responseCodeOf(String requestCode) {
        return UUID.nameUUIDFromBytes(("yoda:" + requestCode).getBytes(Charset.forName("UTF-8"))).toString();
    }

    public void startConfirm(final String requestCode) {
        if (TextUtils.isEmpty(requestCode)) {
            Error error = new Error();
            error.message = "requestCode is empty";
            listener.onError(requestCode, error);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(uiConfig.config.optString("title", "身份验证"))
                .setMessage("requestCode: " + requestCode + "\nnetEnv: " + YodaPlugins.getInstance().getNetEnv())
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onYodaResponse(requestCode, responseCodeOf(requestCode));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel(requestCode);
                    }
                })
                .show();
    }
}
