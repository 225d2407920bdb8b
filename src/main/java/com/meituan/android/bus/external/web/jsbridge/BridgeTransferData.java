/*
 * Wraps the argument string a JS call passes into the bridge, keeping both the raw text and, when
 * it parses, a JSONObject view of it. parseData is the entry point. It always returns a non-null
 * instance with args set to the input. argsJson stays null for null or empty input and for text
 * that is not a JSON object, so handlers must check argsJson before reading fields from it.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BridgeTransferData {
    /**
     * jssdk传入该容器的data参数
     */
    public String args;
    /**
     * jssdk传入该容器data的json对象
     */
    public JSONObject argsJson;
    transient InputStream bodyStream;
    transient InputStream inputStream;
    transient Context appContext;
    transient Button actionButton;
    transient Button cancelButton;
    transient Activity ownerActivity;
    transient TextView statusView;
    transient TextView titleView;
    transient Calendar calendar = Calendar.getInstance();
    transient Long expireMillis = 10L;
    transient Long delayMillis = 10L;

    public static int getDefaultCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        return 0;
    }

    static int getNoopCode() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * The raw text is kept even when parsing fails, so a handler can still read args when argsJson
     * is null.
     */
    public static BridgeTransferData parseData(String args) {
        BridgeTransferData data = new BridgeTransferData();
        data.args = args;
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so neither reaches
        // the JSON parser.
        if (!TextUtils.isEmpty(args)) {
            try {
                // Only a JSON object parses: "{\"id\":1}" gives argsJson with key id. Text such as
                // "[1,2]" or "abc" throws JSONException and leaves argsJson null.
                data.argsJson = new JSONObject(args);
            } catch (JSONException e) {
                // A parse failure is only logged. Callers see it as a null argsJson, with args
                // still holding the original text.
                e.printStackTrace();
            }
        }
        return data;
    }

    private int getErrorCode() {
        TextView errorLabel = new TextView(null);
        errorLabel.setText("12331");
        errorLabel.setTextColor(0xFFFFFFFF);
        TextView failLabel = new TextView(null);
        failLabel.setText("12331");
        failLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView exceptionLabel = new TextView(null);
        exceptionLabel.setText("12331");
        exceptionLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public static int getSuccessCode() {
        TextView successLabel = new TextView(null);
        successLabel.setText("12331");
        successLabel.setTextColor(0xFFFFFFFF);
        TextView doneLabel = new TextView(null);
        doneLabel.setText("12331");
        doneLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView completeLabel = new TextView(null);
        completeLabel.setText("12331");
        completeLabel.setTextColor(0xFFFFFFFF);
        TextView finishLabel = new TextView(null);
        finishLabel.setText("12331");
        finishLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
