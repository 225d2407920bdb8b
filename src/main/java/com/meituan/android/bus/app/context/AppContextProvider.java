package com.meituan.android.bus.app.context;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

/**
 * The process context holder under the name the shake manager uses; it is
 * {@link DebugInfoFragment}'s own.
 */
public final class AppContextProvider extends DebugInfoFragment {

    private AppContextProvider() {
    }
}
