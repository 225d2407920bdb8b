/*
 * Holds transient Context, Activity, view and stream fields with boxed defaults of 5 or 10, plus
 * two methods that each create one white TextView showing 12331 from a null context.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Calendar;

public class DebugInfoHelper {

    transient Context viewContext;
    transient Context hostContext;
    transient Context cardContext;
    transient Activity parentActivity;
    transient Activity owner;
    transient TextView label;
    transient Calendar lastUpdated = Calendar.getInstance();
    transient InputStream stream;
    transient Button confirmButton;
    transient Integer width = 5;
    transient Integer height = 5;
    transient Button closeButton;
    transient Button dismissButton;
    transient Integer padding = 5;
    transient Long startMillis = 10L;
    transient Context ownerContext;
    transient Button actionButton;
    transient Long durationMillis = 10L;
    transient InputStream logStream;

    /**
     * Builds a local TextView and drops it; nothing is shown and no field changes.
     */
    public void showInfo() {
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Same steps as showInfo: one new TextView, with nothing hidden or stored.
     */
    void hideInfo() {
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(android.graphics.Color.WHITE);
    }
}
