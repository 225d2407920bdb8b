/*
 * Handles what comes out of a scan: r finishes the activity with a non-empty string in the result
 * intent under KEY_RESULT, and an empty string shows a dialog instead. Images picked through
 * albumListener are passed by path to v.n, and its answer arrives in ScanResultCallback, which
 * routes it to r or to a no-code dialog. Activity results and permission results are forwarded to
 * n, and the back key ends the activity with RESULT_CANCELED.
 */
package com.meituan.android.quickpass.bus.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.google.zxing.client.bus.AlbumView;
import com.google.zxing.client.bus.r;
import com.google.zxing.client.bus.v;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.net.R;

import java.lang.ref.WeakReference;

public class ScanActivity extends r {
    /**
     * Extra name under which the scanned string is returned to the caller.
     */
    public static final String KEY_RESULT = "key_result";
    private AlbumView.n_2 albumListener = new AlbumView.n_2() {
        @Override
        public void n(String path) {
            v.n(path, new ScanResultCallback(ScanActivity.this));
        }

        // Album errors are ignored, and no dialog or result follows.
        @Override
        public void etc(String error) {
        }
    };

    /**
     * The button and cancelling the dialog both call n with 10L, so either way of leaving it takes
     * the same path.
     */
    private void showNoQrCodeDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("暂不支持此二维码识别");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ScanActivity.this.n(10L);
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ScanActivity.this.n(10L);
            }
        });

        dialog.show();
    }

    /**
     * The context is cast to Activity, so it must be one; the result comes back to that activity's
     * onActivityResult with the given request code.
     */
    @Keep
    public static void startActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, ScanActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Shows a dialog that cannot be cancelled, so its single button, which finishes the activity,
     * is the only way out; no result is set before finishing.
     */
    @Override
    protected void lol() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("无法使用摄像头，请检查应用是否有访问摄像头权限");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        n.n(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is added, which is why this precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        n.setResultListener(albumListener);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On key release, back sets an explicit cancel result and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        // Keys other than back are passed to onKeyUp.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        n.n(requestCode, permissions, grantResults);
    }

    @Override
    protected void r(String result) {
        // An empty or null result shows the unsupported-code dialog and leaves the activity open.
        if (TextUtils.isEmpty(result)) {
            showNoQrCodeDialog();
        } else {
            // Matches either a prefix or a case-insensitive exact address; on a match the home
            // page is also opened, but the result is still set and the activity finished either
            // way.
            if ((result.startsWith("https://pass.vendor.example/resource/traffic/index.html") ||
                    result.equalsIgnoreCase("https://i.vendor.example/awp/hfe/block/df91a4346a60/33836/index.html"))) {
                RealTimeBusManager.startHomePage(this);
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT, result);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Holds the activity only through a WeakReference and does nothing once that has been cleared
     * or the activity is finishing.
     */
    private class ScanResultCallback implements v.etc {
        WeakReference<ScanActivity> activityRef;

        public ScanResultCallback(ScanActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void n(String result) {
            ScanActivity weakActivity = activityRef.get();
            if (weakActivity == null) {
                return;
            }
            if (weakActivity.isFinishing()) {
                return;
            }
            if (!TextUtils.isEmpty(result)) {
                weakActivity.r(result);
            } else {
                // An empty decode gets its own dialog built from string resources, whose button
                // only dismisses it and leaves the activity open, unlike showNoQrCodeDialog.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ScanActivity.this);
                dialogBuilder.setMessage(ScanActivity.this.getString(R.string.qrcode_dialog_msg_no_qrcode));
                dialogBuilder.setPositiveButton(ScanActivity.this.getString(R.string.qrcode_dialog_btn_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Checked again just before showing, because showing a dialog on a finishing
                // activity can fail.
                if (!ScanActivity.this.isFinishing()) {
                    dialogBuilder.show();
                }
            }
        }
    }
}
