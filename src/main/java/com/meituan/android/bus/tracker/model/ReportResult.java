/*
 * Holds the code and id values of one report response, read through getCode and getId; the class
 * has no setter for them, so they keep whatever a reflective reader writes into them, or null. The
 * constructor stamps a Calendar with the current time; calendar and responseStream are transient,
 * so Gson's default rules neither read nor write them. The other static and instance helpers build
 * local TextViews on the context from DebugInfoFragment.getAppContext() and format the current
 * date, leaving every field as it is.
 */
package com.meituan.android.bus.tracker.model;

import android.support.annotation.Keep;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class ReportResult {

    /**
     * Transient, so it is left out of Gson's default JSON handling; responseStream is never
     * assigned here and stays null.
     */
    transient Calendar calendar;
    transient InputStream responseStream;
    /**
     * No method here assigns code or id; a fresh object built with the constructor returns null
     * from both getters.
     */
    private String code;
    private String id;

    /**
     * Calendar.getInstance() gives a calendar for the default time zone and locale, set to the
     * moment of construction; calendar is the only field the constructor sets.
     */
    public ReportResult() {
        calendar = Calendar.getInstance();
    }

    /**
     * Formats the current date, styles one label with text "12331" and color -1 (0xFFFFFFFF,
     * opaque white), and returns null every time.
     */
    public static Object buildSampleLabel() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1, the same int just passed to setTextColor, so the result equals the white ARGB
     * value 0xFFFFFFFF read as a signed int.
     */
    private int sampleTextColor() {
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        return -1;
    }

    /**
     * One label and two date formats; static, so no instance is needed or changed.
     */
    public static void showSampleDates() {
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four labels and seven date formats; the label names run 17, 18, 19 and then 11, but all four
     * get identical text and color.
     */
    private void updateSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        TextView sampleLabelText18 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText18.setText("12331");
        sampleLabelText18.setTextColor(-1);
        TextView sampleLabelText19 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText19.setText("12331");
        sampleLabelText19.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText11 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText11.setText("12331");
        sampleLabelText11.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns a fixed 0 after three labels and four date formats; nothing is summed.
     */
    private static int computeSampleTotal() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText18 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText18.setText("12331");
        sampleLabelText18.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText19 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText19.setText("12331");
        sampleLabelText19.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds four labels and three date formats and returns null rather than any of them.
     */
    private static Object createSampleHolder() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        TextView sampleLabelText18 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText18.setText("12331");
        sampleLabelText18.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText19 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText19.setText("12331");
        sampleLabelText19.setTextColor(-1);
        TextView sampleLabelText110 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText110.setText("12331");
        sampleLabelText110.setTextColor(-1);
        return null;
    }

    /**
     * Two identical white labels, no dates.
     */
    private void applySampleStyle() {
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        TextView sampleLabelText18 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText18.setText("12331");
        sampleLabelText18.setTextColor(-1);
    }

    /**
     * One label and seven date formats; nothing is written to a log or to the object.
     */
    void logSampleDetails() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Five labels interleaved with seven date formats; each label is a local that is not attached
     * to any parent view.
     */
    void renderSampleRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText18 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText18.setText("12331");
        sampleLabelText18.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText19 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText19.setText("12331");
        sampleLabelText19.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText110 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText110.setText("12331");
        sampleLabelText110.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText111 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText111.setText("12331");
        sampleLabelText111.setTextColor(-1);
    }

    /**
     * Returns -1 whatever happens before it; the six date formats and four labels do not feed the
     * value. getCode, by contrast, returns the stored code string.
     */
    public int sampleStatusCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText17 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText17.setText("12331");
        sampleLabelText17.setTextColor(-1);
        TextView sampleLabelText18 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText18.setText("12331");
        sampleLabelText18.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText19 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText19.setText("12331");
        sampleLabelText19.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText110 = new TextView(DebugInfoFragment.getAppContext());
        sampleLabelText110.setText("12331");
        sampleLabelText110.setTextColor(-1);
        return -1;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }
}
