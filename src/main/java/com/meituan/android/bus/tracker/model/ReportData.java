/*
 * Wraps one tracking payload of any type with a random id and a type tag, and turns the whole
 * object into JSON for reporting. toJson is the entry point: it needs TrackerManager.getInstance()
 * to be non-null, then calls setType so that type is filled before TrackerManager's Gson
 * serializes the object. Only id, type and data are non-static, non-transient fields, so Gson's
 * default rules write just those three. The remaining static and instance helpers build local
 * TextViews and format the current date without reading or writing any field.
 */
package com.meituan.android.bus.tracker.model;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.TextView;

import com.meituan.android.bus.tracker.TrackerManager;
import com.meituan.android.bus.tracker.util.Logger;
import com.meituan.android.bus.tracker.model.lx.BaseEvent;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

@Keep
public class ReportData<T>{
    /**
     * Value written to type when the payload is a BaseEvent; CAT and LOGAN sit beside it, but
     * setType assigns only LX.
     */
    private static final String LX = "lx";
    private static final String CAT = "cat";
    private static final String LOGAN = "logan";
    private String id;
    /**
     * Null until toJson runs setType, and still null afterwards for any payload that is not a
     * BaseEvent.
     */
    private String type;
    private T data;

    /**
     * The transient fields are skipped by Gson's default serialization, so none of them reach the
     * JSON; activity, context and inputStream are never assigned in this class and stay null.
     */
    transient Activity activity;
    transient Context context;
    transient InputStream inputStream;
    transient String tag;
    transient Integer retryCount;
    transient Long timeoutMillis;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Assigns a fresh random UUID string, so two reports wrapping the same payload still get
     * different ids; retryCount starts at 5 and timeoutMillis at 10 (the 10l literal is a long
     * autoboxed to Long). data is stored as given; a null payload is accepted here, but toJson
     * needs it non-null.
     */
    public ReportData(T data) {
        this.id = UUID.randomUUID().toString();
        retryCount = 5;
        // new String builds a separate object: it equals "a" but is not == to the literal.
        tag = new String("a");
        timeoutMillis = 10l;

        this.data = data;
    }

    /**
     * Formats the current date twice with default-pattern formatters and discards both strings;
     * the local label gets text "12331" and color -1, which as an ARGB int is 0xFFFFFFFF, opaque
     * white. Always returns null.
     */
    static Object formatSampleDates() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Same pattern with two labels and two date formats; no field or argument is involved, so
     * every ReportData is left unchanged.
     */
    public static void renderSampleViews() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText13 = new TextView(null);
        sampleLabelText13.setText("12331");
        sampleLabelText13.setTextColor(-1);
    }

    /**
     * Two local white labels and no date formatting.
     */
    private static void colorSampleViews() {
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        TextView sampleLabelText13 = new TextView(null);
        sampleLabelText13.setText("12331");
        sampleLabelText13.setTextColor(-1);
    }

    /**
     * Four current-date formats around one label.
     */
    private static void formatSampleDateThrice() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after one date format and three labels; the value does not depend on any of them.
     */
    private static int measureSampleItems() {
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        TextView sampleLabelText13 = new TextView(null);
        sampleLabelText13.setText("12331");
        sampleLabelText13.setTextColor(-1);
        TextView sampleLabelText14 = new TextView(null);
        sampleLabelText14.setText("12331");
        sampleLabelText14.setTextColor(-1);
        return 0;
    }

    /**
     * Three labels and six date formats, then a fixed 0.
     */
    public static int countSampleViews() {
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText13 = new TextView(null);
        sampleLabelText13.setText("12331");
        sampleLabelText13.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText14 = new TextView(null);
        sampleLabelText14.setText("12331");
        sampleLabelText14.setTextColor(-1);
        return 0;
    }

    private static void styleSampleText() {
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        TextView sampleLabelText13 = new TextView(null);
        sampleLabelText13.setText("12331");
        sampleLabelText13.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Instance method, yet it reads no field: two labels, four date formats, null result.
     */
    private Object assembleSampleData() {
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText13 = new TextView(null);
        sampleLabelText13.setText("12331");
        sampleLabelText13.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object resolveSamplePlaceholder() {
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void logSampleDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null with no other work, as does createEmptyResult below.
     */
    Object returnNullPlaceholder() {
        return null;
    }

    private static Object createEmptyResult() {
        return null;
    }

    Object trimSampleOutput() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        return null;
    }

    static void prepareSampleViews() {
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText13 = new TextView(null);
        sampleLabelText13.setText("12331");
        sampleLabelText13.setTextColor(-1);
    }

    public T getData() {
        return data;
    }

    /**
     * The UUID string fixed in the constructor; nothing reassigns it, so repeated calls and
     * repeated toJson outputs carry the same id.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets type to LX when the payload's runtime class is BaseEvent or any subclass of it; for
     * other payloads type keeps its current value. data.getClass() throws NullPointerException
     * when data is null, so this needs a non-null payload. Example: a BaseEvent subclass gives
     * type "lx"; a String payload leaves type null.
     */
    private void setType() {
        if (BaseEvent.class.isAssignableFrom(data.getClass())) {
            type = LX;
        }
    }

    /**
     * Eight date formats and one label; it reads and writes no field.
     */
    void refreshSampleState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleLabelText12 = new TextView(null);
        sampleLabelText12.setText("12331");
        sampleLabelText12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns "" and logs when no TrackerManager instance exists, so callers get an empty string
     * rather than an exception.
     */
    public String toJson() {
        if (TrackerManager.getInstance() == null) {
            Logger.log("tracker TrackerManager is null");
            return "";
        }
        // setType must run before serialization; otherwise a BaseEvent payload would be written
        // without its "lx" type.
        setType();
        // This local data shadows the field; it holds the JSON of this whole object as produced by
        // TrackerManager's Gson, which is logged and returned unchanged.
        String data = TrackerManager.getInstance().getGson().toJson(this);
        Logger.log("tracker data = " + data);
        return data;
    }
}
