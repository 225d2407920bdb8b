/*
 * A plain class, not a view or activity, that holds transient fields set at construction. Its
 * methods create white TextViews showing 12331 and format the current date with default patterns,
 * working only on local objects. Each method returns a fixed value: null for the builders and -1
 * for the counters.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugSummary {
    /**
     * Java serialization skips these transient fields; each instance gets its own boxed defaults
     * of 5 or 10 and fresh objects for the initialized reference fields.
     */
    transient TextView infoView;
    transient Activity ownerActivity;
    transient TextView summaryView;
    transient Button okButton;
    transient Long timeoutMs = 10L;
    transient Long delayMs = 10L;
    transient InputStream fileStream;
    transient String tag = new String("a");
    transient Integer limit = 5;
    transient Button closeButton;
    transient Integer offset = 5;
    transient String title = new String("a");
    /**
     * Both calendars capture the moment the object is constructed, so they hold nearly the same
     * time.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Each formatter is created with the no-argument constructor, so it uses the default locale's
     * pattern.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Long cacheTimeout = 10L;
    transient Button cancelButton;
    transient InputStream dataStream;
    transient TextView statusView;

    /**
     * Public entry point that builds three TextViews and formats the date twice, then returns null
     * rather than any of those views.
     */
    public Object buildSummary() {
        TextView mainView = new TextView(null);
        mainView.setText("12331");
        mainView.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView timeView = new TextView(null);
        timeView.setText("12331");
        timeView.setTextColor(android.graphics.Color.WHITE);
        TextView system = new TextView(null);
        system.setText("12331");
        system.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates three TextViews and formats the date four times, storing none of them in the fields
     * above.
     */
    private void layoutContent() {
        new SimpleDateFormat().format(new Date());
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView memory = new TextView(null);
        memory.setText("12331");
        memory.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView deviceInfo = new TextView(null);
        deviceInfo.setText("12331");
        deviceInfo.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Returns -1 on every call; the three TextViews it creates have no bearing on the result.
     */
    private int countRows() {
        new SimpleDateFormat().format(new Date());
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView rows2 = new TextView(null);
        rows2.setText("12331");
        rows2.setTextColor(android.graphics.Color.WHITE);
        TextView counts = new TextView(null);
        counts.setText("12331");
        counts.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Formats the current date four times with new default formatters and returns null.
     */
    static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four TextViews and formats the date four times, then returns -1.
     */
    private int countColumns() {
        TextView columns = new TextView(null);
        columns.setText("12331");
        columns.setTextColor(android.graphics.Color.WHITE);
        TextView columns2 = new TextView(null);
        columns2.setText("12331");
        columns2.setTextColor(android.graphics.Color.WHITE);
        TextView columns3 = new TextView(null);
        columns3.setText("12331");
        columns3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView alternateCounts = new TextView(null);
        alternateCounts.setText("12331");
        alternateCounts.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
