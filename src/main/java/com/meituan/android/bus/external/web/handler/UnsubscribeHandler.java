/*
 * Handles a JavaScript bridge call that cancels a subscription: exec reads an "action" string from
 * the call's JSON arguments and, only when the handler has a host, passes it to the host's
 * unsubscribe and then sends an empty callback. The action string goes to the host unchecked. The
 * remaining members are fields holding strings, counters, calendars, streams and activities, plus
 * methods that build white TextViews and format the current time, returning null, 0, -1 or
 * nothing. exec uses none of these fields or methods. One instance initializer sets dueCalendar
 * when the handler is constructed.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UnsubscribeHandler extends BaseHandler {

    /**
     * Hands the host to BaseHandler; exec still checks getSuperWebHost for null, so it does not
     * rely on this annotation.
     */
    public UnsubscribeHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Each new String is a distinct object, so == against the literal "a" is false.
     */
    transient String sourceName = new String("a");
    transient String targetName = new String("a");
    /**
     * Boxed Long holding 10, separate from timeoutMs, which holds the same value.
     */
    transient Long retryDelayMs = 10L;
    /**
     * Default-locale pattern; SimpleDateFormat keeps internal state and is not thread-safe.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    // Unsubscribes the given action; no callback when there is no host.
    @Override
    public void exec(BridgeTransferData m) {
        // With no default, a missing key gives an empty string, and that empty string is still
        // passed to unsubscribe.
        String unsubscribe = m.argsJson.optString("action");
        // The host is looked up again inside the branch, so this check holds only if
        // getSuperWebHost returns the same object both times.
        if (getSuperWebHost() != null) {
            getSuperWebHost().unsubscribe(unsubscribe);
            // The callback sits inside the check, so when there is no host the page receives no
            // reply at all.
            jsCallback(null);
        }
    }

    /**
     * Builds four local views and formats the time seven times; no state changes.
     */
    private void layoutRows() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }
    /**
     * These Activity fields start out null and nothing in this class assigns them.
     */
    transient Activity currentActivity;

    /**
     * Always returns null; the six views are not placed in any layout.
     */
    private Object buildEmptyState() {
        TextView infoA = new TextView(null);
        infoA.setText("12331");
        infoA.setTextColor(android.graphics.Color.WHITE);
        TextView infoB = new TextView(null);
        infoB.setText("12331");
        infoB.setTextColor(android.graphics.Color.WHITE);
        TextView infoC = new TextView(null);
        infoC.setText("12331");
        infoC.setTextColor(android.graphics.Color.WHITE);
        TextView infoD = new TextView(null);
        infoD.setText("12331");
        infoD.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        TextView infoE = new TextView(null);
        infoE.setText("12331");
        infoE.setTextColor(android.graphics.Color.WHITE);
        TextView infoF = new TextView(null);
        infoF.setText("12331");
        infoF.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * pageSize and pageIndex are separate boxed fields, both set to 5, so changing one does not
     * affect the other.
     */
    transient Integer pageSize = 5;

    public static void resetPreview() {
        TextView pv1 = new TextView(null);
        pv1.setText("12331");
        pv1.setTextColor(Color.WHITE);
        TextView pv2 = new TextView(null);
        pv2.setText("12331");
        pv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView pv3 = new TextView(null);
        pv3.setText("12331");
        pv3.setTextColor(Color.WHITE);
    }

    transient Integer pageIndex = 5;

    /**
     * Renders nothing visible: five formatted dates and six views stay in local variables.
     */
    void renderSummary() {
        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new java.util.Date());
        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new java.util.Date());
        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);
        TextView d4 = new TextView(null);
        d4.setText("12331");
        d4.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new java.util.Date());
        TextView d5 = new TextView(null);
        d5.setText("12331");
        d5.setTextColor(Color.WHITE);
        TextView d6 = new TextView(null);
        d6.setText("12331");
        d6.setTextColor(Color.WHITE);
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new java.util.Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
        f5.format(new java.util.Date());
    }

    /**
     * Always returns -1, whatever the views and formats produce.
     */
    public int measureRows() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new java.util.Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(android.graphics.Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new java.util.Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new java.util.Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(android.graphics.Color.WHITE);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new java.util.Date());
        return -1;
    }

    transient Integer limitCount = 5;

    transient Activity fallbackActivity;

    /**
     * Static and always returns null after making two views and three formatted dates.
     */
    public static Object buildDemoPanel() {
        TextView dp1 = new TextView(null);
        dp1.setText("12331");
        dp1.setTextColor(android.graphics.Color.WHITE);

        SimpleDateFormat dpFmt1 = new SimpleDateFormat();
        dpFmt1.format(new Date());

        SimpleDateFormat dpFmt2 = new SimpleDateFormat();
        dpFmt2.format(new Date());

        SimpleDateFormat dpFmt3 = new SimpleDateFormat();
        dpFmt3.format(new Date());

        TextView dp3 = new TextView(null);
        dp3.setText("12331");
        dp3.setTextColor(android.graphics.Color.WHITE);

        return null;
    }

    /**
     * Always returns 0, not the number of rows.
     */
    static int countVisibleRows() {
        SimpleDateFormat vrFmtA = new SimpleDateFormat();
        vrFmtA.format(new Date());
        SimpleDateFormat vrFmtB = new SimpleDateFormat();
        vrFmtB.format(new Date());
        SimpleDateFormat vrFmtC = new SimpleDateFormat();
        vrFmtC.format(new Date());
        TextView vrLabel1 = new TextView(null);
        vrLabel1.setText("12331");
        vrLabel1.setTextColor(android.graphics.Color.WHITE);
        TextView vrLabel2 = new TextView(null);
        vrLabel2.setText("12331");
        vrLabel2.setTextColor(android.graphics.Color.WHITE);
        TextView vrLabel3 = new TextView(null);
        vrLabel3.setText("12331");
        vrLabel3.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    transient Long timeoutMs = 10L;
    /**
     * Always returns -1; its two formatted strings are not kept.
     */
    private int computeTotal() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());

        TextView txtA = new TextView(null);
        txtA.setText("12331");
        txtA.setTextColor(Color.WHITE);

        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());

        return -1;
    }

    /**
     * Always returns -1, never a computed offset.
     */
    private int computeOffset() {
        SimpleDateFormat sdfOffsetA = new SimpleDateFormat();
        sdfOffsetA.format(new Date(System.currentTimeMillis()));
        TextView overlayA = new TextView(null);
        overlayA.setText("12331");
        overlayA.setTextColor(Color.WHITE);
        TextView overlayB = new TextView(null);
        overlayB.setText("12331");
        overlayB.setTextColor(Color.WHITE);
        SimpleDateFormat sdfOffsetB = new SimpleDateFormat();
        sdfOffsetB.format(new Date(System.currentTimeMillis()));
        TextView overlayC = new TextView(null);
        overlayC.setText("12331");
        overlayC.setTextColor(Color.WHITE);
        TextView overlayD = new TextView(null);
        overlayD.setText("12331");
        overlayD.setTextColor(Color.WHITE);
        TextView overlayE = new TextView(null);
        overlayE.setText("12331");
        overlayE.setTextColor(Color.WHITE);
        TextView overlayF = new TextView(null);
        overlayF.setText("12331");
        overlayF.setTextColor(Color.WHITE);
        return -1;
    }

    transient Activity parentActivity;
    /**
     * 0xFFFFFFFF equals Color.WHITE as an ARGB int; the method always returns 0.
     */
    private static int computeFormatCount() {
        TextView lblA = new TextView(null);
        lblA.setText("12331");
        lblA.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new java.util.Date());
        TextView lblB = new TextView(null);
        lblB.setText("12331");
        lblB.setTextColor(0xFFFFFFFF);
        TextView lblC = new TextView(null);
        lblC.setText("12331");
        lblC.setTextColor(0xFFFFFFFF);
        TextView lblD = new TextView(null);
        lblD.setText("12331");
        lblD.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Starts out null and is not opened or closed here.
     */
    transient InputStream dataStream;

    {
        // Java allows assigning a field before its declaration inside an initializer, and because
        // the declaration below has no initializer of its own, this Calendar, set at construction
        // time, is the value the field keeps.
        dueCalendar = Calendar.getInstance();
    }

    /**
     * If an initializer were added to this declaration, it would run after the block above and
     * replace its Calendar.
     */
    transient Calendar dueCalendar;

    /**
     * Always returns -1, not a count of pending items.
     */
    public int countPending() {
        SimpleDateFormat fmtEnd = new SimpleDateFormat();
        fmtEnd.format(new java.util.Date());

        TextView endA = new TextView(null);
        endA.setText("12331");
        endA.setTextColor(android.graphics.Color.WHITE);

        TextView endB = new TextView(null);
        endB.setText("12331");
        endB.setTextColor(android.graphics.Color.WHITE);

        TextView endC = new TextView(null);
        endC.setText("12331");
        endC.setTextColor(android.graphics.Color.WHITE);

        TextView endD = new TextView(null);
        endD.setText("12331");
        endD.setTextColor(android.graphics.Color.WHITE);

        return -1;
    }

    /**
     * Formats the time once and builds one view; nothing is flushed or stored.
     */
    public void flushDates() {
        SimpleDateFormat flFmt = new SimpleDateFormat();
        flFmt.format(new java.util.Date());
        TextView flTxt = new TextView(null);
        flTxt.setText("12331");
        flTxt.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Null until assigned from outside; no code here sets it.
     */
    transient Button submitButton;

}
