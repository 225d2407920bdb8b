/*
 * Shows a native single-choice list dialog for the web page and reports the chosen position back
 * through the JS bridge. exec reads title, cancelButton and selections from the request's argsJson
 * and builds an AlertDialog on the host activity. It then installs two listeners, one for the list
 * rows and one for the cancel button, and each answers the page with a selectedIndex. The dialog
 * cannot be closed by the back key or an outside touch, so the page's answer always comes from one
 * of those two listeners.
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
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectDialogHandler extends BaseHandler {

    public SelectDialogHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Any exception thrown while parsing the arguments or building the dialog is caught by the
     * outer catch, which reports an error back to the page, as the missing or inactive host
     * case does.
     */
    @Override
    public void exec(BridgeTransferData dataJson) {
        // Checked before getActivity() is used for the builder. A null or inactive host gets the
        // "internal error" failure and no dialog is shown.
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        try {
            //参数解析
            String title = dataJson.argsJson.optString("title");//标题
            // A missing or empty cancelButton falls back to the built-in label set on the negative
            // button below.
            String cancel = dataJson.argsJson.optString("cancelButton");//取消按钮
            // optJSONArray returns null when selections is missing or is not an array. The
            // length() call below then throws NullPointerException, which the outer catch
            // reports to the page as an error, so no dialog is shown.
            JSONArray jsonArray = dataJson.argsJson.optJSONArray("selections");//选项
            AlertDialog.Builder dialog_select = new AlertDialog.Builder(getActivity());
            //添加标题
            if (!TextUtils.isEmpty(title)) {
                // optString returns an empty string for a missing title, so in that case the
                // dialog is shown without a title.
                dialog_select.setTitle(title);
            }
            // Options keep their order, so array index i is the selectedIndex reported for
            // selections[i]. For example, with ["A","B","C"], tapping "B" reports 1.
            final String[] items = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                items[i] = jsonArray.optString(i);
            }
            // Declared final outside the listener so the anonymous class can capture it. Only the
            // cancel listener writes to it.
            final JSONObject result = new JSONObject();
            //设置取消按钮
            dialog_select.setNegativeButton(TextUtils.isEmpty(cancel) ? "取消" : cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The cancel result is set past the last row index. With 3 options, row
                        // taps report 0 to 2 and cancel reports 4, so it cannot be mistaken for a
                        // real position.
                        result.put("selectedIndex", items.length + 1);
                        // The page is answered before the dialog is dismissed. If put or the
                        // callback throws, the catch skips dismiss and drops the failure silently.
                        jsCallbackSuccess(result);
                        dialog.dismiss();
                    } catch (Throwable ignored) {

                    }
                }
            });
            dialog_select.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    JSONObject object = new JSONObject();
                    try {
                        // which is the 0-based position of the tapped row within items.
                        object.put("selectedIndex", which);
                        jsCallbackSuccess(object);
                        dialog.dismiss();
                    } catch (Throwable ignored) {

                    }
                }
            });
            // Because the dialog ignores the back key and outside touches, it can end only through
            // a row or the cancel button, and both of those send a result to the page.
            dialog_select.setCancelable(false);
            dialog_select.show();
        } catch (Exception e) {
            jsCallbackError("internal error");
        }
    }

    public int computeCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return -1;
    }

    public static int countOptions() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    void showDialogLayout() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    private Object buildMessage() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient InputStream inputStream;
    transient InputStream cacheStream;
    transient InputStream iconStream;
    transient InputStream logStream;
    transient Button confirmButton;
    transient Button cancelButton;
    transient TextView titleView;
    transient TextView messageView;
    transient TextView hintView;
    transient TextView footerView;
    transient String labelText = new String("a");
    transient Integer maxCount = 5;
    transient Integer retryLimit = 5;
    transient Integer pageSize = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient String fallbackText = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context appContext;
    transient Context viewContext;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
}
