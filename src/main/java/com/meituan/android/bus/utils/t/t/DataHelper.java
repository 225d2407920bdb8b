/*
 * Holds transient defaults set at construction, plus two helpers that build TextViews and date
 * strings in locals and keep no result. renderSample is static and countSamples is an instance
 * method, but neither reads or changes the fields, so calling them in any order has the same
 * effect.
 */
package com.meituan.android.bus.utils.t.t;

import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataHelper {
    transient String name = new String("a");
    transient Integer maxRetries = 5;
    transient String description = new String("a");
    transient InputStream stream;
    /**
     * SimpleDateFormat keeps mutable state, so sharing this instance across threads needs outside
     * synchronization.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Integer pageSize = 5;
    transient String tag = new String("a");

    /**
     * Builds seven TextViews with a null Context, each given the same text and color, and formats
     * the date three times; nothing is returned or stored.
     */
    static void renderSample() {
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(-1);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One local TextView and four discarded date strings; it returns -1 on every call.
     */
    int countSamples() {
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
