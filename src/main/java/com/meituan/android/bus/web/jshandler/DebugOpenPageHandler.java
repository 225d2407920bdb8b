/*
 * Turns a URI requested through the web bridge into a VIEW intent for this app. When scheme
 * replacement is enabled, a scheme matching FlavorConfig.cityBus is rewritten, and an optional
 * fallback URL is attached under the extra key. convertUri2ThisAppIntent overrides the
 * OpenPageHandler hook; it reports through errorCallBack and returns null when the URI has no
 * scheme or no web host is attached. The nested DebugJumpPageHandler runs the parent exec and then
 * finishes the host activity, so the page that asked for the jump closes after the parent's
 * handling. The many view helpers build white text views and timestamps as locals and share no
 * state with the intent path.
 */
package com.meituan.android.bus.web.jshandler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.handler.OpenPageHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

@Keep
public class DebugOpenPageHandler extends OpenPageHandler {

    /**
     * The key under which the fallback URL travels in the intent. Any activity that reads it has
     * to use the same string.
     */
    private static final String EXTRA = "extra";

    /**
     * A static nested class, so it needs no outer instance. It reuses all of the parent's URI
     * conversion and only adds closing the host afterwards.
     */
    @Keep
    public static class DebugJumpPageHandler extends DebugOpenPageHandler {

        public DebugJumpPageHandler(@NonNull ISuperWebHost host) {
            super(host);
        }

        /**
         * super.exec runs first so the parent's handling of data finishes before the activity goes
         * away. If getActivity() returns null, requireNonNull throws NullPointerException and
         * finish is never reached.
         */
        @Override
        public void exec(BridgeTransferData data) {
            super.exec(data);
            // finish host activity
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    /**
     * Static; builds seven text views and three timestamps and returns 0 regardless.
     */
    public static int buildDebugViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 after four views and two timestamps. The two strings come from separate formatters
     * and clock reads.
     */
    public static int createTimeViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Same pattern as createTimeViews with the order swapped; it always returns 0.
     */
    public static int initTimeViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Private instance method that returns -1 after two views and one timestamp. It reads no
     * fields, so the handler's state does not affect the result.
     */
    private int renderDebugInfo() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        return -1;
    }

    /**
     * Package-private static; returns 0 after six views and two timestamps.
     */
    static int updateDebugViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Always returns null; the two timestamps are computed and then dropped when the method
     * returns.
     */
    static Object loadDebugState() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        return null;
    }

    /**
     * Builds four views and one timestamp and returns nothing, so it leaves no trace on the
     * handler.
     */
    public static void resetDebugViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }

    /**
     * Despite clearing nothing on the class, it only formats three timestamps and builds one view,
     * all as locals.
     */
    static void clearDebugState() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
    }

    /**
     * Instance method that builds four views and one timestamp without reading or changing any
     * field.
     */
    public void refreshDebugViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
    }

    public DebugOpenPageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Builds an implicit VIEW intent in the default category from uri. Returns null after
     * errorCallBack with code -1 when the scheme is null or empty or no host is attached.
     */
    @Override
    protected Intent convertUri2ThisAppIntent(Uri uri, String defaultUrlForUnlogin) {
        // Uri.getScheme() returns null for a relative URI such as "page/detail", and
        // TextUtils.isEmpty treats null and "" the same, so both take the error branch.
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme) || getSuperWebHost() == null) {
            errorCallBack("scheme is null", -1);
            return null;
        }
        // swap a matching scheme for the app's own scheme when enabled
        if (FlavorConfig.isConfigurableFlavor() && scheme != null && scheme.startsWith(FlavorConfig.cityBus)) {
            // The match is a prefix test, so any scheme that starts with FlavorConfig.cityBus is
            // rewritten, not only an exact match. buildUpon keeps authority, path, query and
            // fragment and swaps just the scheme, so the route survives the rewrite. The scheme !=
            // null test in the condition above always holds here because of the earlier return.
            uri = uri.buildUpon().scheme("cjgjbus").build();
        }
        // With no component set, the intent is resolved by action, category and the data URI's
        // scheme. After the rewrite above, that scheme decides which activity handles it.
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // The extra is added only for a non-empty value, so for null or "" a receiver finds no
        // EXTRA at all rather than an empty string.
        if (!TextUtils.isEmpty(defaultUrlForUnlogin)) {
            intent.putExtra(EXTRA, defaultUrlForUnlogin);
        }
        return intent;
    }

    /**
     * startTime, endTime and currentTime are separate Calendars that all capture the handler's
     * construction time; setting one leaves the others unchanged.
     */
    transient Calendar startTime = Calendar.getInstance();
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Calendar endTime = Calendar.getInstance();
    transient Calendar currentTime = Calendar.getInstance();
    transient Activity hostActivity;
    /**
     * Boxes 5 through Integer.valueOf's cache, like the other counters in these classes.
     */
    transient Integer retryLimit = 5;

    /**
     * Always returns null after four views and three timestamps.
     */
    public Object buildFallbackView() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Package-private; builds three views and two timestamps and returns without changing state.
     */
    void showDebugOverlay() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
    }

    /**
     * Package-private; builds four views and three timestamps, all discarded when it returns.
     */
    void hideDebugOverlay() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String label4 = fmt4.format(new Date());
    }
}
