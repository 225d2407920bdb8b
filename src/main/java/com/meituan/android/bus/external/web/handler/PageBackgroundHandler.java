/*
 * Changes the web page's background color on request from a JavaScript bridge call. exec reads a
 * "color" string, prepends '#' to six-character values, and parses the result with
 * Color.parseColor. It then stores the color in the host's page parameters and asks the host to
 * redraw. A color that cannot be parsed leaves the page as it was, and a null reply is still sent
 * afterwards.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PageBackgroundHandler extends BaseHandler {
    transient Activity detailActivity;
    transient Button submitButton;
    transient Context viewContext;
    transient InputStream assetStream;
    transient InputStream cacheStream;
    transient TextView statusView;
    transient Activity ownerActivity;
    transient TextView summaryView;
    transient Button cancelButton;
    transient InputStream fallbackStream;
    transient Activity parentActivity;
    transient TextView subtitleView;
    transient Long delayMs = 10L;
    transient String labelText = new String("a");
    transient Integer retryCount = 5;
    transient String prefixText = new String("a");
    transient String suffixText = new String("a");

    /**
     * Passes the host to BaseHandler, and exec later reads it back through getSuperWebHost to
     * reach the page parameters and redraw.
     */
    public PageBackgroundHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    private static void buildGammaRow() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    private static Object prepareSampleList() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        return null;
    }

    private static Object buildBetaRow() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        return null;
    }

    private static int buildRowCount() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    static Object makeSampleList() {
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
        return null;
    }

    public static int buildTotalCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        return 0;
    }

    private static Object buildDeltaRow() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        return null;
    }

    /**
     * The host must be present, since its page parameters are used without a null check. Only the
     * two parse exceptions are caught, so anything else thrown here skips the reply.
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // A missing "color" key gives an empty string, which reaches parseColor unchanged because
        // its length is not 6.
        String color = bridgeTransferData.argsJson.optString("color");
        // Only exactly six characters get the '#' prefix. For example "ff0000" becomes "#ff0000",
        // which parses to opaque red, 0xFFFF0000. A value that already has '#', such as "#ff0000"
        // or "#80ff0000", passes through unchanged. An eight-character value without '#', such as
        // "80ff0000", is treated as a color name and rejected.
        if (color.length() == 6) {
            // The prefix is added to any six characters, not only hex digits, so "zzzzzz" becomes
            // "#zzzzzz" and parseColor then rejects it.
            color = "#" + color;
        }

        // parseColor throws IllegalArgumentException for unknown formats and
        // StringIndexOutOfBoundsException for an empty string. In both cases the background is
        // not changed, and the reply below is still sent.
        try {
            // parseColor runs before anything is stored, so a rejected string leaves the page
            // parameters untouched. Color names that parseColor knows, such as "red", also work
            // here.
            getSuperWebHost().getWebViewModel().getPageParams().setBackgroundColor(Color.parseColor(color));
            // The redraw comes after the new color is stored, so the refreshed view picks it up.
            // If parsing fails, this line is skipped and no redraw happens.
            getSuperWebHost().updateView();
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            // Unknown format or no color: keep the current background.
        }

        // The reply carries a null result instead of a success bean.
        jsCallback(null);
    }
}
