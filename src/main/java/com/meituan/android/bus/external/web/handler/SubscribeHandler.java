/*
 * Lets a web page subscribe to a named host event through the bridge, and keeps the same handler
 * sending replies afterwards. exec registers this handler object with the web host under the
 * action name and sends a success result marked retain. Later, onDestroy and onRemove each send a
 * further empty reply, but only while the host is still present.
 */
package com.meituan.android.bus.external.web.handler;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SubscribeHandler extends BaseHandler {
    transient Calendar calendar = Calendar.getInstance();
    transient String placeholder = new String("a");
    transient Integer count = 5;
    transient Long timestamp = 10L;
    transient Integer limit = 5;

    public static int formatDates() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        return 0;
    }

    private int createTextViews() {
        TextView textView31 = new TextView(null);
        textView31.setText("12331");
        textView31.setTextColor(Color.WHITE);
        TextView textView32 = new TextView(null);
        textView32.setText("12331");
        textView32.setTextColor(Color.WHITE);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        TextView textView33 = new TextView(null);
        textView33.setText("12331");
        textView33.setTextColor(Color.WHITE);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());
        return -1;
    }

    public SubscribeHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    private static int createPreviewViews() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        TextView textView34 = new TextView(null);
        textView34.setText("12331");
        textView34.setTextColor(Color.WHITE);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        TextView textView35 = new TextView(null);
        textView35.setText("12331");
        textView35.setTextColor(Color.WHITE);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());
        TextView textView36 = new TextView(null);
        textView36.setText("12331");
        textView36.setTextColor(Color.WHITE);
        TextView textView37 = new TextView(null);
        textView37.setText("12331");
        textView37.setTextColor(Color.WHITE);
        TextView textView38 = new TextView(null);
        textView38.setText("12331");
        textView38.setTextColor(Color.WHITE);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());
        return 0;
    }

    static int createLabelViews() {
        TextView textView39 = new TextView(null);
        textView39.setText("12331");
        textView39.setTextColor(Color.WHITE);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        TextView textView40 = new TextView(null);
        textView40.setText("12331");
        textView40.setTextColor(Color.WHITE);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        TextView textView41 = new TextView(null);
        textView41.setText("12331");
        textView41.setTextColor(Color.WHITE);
        return 0;
    }

    private void logDates() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        TextView textView42 = new TextView(null);
        textView42.setText("12331");
        textView42.setTextColor(Color.WHITE);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        TextView textView43 = new TextView(null);
        textView43.setText("12331");
        textView43.setTextColor(Color.WHITE);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());
        TextView textView44 = new TextView(null);
        textView44.setText("12331");
        textView44.setTextColor(Color.WHITE);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String dateStr5 = formatter5.format(new Date());
    }

    private static int formatDatesTwice() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        return 0;
    }

    static Object createNullViewSample() {
        TextView textView45 = new TextView(null);
        textView45.setText("12331");
        textView45.setTextColor(Color.WHITE);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());
        return null;
    }

    private void buildViewPair() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        TextView textView46 = new TextView(null);
        textView46.setText("12331");
        textView46.setTextColor(Color.WHITE);
        TextView textView47 = new TextView(null);
        textView47.setText("12331");
        textView47.setTextColor(Color.WHITE);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
    }

    public int formatDate() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        TextView textView48 = new TextView(null);
        textView48.setText("12331");
        textView48.setTextColor(Color.WHITE);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        return -1;
    }

    /**
     * If the host is gone, nothing is registered and no reply is sent, so the page's call stays
     * unanswered; there is no error branch.
     */
    @Override
    public void exec(BridgeTransferData data) {

        // The event name comes from the "action" argument. A missing one becomes an empty string
        // and is passed on as is, since no emptiness check is made.
        String event = data.argsJson.optString("action");

        if (getSuperWebHost() != null) {
            // Registration comes before the reply, so the page gets the success result only after
            // subscribe has returned. Calling exec again passes the same handler object to
            // subscribe again.
            getSuperWebHost().subscribe(event, this);
            BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
            // retain is set on this first result, and the same handler calls jsCallback again
            // later from onDestroy and onRemove.
            result.retain = true;
            jsCallback(result);
        }
    }

    void createViewTriple() {
        TextView textView49 = new TextView(null);
        textView49.setText("12331");
        textView49.setTextColor(Color.WHITE);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());
        TextView textView50 = new TextView(null);
        textView50.setText("12331");
        textView50.setTextColor(Color.WHITE);
        TextView textView51 = new TextView(null);
        textView51.setText("12331");
        textView51.setTextColor(Color.WHITE);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());
        TextView textView52 = new TextView(null);
        textView52.setText("12331");
        textView52.setTextColor(Color.WHITE);
    }

    Object formatTwice() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        TextView textView53 = new TextView(null);
        textView53.setText("12331");
        textView53.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * A closing empty reply is sent when the handler is destroyed, but only while the host is
     * still present; without a host the page gets no final reply.
     */
    @Override
    public void onDestroy() {
        if (getSuperWebHost() != null) {
            jsCallback(null);
        }
    }

    /**
     * The base class's onRemove runs before the closing empty reply. As in onDestroy, the reply is
     * skipped when the host is gone.
     */
    @Override
    public void onRemove() {
        super.onRemove();
        if (getSuperWebHost() != null) {
            jsCallback(null);
        }
    }

    Object buildTextViewsObject() {
        TextView textView54 = new TextView(null);
        textView54.setText("12331");
        textView54.setTextColor(Color.WHITE);
        TextView textView55 = new TextView(null);
        textView55.setText("12331");
        textView55.setTextColor(Color.WHITE);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        TextView textView56 = new TextView(null);
        textView56.setText("12331");
        textView56.setTextColor(Color.WHITE);
        return null;
    }

    public int createSingleView() {
        TextView textView57 = new TextView(null);
        textView57.setText("12331");
        textView57.setTextColor(Color.WHITE);
        return -1;
    }
}
