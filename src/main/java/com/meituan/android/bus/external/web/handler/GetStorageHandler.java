/*
 * Serves a JavaScript bridge call that reads a string from ValueStore by key and returns it to the
 * page. exec takes the bridge arguments and reports an empty key through the error callback.
 * Otherwise it looks the key up with the application context, and when nothing is stored it falls
 * back to the "value" argument sent by the page. A successful reply is a JSON object whose "value"
 * field holds either a non-empty string or JSON null. The remaining methods format the current
 * date or build labelled TextViews and return fixed results without touching the bridge.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ValueStore;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * Bridge handler that reads the value stored under a key, falling back to the passed value.
 */
public class GetStorageHandler extends BaseHandler {

    /**
     * These fields are marked transient, so Java serialization of the handler leaves them out.
     */
    transient Context contextOne;
    transient Context contextTwo;
    transient Context contextThree;
    transient Activity primaryActivity;
    transient Activity secondaryActivity;
    transient InputStream inputOne;
    transient InputStream inputTwo;
    transient InputStream inputThree;
    transient InputStream inputFour;
    transient TextView previewLabel;
    /**
     * Each handler instance gets its own default-pattern formatters, and two calendars that
     * capture the construction time in the default zone and locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatTwo = new SimpleDateFormat();
    transient Calendar calendarOne = Calendar.getInstance();
    transient Calendar calendarTwo = Calendar.getInstance();
    transient String keyLabel = new String("a");
    transient String labelText = new String("a");
    transient Integer sizeValue = 5;
    transient Integer sizeLimit = 5;
    transient Integer limitValue = 5;
    transient Long timeoutValue = 10L;

    /**
     * The host goes straight to BaseHandler and must be non-null per the annotation.
     */
    public GetStorageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Formats the current time with a default-pattern formatter, drops the text and returns null.
     */
    static Object logDate() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        return null;
    }

    /**
     * Builds a TextView from a null Context, sets the text "12331" and colour -1, which as an ARGB
     * int is 0xFFFFFFFF (opaque white), and returns -1 regardless.
     */
    private int buildPreviewLabel() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        return -1;
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optString gives an empty string, not null, when "key" is absent, so the emptiness check
        // below covers both a missing and a blank key.
        String key = data.argsJson.optString("key");
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("empty key");
            return;
        }
        // The stored value wins, and the page's own "value" argument is used only when the store
        // yields null or empty. Example: stored "b" and sent "a" gives "b"; nothing stored and
        // sent "a" gives "a".
        String value = ValueStore.get(getApplicationContext(), key);
        JSONObject json = new JSONObject();
        // A JSONException from put is swallowed, and the success callback still fires with
        // whatever the object holds.
        try {
            if (TextUtils.isEmpty(value)) {
                value = data.argsJson.optString("value");
            }
            // An empty result is sent as JSON null rather than "". For example, nothing stored and
            // no "value" argument gives {"value":null}.
            json.put("value", TextUtils.isEmpty(value) ? JSONObject.NULL : value);
        } catch (Exception e) {
        }
        jsCallbackSuccess(json);
    }

    /**
     * Creates six formatters and two TextViews in turn, formats the current date with each
     * formatter and gives each view "12331" in white, then returns -1 without keeping any of them.
     */
    public int computeDisplayCount() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        return -1;
    }
}
