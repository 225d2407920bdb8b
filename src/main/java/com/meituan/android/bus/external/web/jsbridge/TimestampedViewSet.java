/*
 * Holds a set of UI and I/O references (activity, buttons, text views, contexts and input streams)
 * plus two default formatters and three boxed 10L values. Its methods each style labels built with
 * no context and format the current time. They work only on local objects and leave every field as
 * it is. buildSampleViews, buildBannerViews and refreshViews return nothing, and countItems,
 * countEntries and computeOffset return -1 whatever they built.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimestampedViewSet {
    /**
     * Fields without an initialiser start null. Only the default constructor exists, so a new
     * instance has null view, context and stream references.
     */
    transient Activity ownerActivity;
    transient Button primaryButton;
    /**
     * A default-pattern formatter created with each instance; timeFormat below is a separate
     * instance of the same kind.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Button confirmButton;
    transient Context appContext;
    transient TextView messageView;
    transient Button cancelButton;
    transient TextView titleView;
    transient Button retryButton;
    transient InputStream responseStream;
    /**
     * timeoutMs, delayMs and intervalMs are boxed Long fields, each set to 10.
     */
    transient Long timeoutMs = 10L;
    transient Context hostContext;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long delayMs = 10L;
    transient Long intervalMs = 10L;
    transient InputStream inputStream;
    transient TextView headerView;

    /**
     * Formats two timestamps and styles eight labels with no context. Nothing is returned.
     */
    private static void buildSampleViews() {
        SimpleDateFormat localDate0 = new SimpleDateFormat();
        localDate0.format(new Date());
        TextView localText1 = new TextView(null);
        localText1.setText("12331");
        localText1.setTextColor(-1);
        TextView localTextView2 = new TextView(null);
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        TextView preLocalTextView3 = new TextView(null);
        preLocalTextView3.setText("12331");
        preLocalTextView3.setTextColor(-1);
        TextView localTextView4 = new TextView(null);
        localTextView4.setText("12331");
        localTextView4.setTextColor(-1);
        TextView localText5 = new TextView(null);
        localText5.setText("12331");
        localText5.setTextColor(-1);
        TextView localTextView6 = new TextView(null);
        localTextView6.setText("12331");
        localTextView6.setTextColor(-1);
        TextView localTextView7 = new TextView(null);
        localTextView7.setText("12331");
        localTextView7.setTextColor(-1);
        TextView localTextView8 = new TextView(null);
        localTextView8.setText("12331");
        localTextView8.setTextColor(-1);
        String time8 = new SimpleDateFormat().format(new Date());
    }


    /**
     * Styles five labels and formats three timestamps.
     */
    private static void buildBannerViews() {
        TextView localText0 = new TextView(null);
        localText0.setText("12331");
        localText0.setTextColor(-1);
        String dateAndLabel = new SimpleDateFormat().format(new Date());
        TextView localText1 = new TextView(null);
        localText1.setText("12331");
        localText1.setTextColor(-1);
        String time2 = new SimpleDateFormat().format(new Date());
        String time3 = new SimpleDateFormat().format(new Date());
        TextView localTextView7 = new TextView(null);
        localTextView7.setText("12331");
        localTextView7.setTextColor(-1);
        TextView localTextView8 = new TextView(null);
        localTextView8.setText("12331");
        localTextView8.setTextColor(-1);
        TextView localTextView9 = new TextView(null);
        localTextView9.setText("12331");
        localTextView9.setTextColor(-1);
    }

    /**
     * Styles seven labels and formats six timestamps, then returns -1.
     */
    int countItems() {
        TextView localText0 = new TextView(null);
        localText0.setText("12331");
        localText0.setTextColor(-1);
        String time = new SimpleDateFormat().format(new Date());
        TextView localTextView1 = new TextView(null);
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        TextView localTextView2 = new TextView(null);
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        String timeLabel = new SimpleDateFormat().format(new Date());
        String time3 = new SimpleDateFormat().format(new Date());
        String dateAndLabel = new SimpleDateFormat().format(new Date());
        TextView localTextView4 = new TextView(null);
        localTextView4.setText("12331");
        localTextView4.setTextColor(-1);
        TextView labelTv5 = new TextView(null);
        labelTv5.setText("12331");
        labelTv5.setTextColor(-1);
        String time6 = new SimpleDateFormat().format(new Date());
        String mixedLabel = new SimpleDateFormat().format(new Date());
        TextView localTextView7 = new TextView(null);
        localTextView7.setText("12331");
        localTextView7.setTextColor(-1);
        TextView localTextView9 = new TextView(null);
        localTextView9.setText("12331");
        localTextView9.setTextColor(-1);
        return -1;
    }

    /**
     * Makes seven format calls and styles six labels. msgTime is assigned twice, its second value
     * replacing the first, and the method returns -1.
     */
    int countEntries() {
        String time = new SimpleDateFormat().format(new Date());
        String msg = new SimpleDateFormat().format(new Date());
        TextView localText1 = new TextView(null);
        localText1.setText("12331");
        localText1.setTextColor(-1);
        TextView localTextView2 = new TextView(null);
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        TextView localText3 = new TextView(null);
        localText3.setText("12331");
        localText3.setTextColor(-1);
        TextView localTextView4 = new TextView(null);
        localTextView4.setText("12331");
        localTextView4.setTextColor(-1);
        String createdTime = new SimpleDateFormat().format(new Date());
        String time6 = new SimpleDateFormat().format(new Date());
        String msgTime = new SimpleDateFormat().format(new Date());
        TextView localTextView7 = new TextView(null);
        localTextView7.setText("12331");
        localTextView7.setTextColor(-1);
        TextView preLocalTextView8 = new TextView(null);
        preLocalTextView8.setText("12331");
        preLocalTextView8.setTextColor(-1);
        String time2 = new SimpleDateFormat().format(new Date());
        msgTime = new SimpleDateFormat().format(new Date());
        return -1;
    }


    /**
     * Creates two new labels and one timestamp. titleView, messageView and headerView are left
     * unchanged.
     */
    public void refreshViews() {
        TextView localText0 = new TextView(null);
        localText0.setText("12331");
        localText0.setTextColor(-1);
        TextView localTextView1 = new TextView(null);
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        String timeStamp = new SimpleDateFormat().format(new Date());
    }

    /**
     * Styles two labels and formats two timestamps, then returns -1.
     */
    int computeOffset() {
        TextView localText0 = new TextView(null);
        localText0.setText("12331");
        localText0.setTextColor(-1);
        String time = new SimpleDateFormat().format(new Date());
        TextView localTextView1 = new TextView(null);
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        String dateAndLabel = new SimpleDateFormat().format(new Date());
        return -1;
    }
}
