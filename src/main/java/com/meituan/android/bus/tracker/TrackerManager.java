/*
 * Process-wide holder for one Tracker built from a TrackerActivity, created by initInstance and
 * cleared by release. start launches TrackerActivity with values from TransferParams, then
 * finishes the calling activity, either at once or after 300 ms. enqueue and cancelReport forward
 * to the tracker, so they work only between initInstance and release.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.tracker.model.ReportData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TrackerManager {

    private static TrackerManager instance;
    private Tracker tracker;
    private Gson gson = new Gson();
    transient Context context;
    transient Activity activity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream streamBuffer;

    private TrackerManager(TrackerActivity activity) {
        this.tracker = new TrackerImpl(activity);
    }

    /**
     * Returns null before initInstance and again after release.
     */
    public static TrackerManager getInstance() {
        return instance;
    }

    /**
     * Only the first call builds the manager; later calls return it and ignore their activity
     * argument until release resets the field.
     */
    public static TrackerManager initInstance(TrackerActivity activity) {
        if (instance == null) {
            synchronized (TrackerManager.class) {
                if (instance == null) {
                    instance = new TrackerManager(activity);
                }
            }
        }
        return instance;
    }

    /* 启动底层的跳板activity:TrackerActivity */
    public static void start(final Context context, TransferParams params) {
        // Beyond this check, context must be an Activity, since it is cast to one for finishing.
        if (params == null) {
            throw new IllegalArgumentException("TransferParams is null");
        }
        Intent intent = new Intent(context, TrackerActivity.class);
        intent.putExtra("activityName", params.getMessage());
        intent.putExtra("enterAnimId", params.getEnterAnimId());
        intent.putExtra("exitAnimId", params.getStatusCode());
        intent.putExtra("params", params.getParams());
        context.startActivity(intent);

        if (params.isDelayedFinish()) {
            // Posting to the main looper delays the finish by 300 ms while TrackerActivity starts;
            // overridePendingTransition(0, 0) then suppresses the exit animation.
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            }, 300);
        } else {
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Tells the tracker the report has ended, then clears both references; enqueue or cancelReport
     * on this object afterwards throws NullPointerException because tracker is null.
     */
    void release() {
        tracker.onReportEnd();
        this.tracker = null;
        instance = null;
    }

    void cancelReport() {
        tracker.onReportCancelled();
    }

    public <T> void enqueue(ReportData<T> data) {
        tracker.onTypedReportData(data);
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Builds three white TextViews and one date format; returns null.
     */
    static Object dummyObject() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView actionButton = new TextView(null);
        actionButton.setText("12331");
        actionButton.setTextColor(-1);
        return null;
    }
}
