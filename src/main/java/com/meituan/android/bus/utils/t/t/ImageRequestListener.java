/*
 * Turns Glide's RequestListener callbacks into two hooks a subclass may override. Success goes to
 * handleResource and failure to handleException, and each hook's boolean becomes Glide's return
 * value. model, target and isFirstResource are not passed on.
 */
package com.meituan.android.bus.utils.t.t;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class ImageRequestListener<R> implements RequestListener<R> {
    /**
     * False, the default, lets Glide go on to hand the resource to its target; true tells Glide
     * the load is handled and the target is not updated.
     */
    public boolean handleResource(R resource) {
        return false;
    }

    /**
     * The exception may be null, since Glide's GlideException parameter is nullable; false lets
     * Glide go on to apply the error drawable to the target.
     */
    public boolean handleException(Exception e) {
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean
            isFirstResource) {
        return handleResource(resource);
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<R> target, boolean
            isFirstResource) {
        return handleException(exception);
    }
}
