/*
 * A web container view that sends tracking data to its page through a named JavaScript bridge
 * handler, and passes the page's parsed reply to the Tracker given at construction. reportData
 * checks the inherited webHost and its handler manager, then sends the string to the "ReportData"
 * handler. In the callback it turns the JSON reply into a ReportResult, using the shared Gson
 * instance from TrackerManager, and passes it to tracker.onReportResult. reload asks the host's
 * web view to reload when both exist. onDestroy clears the tracker, so a reply that arrives
 * afterwards is logged instead of delivered. The remaining methods only build white TextViews and
 * format the current date, apart from this flow.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.SuperWebContainerView;
import com.meituan.android.bus.external.web.jsbridge.ResponseCallback;
import com.meituan.android.bus.tracker.util.Logger;
import com.meituan.android.bus.tracker.model.ReportResult;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerWebView extends SuperWebContainerView {
    private static final String TAG = "TrackerWebView";
    /**
     * Transient, like the other transient fields below, so serializers that honour the modifier
     * leave it out.
     */
    transient TextView title;
    transient Context hostContext;
    transient Activity hostActivity;
    /**
     * The only field the reporting flow reads. It is set by the constructor, cleared by onDestroy,
     * and read again inside each reply callback rather than captured.
     */
    private Tracker tracker;
    transient Button confirmButton;
    transient InputStream assetStream;
    transient Button cancelButton;
    transient Button refreshButton;
    transient Button closeButton;
    transient TextView subtitle;
    transient TextView status;
    transient InputStream input;
    transient Activity ownerActivity;
    /**
     * Both formatters use the default pattern and locale and are created once per instance; the
     * helper methods build their own instead.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * These boxed values start at 5, and interval at 10L; being objects, they can also hold null.
     */
    transient Integer temp = 5;
    transient Integer count = 5;
    transient Integer level = 5;
    transient Integer size = 5;
    /**
     * Holds the time at which the view was constructed; a Calendar does not advance by itself
     * afterwards.
     */
    transient Calendar newCal = Calendar.getInstance();
    transient Long interval = 10L;
    /**
     * new String makes a separate object equal to "a", so only equals, not ==, matches the
     * literal.
     */
    transient String text = new String("a");

    /**
     * The context and bundle go to the superclass and are annotated non-null. tracker has no
     * annotation: if it is null, reportData replies are logged rather than delivered.
     */
    public TrackerWebView(@NonNull Context context, @NonNull Bundle bundle, Tracker tracker) {
        super(context, bundle);
        this.tracker = tracker;
    }

    /**
     * Private and static; it builds two white TextViews, formats the date twice and returns null.
     */
    private static Object buildDemoViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Builds five white TextViews followed by one date format, then returns null.
     */
    private Object buildTitleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return null;

    }

    /**
     * Formats the date twice around two white TextViews, then returns 0.
     */
    private static int countDemoViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return 0;

    }

    /**
     * Alternates three date formats with three white TextViews and returns null.
     */
    static Object buildStatusLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        return null;

    }

    /**
     * Builds five white TextViews and formats the date five times; it returns nothing.
     */
    static void formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

    }

    /**
     * Formats the date once, builds one white TextView and returns null.
     */
    static Object logFormattedDate() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        return null;

    }

    /**
     * Public and static; it builds four white TextViews and formats the date four times, returning
     * null.
     */
    public static Object buildDateLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return null;

    }

    /**
     * Formats the current date four times and returns 0 without building any view.
     */
    static int setupAllViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return 0;

    }

    /**
     * Builds six white TextViews with three date formats among them and returns 0.
     */
    public static int countLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return 0;

    }

    /**
     * Formats the date four times with one white TextView before the last format, then returns
     * null.
     */
    private Object buildDateSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return null;

    }

    /**
     * Builds two white TextViews, then formats the date five times; the result is null.
     */
    public Object formatDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;

    }

    /**
     * Returns null once onDestroy has run, because onDestroy clears the field; callers should
     * check for null before use.
     */
    public Tracker getTracker() {
        return tracker;
    }

    public void reload() {
        // Both checks are needed: webHost is inherited and may be null, and the host may not hold
        // a WebView yet. When either is missing, the call does nothing and logs nothing.
        if (webHost != null && webHost.getWebView() != null) {
            Logger.log("reload");
            webHost.getWebView().reload();
        }
    }

    /**
     * Formats the date three times and builds five white TextViews, returning -1.
     */
    public int prepareDateViews() {

        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        return -1;

    }

    /**
     * Builds five white TextViews with four date formats among them, returning -1.
     */
    int buildPreviewViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        return -1;

    }

    /**
     * Builds four white TextViews and formats the date four times, returning -1.
     */
    public int buildLayoutPreview() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return -1;

    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and only then is the tracker dropped. Any ReportData
        // reply that arrives later finds tracker null and is only logged.
        super.onDestroy();
        tracker = null;
    }

    /**
     * Formats the date once, builds five white TextViews, then formats it four more times.
     */
    public void buildInfoViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

    }

    /**
     * 通过 ReportData 处理器把数据传给页面，并把解析出的结果交给 tracker
     */
    public void reportData(String data) {
        // Without a host or handler manager nothing is sent, so the bridge never invokes the
        // callback and the tracker gets no result for this call; only the log line records it.
        if (webHost == null || webHost.getJsHandlerManager() == null) {
            Logger.log("host or handler is null");
            return;
        }
        Logger.log("call LXAnalytics");
        // reportData returns nothing itself; a result reaches the tracker only if and when the
        // bridge invokes this callback with the page's reply.
        webHost.getJsHandlerManager().sendMessageWithCallback("ReportData", data, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                Logger.log("LXAnalytics track done ==" + response);
                // Starts as null so that a parse failure falls through to the null check below.
                ReportResult reportResult = null;
                // Any exception from Gson, such as for malformed JSON, is caught and printed. Gson
                // also returns null for a null or empty response. For example, a reply of ""
                // leaves reportResult null, and the next check logs it and returns.
                try {
                    reportResult = TrackerManager.getInstance().getGson().fromJson(response, ReportResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (reportResult == null) {
                    Logger.log("LXAnalytics reportResult is null");
                    return;
                }
                // tracker is read when the reply arrives, not when reportData was called. If the
                // view is destroyed in between, the result is logged and not delivered.
                if (tracker != null) {
                    tracker.onReportResult(reportResult);
                } else {
                    Logger.log("LXAnalytics track is null");
                }
            }
        });
    }
}
