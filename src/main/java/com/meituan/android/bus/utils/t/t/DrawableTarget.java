/*
 * Adapts Glide's CustomTarget so a subclass implements only showDrawable: a finished load passes
 * the drawable there, and clearing the load does nothing.
 */
package com.meituan.android.bus.utils.t.t;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class DrawableTarget extends CustomTarget<Drawable> {
    @Override
    public void onResourceReady(
            @NonNull Drawable resource,
            @Nullable Transition<? super Drawable> transition) {
        showDrawable(resource);
    }

    /**
     * Empty, so the placeholder Glide passes when the request is cleared is ignored, and whatever
     * showDrawable last displayed stays as it is.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    // Receives the drawable once the image load has finished.
    public abstract void showDrawable(@NonNull Drawable drawable);
}
