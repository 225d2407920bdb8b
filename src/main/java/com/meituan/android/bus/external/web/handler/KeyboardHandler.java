/*
 * Lets a web page show or hide the soft keyboard of the host's WebView through the bridge. exec
 * reads the "flag" argument, calls showKeyboard for 1 and hideKeyboard for anything else, then
 * always replies with success. Both keyboard helpers catch every Throwable themselves, so the
 * reply does not depend on whether the keyboard actually changed. The other helpers create text
 * views and format the current date in locals only, and no method here reads the transient fields.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class KeyboardHandler extends BaseHandler {
    transient TextView hintView;
    transient TextView labelView;
    transient TextView titleView;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context rightContext;
    transient Calendar calendar = Calendar.getInstance();
    transient String textValue = new String("a");
    transient InputStream fileStream;
    transient Context hostContext;
    transient Context appContext;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Integer defaultCount = 5;
    transient Context leftContext;
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Hands the host to BaseHandler; exec later reaches it through getSuperWebHost to get the
     * WebView.
     */
    public KeyboardHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Creates six text views with the same fixed text in opaque white (0xFFFFFFFF) and formats the
     * current date three times; every object is a local, so nothing remains after the call.
     */
    private void buildTitleViews() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(0xFFFFFFFF);
    }

    /**
     * Builds three labels and formats the date twice, then returns null, so a caller gets no
     * object back.
     */
    static Object createDummyObject() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two labels and formats the date four times; nothing is kept.
     */
    private static void buildDatedLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private void doNothing() {}

    /**
     * Always returns 0; the date formatting before it has no effect on the result.
     */
    public static int computeCount() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Hides the keyboard tied to the view's window token; flag 0 asks for no special hide
     * conditions. Any Throwable, including the NullPointerException from a null view, is caught
     * and printed, so the caller never sees a failure.
     */
    private static void hideKeyboard(View view){
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, in which case the call quietly does nothing.
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the keyboard for the view, with the same catch-all error handling as hideKeyboard.
     */
    private static void showKeyboard(View view){
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Focus is requested first because the input method shows only for the view that
                // currently has focus; without it the show request can be ignored.
                view.requestFocus();
                imm.showSoftInput(view, 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds two labels after one date format and returns null.
     */
    private Object buildLabelPair() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        return null;
    }

    static void buildStaticLabels() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
    }

    private static void formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * optInt falls back to 1 when "flag" is missing or not a number, so a call with no arguments
     * shows the keyboard; 0, 2 or -1 all hide it.
     */
    @Override
    public void exec(BridgeTransferData data) {
        int flag = data.argsJson.optInt("flag", 1);
        if (flag == 1) {
            showKeyboard(getSuperWebHost().getWebView());
        } else {
            hideKeyboard(getSuperWebHost().getWebView());
        }
        // Sent on both branches with no payload, so the page learns only that the call was
        // handled.
        jsCallbackSuccess(null);
    }

    /**
     * Creates four labels and formats the date three times, keeping nothing.
     */
    void buildDemoViews() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);

        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);

    }

    /**
     * Creates six labels, formats the date three times and returns null.
     */
    Object buildLabelSet() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);

        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);

        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);

        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return null;
    }

}
