package com.meituan.android.bus.utils.storage;

/**
 * The preference helpers under the name the splash and city config use; they are
 * {@link com.meituan.android.bus.utils.preferences.PreferenceUtils}'s own, on the same file.
 */
public final class PreferenceUtils extends com.meituan.android.bus.utils.preferences.PreferenceUtils {

    private PreferenceUtils() {
    }
}
