/*
 * A button-like view that, when tapped, checks the storage read permission and either opens the
 * system image picker or asks for that permission. The hosting Activity receives both outcomes:
 * the picker result with request code 1 and the permission result with request code 0. It then
 * passes the chosen path back through the stored ResultListener. The view's Context must be an
 * Activity, since each launch casts it.
 */
package com.meituan.android.bus.scanqr;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class AlbumView extends FrameLayout implements View.OnClickListener {

    /**
     * Receives the file path of the picked image once the host has resolved the picker's result.
     */
    public interface ResultListener {
        void onResult(String filePath);
    }

    Context context;
    ResultListener resultListener;

    public AlbumView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(getContext()).inflate(R.layout.layout_album_button, this, true);
        setOnClickListener(this);
    }

    void getPicFromAlbum() {
        Intent intentFromGallery = new Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // ActivityNotFoundException is caught so a device with no app answering ACTION_PICK does
        // not crash; nothing opens in that case.
        try {
            // The cast throws ClassCastException unless the view was built with an Activity
            // context; request code 1 is the one the host matches in onActivityResult.
            Activity caller = (Activity) context;
            caller.startActivityForResult(intentFromGallery, 1);

        } catch (ActivityNotFoundException ex) {
            ex.getMessage();
        }
    }

    /**
     * Recorded just before the permission request so the host can compare it with the answer given
     * after a denial.
     */
    boolean showRationale;

    @Override public void onClick(View v) {
        boolean granted = PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (granted) {
            getPicFromAlbum();
        } else {
            showRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    0);
        }
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
