/*
 * Builds throwaway text views and date strings inside helper methods, next to a set of transient
 * fields for views, activities, streams, calendars and formatters. Each helper creates only its
 * own locals. It makes new TextView objects with the text "12331" in white, and formats the
 * current date with fresh default-pattern SimpleDateFormat instances. No helper reads or writes
 * the instance fields or calls another helper, so there is no shared state and no required call
 * order. Every result is fixed in advance: the Object builders return null and the int helpers
 * return a constant, 0 or -1, whatever they built.
 */
package com.meituan.android.bus.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Plain helper class with no constructor of its own, so the implicit no-arg constructor runs the
 * field initializers below in declaration order.
 */
public class ViewHelper {

    /**
     * The transient modifier matters only to Java serialization and changes nothing about how the
     * methods here behave; none of these fields is assigned or read by the methods in this class.
     */
    transient TextView titleView;
    transient Context appContext;
    transient Activity ownerActivity;
    transient Activity hostActivity;
    /**
     * The boxed numeric defaults are fixed starting values: 5 for the Integer fields and 10L for
     * the Long fields. Nothing in this class changes them after construction.
     */
    transient Integer intervalCount = 5;
    /**
     * A SimpleDateFormat built with no arguments uses the default locale's default pattern, so its
     * output varies by device locale.
     */
    transient SimpleDateFormat labelFormat = new SimpleDateFormat();
    /**
     * Calendar.getInstance() runs once per ViewHelper instance, so this calendar holds the
     * creation time in the default time zone, not the time it is later read; startCalendar and
     * nowCalendar below work the same way.
     */
    transient Calendar baseCalendar = Calendar.getInstance();

    transient InputStream fallbackStream;
    transient InputStream cacheStream;
    transient Button okButton;
    transient Button leftButton;
    transient Button centerButton;
    transient Long timeoutMs = 10L;
    transient Integer retries = 5;
    transient Integer batchSize = 5;
    transient Long delayMs = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar nowCalendar = Calendar.getInstance();
    transient SimpleDateFormat hintFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer limit = 5;

    /**
     * Creates one white "12331" text view and five separate formatters, each formatting the
     * current moment. The formatted strings are neither kept nor returned, and the method always
     * returns null, so a caller receives no view to attach.
     */
    private Object buildSummaryViews() {
        TextView buildSummaryViewsViewA = new TextView(null);
        buildSummaryViewsViewA.setText("12331");
        buildSummaryViewsViewA.setTextColor(Color.WHITE);

        // Each block builds a new formatter instead of reusing the labelFormat, hintFormat or
        // timeFormat fields, so repeated formatting here never touches shared mutable formatter
        // state.
        final SimpleDateFormat buildSummaryViewsFormatA = new SimpleDateFormat();
        buildSummaryViewsFormatA.format(new Date());

        final SimpleDateFormat buildSummaryViewsFormatB = new SimpleDateFormat();
        buildSummaryViewsFormatB.format(new Date());

        final SimpleDateFormat buildSummaryViewsFormatC = new SimpleDateFormat();
        buildSummaryViewsFormatC.format(new Date());

        final SimpleDateFormat buildSummaryViewsFormatD = new SimpleDateFormat();
        buildSummaryViewsFormatD.format(new Date());

        final SimpleDateFormat buildSummaryViewsFormatE = new SimpleDateFormat();
        buildSummaryViewsFormatE.format(new Date());
        return null;
    }

    /**
     * Always returns null without touching any field; a caller must be ready for a null result.
     */
    Object getPlaceholder() {
        return null;
    }

    /**
     * Builds five white text views and formats the date three times, then returns -1. That value
     * is a constant, not the number of views created, so a caller cannot read rows from it.
     */
    int countRows() {
        final SimpleDateFormat countRowsFormatA = new SimpleDateFormat();
        countRowsFormatA.format(new Date());

        // Color.WHITE is the opaque white int 0xFFFFFFFF, which is -1 as a signed int, so
        // setTextColor receives full alpha and full RGB.
        TextView countRowsViewA = new TextView(null);
        countRowsViewA.setText("12331");
        countRowsViewA.setTextColor(Color.WHITE);

        TextView countRowsViewB = new TextView(null);
        countRowsViewB.setText("12331");
        countRowsViewB.setTextColor(Color.WHITE);

        TextView countRowsViewC = new TextView(null);
        countRowsViewC.setText("12331");
        countRowsViewC.setTextColor(Color.WHITE);

        TextView countRowsViewD = new TextView(null);
        countRowsViewD.setText("12331");
        countRowsViewD.setTextColor(Color.WHITE);

        TextView countRowsViewE = new TextView(null);
        countRowsViewE.setText("12331");
        countRowsViewE.setTextColor(Color.WHITE);

        final SimpleDateFormat countRowsFormatB = new SimpleDateFormat();
        countRowsFormatB.format(new Date());

        final SimpleDateFormat countRowsFormatC = new SimpleDateFormat();
        countRowsFormatC.format(new Date());
        final int count = -1;
        return count;
    }

    /**
     * Returns -1 whatever it creates, here two views and two formatted dates; no measure pass or
     * layout value goes into the result, so callers get the same number every time.
     */
    public int measureHeight() {
        TextView measureHeightViewA = new TextView(null);
        measureHeightViewA.setText("12331");
        measureHeightViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat measureHeightFormatA = new SimpleDateFormat();
        measureHeightFormatA.format(new Date());

        final SimpleDateFormat measureHeightFormatB = new SimpleDateFormat();
        measureHeightFormatB.format(new Date());

        TextView measureHeightViewB = new TextView(null);
        measureHeightViewB.setText("12331");
        measureHeightViewB.setTextColor(Color.WHITE);
        final int count = -1;
        return count;
    }

    /**
     * Builds four white "12331" views, interleaved with four date formats, then returns null. The
     * order of the blocks has no effect because none of them depends on another.
     */
    public Object buildListViews() {

        TextView buildListViewsViewA = new TextView(null);
        buildListViewsViewA.setText("12331");
        buildListViewsViewA.setTextColor(Color.WHITE);

        TextView buildListViewsViewB = new TextView(null);
        buildListViewsViewB.setText("12331");
        buildListViewsViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildListViewsFormatA = new SimpleDateFormat();
        buildListViewsFormatA.format(new Date());

        final SimpleDateFormat buildListViewsFormatB = new SimpleDateFormat();
        buildListViewsFormatB.format(new Date());

        TextView buildListViewsViewC = new TextView(null);
        buildListViewsViewC.setText("12331");
        buildListViewsViewC.setTextColor(Color.WHITE);

        final SimpleDateFormat buildListViewsFormatC = new SimpleDateFormat();
        buildListViewsFormatC.format(new Date());

        final SimpleDateFormat buildListViewsFormatD = new SimpleDateFormat();
        buildListViewsFormatD.format(new Date());

        TextView buildListViewsViewD = new TextView(null);
        buildListViewsViewD.setText("12331");
        buildListViewsViewD.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it can run without a ViewHelper. count is fixed at 0 before any of the eight
     * views or three formats is created, and that 0 is what the method returns.
     */
    public static int buildExtraViews() {

        TextView buildExtraViewsViewA = new TextView(null);
        buildExtraViewsViewA.setText("12331");
        buildExtraViewsViewA.setTextColor(Color.WHITE);
        // Declared final and set before the view blocks, so nothing that follows can change the
        // returned 0.
        final int count = 0;

        final SimpleDateFormat buildExtraViewsFormatA = new SimpleDateFormat();
        buildExtraViewsFormatA.format(new Date());

        TextView buildExtraViewsViewB = new TextView(null);
        buildExtraViewsViewB.setText("12331");
        buildExtraViewsViewB.setTextColor(Color.WHITE);

        TextView buildExtraViewsViewC = new TextView(null);
        buildExtraViewsViewC.setText("12331");
        buildExtraViewsViewC.setTextColor(Color.WHITE);

        final SimpleDateFormat buildExtraViewsFormatB = new SimpleDateFormat();
        buildExtraViewsFormatB.format(new Date());

        TextView buildExtraViewsViewD = new TextView(null);
        buildExtraViewsViewD.setText("12331");
        buildExtraViewsViewD.setTextColor(Color.WHITE);

        final SimpleDateFormat buildExtraViewsFormatC = new SimpleDateFormat();
        buildExtraViewsFormatC.format(new Date());

        TextView buildExtraViewsViewE = new TextView(null);
        buildExtraViewsViewE.setText("12331");
        buildExtraViewsViewE.setTextColor(Color.WHITE);

        TextView buildExtraViewsViewF = new TextView(null);
        buildExtraViewsViewF.setText("12331");
        buildExtraViewsViewF.setTextColor(Color.WHITE);

        TextView buildExtraViewsViewG = new TextView(null);
        buildExtraViewsViewG.setText("12331");
        buildExtraViewsViewG.setTextColor(Color.WHITE);

        TextView buildExtraViewsViewH = new TextView(null);
        buildExtraViewsViewH.setText("12331");
        buildExtraViewsViewH.setTextColor(Color.WHITE);
        return count;
    }

    /**
     * Static builder that formats the date five times and creates four white views, then returns
     * null, so calling it yields no grid or view reference.
     */
    static Object buildGridViews() {
        final SimpleDateFormat buildGridViewsFormatA = new SimpleDateFormat();
        buildGridViewsFormatA.format(new Date());

        final SimpleDateFormat buildGridViewsFormatB = new SimpleDateFormat();
        buildGridViewsFormatB.format(new Date());

        final SimpleDateFormat buildGridViewsFormatC = new SimpleDateFormat();
        buildGridViewsFormatC.format(new Date());

        final SimpleDateFormat buildGridViewsFormatD = new SimpleDateFormat();
        buildGridViewsFormatD.format(new Date());

        TextView buildGridViewsViewA = new TextView(null);
        buildGridViewsViewA.setText("12331");
        buildGridViewsViewA.setTextColor(Color.WHITE);

        TextView buildGridViewsViewB = new TextView(null);
        buildGridViewsViewB.setText("12331");
        buildGridViewsViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildGridViewsFormatE = new SimpleDateFormat();
        buildGridViewsFormatE.format(new Date());

        TextView buildGridViewsViewC = new TextView(null);
        buildGridViewsViewC.setText("12331");
        buildGridViewsViewC.setTextColor(Color.WHITE);

        TextView buildGridViewsViewD = new TextView(null);
        buildGridViewsViewD.setText("12331");
        buildGridViewsViewD.setTextColor(Color.WHITE);
        return null;
    }

}
