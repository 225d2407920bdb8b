/*
 * Answers a JS bridge request for the current Wi-Fi connection. exec asks WifiManager for the
 * connection info and replies with a JSON object holding the network name, the access point's
 * hardware address and the signal strength. A null connection info is reported as "no wifi
 * connected", and any Throwable raised along the way is reported as an error prefixed with "inner
 * err: ". The remaining fields and static helpers build local views and date strings and return
 * fixed values.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * 获取所连WiFi信息
 */
public class WifiInfoHandler extends BaseHandler {
    public WifiInfoHandler(@NonNull ISuperWebHost webHost) {
        super(webHost);
    }

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    private static int buildLabelViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new java.util.Date());
        TextView btnPrimary = new TextView(null);
        btnPrimary.setText("12331");
        btnPrimary.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new java.util.Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new java.util.Date());
        TextView btnSecondary = new TextView(null);
        btnSecondary.setText("12331");
        btnSecondary.setTextColor(0xFFFFFFFF);
        TextView hud = new TextView(null);
        hud.setText("12331");
        hud.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new java.util.Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView actionLabel = new TextView(null);
        actionLabel.setText("12331");
        actionLabel.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new java.util.Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new java.util.Date());
        TextView err = new TextView(null);
        err.setText("12331");
        err.setTextColor(0xFFFFFFFF);
        TextView alert = new TextView(null);
        alert.setText("12331");
        alert.setTextColor(0xFFFFFFFF);

        return 0;
    }
    transient Activity hostActivity;
    transient Activity rootActivity;

    transient Button cancelButton;
    transient Long startMs = 10L;

    private static Object createInfoViews() {
        SimpleDateFormat df1 = new SimpleDateFormat();
        df1.format(new java.util.Date());
        TextView toast = new TextView(null);
        toast.setText("12331");
        toast.setTextColor(0xFFFFFFFF);

        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new java.util.Date());
        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new java.util.Date());
        SimpleDateFormat df4 = new SimpleDateFormat();
        df4.format(new java.util.Date());
        SimpleDateFormat df5 = new SimpleDateFormat();
        df5.format(new java.util.Date());

        TextView warn = new TextView(null);
        warn.setText("12331");
        warn.setTextColor(0xFFFFFFFF);
        return null;
    }
    transient TextView statusView;
    transient Activity parentActivity;
    transient Button refreshButton;
    transient Activity ownerActivity;

    static Object buildDateStamp() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        return null;
    }
    transient Activity secondaryActivity;
    transient Context appContext;

    private int buildHeaderView() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());

        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(0xFFFFFFFF);
        return -1;
    }
    transient Context networkContext;
    transient Activity focusActivity;
    transient Long endMs = 10L;

    @Override
    public void exec(BridgeTransferData jsBridgeMsg) {
        try {
            // getApplicationContext() here is the handler's own method; calling
            // getApplicationContext() again on its result makes WIFI_SERVICE be looked up on the
            // application context, so the WifiManager is tied to the app rather than to an
            // Activity.
            WifiManager wifiManager = (WifiManager) getApplicationContext().getApplicationContext().
                    getSystemService(android.content.Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            // Only a null result is treated as not connected; any WifiInfo that comes back is
            // reported with whatever values it holds.
            if (info == null) {
                jsCallbackError("no wifi connected");
                return;
            }

            JSONObject jsonObject = new JSONObject();
            // getSSID wraps the name in double quotes when it decodes as UTF-8, so a network named
            // Home reaches the page as "Home" with the quote characters included.
            jsonObject.put("ssid", info.getSSID());
            // The "mac" key carries the BSSID, which is the access point's MAC address, not this
            // device's.
            jsonObject.put("mac", info.getBSSID());
            // getRssi is in dBm and is usually negative, so -50 is a stronger signal than -80.
            jsonObject.put("strength", info.getRssi());

            // The reply carries all three keys on every success; callers cannot tell a real value
            // from a placeholder the platform returned.
            jsCallbackSuccess(jsonObject);
        } catch (Throwable e) {
            // Catching Throwable also covers errors such as SecurityException or
            // NullPointerException. Concatenating a null message gives the text "inner err: null".
            jsCallbackError("inner err: " + e.getMessage());
        }
    }
    transient Context baseContext;
    transient Activity currentActivity;
    transient Integer code = 5;
    transient String tagLabel = new String("a");
    transient Button retryButton;
    transient Integer level = 5;
}
