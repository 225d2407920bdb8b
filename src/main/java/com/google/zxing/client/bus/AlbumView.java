/*
 * Acts as a tappable button that picks a photo from the gallery and reports it through
 * ResultListener. A click checks READ_EXTERNAL_STORAGE. If the permission is granted, it launches
 * the picker; otherwise it records whether a rationale was due and requests the permission. The
 * view's Context is cast to Activity throughout, so the view must live in an Activity. That
 * Activity must forward its onRequestPermissionsResult and onActivityResult calls here, because
 * both results are delivered to the Activity and not to a view.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.android.quickpass.net.R;

public class AlbumView extends FrameLayout implements View.OnClickListener{

    /**
     * Request codes that tell the forwarded permission and picker results apart; results carrying
     * any other code are ignored.
     */
    private static final int REQUEST_PERMISSION = 0;
    private static final int REQUEST_PICK = 1;


    private ResultListener resultListener;

    private Context context;

    /**
     * Whether the system wanted a rationale just before the permission request; it is compared
     * with the value after a denial to detect a permanent refusal.
     */
    private boolean rationaleShown;

    public interface ResultListener {
        void onResult(String result);

        void onFailure(String error);
    }

    public AlbumView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_album_button, this, true);
        setOnClickListener(this);
    }

    private void notifyResult(String result) {
        if (resultListener != null) {
            resultListener.onFailure(result);
        }
    }

    private void notifyFailure() {
        if (resultListener != null) {
            resultListener.onFailure("");
        }
    }

    /**
     * An empty result array, which the platform delivers when the request is interrupted, counts
     * as a denial.
     */
    private void handlePermissionGrant(@NonNull int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPicFromAlbum();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * If no rationale was due before the request and none is due after the denial, the user had
     * already blocked further prompts, so the settings dialog is offered. Every other combination
     * reports failure, e.g. a first denial, where rationaleShown is false and shouldShow turns
     * true.
     */
    private void showPermissionDialog() {
        boolean neverAsk = !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!rationaleShown && neverAsk) {
            showSettingsDialog((Activity) context, context.getString(R.string.qrcode_dialog_msg_authority));
        } else {
            notifyFailure();
        }
    }

    private void showSettingsDialog(final Activity activity, String message) {
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new
                AlertDialog.Builder(activity);
        // Not cancelable, so the dialog closes only through its buttons; only the cancel button
        // reports failure.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(activity.getString(R.string.qrcode_dialog_btn_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI opens the settings screen on this app's own details page, where
                // the permission can be switched on.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        });
        builder.setNegativeButton(activity.getString(R.string.qrcode_dialog_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                notifyFailure();
            }
        });
        // Skipped while the activity is finishing, since a dialog cannot be shown on a window that
        // is going away.
        if (!activity.isFinishing()) {
            builder.create().show();
        }
    }

    private void getPicFromAlbum() {

        //相册取图
        Intent intent;
        // Before API 19 a generic content picker filtered to images is used; from 19 on, the
        // picker targets MediaStore's external images collection.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        try {
            ((Activity) context).startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            notifyResult(e.getMessage());
        }
    }

    private void checkPermissionAndPick() {
        boolean granted = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            getPicFromAlbum();
        } else {
            // Read before requesting, because showPermissionDialog makes the same query after a
            // denial and compares the two values.
            rationaleShown = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION:
                handlePermissionGrant(grantResults);
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This switches on resultCode first. Any non-OK result for REQUEST_PICK, such as the user
        // cancelling, is reported as a failure.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_PICK:
                        // A RESULT_OK with no Intent carries no image, so it is treated as a
                        // failure.
                        if (data == null) {
                            notifyFailure();
                            return;
                        }
                        // With no listener the pick is dropped; otherwise the content Uri is
                        // turned into a path by ImagePathUtils and passed to onResult.
                        if (resultListener != null) {
                            String photoPath = ImagePathUtils.getPath(getContext(), data.getData());
                            resultListener.onResult(photoPath);
                        }
                        break;
                }
                break;
            default:
                if (requestCode == REQUEST_PICK) {
                    notifyFailure();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap checks the permission again, so a permission revoked in settings is caught
        // before the picker opens.
        checkPermissionAndPick();
    }

    /**
     * Each callback reads this field when it fires, so the listener can be replaced at any time,
     * and a null listener silences all results.
     */
    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
