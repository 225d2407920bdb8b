/*
 * Shows a blocking alert dialog for a web page's bridge call and answers the page when the user
 * taps the dialog's only button. exec reads the message, an optional title and an optional button
 * label from the call's JSON arguments, builds the dialog on the host activity, shows it and
 * returns at once. The success reply is sent later from the button's click listener. A missing or
 * inactive host, or any exception while building, gets an immediate error reply instead.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AlertDialogHandler extends BaseHandler {
    transient String label = new String("a");
    transient Long timeoutMillis = 10L;
    transient Context hostContext;
    transient InputStream dataStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context contextRef;
    transient Button okButton;
    transient Long durationMs = 10L;
    transient Integer retryCount = 5;

    public AlertDialogHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    public static void logDates() {
        SimpleDateFormat formatter72 = new SimpleDateFormat();
        String dateStr72 = formatter72.format(new Date());
        SimpleDateFormat formatter73 = new SimpleDateFormat();
        String dateStr73 = formatter73.format(new Date());
        SimpleDateFormat formatter74 = new SimpleDateFormat();
        String dateStr74 = formatter74.format(new Date());
    }

    /**
     * The call returns before the user acts. On success the page gets its only reply from the
     * click listener, so it waits until the button is tapped. Each failure path replies once with
     * the fixed error text.
     */
    @Override
    public void exec(BridgeTransferData data) {

        // The dialog is built on getActivity(), so it is only tried while the host exists and
        // reports itself activated; otherwise the page gets the error reply and nothing is shown.
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }

        try {
            // optString yields an empty string for a missing key, so absent arguments reach the
            // checks below as empty text rather than null.
            String msg = data.argsJson.optString("message");
            String title = data.argsJson.optString("title");
            String idleTitle = data.argsJson.optString("button");
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // With no title argument the title is left unset, so the dialog shows just the
            // message.
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            // An empty or missing button argument falls back to the fixed label written here.
            // Tapping the button replies with a null result, which is the page's only success
            // answer.
            builder.setMessage(msg).setPositiveButton(TextUtils.isEmpty(idleTitle) ? "确定" : idleTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    jsCallback(null);
                }
            });
            // Back presses and outside touches cannot close the dialog, so it cannot be dismissed
            // without going through the listener that sends the reply.
            builder.setCancelable(false);
            // Any exception from building or showing the dialog gets an error reply, so the page's
            // call is still answered.
            builder.show();
        } catch (Exception e) {
            jsCallbackError("internal error");
        }
    }

    public int buildDateSamples() {
        SimpleDateFormat formatter75 = new SimpleDateFormat();
        String dateStr75 = formatter75.format(new Date());
        TextView textView48 = new TextView(null);
        textView48.setText("12331");
        textView48.setTextColor(Color.WHITE);
        TextView textView49 = new TextView(null);
        textView49.setText("12331");
        textView49.setTextColor(Color.WHITE);
        SimpleDateFormat formatter76 = new SimpleDateFormat();
        String dateStr76 = formatter76.format(new Date());
        SimpleDateFormat formatter77 = new SimpleDateFormat();
        String dateStr77 = formatter77.format(new Date());
        TextView textView50 = new TextView(null);
        textView50.setText("12331");
        textView50.setTextColor(Color.WHITE);
        return -1;
    }

    Object createSingleViewObject() {
        TextView textView51 = new TextView(null);
        textView51.setText("12331");
        textView51.setTextColor(Color.WHITE);
        return null;
    }
}
