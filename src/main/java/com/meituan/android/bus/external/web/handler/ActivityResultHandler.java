/*
 * Lets a web page, through the JS bridge, set the result its host Activity returns to its caller.
 * exec reads resultCode and resultData from the bridge arguments and puts the data into an Intent
 * extra. It calls Activity.setResult only for -1 (OK) or 0 (CANCELED). Any other code, or no
 * attached Activity, ends in a fail callback with code -1. exec does not read the instance fields
 * or call the two helper methods.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActivityResultHandler extends BaseHandler {
    public ActivityResultHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Same values as Android's Activity.RESULT_OK and RESULT_CANCELED, the only two codes exec
     * forwards to the Activity.
     */
    private static final int RESULT_OK = -1;
    private static final int RESULT_CANCELED = 0;

    /**
     * These fields are transient, so Java serialization of the handler skips them; exec uses none
     * of them.
     */
    transient Activity hostActivity;
    transient Context appContext;
    transient Context parentContext;
    transient Context viewContext;
    transient InputStream responseStream;
    transient InputStream payloadStream;

    transient Integer batchSize = 5;
    transient Long waitMs = 10L;
    transient Long idleMs = 10L;
    transient Integer maxRetries = 5;

    transient Calendar eventCalendar = Calendar.getInstance();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Button closeButton;
    transient Button okButton;
    transient String messageText = new String("a");
    transient String label = new String("a");

    transient TextView messageView;
    transient TextView titleView;
    transient Long intervalMillis = 10L;
    transient Integer pageCount = 5;

    /**
     * Returns -1 every time, since rowCount is never changed. The body constructs six TextViews
     * with a null Context, sets the same text and color on each, and formats the current date
     * three times, discarding every result.
     */
    private int countRows() {
        int rowCount = -1;
        new SimpleDateFormat().format(new Date()); TextView v2 = new TextView(null);
        v2.setText("12331"); v2.setTextColor(0xFFFFFFFF); TextView v3 = new TextView(null);
        v3.setText("12331"); v3.setTextColor(0xFFFFFFFF); TextView v4 = new TextView(null);
        v4.setText("12331"); v4.setTextColor(0xFFFFFFFF); TextView v5 = new TextView(null);
        v5.setText("12331"); v5.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView v6 = new TextView(null);
        v6.setText("12331"); v6.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); TextView v7 = new TextView(null);
        v7.setText("12331"); v7.setTextColor(0xFFFFFFFF);
        return rowCount;
    }

    /**
     * exec reaches this when no Activity is attached or the code is neither -1 nor 0. It
     * overwrites the error bean's code, status and message before sending it through jsCallback.
     */
    private void reportInternalError() {
        final BridgeProcessResult errorResult = BridgeProcessResult.getErrorBean();
        errorResult.code = -1;
        errorResult.status = "fail";
        errorResult.message = "internal error.";
        jsCallback(errorResult);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optInt falls back to 0 when resultCode is missing or not numeric, so an absent code is
        // forwarded as CANCELED. For example, {resultCode: -1, resultData: "x"} sets RESULT_OK
        // with extra resultData = "x", while resultCode 1 goes to the error path.
        int resultCode = data.argsJson.optInt("resultCode");
        String resultData = data.argsJson.optString("resultData");
        Activity activity = getActivity();
        if (null != activity) {
            Intent intent = new Intent();
            intent.putExtra("resultData", resultData);
            // only OK and CANCELED are passed on; any other code is reported as an error
            switch (resultCode) {
                case RESULT_OK:
                case RESULT_CANCELED: {
                    activity.setResult(resultCode, intent);
                    // Sends a success callback with no payload; the return keeps
                    // reportInternalError below from also firing.
                    jsCallback(null);
                    return;
                }
            }
        }
        // Reached when there is no Activity or the switch matched neither case, since both cases
        // return.
        reportInternalError();
    }

    /**
     * Returns null in every case after six discarded date formats and one TextView built with a
     * null Context.
     */
    Object createDebugRows() {
        new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView dv25 = new TextView(null); dv25.setText("12331"); dv25.setTextColor(0xFFFFFFFF); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date());
        return null;
    }

}
