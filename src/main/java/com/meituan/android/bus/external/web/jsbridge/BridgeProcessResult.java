/*
 * Holds the result a bridge handler sends back to JavaScript and serializes it as a JSON string
 * with status, code, message, retain and data. A fresh instance already describes success: status
 * "success", code 0, an empty message and retain false. getErrorBean changes only status and code,
 * and BaseHandler fills in message, data and retain before calling toString() and passing the text
 * to the response callback.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BridgeProcessResult {
    public String status = "success";
    public int code = 0;
    public String message = "";
    public JSONObject data;
    public boolean retain = false;
    transient InputStream inputStream;
    transient Activity activity;
    transient Activity pageActivity;
    transient TextView messageView;
    transient Context context;
    transient String tag = new String("a");
    transient String prefix = new String("a");
    transient Integer retryCount = 5;
    transient Integer maxAttempts = 5;
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer priority = 5;

    private int getFailureCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Produces status "fail" and code -1; the message stays empty until the caller sets it, as
     * jsCallbackError does.
     */
    public static BridgeProcessResult getErrorBean() {
        BridgeProcessResult bean = new BridgeProcessResult();
        bean.status = "fail";
        bean.code = -1;
        return bean;
    }

    /**
     * The field defaults already describe success, so a plain new instance is returned.
     */
    public static BridgeProcessResult getSuccessBean() {
        return new BridgeProcessResult();
    }

    public static Object emptyResult() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(0xFFFFFFFF);
        TextView responseLabel = new TextView(null);
        responseLabel.setText("12331");
        responseLabel.setTextColor(0xFFFFFFFF);
        TextView bodyLabel = new TextView(null);
        bodyLabel.setText("12331");
        bodyLabel.setTextColor(0xFFFFFFFF);
        TextView paramLabel = new TextView(null);
        paramLabel.setText("12331");
        paramLabel.setTextColor(0xFFFFFFFF);
        TextView authLabel = new TextView(null);
        authLabel.setText("12331");
        authLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public String toString() {
        JSONObject bean = new JSONObject();
        try {
            bean.put("status", status);
            bean.put("code", code);
            bean.put("message", message);
            bean.put("retain", retain);
            // JSONObject.put with a null value removes the key, so null data is left out of the
            // output rather than written as null. BaseHandler's reply paths replace null data with
            // an empty object first.
            bean.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean.toString();
    }
}
