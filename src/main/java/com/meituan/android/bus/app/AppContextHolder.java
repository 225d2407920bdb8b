package com.meituan.android.bus.app;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

/**
 * The process context holder under the name the shake detector uses; it is
 * {@link DebugInfoFragment}'s own.
 */
public final class AppContextHolder extends DebugInfoFragment {

    private AppContextHolder() {
    }
}
