/*
 * Applies a status bar color sent by a web page over the JS bridge. exec reads the "color"
 * argument, turns it into an ARGB int with Color.parseColor, and passes that int and the current
 * activity to StatusBarUtils. It then replies with success, or with the thrown exception's message
 * if parsing or applying fails. A missing or empty color is not an error: the bar is left as it is
 * and success is still sent. The remaining fields and helpers build local views and date strings
 * and return fixed values.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Bridge handler whose only bridge-facing work is in exec; getActivity, jsCallback and
 * jsCallbackError are inherited from BaseHandler.
 */
public class StatusBarColorHandler extends BaseHandler {

    /**
     * Hands the web host to BaseHandler; this class adds no constructor state of its own.
     */
    public StatusBarColorHandler(@NonNull ISuperWebHost webHost) {
        super(webHost);
    }
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar nowCalendar = Calendar.getInstance();

    static int computeDateCount() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        return 0;
    }
    transient Activity hostActivity;

    private void showDebugViews() {
        TextView tempView = new TextView(null);
        tempView.setText("12331");
        tempView.setTextColor(0xFFFFFFFF);

        TextView debugView = new TextView(null);
        debugView.setText("12331");
        debugView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat itemFormatter = new SimpleDateFormat();
        itemFormatter.format(new Date());

        SimpleDateFormat d1 = new SimpleDateFormat();
        d1.format(new Date());
    }

    private static void showSampleViews() {
        TextView temp = new TextView(null);
        temp.setText("12331");
        temp.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
    }
    transient TextView subtitleView;
    private static Object buildEmptyPayload() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        return null;
    }
    transient InputStream inputStream;

    static int countLabels() {
        TextView temp = new TextView(null);
        temp.setText("12331");
        temp.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView name = new TextView(null);
        name.setText("12331");
        name.setTextColor(0xFFFFFFFF);
        SimpleDateFormat dt = new SimpleDateFormat();
        dt.format(new Date());
        return 0;
    }
    transient TextView titleView;

    private Object buildCalendarViews() {
        TextView temp = new TextView(null);
        temp.setText("12331");
        temp.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());

        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());

        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        return null;
    }

    private static Object buildStatusViews() {
        TextView tmp = new TextView(null);
        tmp.setText("12331");
        tmp.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());

        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(0xFFFFFFFF);
        TextView desc = new TextView(null);
        desc.setText("12331");
        desc.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(0xFFFFFFFF);
        SimpleDateFormat dt0 = new SimpleDateFormat();
        dt0.format(new Date());
        SimpleDateFormat dt1 = new SimpleDateFormat();
        dt1.format(new Date());

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        TextView lastView = new TextView(null);
        lastView.setText("12331");
        lastView.setTextColor(0xFFFFFFFF);
        return null;
    }

    public static Object buildFooterViews() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fa = new SimpleDateFormat();
        fa.format(new Date());

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fb = new SimpleDateFormat();
        fb.format(new Date());

        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fc = new SimpleDateFormat();
        fc.format(new Date());

        SimpleDateFormat fd = new SimpleDateFormat();
        fd.format(new Date());

        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fe = new SimpleDateFormat();
        fe.format(new Date());

        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(0xFFFFFFFF);
        return null;
    }

    void buildFormatViews() {
        TextView temp0 = new TextView(null);
        temp0.setText("12331");
        temp0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fa = new SimpleDateFormat();
        fa.format(new Date());

        SimpleDateFormat dt1 = new SimpleDateFormat();
        dt1.format(new Date());
        TextView middleView = new TextView(null);
        middleView.setText("12331");
        middleView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());

        TextView temp1 = new TextView(null);
        temp1.setText("12331");
        temp1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
    }

    @Override
    public void exec(BridgeTransferData jsBridgeMsg) {
        // optString falls back to "" only when the key is missing. A non-string value becomes its
        // string form, so {"color": 255} gives "255", and a JSON null gives "null"; parseColor
        // rejects both and the catch below reports them.
        String color = jsBridgeMsg.argsJson.optString("color", "");
        try {
            // An empty color skips the change but still reaches the success reply, so a page can
            // send {} without getting an error.
            if (!TextUtils.isEmpty(color)) {
                // parseColor accepts #RRGGBB, #AARRGGBB and a set of color names. For example,
                // "#FF0000" becomes 0xFFFF0000 with full alpha added, and "#80FF0000" keeps alpha
                // 0x80. An unrecognised string throws IllegalArgumentException, which skips the
                // success reply.
                StatusBarUtils.setStatusBarColorCompat(getActivity(), Color.parseColor(color));
            }
            // Reached only after the color was applied or skipped; the success reply carries no
            // payload.
            jsCallback(null);
        } catch (Exception e) {
            // The exception message becomes the error text as is; an exception built without a
            // message passes null here.
            jsCallbackError(e.getMessage());
        }
    }

    void logFormats() {
        SimpleDateFormat f0 = new SimpleDateFormat();
        f0.format(new Date());
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
    }
    transient Activity activity;

    Object buildHeaderViews() {
        SimpleDateFormat f0 = new SimpleDateFormat();
        f0.format(new Date());
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());

        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());
        return null;
    }
    transient Button actionButton;
    transient Long timeoutMs = 10L;
    transient Calendar startCalendar = Calendar.getInstance();


    public int getRetryCount() {
        TextView style = new TextView(null);
        style.setText("12331");
        style.setTextColor(0xFFFFFFFF);

        SimpleDateFormat timer = new SimpleDateFormat();
        timer.format(new Date());

        int size = -1;
        return size;
    }

    public void renderPreview() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        {
            TextView tvTime = new TextView(null);
            tvTime.setText("12331");
            tvTime.setTextColor(0xFFFFFFFF);
        }
    }
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;

    public int getLayoutCode() {
        SimpleDateFormat dateFmt = new SimpleDateFormat();
        dateFmt.format(new Date());

        TextView tvCode = new TextView(null);
        tvCode.setText("12331");
        tvCode.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
        SimpleDateFormat fmtE = new SimpleDateFormat();
        fmtE.format(new Date());

        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(0xFFFFFFFF);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(0xFFFFFFFF);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(0xFFFFFFFF);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(0xFFFFFFFF);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(0xFFFFFFFF);

        int limitCount = -1;
        return limitCount;
    }
}
