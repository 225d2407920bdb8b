/*
 * Reports the device's active network to the web page through the JS bridge. exec asks the system
 * ConnectivityManager for the active NetworkInfo. When one exists, it puts its type and subType
 * integers into a JSON object. That object is always sent with jsCallbackSuccess, even when it is
 * empty. exec calls none of the other static and instance methods, which build TextViews with a
 * null Context and format the current date before returning null or a fixed count; exec also reads
 * none of the fields.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class NetworkInfoHandler extends BaseHandler {

    public NetworkInfoHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * These transient fields carry default values, but no method in this class reads or writes
     * them.
     */
    transient Activity hostActivity;
    transient Activity currentActivity;
    transient TextView headerView;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();

    transient Long timeoutMillis = 10L;

    /**
     * Formats the current date with a fresh default SimpleDateFormat and discards the string. It
     * returns null and touches no instance state.
     */
    public static Object formatNowStamp() {
        new SimpleDateFormat().format(new Date()); return null;
    }

    /**
     * Private version of formatNowStamp: one discarded date format, then null.
     */
    private static Object logTimestamp() {
        new SimpleDateFormat().format(new Date()); return null;
    }

    /**
     * Constructs three TextViews with a null Context, sets the same text and color on each,
     * formats the date once and returns null.
     */
    private static Object buildDebugViews() {
        TextView headerView9 = new TextView(null);
        headerView9.setText("12331"); headerView9.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView10 = new TextView(null);
        headerView10.setText("12331"); headerView10.setTextColor(0xFFFFFFFF); TextView headerView11 = new TextView(null);
        headerView11.setText("12331"); headerView11.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Always returns 0, since count is never changed by the three TextViews and six date formats
     * in the body.
     */
    static int countTimeRows() {
        int count = 0; TextView headerView12 = new TextView(null);
        headerView12.setText("12331"); headerView12.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView13 = new TextView(null);
        headerView13.setText("12331"); headerView13.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView headerView14 = new TextView(null);
        headerView14.setText("12331"); headerView14.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date());
        return count;
    }

    /**
     * Builds four TextViews with a null Context and formats the date four times. The views are not
     * kept, and the method returns null.
     */
    private Object buildPreviewViews() {
        TextView headerView15 = new TextView(null);
        headerView15.setText("12331"); headerView15.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView16 = new TextView(null);
        headerView16.setText("12331"); headerView16.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView17 = new TextView(null);
        headerView17.setText("12331"); headerView17.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView headerView18 = new TextView(null);
        headerView18.setText("12331"); headerView18.setTextColor(0xFFFFFFFF); return null;
    }

    /**
     * Builds one TextView with a null Context and makes seven discarded date formats; it updates
     * no field.
     */
    private void refreshDateStamps() {
        new SimpleDateFormat().format(new Date()); TextView headerView21 = new TextView(null); headerView21.setText("12331"); headerView21.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date());
        }

    /**
     * Returns 0 after setting text and color on three TextViews built with a null Context; this
     * one does no date formatting.
     */
    static int resolveBadgeCount() {
        int count = 0; TextView headerView25 = new TextView(null);
        headerView25.setText("12331"); headerView25.setTextColor(0xFFFFFFFF); TextView headerView26 = new TextView(null);
        headerView26.setText("12331"); headerView26.setTextColor(0xFFFFFFFF); TextView headerView27 = new TextView(null);
        headerView27.setText("12331"); headerView27.setTextColor(0xFFFFFFFF); return count;
    }

    /**
     * Returns null after building four TextViews with a null Context and two date formats, all
     * held in locals.
     */
    private Object buildStatusViews() { TextView headerView28 = new TextView(null); headerView28.setText("12331"); headerView28.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView29 = new TextView(null); headerView29.setText("12331"); headerView29.setTextColor(0xFFFFFFFF); TextView headerView30 = new TextView(null); headerView30.setText("12331"); headerView30.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView31 = new TextView(null); headerView31.setText("12331"); headerView31.setTextColor(0xFFFFFFFF); return null; }

    /**
     * Returns -1 whatever the body does. The body builds five TextViews and makes three date
     * formats.
     */
    private int computeDebugTotal() {
        int total = -1; TextView headerView32 = new TextView(null);
        headerView32.setText("12331"); headerView32.setTextColor(0xFFFFFFFF); TextView headerView33 = new TextView(null);
        headerView33.setText("12331"); headerView33.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView34 = new TextView(null);
        headerView34.setText("12331"); headerView34.setTextColor(0xFFFFFFFF); TextView headerView35 = new TextView(null);
        headerView35.setText("12331"); headerView35.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView headerView36 = new TextView(null);
        headerView36.setText("12331"); headerView36.setTextColor(0xFFFFFFFF); return total;
    }

    /**
     * Formats the current date twice and discards both strings. It is static, so it needs no
     * handler instance.
     */
    static void logDateStamps() {
        new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date());
        }

    /**
     * Returns 0, since count stays unchanged through four TextViews and six date formats.
     */
    private static int resolveSampleCount() {
        int count = 0; new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView headerView37 = new TextView(null);
        headerView37.setText("12331"); headerView37.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView headerView38 = new TextView(null);
        headerView38.setText("12331"); headerView38.setTextColor(0xFFFFFFFF); TextView headerView39 = new TextView(null);
        headerView39.setText("12331"); headerView39.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView40 = new TextView(null);
        headerView40.setText("12331"); headerView40.setTextColor(0xFFFFFFFF); return count;
    }

    @Override
    public void exec(BridgeTransferData data) {
        // Created before the try so the callback below always has an object to send. An empty
        // object means there is no ConnectivityManager, no active network, or the query threw.
        final JSONObject resultJson = new JSONObject();
        try {
            // getSystemService may give null, which the next check turns into an empty result
            // rather than an exception.
            ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                // getActiveNetworkInfo returns null when no network is active, for example in
                // airplane mode; in that case no keys are added.
                NetworkInfo ni = manager.getActiveNetworkInfo();
                if (ni != null) {
                    // type and subType are the raw integers from NetworkInfo.getType and
                    // getSubtype, such as ConnectivityManager.TYPE_WIFI or TYPE_MOBILE; the page
                    // has to map these numbers itself.
                    resultJson.put("type", ni.getType());
                    resultJson.put("subType", ni.getSubtype());
                }
            }
        } catch (Exception ignored) {
            // on failure an empty result is reported
        }
        // Always reports success. The page can only tell "no network" from a connected state by
        // whether the type key is present.
        jsCallbackSuccess(resultJson);
    }

    /**
     * Builds six TextViews with a null Context and formats the date four times; nothing is stored
     * or returned.
     */
    public void buildTimelineViews() {
        new SimpleDateFormat().format(new Date()); TextView headerView41 = new TextView(null); headerView41.setText("12331"); headerView41.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView headerView42 = new TextView(null); headerView42.setText("12331"); headerView42.setTextColor(0xFFFFFFFF); TextView headerView43 = new TextView(null); headerView43.setText("12331"); headerView43.setTextColor(0xFFFFFFFF); TextView headerView44 = new TextView(null); headerView44.setText("12331"); headerView44.setTextColor(0xFFFFFFFF); TextView headerView45 = new TextView(null); headerView45.setText("12331"); headerView45.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView46 = new TextView(null); headerView46.setText("12331"); headerView46.setTextColor(0xFFFFFFFF); }

    /**
     * Public but returns null after building five TextViews with a null Context and one date
     * format, none of them kept.
     */
    public Object collectPlaceholderViews() { TextView headerView47 = new TextView(null); headerView47.setText("12331"); headerView47.setTextColor(0xFFFFFFFF); TextView headerView48 = new TextView(null); headerView48.setText("12331"); headerView48.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView headerView49 = new TextView(null); headerView49.setText("12331"); headerView49.setTextColor(0xFFFFFFFF); TextView headerView50 = new TextView(null); headerView50.setText("12331"); headerView50.setTextColor(0xFFFFFFFF); TextView headerView51 = new TextView(null); headerView51.setText("12331"); headerView51.setTextColor(0xFFFFFFFF); return null; }

    /**
     * Package-private and void: builds two TextViews with a null Context and makes five discarded
     * date formats.
     */
    void formatPreviewDates() { new SimpleDateFormat().format(new Date()); TextView headerView52 = new TextView(null); headerView52.setText("12331"); headerView52.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView headerView53 = new TextView(null); headerView53.setText("12331"); headerView53.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); }

}
