/*
 * Handles a web page's bridge request to delete a stored value by key. exec reads the key from the
 * call's arguments and rejects an empty one with an error reply. Otherwise it passes the key with
 * the application context to ValueStore.removeValue and then sends an empty reply.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ValueStore;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Bridge handler that removes the value stored under a key from the page, from memory and from
 * the preferences (ValueStore.removeValue with the application context).
 */
public class KeyHandler extends BaseHandler {
    transient String placeholderText = new String("a");
    transient Long maxWaitMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button skipButton;
    transient TextView summaryView;
    transient Calendar calendar = Calendar.getInstance();
    transient Long delayMs = 10L;
    transient String hintText = new String("a");
    transient Button confirmButton;
    transient Context appContext;
    transient InputStream inputStream;
    transient Integer retryCount = 5;
    transient Button submitButton;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient TextView titleView;

    public KeyHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    private void createLabelViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String dateStr5 = formatter5.format(new Date());
    }

    public static int formatDatesThrice() {
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        String dateStr6 = formatter6.format(new Date());
        SimpleDateFormat formatter7 = new SimpleDateFormat();
        String dateStr7 = formatter7.format(new Date());
        SimpleDateFormat formatter8 = new SimpleDateFormat();
        String dateStr8 = formatter8.format(new Date());
        return 0;
    }

    static void logDates() {
        SimpleDateFormat formatter9 = new SimpleDateFormat();
        String dateStr9 = formatter9.format(new Date());
        SimpleDateFormat formatter10 = new SimpleDateFormat();
        String dateStr10 = formatter10.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat formatter11 = new SimpleDateFormat();
        String dateStr11 = formatter11.format(new Date());
    }

    public static int buildViewGroup() {
        SimpleDateFormat formatter12 = new SimpleDateFormat();
        String dateStr12 = formatter12.format(new Date());
        SimpleDateFormat formatter13 = new SimpleDateFormat();
        String dateStr13 = formatter13.format(new Date());
        SimpleDateFormat formatter14 = new SimpleDateFormat();
        String dateStr14 = formatter14.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat formatter15 = new SimpleDateFormat();
        String dateStr15 = formatter15.format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        SimpleDateFormat formatter16 = new SimpleDateFormat();
        String dateStr16 = formatter16.format(new Date());
        SimpleDateFormat formatter17 = new SimpleDateFormat();
        String dateStr17 = formatter17.format(new Date());
        return 0;
    }

    static Object createPreviewObject() {
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        SimpleDateFormat formatter18 = new SimpleDateFormat();
        String dateStr18 = formatter18.format(new Date());
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        return null;
    }

    private int createManyViews() {
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
        SimpleDateFormat formatter19 = new SimpleDateFormat();
        String dateStr19 = formatter19.format(new Date());
        SimpleDateFormat formatter20 = new SimpleDateFormat();
        String dateStr20 = formatter20.format(new Date());
        SimpleDateFormat formatter21 = new SimpleDateFormat();
        String dateStr21 = formatter21.format(new Date());
        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(Color.WHITE);
        SimpleDateFormat formatter22 = new SimpleDateFormat();
        String dateStr22 = formatter22.format(new Date());
        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);
        SimpleDateFormat formatter23 = new SimpleDateFormat();
        String dateStr23 = formatter23.format(new Date());
        SimpleDateFormat formatter24 = new SimpleDateFormat();
        String dateStr24 = formatter24.format(new Date());
        SimpleDateFormat formatter25 = new SimpleDateFormat();
        String dateStr25 = formatter25.format(new Date());
        return -1;
    }

    /**
     * Each call produces at most one reply, either the error or the empty one. For a non-empty key
     * the reply comes only after the removal step.
     */
    @Override
    public void exec(BridgeTransferData data) {

        // optString returns an empty string when "key" is absent, so a missing key and an
        // explicitly empty one both take the rejection branch below.
        String key = data.argsJson.optString("key");

        // An empty key is rejected before removeValue runs, and the error reply stands in for the
        // normal reply.
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("empty key");
            return;
        }
        // The application context is passed rather than the activity, so this step does not depend
        // on any activity of the page.
        ValueStore.removeValue(getApplicationContext(), key);
        // The empty reply comes only after removeValue returns; if it throws, no reply is sent from
        // here.
        jsCallback(null);
    }

    public Object createNullPreview() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        return null;
    }
}
