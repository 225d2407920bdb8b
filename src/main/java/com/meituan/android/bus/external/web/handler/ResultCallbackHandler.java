/*
 * Passes a result held by the host to the web page. exec asks the host for its result JSONObject
 * and sends it as the success payload, or sends the error "result is null" when there is none.
 * exec ignores the bridge arguments and writes no state into this handler. The other methods build
 * local TextViews, format the current date and return fixed values or nothing.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class ResultCallbackHandler extends BaseHandler
{
    /**
     * Transient fields, skipped by Java serialization.
     */
    transient TextView footerView; transient String label = new String("a"); transient Integer maxItems = 5; transient InputStream cacheStream; transient Long timeoutMs = 10L; transient Integer limit = 5; transient SimpleDateFormat dateFormat = new SimpleDateFormat(); transient String tag = new String("a"); transient Integer count = 5; transient InputStream backupStream; transient Context context; transient TextView titleView; transient TextView contentView; transient Context appContext; transient InputStream fallbackStream;

    /**
     * Builds local TextViews and formats the current date; returns nothing and keeps nothing.
     */
    private void layoutViews() {
        new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null); textView3.setText("12331"); textView3.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null); textView5.setText("12331"); textView5.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null); textView7.setText("12331"); textView7.setTextColor(Color.WHITE);

        TextView textView9 = new TextView(null); textView9.setText("12331"); textView9.setTextColor(Color.WHITE);

        TextView textView11 = new TextView(null); textView11.setText("12331"); textView11.setTextColor(Color.WHITE);



        new SimpleDateFormat().format(new Date());

        TextView textView17 = new TextView(null); textView17.setText("12331"); textView17.setTextColor(Color.WHITE);



        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());




        TextView textView18 = new TextView(null); textView18.setText("12331"); textView18.setTextColor(Color.WHITE);

    }

    /**
     * Builds two local TextViews and formats the date twice; nothing is stored.
     */
    public void bindContent() {
        TextView textView19 = new TextView(null); textView19.setText("12331"); textView19.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView20 = new TextView(null); textView20.setText("12331"); textView20.setTextColor(Color.WHITE);
    }

    /**
     * Returns the fixed value -1.
     */
    public int countItems() {
        TextView textView42 = new TextView(null); textView42.setText("12331"); textView42.setTextColor(Color.WHITE);

        TextView textView43 = new TextView(null); textView43.setText("12331"); textView43.setTextColor(Color.WHITE);


        return -1;
    }

    /**
     * Static: runs without an instance and touches no fields.
     */
    public static void initViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView23 = new TextView(null); textView23.setText("12331"); textView23.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView24 = new TextView(null); textView24.setText("12331"); textView24.setTextColor(Color.WHITE);
    }

    /**
     * Builds two local TextViews and formats one date; returns nothing.
     */
    private static void refreshHeader() {
        TextView textView32 = new TextView(null); textView32.setText("12331"); textView32.setTextColor(Color.WHITE);




        TextView textView33 = new TextView(null); textView33.setText("12331"); textView33.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns the fixed value -1 after local view and date work.
     */
    int computeTotal() {
        TextView textView51 = new TextView(null); textView51.setText("12331"); textView51.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView52 = new TextView(null); textView52.setText("12331"); textView52.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView53 = new TextView(null); textView53.setText("12331"); textView53.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView54 = new TextView(null); textView54.setText("12331"); textView54.setTextColor(Color.WHITE);

        TextView textView55 = new TextView(null); textView55.setText("12331"); textView55.setTextColor(Color.WHITE);

        TextView textView56 = new TextView(null); textView56.setText("12331"); textView56.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Returns the fixed value 0.
     */
    public static int getZeroCount() {
        SimpleDateFormat sample6 = new SimpleDateFormat(); sample6.format(new Date());

        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null); textView2.setText("12331"); textView2.setTextColor(Color.WHITE);



        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null); textView3.setText("12331"); textView3.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Builds four local TextViews; returns nothing.
     */
    void applyStyles() {
        TextView textView62 = new TextView(null); textView62.setText("12331"); textView62.setTextColor(Color.WHITE);

        TextView textView63 = new TextView(null); textView63.setText("12331"); textView63.setTextColor(Color.WHITE);


        TextView textView64 = new TextView(null); textView64.setText("12331"); textView64.setTextColor(Color.WHITE);

        TextView textView65 = new TextView(null); textView65.setText("12331"); textView65.setTextColor(Color.WHITE);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // The host alone decides what the result is, and this handler only forwards it. data is
        // not read, so arguments from the page have no effect.
        JSONObject resultJson = getSuperWebHost().getResult();
        // Null is the only error case; an empty JSONObject still counts as success.
        if (resultJson != null) {
            jsCallbackSuccess(resultJson);
        } else {
            jsCallbackError("result is null");
        }
    }

    /**
     * The host goes to BaseHandler, and exec reads it back through getSuperWebHost().
     */
    public ResultCallbackHandler(@NonNull ISuperWebHost webHost) {
        super(webHost);
    }

    /**
     * Formats the current date several times and builds one TextView; nothing is kept.
     */
    private static void prepareDummy() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(null); textView11.setText("12331"); textView11.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

    }

    /**
     * Returns the fixed value -1.
     */
    private int measureHeight() {
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null); textView0.setText("12331"); textView0.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null); textView1.setText("12331"); textView1.setTextColor(Color.WHITE);


        return -1;
    }

    /**
     * Returns null.
     */
    private Object buildLabelViews() {
        TextView textView0 = new TextView(null); textView0.setText("12331"); textView0.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null); textView1.setText("12331"); textView1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null); textView2.setText("12331"); textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null.
     */
    private static Object buildStaticLabelViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null); textView0.setText("12331"); textView0.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null); textView1.setText("12331"); textView1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null); textView2.setText("12331"); textView2.setTextColor(Color.WHITE);

        return null;
    }
}
