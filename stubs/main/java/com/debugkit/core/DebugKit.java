/*
 * Stand-in for the DebugKit SDK (com.debugkit.core), a floating debug-tools panel that no registry
 * serves. It keeps the plugins the app registers, in order, and hands them out by getPlugins; it draws
 * no panel. Showing the entries by name and calling a tapped entry's onClick is left to the host: the
 * start's -Dpanel=<name> taps the entry of that name.
 */
package com.debugkit.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DebugKit {

    /**
     * One entry of the panel.
     */
    public interface Plugin {
        String getName();

        void onClick(Context context);
    }

    private static final List<Plugin> PLUGINS = new ArrayList<>();

    private DebugKit() {
    }

    /**
     * Adds the plugin to the panel once; registering the same object again is ignored.
     */
    public static synchronized void register(Plugin plugin) {
        if (plugin != null && !PLUGINS.contains(plugin)) {
            PLUGINS.add(plugin);
        }
    }

    /**
     * The panel's entries, in registration order.
     */
    public static synchronized List<Plugin> getPlugins() {
        return Collections.unmodifiableList(new ArrayList<>(PLUGINS));
    }
}
