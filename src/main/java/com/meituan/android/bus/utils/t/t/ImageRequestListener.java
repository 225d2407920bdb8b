package com.meituan.android.bus.utils.t.t;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.oneplus.me;
import com.bumptech.glide.w.t.hula;
import com.bumptech.glide.w.w;

/**
 * Adapter that routes both callbacks to two overridable methods. Both default to false.
 */
public abstract class ImageRequestListener<R> implements w<R> {
    public boolean handleResource(R resource) {
        return false;
    }

    public boolean handleException(Exception e) {
        return false;
    }

    @Override
    public boolean t(R resource, Object model, hula<R> target, com.bumptech.glide.load.t_2 dataSource, boolean
            isFirstResource) {
        // The value returned by handleResource is passed back unchanged. model, target, dataSource
        // and isFirstResource are dropped.
        return handleResource(resource);
    }

    @Override
    public boolean t(@Nullable me exception, Object model, hula<R> target, boolean
            isFirstResource) {
        // exception may be null and is passed on as is, so handleException overrides must accept
        // null.
        return handleException(exception);
    }
}
