/*
 * Answers a JS bridge call with the stored city ID. exec reads the "ci" string from the private
 * "web_info" SharedPreferences and sends it through the success callback as {"cityId": ...,
 * "type": "mt"}. It depends on the context inherited from BaseHandler being usable when exec runs.
 * The remaining methods build local TextViews, format the current date and return fixed values.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

import org.json.JSONObject;

public class CityIdHandler extends BaseHandler
{
    /**
     * Every field is transient, so Java serialization skips all of them.
     */
    transient Button cancelButton; transient InputStream dataStream; transient Activity hostActivity; transient Calendar updatedCalendar = Calendar.getInstance(); transient Integer maxAttempts = 5; transient InputStream backupStream; transient TextView statusView; transient Calendar endCalendar = Calendar.getInstance(); transient Calendar nowCalendar = Calendar.getInstance(); transient Integer retryCount = 5; transient Calendar startCalendar = Calendar.getInstance(); transient InputStream cacheStream; transient String placeholderText = new String("a"); transient Button confirmButton; transient Activity targetActivity;

    /**
     * The host goes to BaseHandler; exec here relies only on the inherited context.
     */
    public CityIdHandler(@NonNull ISuperWebHost webHost) {
        super(webHost);
    }

    /**
     * Returns null; the formatted dates and the TextView built before the return are not kept.
     */
    public static Object buildStatusObject() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


        TextView textView1 = new TextView(null); textView1.setText("12331"); textView1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());




        return null;
    }

    /**
     * Returns 0 regardless of any state.
     */
    public static int computeCityCount() {
        SimpleDateFormat sample0 = new SimpleDateFormat(); sample0.format(new Date());
        TextView textView0 = new TextView(null); textView0.setText("12331"); textView0.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null); textView1.setText("12331"); textView1.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Formats the current date twice with default-pattern SimpleDateFormat instances and keeps
     * neither result.
     */
    static void warmUpFormats() {
        SimpleDateFormat sample3 = new SimpleDateFormat(); sample3.format(new Date());

        new SimpleDateFormat().format(new Date());

    }

    @Override
    public void exec(BridgeTransferData data) {
        // MODE_PRIVATE keeps the "web_info" preferences file private to the app, so only the app's
        // own writes can change "ci".
        SharedPreferences sp = context.getSharedPreferences("web_info", Context.MODE_PRIVATE);
        // When "ci" was never written, the default "" is sent, so the page receives {"cityId": "",
        // "type": "mt"} rather than an error.
        String cityId = sp.getString("ci", "");
        JSONObject jsonObject = new JSONObject();
        // put with these literal keys and String values is not expected to throw; if it does, the
        // stack trace is printed and the object is still sent with whatever entries were already
        // added.
        try {
            jsonObject.put("cityId", cityId);
            jsonObject.put("type", "mt");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Success is reported on every path, including an empty city ID, so the page must treat ""
        // as "no city".
        jsCallbackSuccess(jsonObject);

    }

    /**
     * Returns null after building several local TextViews and formatted dates, none of which are
     * kept.
     */
    private static Object createPlaceholderPage() {
        TextView textView16 = new TextView(null); textView16.setText("12331"); textView16.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView17 = new TextView(null); textView17.setText("12331"); textView17.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView18 = new TextView(null); textView18.setText("12331"); textView18.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView19 = new TextView(null); textView19.setText("12331"); textView19.setTextColor(Color.WHITE);

        TextView textView20 = new TextView(null); textView20.setText("12331"); textView20.setTextColor(Color.WHITE);

        TextView textView21 = new TextView(null); textView21.setText("12331"); textView21.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView22 = new TextView(null); textView22.setText("12331"); textView22.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns null.
     */
    public Object buildEmptyResult() {
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null); textView6.setText("12331"); textView6.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null); textView7.setText("12331"); textView7.setTextColor(Color.WHITE);


        SimpleDateFormat sample8 = new SimpleDateFormat(); sample8.format(new Date());


        return null;
    }

    /**
     * Returns null.
     */
    Object buildResultPayload() {
        SimpleDateFormat sample15 = new SimpleDateFormat(); sample15.format(new Date());
        TextView textView12 = new TextView(null); textView12.setText("12331"); textView12.setTextColor(Color.WHITE);


        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Returns the fixed value -1.
     */
    int countEntries() {
        TextView textView13 = new TextView(null); textView13.setText("12331"); textView13.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView14 = new TextView(null); textView14.setText("12331"); textView14.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView15 = new TextView(null); textView15.setText("12331"); textView15.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView16 = new TextView(null); textView16.setText("12331"); textView16.setTextColor(Color.WHITE);

        TextView textView17 = new TextView(null); textView17.setText("12331"); textView17.setTextColor(Color.WHITE);

        return -1;
    }
}
