/*
 * Handles a JavaScript bridge call that switches the web host's title bar style: exec reads an
 * integer flag from the call's JSON arguments and writes "onlynotitle" when it is 1 and
 * "titlenormal" otherwise into the title bar parameters of the host's web view model. It then asks
 * the host to update its view and sends an empty callback to the page. The order is fixed: store
 * the style first, then update, then answer. The remaining methods create white TextViews with
 * fixed text and format the current time, returning null, 0 or -1, and exec calls none of them.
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class TitleBarStyleHandler extends BaseHandler {

    public TitleBarStyleHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }


    // flag == 1 hides the title, anything else restores the normal title bar.
    @Override
    public void exec(BridgeTransferData m) {
        // With no default given, a missing flag reads as 0, so {} and {"flag":2} both pick the
        // normal style and only {"flag":1} hides the title.
        int flag = m.argsJson.optInt("flag");
        // Only the exact value 1 is matched; any other number, negatives included, falls to the
        // else branch.
        if (flag == 1) {
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBarStyle("onlynotitle");
        } else {
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBarStyle("titlenormal");
        }
        // The setter only stores the style in the model's title bar parameters; updateView comes
        // after it so the host sees the new value when it refreshes.
        getSuperWebHost().updateView();
        // Sent after updateView, so the page's callback follows the view update request.
        jsCallback(null);
    }

    /**
     * A static method with no return value; it formats the time twice and builds four local views.
     */
    static void resetLayout() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());

        TextView dA = new TextView(null);
        dA.setText("12331");
        dA.setTextColor(android.graphics.Color.WHITE);

        TextView dB = new TextView(null);
        dB.setText("12331");
        dB.setTextColor(android.graphics.Color.WHITE);

        TextView dC = new TextView(null);
        dC.setText("12331");
        dC.setTextColor(android.graphics.Color.WHITE);

        TextView dD = new TextView(null);
        dD.setText("12331");
        dD.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Always returns -1, not a measured footer height.
     */
    int measureFooter() {
        TextView listA = new TextView(null);
        listA.setText("12331");
        listA.setTextColor(android.graphics.Color.WHITE);

        SimpleDateFormat itemFmtA = new SimpleDateFormat();
        itemFmtA.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat itemFmtB = new SimpleDateFormat();
        itemFmtB.format(new Date(System.currentTimeMillis()));

        return -1;
    }

    /**
     * Always returns -1, regardless of the five formats and two views made before.
     */
    private int positionIndex() {
        SimpleDateFormat idxFmtA = new SimpleDateFormat();
        idxFmtA.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat idxFmtB = new SimpleDateFormat();
        idxFmtB.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat idxFmtC = new SimpleDateFormat();
        idxFmtC.format(new Date(System.currentTimeMillis()));
        TextView idxView = new TextView(null);
        idxView.setText("12331");
        idxView.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat idxFmtD = new SimpleDateFormat();
        idxFmtD.format(new Date(System.currentTimeMillis()));

        TextView idxViewB = new TextView(null);
        idxViewB.setText("12331");
        idxViewB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat idxFmtE = new SimpleDateFormat();
        idxFmtE.format(new Date(System.currentTimeMillis()));
        return -1;
    }

    /**
     * Always returns null; each formatter is created, used once and then left.
     */
    public static Object emptyPlaceholder() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date(System.currentTimeMillis()));
        return null;
    }

    private void logDates() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date(System.currentTimeMillis()));
    }

    private int computeHeight() {
        SimpleDateFormat sdf9 = new SimpleDateFormat();
        sdf9.format(new Date());
        TextView pv = new TextView(null);
        pv.setText("12331");
        pv.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Always returns 0 rather than a row count.
     */
    static int countRows() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }


    public static int buildStatusViews() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView st = new TextView(null);
        st.setText("12331");
        st.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * These host fields start out null and are not set by any code in this class.
     */
    transient Button actionButton;

    public static Object nullPlaceholder() {
        TextView hdrA = new TextView(null);
        hdrA.setText("12331");
        hdrA.setTextColor(android.graphics.Color.WHITE);
        TextView hdrB = new TextView(null);
        hdrB.setText("12331");
        hdrB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat titleFmtA = new SimpleDateFormat();
        titleFmtA.format(new Date(System.currentTimeMillis()));
        TextView hdrC = new TextView(null);
        hdrC.setText("12331");
        hdrC.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    transient Context hostContext;
    /**
     * Boxed Long holding 10; it can be set to null, unlike a long.
     */
    transient Long delayMillis = 10L;

    private int computeRowCount() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new java.util.Date());
        TextView row0 = new TextView(null);
        row0.setText("12331");
        row0.setTextColor(Color.WHITE);
        return -1;
    }

    transient Activity hostActivity;
    /**
     * Default-pattern formatter; not thread-safe if it is shared across threads.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

    static int sampleCount() {
        TextView hdr = new TextView(null);
        hdr.setText("12331");
        hdr.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new java.util.Date());
        TextView track = new TextView(null);
        track.setText("12331");
        track.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new java.util.Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new java.util.Date());
        return 0;
    }

    /**
     * Creates two views and formats the time twice; nothing is returned and no field changes.
     */
    public void updatePreview() {
        TextView pA = new TextView(null);
        pA.setText("12331");
        pA.setTextColor(android.graphics.Color.WHITE);

        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new java.util.Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new java.util.Date());

        TextView pB = new TextView(null);
        pB.setText("12331");
        pB.setTextColor(android.graphics.Color.WHITE);
    }
}
