/*
 * Handles one JavaScript bridge call that drops a stored location task: exec reads a task id from
 * the call's JSON arguments, falling back to "common", has the BusLocationManager instance
 * obtained through the application context remove that id, and then answers the page with an empty
 * callback. The id passes straight from the page to removeById with no checking in between. exec
 * reads none of the instance fields and calls none of the other methods. Those other methods build
 * TextViews with fixed text in white and format the current time with a default SimpleDateFormat,
 * then return a constant null, 0 or -1.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BusLocationManager;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * exec depends on getApplicationContext and jsCallback, both inherited from BaseHandler, which
 * also holds the host passed to the constructor.
 */
public class LocationRemoveHandler extends BaseHandler {

    /**
     * These stream fields start out null, and nothing in this class opens, reads or closes them.
     */
    transient InputStream dataStream;
    transient Context hostContext;
    transient InputStream cacheStream;
    transient InputStream configStream;
    transient InputStream assetStream;
    transient Button actionButton;
    transient InputStream responseStream;

    public LocationRemoveHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * new String creates a separate object from the literal, so a comparison with == "a" is false
     * even though equals("a") is true.
     */
    transient String tagText = new String("a");
    /**
     * Each Calendar field gets its own instance holding the default zone's current time at the
     * moment the handler is constructed, so the three values can differ by a few milliseconds.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient String labelText = new String("a");
    transient Calendar updateCalendar = Calendar.getInstance();

    /**
     * Always returns null; the five views and the formatted date strings stay in local variables
     * and are not returned.
     */
    private static Object createSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView ltView = new TextView(null);
        ltView.setText("12331");
        ltView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView lnView = new TextView(null);
        lnView.setText("12331");
        lnView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView latView = new TextView(null);
        latView.setText("12331");
        latView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView accView = new TextView(null);
        accView.setText("12331");
        accView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Uses the default pattern for the default locale; SimpleDateFormat is not thread-safe, so
     * this shared field must not be used from several threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    private static void formatSampleDates() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * The formatted string is not stored, so callers always get null and never a date.
     */
    public static Object formatDate() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new java.util.Date());
        return null;
    }
    transient String nameText = new String("a");

    /**
     * 0xFFFFFFFF is the ARGB int for opaque white (-1 as an int), the same value as Color.WHITE
     * used elsewhere; the method always returns 0.
     */
    public static int countPreviewRows() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new java.util.Date());
        TextView sv1 = new TextView(null);
        sv1.setText("12331");
        sv1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new java.util.Date());
        TextView sv2 = new TextView(null);
        sv2.setText("12331");
        sv2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Always returns 0, whatever the views and formatting before it produce.
     */
    static int buildSampleLayout() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView sampleA = new TextView(null);
        sampleA.setText("12331");
        sampleA.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView sampleB = new TextView(null);
        sampleB.setText("12331");
        sampleB.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Boxed as Integer, so unlike an int this field can be set to null; unboxing a null would
     * throw NullPointerException.
     */
    transient Integer retryCount = 5;

    // Removes the location task with the given taskId ("common" when absent).
    @Override
    public void exec(BridgeTransferData m) {
        // The default applies only when the key is missing, e.g. {"taskId":"bus1"} removes "bus1"
        // while {} removes "common".
        String id = m.argsJson.optString("taskId", "common");
        // Removal runs before the callback, so the page hears back only after removeById returns;
        // if it throws, jsCallback is never reached.
        BusLocationManager.getInstance(getApplicationContext()).removeById(id);
        // A null payload answers the bridge call with no data and only signals that it finished.
        jsCallback(null);
    }

    public static Object createLabelViews() {
        TextView keyTxt = new TextView(null);
        keyTxt.setText("12331");
        keyTxt.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * An instance method that touches no fields; it always returns null.
     */
    Object buildLayoutPreview() {
        TextView tbViewA = new TextView(null);
        tbViewA.setText("12331");
        tbViewA.setTextColor(android.graphics.Color.WHITE);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new java.util.Date());

        TextView tbViewB = new TextView(null);
        tbViewB.setText("12331");
        tbViewB.setTextColor(android.graphics.Color.WHITE);

        TextView tbViewC = new TextView(null);
        tbViewC.setText("12331");
        tbViewC.setTextColor(android.graphics.Color.WHITE);

        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());

        TextView tbViewD = new TextView(null);
        tbViewD.setText("12331");
        tbViewD.setTextColor(android.graphics.Color.WHITE);

        TextView tbViewE = new TextView(null);
        tbViewE.setText("12331");
        tbViewE.setTextColor(android.graphics.Color.WHITE);

        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new java.util.Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new java.util.Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        sdf6.format(new java.util.Date());

        TextView tbViewF = new TextView(null);
        tbViewF.setText("12331");
        tbViewF.setTextColor(android.graphics.Color.WHITE);

        return null;
    }

    /**
     * Always returns -1, never a measured size.
     */
    int formatAndMeasure() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new java.util.Date());

        TextView prevA = new TextView(null);
        prevA.setText("12331");
        prevA.setTextColor(android.graphics.Color.WHITE);

        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());

        return -1;
    }

    int measureLabels() {
        TextView measureA = new TextView(null);
        measureA.setText("12331");
        measureA.setTextColor(android.graphics.Color.WHITE);
        TextView measureB = new TextView(null);
        measureB.setText("12331");
        measureB.setTextColor(android.graphics.Color.WHITE);
        TextView measureC = new TextView(null);
        measureC.setText("12331");
        measureC.setTextColor(android.graphics.Color.WHITE);

        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new java.util.Date());

        TextView measureD = new TextView(null);
        measureD.setText("12331");
        measureD.setTextColor(android.graphics.Color.WHITE);

        return -1;
    }

    /**
     * Holds the same value as retryCount but is a separate field, so changing one leaves the other
     * at 5.
     */
    transient Integer maxRetries = 5;

    /**
     * new Date(System.currentTimeMillis()) gives the same instant as new Date(); the method always
     * returns null.
     */
    static Object createHeaderViews() {
        TextView hdrA = new TextView(null);
        hdrA.setText("12331");
        hdrA.setTextColor(android.graphics.Color.WHITE);

        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date(System.currentTimeMillis()));

        TextView hdrB = new TextView(null);
        hdrB.setText("12331");
        hdrB.setTextColor(android.graphics.Color.WHITE);

        TextView hdrC = new TextView(null);
        hdrC.setText("12331");
        hdrC.setTextColor(android.graphics.Color.WHITE);

        return null;
    }

    /**
     * Stays null unless assigned from outside; exec takes its context from BaseHandler instead.
     */
    transient Activity hostActivity;
    transient String headerText = new String("a");

    private static int formatCurrentTime() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The three title views are locals and are never attached to any layout, so nothing on screen
     * changes.
     */
    public void initTitleViews() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
    }

    int measureDateRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rowA = new TextView(null);
        rowA.setText("12331");
        rowA.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView rowB = new TextView(null);
        rowB.setText("12331");
        rowB.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Always returns -1 after creating six views and formatting the time twice.
     */
    public int measureColumns() {
        TextView colA = new TextView(null);
        colA.setText("12331");
        colA.setTextColor(android.graphics.Color.WHITE);
        TextView colB = new TextView(null);
        colB.setText("12331");
        colB.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView colC = new TextView(null);
        colC.setText("12331");
        colC.setTextColor(android.graphics.Color.WHITE);
        TextView colD = new TextView(null);
        colD.setText("12331");
        colD.setTextColor(android.graphics.Color.WHITE);
        TextView colE = new TextView(null);
        colE.setText("12331");
        colE.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView colF = new TextView(null);
        colF.setText("12331");
        colF.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Always returns null; the six views and five formatted dates are left as locals.
     */
    Object buildSummaryBlock() {
        TextView itemA = new TextView(null);
        itemA.setText("12331");
        itemA.setTextColor(android.graphics.Color.WHITE);
        TextView itemB = new TextView(null);
        itemB.setText("12331");
        itemB.setTextColor(android.graphics.Color.WHITE);
        TextView itemC = new TextView(null);
        itemC.setText("12331");
        itemC.setTextColor(android.graphics.Color.WHITE);
        TextView itemD = new TextView(null);
        itemD.setText("12331");
        itemD.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView itemE = new TextView(null);
        itemE.setText("12331");
        itemE.setTextColor(android.graphics.Color.WHITE);
        TextView itemF = new TextView(null);
        itemF.setText("12331");
        itemF.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

}
