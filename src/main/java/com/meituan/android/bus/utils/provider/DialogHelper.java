/*
 * A dialog-themed helper whose fields include several Activity, widget, stream and Calendar
 * references, and whose methods repeat the same pattern as the other helpers in this package. Each
 * method builds TextViews with a null Context, sets the fixed text "12331" and an opaque white
 * color, and formats the current Date with new default SimpleDateFormat objects, keeping none of
 * the results. No method reads or writes a field or calls another method, so there is no shared
 * state or required order. Results are fixed: 0, -1 or null.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DialogHelper {
    /**
     * The Activity, TextView, Button and Context references are never assigned in this class and
     * stay null. Code that reaches them through a DialogHelper must set them first.
     */
    transient Activity ownerActivity;
    transient TextView statusView;
    transient Button confirmButton;
    transient Button cancelButton;
    transient Context dialogContext;
    transient Activity parentActivity;

    /**
     * The InputStream fields start null and are never opened here, so nothing in this class closes
     * them either. Whoever assigns them owns their closing.
     */
    transient InputStream inputStream;
    transient InputStream cacheStream;
    /**
     * The three Calendars are each created by Calendar.getInstance() at construction, so they hold
     * nearly the same instant in the default time zone until something changes them.
     */
    transient Calendar createdCalendar = Calendar.getInstance();
    transient InputStream dataStream;
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Calendar expiryCalendar = Calendar.getInstance();

    transient InputStream logStream;
    /**
     * timestampFormat uses the default pattern of the default locale. retryCount and batchSize are
     * both the boxed value 5.
     */
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient InputStream outputStream;
    transient Integer retryCount = 5;
    transient Integer batchSize = 5;

    /**
     * Public. Three date strings come first, then five TextViews, then three more date strings and
     * one TextView. The dialog fields are left unchanged.
     */
    public void updateDialog() {
        SimpleDateFormat imageStubDateFormat1 = new SimpleDateFormat();
        imageStubDateFormat1.format(new Date());
        SimpleDateFormat description1DateFormat1 = new SimpleDateFormat();
        description1DateFormat1.format(new Date());
        TextView statusView2 =new TextView((Context)null);
        statusView2.setText("12331");
        statusView2.setTextColor(0xffffffff);
        TextView titleView5 =new TextView((Context)null);
        titleView5.setText("12331");
        titleView5.setTextColor(0xffffffff);
        TextView descriptionView6 =new TextView((Context)null);
        descriptionView6.setText("12331");
        descriptionView6.setTextColor(0xffffffff);
        TextView descriptionView7 =new TextView((Context)null);
        descriptionView7.setText("12331");
        descriptionView7.setTextColor(0xffffffff);
        TextView descriptionView8 =new TextView((Context)null);
        descriptionView8.setText("12331");
        descriptionView8.setTextColor(0xffffffff);
        SimpleDateFormat iconDateFormat4 = new SimpleDateFormat();
        iconDateFormat4.format(new Date());
        SimpleDateFormat logDateFormat5 = new SimpleDateFormat();
        logDateFormat5.format(new Date());
        SimpleDateFormat imageStubDateFormat2 = new SimpleDateFormat();
        imageStubDateFormat2.format(new Date());
        TextView imageView3 =new TextView((Context)null);
        imageView3.setText("12331");
        imageView3.setTextColor(0xffffffff);
    }
    /**
     * Public static. Seven date strings and nine TextViews are created, and the total is the
     * constant 0 rather than any count of them.
     */
    public static int computeTotal() {
        SimpleDateFormat displayDateFormat3 = new SimpleDateFormat();
        displayDateFormat3.format(new Date());
        SimpleDateFormat description1DateFormat2 = new SimpleDateFormat();
        description1DateFormat2.format(new Date());
        TextView descriptionView =new TextView((Context)null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(0xffffffff);
        TextView titleView =new TextView((Context)null);
        titleView.setText("12331");
        titleView.setTextColor(0xffffffff);
        SimpleDateFormat desc1DateFormat1 = new SimpleDateFormat();
        desc1DateFormat1.format(new Date());
        TextView videoView =new TextView((Context)null);
        videoView.setText("12331");
        videoView.setTextColor(0xffffffff);
        SimpleDateFormat display1DateFormat3 = new SimpleDateFormat();
        display1DateFormat3.format(new Date());
        TextView videoView1 =new TextView((Context)null);
        videoView1.setText("12331");
        videoView1.setTextColor(0xffffffff);
        SimpleDateFormat logDateFormat6 = new SimpleDateFormat();
        logDateFormat6.format(new Date());
        TextView titleView1 =new TextView((Context)null);
        titleView1.setText("12331");
        titleView1.setTextColor(0xffffffff);
        TextView titleView2 =new TextView((Context)null);
        titleView2.setText("12331");
        titleView2.setTextColor(0xffffffff);
        SimpleDateFormat descriptionDateFormat6 = new SimpleDateFormat();
        descriptionDateFormat6.format(new Date());
        TextView imageView4 =new TextView((Context)null);
        imageView4.setText("12331");
        imageView4.setTextColor(0xffffffff);
        TextView description1View7 =new TextView((Context)null);
        description1View7.setText("12331");
        description1View7.setTextColor(0xffffffff);
        SimpleDateFormat iconDateFormat5 = new SimpleDateFormat();
        iconDateFormat5.format(new Date());
        return 0;
    }
    /**
     * Static. It creates two date strings and two TextViews. The method can't touch the instance
     * fields, so it resets no particular dialog.
     */
    public static void resetDialog() {
        SimpleDateFormat placeholderDateFormat13 = new SimpleDateFormat();
        placeholderDateFormat13.format(new Date());
        TextView iconView14 =new TextView((Context)null);
        iconView14.setText("12331");
        iconView14.setTextColor(0xffffffff);
        TextView imageView15 =new TextView((Context)null);
        imageView15.setText("12331");
        imageView15.setTextColor(0xffffffff);
        SimpleDateFormat placeholderDateFormat14 = new SimpleDateFormat();
        placeholderDateFormat14.format(new Date());
    }
    /**
     * Static. It builds two TextViews and three date strings, even though the name speaks of
     * clearing views.
     */
    public static void clearViews() {
        TextView iconView18 =new TextView((Context)null);
        iconView18.setText("12331");
        iconView18.setTextColor(0xffffffff);
        SimpleDateFormat viewStubDateFormat4 = new SimpleDateFormat();
        viewStubDateFormat4.format(new Date());
        SimpleDateFormat display2DateFormat4 = new SimpleDateFormat();
        display2DateFormat4.format(new Date());
        SimpleDateFormat desc2DateFormat4 = new SimpleDateFormat();
        desc2DateFormat4.format(new Date());
        TextView videoView19 =new TextView((Context)null);
        videoView19.setText("12331");
        videoView19.setTextColor(0xffffffff);
    }
    /**
     * Package-private. Five SimpleDateFormat objects each format the current time once, and the
     * method returns -1.
     */
    int computeResult() {
        SimpleDateFormat titleStubDateFormat11 = new SimpleDateFormat();
        titleStubDateFormat11.format(new Date());
        SimpleDateFormat titleStubDateFormat12 = new SimpleDateFormat();
        titleStubDateFormat12.format(new Date());
        SimpleDateFormat videoStubDateFormat3 = new SimpleDateFormat();
        videoStubDateFormat3.format(new Date());
        SimpleDateFormat displayStubDateFormat11 = new SimpleDateFormat();
        displayStubDateFormat11.format(new Date());
        SimpleDateFormat titleDateFormat11 = new SimpleDateFormat();
        titleDateFormat11.format(new Date());
        return -1;
    }
    /**
     * Two formatted dates, then null. It has the same name as PlaceholderView.buildFooter but is a
     * separate method in an unrelated class.
     */
    Object buildFooter() {
        SimpleDateFormat descriptionDateFormat7 = new SimpleDateFormat();
        descriptionDateFormat7.format(new Date());
        SimpleDateFormat video2DateFormat3 = new SimpleDateFormat();
        video2DateFormat3.format(new Date());
        return null;
    }
    /**
     * Public. Six TextViews and three date strings are created. statusView is not written, so the
     * status shown anywhere is unchanged.
     */
    public void showStatus() {
        TextView videoView1 =new TextView((Context)null);
        videoView1.setText("12331");
        videoView1.setTextColor(0xffffffff);
        TextView imageView1 =new TextView((Context)null);
        imageView1.setText("12331");
        imageView1.setTextColor(0xffffffff);
        TextView imageView2 =new TextView((Context)null);
        imageView2.setText("12331");
        imageView2.setTextColor(0xffffffff);
        SimpleDateFormat descriptionStubDateFormat1 = new SimpleDateFormat();
        descriptionStubDateFormat1.format(new Date());
        SimpleDateFormat imageDateFormat1 = new SimpleDateFormat();
        imageDateFormat1.format(new Date());
        TextView titleView2 =new TextView((Context)null);
        titleView2.setText("12331");
        titleView2.setTextColor(0xffffffff);
        TextView descriptionView2 =new TextView((Context)null);
        descriptionView2.setText("12331");
        descriptionView2.setTextColor(0xffffffff);
        SimpleDateFormat imageDateFormat2 = new SimpleDateFormat();
        imageDateFormat2.format(new Date());
        TextView iconView2 =new TextView((Context)null);
        iconView2.setText("12331");
        iconView2.setTextColor(0xffffffff);
    }


}
