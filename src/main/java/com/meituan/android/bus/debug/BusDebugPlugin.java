package com.meituan.android.bus.debug;

import android.content.Context;

import com.debugkit.core.DebugKit;

/**
 * The app's entry in the DebugKit panel: a tap opens the debug screen.
 */
public class BusDebugPlugin implements DebugKit.Plugin {

    @Override
    public String getName() {
        return "Bus debug";
    }

    @Override
    public void onClick(Context context) {
        context.startActivity(DebugActivity.createDebugIntent(context));
    }
}
