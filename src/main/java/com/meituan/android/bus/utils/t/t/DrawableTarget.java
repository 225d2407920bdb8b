package com.meituan.android.bus.utils.t.t;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.w.oneplus.and;

public abstract class DrawableTarget extends com.bumptech.glide.w.t.dota<Drawable> {
    /**
     * Forwards the loaded drawable straight to showDrawable and ignores the transition argument.
     */
    @Override
    public void t(
            @NonNull Drawable resource,
            @Nullable and<? super Drawable> transition) {
        showDrawable(resource);
    }

    /**
     * Left empty, so a placeholder or cleared state never reaches showDrawable.
     */
    @Override
    public void t(@Nullable Drawable placeholder) {
    }

    // Receives the drawable once the image load has finished.
    public abstract void showDrawable(@NonNull Drawable drawable);
}
