package com.meituan.android.bus.utils.dialog;

import com.meituan.android.bus.utils.oneplus.DialogHelper;

/**
 * The dialog helpers under the name the splash and debug screens use; they are
 * {@link DialogHelper}'s own.
 */
public final class DialogUtils extends DialogHelper {

    private DialogUtils() {
    }
}
