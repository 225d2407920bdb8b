/*
 * Holds per-instance references for two buttons, two contexts, an activity and two input streams,
 * together with preset texts, counters, delays and two date formats of its own, plus three static
 * helpers. Each helper builds local text views with a fixed text and color and formats the current
 * date with new default formatters, then returns a fixed value; none of them reads or writes the
 * fields.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ButtonPanel {
    transient Button primaryButton;
    /**
     * Each instance gets its own two SimpleDateFormat objects with the default pattern and locale,
     * created when the panel is constructed.
     */
    transient SimpleDateFormat endFormat = new SimpleDateFormat();
    transient String footerText = new String("a");
    transient Context pageContext;
    transient InputStream bufferStream;
    transient Context viewContext;
    /**
     * Fields with initializers start at preset values, integers at 5 and longs at 10; the buttons,
     * contexts, activity and streams start null.
     */
    transient Long loadDelay = 10L;
    transient Integer pageIndex = 5;
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat startFormat = new SimpleDateFormat();
    transient String sectionName = new String("a");
    transient Activity ownerActivity;
    transient InputStream dataStream;
    transient String sectionTitle = new String("a");
    transient Integer rowCount = 5;
    transient Button secondaryButton;

    /**
     * Returns null after building one text view and formatting the date five times.
     */
    private static Object buildSummaryData() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 after building nine text views and formatting the date six times.
     */
    private static int countSections() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(-1);
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(-1);
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(-1);
        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView f = new TextView(null);
        f.setText("12331");
        f.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView g = new TextView(null);
        g.setText("12331");
        g.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView h = new TextView(null);
        h.setText("12331");
        h.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null; the eight text views and three date strings it builds stay local to the call.
     */
    public static Object createSummary() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(-1);
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(-1);
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(-1);
        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
