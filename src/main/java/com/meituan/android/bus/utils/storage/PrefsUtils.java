package com.meituan.android.bus.utils.storage;

import com.meituan.android.bus.utils.preferences.PreferenceUtils;

/**
 * The preference helpers under the name the debug city switch uses; they are
 * {@link PreferenceUtils}'s own, on the same file the city config reads.
 */
public final class PrefsUtils extends PreferenceUtils {

    private PrefsUtils() {
    }
}
