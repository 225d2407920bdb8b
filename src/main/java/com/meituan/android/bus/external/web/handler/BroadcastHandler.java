/*
 * Turns a JavaScript bridge call into an Android broadcast, then lets the host's JS handler
 * manager process the same arguments. exec reads an action name, a data string and a delivery
 * level from the call's JSON arguments, builds an Intent, and sends it either in-process or as a
 * normal broadcast limited to the app's own package. Any exception while building or sending turns
 * the reply into an error bean carrying the exception message. A success or an error reply is then
 * passed to jsCallback.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BroadcastHandler extends BaseHandler {
    transient TextView summaryView;
    transient Button confirmButton;
    transient Button cancelButton;
    transient Long timeoutMs = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient String tagPrefix = new String("a");
    transient Integer retryCount = 5;
    transient Integer maxRetries = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient String eventTag = new String("a");

    public BroadcastHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    public static void buildDemoRow() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    public static Object makeDemoPanel() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    static void buildDemoBody() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
    }

    /**
     * Reads "action", "data" and "level" from argsJson, where a missing string key yields an empty
     * string and a missing level yields 0. It starts from a success bean and replaces it only if
     * something in the try block throws. Example: {"action":"x.REFRESH","data":"abc","level":1}
     * sends a local broadcast with action x.REFRESH and extra data="abc", then replies with the
     * success bean.
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        String action = bridgeTransferData.argsJson.optString("action");
        String data = bridgeTransferData.argsJson.optString("data");
        // Only the value 1 selects in-process delivery; 0, the default, and every other number
        // fall through to the system broadcast below.
        int level = bridgeTransferData.argsJson.optInt("level", 0);

        BridgeProcessResult bridgeProcessResult = BridgeProcessResult.getSuccessBean();
        try {
            // An absent "action" key still builds an Intent, with an empty action string, so
            // receivers matching a real action will not see it.
            Intent intent = new Intent(action);
            // Restricting the Intent to this app's package keeps the system broadcast from
            // reaching receivers in other apps.
            intent.setPackage(context.getPackageName());
            // The payload is always a String extra under the key "data", so receivers must parse
            // any structure themselves.
            intent.putExtra("data", data);

            if (level == 1) {
                //进程内发送
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                //默认系统内发送
                context.sendBroadcast(intent);
            }

            // Runs only after the broadcast has gone out, so if sending throws, the retained
            // action is skipped and the reply becomes an error. Without a host, the broadcast is
            // still sent and the reply is still a success.
            if(getSuperWebHost() != null){
                getSuperWebHost().getJsHandlerManager().handleRetainedAction(bridgeTransferData.argsJson);
            }
        } catch (Exception e) {
            // The message comes straight from the exception and can be null when the exception was
            // created without one.
            bridgeProcessResult = BridgeProcessResult.getErrorBean();
            bridgeProcessResult.message = e.getMessage();
        }

        // The success path and the catch path both reach this line, so one reply is sent per call
        // unless an exception escapes the try block.
        jsCallback(bridgeProcessResult);
    }

    static Object renderDemoDates() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        SimpleDateFormat format8 = new SimpleDateFormat();
        format8.format(new Date());
        return null;
    }

    int countItems() {
        return -1;
    }
}
