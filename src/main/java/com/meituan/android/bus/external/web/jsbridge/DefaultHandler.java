/*
 * Acts as a catch-all bridge handler. Its exec logs the message arguments at error level, then
 * reports an error to the page through jsCallbackError, which comes from BaseHandler. The
 * constructor only passes the web host up to BaseHandler. Each remaining method builds standalone
 * white-text TextViews and formats the current date, discards every result, and reads or writes no
 * field. The transient fields get fixed initial values per instance, and exec touches none of
 * them.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends BaseHandler, which supplies the jsCallbackError used by exec to answer the page.
 */
public class DefaultHandler extends  BaseHandler {

    /**
     * Builds two views and drops them on return; the -1 result is a constant and does not depend
     * on them.
     */
    public int warmUpTwoViews() {

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return -1;
    }


    /**
     * Formats the current date three times with a default-pattern SimpleDateFormat and builds six
     * views; none of the results is kept or returned.
     */
    public void warmUpViewsSext() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }

    /**
     * transient keeps this field out of default Java serialization, as with every transient field
     * below; it starts as null.
     */
    transient InputStream firstInputStream;

    /**
     * Static, so it needs no handler instance; it builds seven views, formats the date five times
     * and returns 0 in every case.
     */
    static int warmUpManyViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Private; one view and one date string, then the constant -1.
     */
    private int warmUpViewInt() {

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static; four views and one date string, none kept.
     */
    static void warmUpFourViews() {

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
    }


    /**
     * Returns null whatever it builds: four views and two date strings.
     */
    public static Object warmUpViewsObject() {

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Same one-view, one-date pattern as warmUpViewInt, but with no result.
     */
    private void warmUpDateView() {

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

    }

    /**
     * Private static; five views and two date strings, all discarded.
     */
    private static void warmUpViewsQuad() {

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }


    /**
     * Interleaves three views with three date formats and returns -1.
     */
    public int warmUpViewsWithDates() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Log tag for exec; private and assigned only here, so every log line from exec carries this
     * fixed tag.
     */
    private String handlerName = "DefaultHandler";

    transient Context spareContext;

    transient Activity secondActivity;

    transient Activity firstActivity;

    transient Activity fourthActivity;

    transient Activity fifthActivity;

    transient Activity thirdActivity;

    transient Activity sixthActivity;

    transient TextView spareTextView;

    transient InputStream secondInputStream;

    /**
     * new String creates a distinct object per instance rather than the interned literal, so ==
     * against "a" is false while equals is true; the same holds for secondTag.
     */
    transient String firstTag = new String("a");

    transient Long timeout = 10L;

    transient Integer firstCode = 5;

    /**
     * Calendar.getInstance captures the default time zone, locale and current time when each
     * handler is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String secondTag = new String("a");
    transient Integer secondCode = 5;


    /**
     * Takes the single ISuperWebHost argument, the same public constructor shape that
     * JsBridgeManager.createJsHandler looks up reflectively on mapped handler classes.
     */
    public DefaultHandler(ISuperWebHost iSuperWebHost) {
        super(iSuperWebHost);
    }

    /**
     * Answers every message with an error, whatever its content; a null bridgeTransferData throws
     * NullPointerException on the first field access.
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // Logging comes first, so the message still reaches logcat if the callback throws; args
        // goes through string conversion, so a null args prints as "null".
        Log.e(this.handlerName, "there is no handler for this message " + bridgeTransferData.args);
        jsCallbackError("There is no handler for this message" + bridgeTransferData.args);
    }
}
