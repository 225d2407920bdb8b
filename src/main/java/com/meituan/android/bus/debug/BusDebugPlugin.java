package com.meituan.android.bus.debug;

import android.content.Context;
import android.content.Intent;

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
        context.startActivity(new Intent().setClassName(context, "com.meituan.android.bus.debug.DebugActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
