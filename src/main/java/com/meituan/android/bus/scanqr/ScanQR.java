/*
 * A scanning activity built on BaseScanActivity that reports results through the static
 * scanListener. It finishes when the listener accepts a code and shows a retry dialog when it does
 * not. It also decodes a QR code from a gallery image: AlbumView asks for the storage permission
 * (request code 0) or opens the picker (request code 1), and the answers arrive here. The picked
 * URI becomes a file path, which QrBitmapDecoder decodes on a task; the result returns through
 * ScanResultCallback into handleScanResult. Back and cancellation report null to the listener, and
 * the listener is cleared after each final report, so it is notified once.
 */
package com.meituan.android.bus.scanqr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

public final class ScanQR extends BaseScanActivity {
    AlertDialog errorDialog;

    /**
     * The context must be an Activity, since it is cast before launching; the caller's
     * onActivityResult receives requestCode.
     */
    @Keep
    public static void startActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, ScanQR.class);
        Activity from = (Activity) context;
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Static, so it must be set before launching and it outlives the activity; it is cleared after
     * success, back or cancellation.
     */
    @Keep
    public static ScanListener scanListener;

    @Override protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AlbumView album = this.albumView;
        // Request code 1 is the one AlbumView uses for the image picker; the listener is absent
        // when the album view was hidden by the type extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null
                && album.resultListener != null) {
            Context context = album.getContext();
            Uri uri = data.getData();
            // API 19 and above resolve the URI with getPath; older versions query it directly with
            // no selection.
            String picturePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    ? ImagePathUtils.getPath(context, uri)
                    : ImagePathUtils.queryPath(context, uri, null, null);
            album.resultListener.onResult(picturePath);
        }
    }

    @Override public final void onBackPressed() {
        super.onBackPressed();
        // Null tells the listener the scan ended without a code, and clearing it prevents a second
        // report.
        if (scanListener != null) {
            scanListener.onScanSuccess(null);
            scanListener = null;
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Type 1 hides the album button; any other value, including a missing extra, enables
        // gallery decoding.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            this.albumView.setVisibility(View.GONE);
        } else {
            this.albumView.setResultListener(resultListener);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AlbumView album = this.albumView;
        // Request code 0 is the one AlbumView passes when asking for storage access, and a grant
        // opens the picker straight away.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                album.getPicFromAlbum();
                return;
            }
            // The settings dialog appears only when there was no rationale before the request and
            // none after the denial. A first denial without the never-ask choice returns true here
            // and shows nothing.
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) album.context,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            // Permission denied for good: offer to open the app settings instead
            if (!album.showRationale && !showRationale) {
                final Activity activity = (Activity) album.context;
                String message = album.context.getString(R.string.qrcode_dialog_msg_authority);
                if (activity == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton(activity.getString(R.string.qrcode_dialog_btn_setting),
                        new DialogInterface.OnClickListener() {
                            @Override public final void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Opens this app's own details page, where the user can grant the
                                // permission by hand.
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                            }
                        });
                builder.setNegativeButton(activity.getString(R.string.qrcode_dialog_btn_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override public final void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                if (!activity.isFinishing()) {
                    builder.create().show();
                }
            }
        }
    }

    private AlbumView.ResultListener resultListener = new AlbumView.ResultListener() {
        @Override public final void onResult(String picturePath) {
            ScanResultCallback callback = new ScanResultCallback(ScanQR.this);
            // An unresolved or empty path ends the pick with no message.
            if (TextUtils.isEmpty(picturePath)) {
                return;
            }
            // Cancel a decode that is still running before starting a new one
            if (QrBitmapDecoder.currentTask != null && !QrBitmapDecoder.currentTask.isCancelled()) {
                // currentTask is a static slot shared with QrBitmapDecoder; the earlier decode is
                // cancelled with interruption allowed before the new task replaces it.
                QrBitmapDecoder.currentTask.cancel(true);
            }
            QrBitmapDecoder.currentTask = null;
            QrBitmapDecoder.currentTask = new QrBitmapDecoder.DecodeTask(callback);
            QrBitmapDecoder.currentTask.execute(picturePath);
        }
    };

    @Override protected final void notifyCancelled() {
        if (scanListener != null) {
            scanListener.onScanSuccess(null);
            scanListener = null;
        }
    }

    @Override protected final void showCameraError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("无法使用摄像头，请检查应用是否有访问摄像头权限");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override public final void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override protected final void handleScanResult(String scanData) {
        // The listener decides: true finishes the screen and drops the listener, while false or no
        // listener shows the unsupported-code dialog instead.
        if (scanListener != null &&
                scanListener.onScanSuccess(scanData)) {
            finish();
            scanListener = null;
        } else if (errorDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage("暂不支持此二维码识别");

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override public final void onClick(DialogInterface dialog, int which) {
                    // Scanning resumes after 10 ms whether the user taps OK or cancels with back.
                    resumeScan(10L);
                }
            });

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override public final void onCancel(DialogInterface dialog) {
                    resumeScan(10L);
                }
            });

            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override public final void onDismiss(DialogInterface dialog) {
                    // Runs after OK and after cancel alike, allowing a dialog again for the next
                    // unsupported code.
                    errorDialog = null;
                }
            });

            if (errorDialog == null) {
                errorDialog = builder.show();
            }
        }
    }

    /**
     * Holds the activity weakly so a decode task still running does not keep a closed activity in
     * memory; results for a gone or finishing activity are dropped.
     */
    static final class ScanResultCallback implements QrBitmapDecoder.DecodeCallback {
        WeakReference<ScanQR> activityRef;

        public ScanResultCallback(ScanQR scanQR) {
            this.activityRef = new WeakReference<>(scanQR);
        }

        @Override public final void onDecoded(String scanData) {
            ScanQR activity;
            if ((activity = activityRef.get()) == null) {
                return;
            } else if (activity.isFinishing()) {
                return;
            }
            // A decoded code follows the same path as a camera scan, and an empty result shows the
            // no-code dialog.
            if (!TextUtils.isEmpty(scanData)) {
                activity.handleScanResult(scanData);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.getString(R.string.qrcode_dialog_msg_no_qrcode));
                builder.setPositiveButton(activity.getString(R.string.qrcode_dialog_btn_sure),
                        new DialogInterface.OnClickListener() {
                            @Override public final void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                if (!activity.isFinishing()) {
                    builder.show();
                }
            }
        }
    }
}
