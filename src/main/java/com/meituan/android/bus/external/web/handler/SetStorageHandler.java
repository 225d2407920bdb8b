/*
 * Serves a JavaScript bridge call that writes a string into ValueStore under a key chosen by the
 * page. exec reads "key", "value" and "level" from the bridge arguments, and an empty key goes to
 * the error callback and stops the call. Otherwise it stores the value with the application
 * context and answers the page with a null payload. GetStorageHandler reads through the same
 * ValueStore with the same application context and key. The many other methods build date
 * formatters and white TextViews in locals and return fixed values; they touch no fields and exec
 * never calls them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ValueStore;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Bridge handler that stores a value under the given key.
 */
public class SetStorageHandler extends BaseHandler {

    /**
     * These fields are transient, so Java serialization skips them. The activities, views, button
     * and streams start null, and nothing in this class assigns them.
     */
    transient Activity parentActivity;
    transient Activity rootActivity;
    transient Activity contextActivity;
    transient Activity viewActivity;
    transient TextView statusView;
    transient TextView titleView;
    transient InputStream outputStream;
    transient InputStream cacheStream;
    transient InputStream fallbackStream;
    transient Button submitButton;
    /**
     * Each handler instance builds its own default-pattern formatters, and two calendars that hold
     * the construction time.
     */
    transient SimpleDateFormat stampFormat = new SimpleDateFormat();
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * new String gives a distinct object equal to "a". Comparing these fields with == against the
     * literal "a" is false, while equals is true.
     */
    transient String defaultValue = new String("a");
    transient String labelText = new String("a");
    /**
     * Autoboxing goes through Integer.valueOf, whose cache spans -128 to 127, so all three fields
     * refer to the same Integer object for 5.
     */
    transient Integer sampleSize = 5;
    transient Integer retryLimit = 5;
    transient Integer pageLimit = 5;
    /**
     * Long.valueOf also caches -128 to 127, so both Long fields share one object for 10.
     */
    transient Long timeoutMs = 10L;
    transient Long delayMs = 10L;

    /**
     * The host goes straight to BaseHandler and must be non-null per the annotation.
     */
    public SetStorageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Five formatters each format the current date and are thrown away, then the method returns 0.
     */
    private static int sampleCount() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        return 0;
    }

    /**
     * Formats the date twice, configures one white "12331" TextView, formats again, and returns
     * null.
     */
    private static Object buildTimestampResult() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        return null;
    }

    /**
     * Runs the same steps as buildTimestampResult, but it is package-private rather than private,
     * so other classes in this package can call it. It returns null.
     */
    static Object makeNullResult() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        return null;
    }

    /**
     * Builds two TextViews, then does three date formats, and returns -1 with no dependence on
     * either.
     */
    private int sampleFlags() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        return -1;
    }

    /**
     * This static method alternates four TextViews with three date formats and returns 0.
     */
    public static int sampleTotalValue() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(-1);
        return 0;
    }

    /**
     * Package-private; builds four TextViews and does three date formats, then returns null.
     */
    Object buildViewList() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(-1);
        return null;
    }

    /**
     * Smallest of these helpers: it builds one white TextView reading "12331" and returns nothing.
     */
    public static void createSampleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Formats the current date, builds one labelled TextView and formats again. Although it is an
     * instance method, it reads no fields.
     */
    void refreshSamples() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
    }

    /**
     * Interleaves nine date formats with four TextViews, and every local is discarded when the
     * method returns.
     */
    private void renderSampleGrid() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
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
        SimpleDateFormat formatG = new SimpleDateFormat();
        formatG.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        SimpleDateFormat formatH = new SimpleDateFormat();
        formatH.format(new Date());
        SimpleDateFormat formatI = new SimpleDateFormat();
        formatI.format(new Date());
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(-1);
    }

    /**
     * Builds four labelled TextViews and does three date formats, with no return value.
     */
    private void showSampleViews() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(-1);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView title2 = new TextView(null);
        title2.setText("12331");
        title2.setTextColor(-1);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView title3 = new TextView(null);
        title3.setText("12331");
        title3.setTextColor(-1);
    }

    /**
     * This static method builds four TextViews and does seven date formats, then returns null.
     */
    private static Object buildEmptyResult() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView title2 = new TextView(null);
        title2.setText("12331");
        title2.setTextColor(-1);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        TextView title3 = new TextView(null);
        title3.setText("12331");
        title3.setTextColor(-1);
        TextView title4 = new TextView(null);
        title4.setText("12331");
        title4.setTextColor(-1);
        SimpleDateFormat formatG = new SimpleDateFormat();
        formatG.format(new Date());
        return null;
    }

    /**
     * Builds five TextViews and does four date formats in the order shown, with no return value.
     */
    public void layoutSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Does seven date formats and builds two TextViews, then returns null.
     */
    Object buildSampleMap() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(-1);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        SimpleDateFormat formatG = new SimpleDateFormat();
        formatG.format(new Date());
        return null;
    }

    /**
     * This private static method pairs three date formats with three TextViews and returns 0.
     * SampleHelper has a public static method with the same name and a different body.
     */
    private static int buildSampleLabels() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        return 0;
    }

    /**
     * Builds three labelled TextViews in a row, then returns null.
     */
    Object buildSampleList() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        return null;
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optString returns an empty string for a missing "key", and the check below treats that
        // the same as a blank key.
        String key = data.argsJson.optString("key");
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("empty key");
            return;
        }
        // optString turns a missing "value" into "", so a call without a value stores "" rather
        // than failing. A non-string value such as 3 is stored as its text "3".
        String value = data.argsJson.optString("value");
        // optInt yields 0 when "level" is absent or not numeric, and it converts a numeric string
        // such as "2" to 2.
        int level = data.argsJson.optInt("level");
        ValueStore.put(getApplicationContext(), key, value, level);
        // Answers the page with a null payload once put returns; an exception thrown from put
        // would leave exec before this callback is made.
        jsCallback(null);
    }

}
