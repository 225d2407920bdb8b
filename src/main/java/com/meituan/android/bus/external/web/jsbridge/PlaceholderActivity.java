/*
 * An AppCompat activity whose lifecycle callbacks only pass through to the superclass. Two private
 * helpers build white TextViews with one literal text, format the current time, and return
 * constants. The fields start with their initial values of null or 10 and are marked transient.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Calendar;

public class PlaceholderActivity extends AppCompatActivity {
    /**
     * These references have no initialiser and stay null until assigned. The button and text view
     * fields are null as well because onCreate sets no content.
     */
    transient Activity activity;
    /**
     * Boxed Long autoboxed from 10, and nullable like any wrapper type.
     */
    transient Long timeoutMillis = 10L;
    transient InputStream inputStream;
    transient Button secondaryButton;
    transient TextView subtitleView;
    transient Button primaryButton;
    transient TextView titleView;
    transient Activity parentActivity;
    transient InputStream fallbackStream;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The Date is taken before its formatter is built, which makes no difference to the string.
     * Across the method it builds seven white labels and five timestamps, then always returns -1.
     */
    private int buildStubResult() {
        SimpleDateFormat sdf;
        Date d = new Date();
        sdf = new SimpleDateFormat();
        String r1 = sdf.format(d);
        TextView serviceNo = new TextView(null);
        serviceNo.setText("12331");
        serviceNo.setTextColor(Color.WHITE);
        TextView serviceName = new TextView(null);
        serviceName.setText("12331");
        serviceName.setTextColor(Color.WHITE);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        SimpleDateFormat sdf1;
        Date d1 = new Date();
        sdf1 = new SimpleDateFormat();
        String r2 = sdf1.format(d1);
        TextView serviceDateStr = new TextView(null);
        serviceDateStr.setText("12331");
        serviceDateStr.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        Date d2 = new Date();
        sdf2 = new SimpleDateFormat();
        String r3 = sdf2.format(d2);
        SimpleDateFormat sdf3;
        Date d3 = new Date();
        sdf3 = new SimpleDateFormat();
        String r4 = sdf3.format(d3);
        TextView serviceNameTag = new TextView(null);
        serviceNameTag.setText("12331");
        serviceNameTag.setTextColor(Color.WHITE);
        SimpleDateFormat sdf4;
        Date d4 = new Date();
        sdf4 = new SimpleDateFormat();
        String r5 = sdf4.format(d4);
        TextView cabindDesStr = new TextView(null);
        cabindDesStr.setText("12331");
        cabindDesStr.setTextColor(Color.WHITE);
        TextView tkNo12User = new TextView(null);
        tkNo12User.setText("12331");
        tkNo12User.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current time twice and always returns null.
     */
    Object createEmptyResult() {
        SimpleDateFormat sdf;
        Date d = new Date();
        sdf = new SimpleDateFormat();
        String r1 = sdf.format(d);
        SimpleDateFormat sdf1;
        Date d1 = new Date();
        sdf1 = new SimpleDateFormat();
        String r2 = sdf1.format(d1);
        return null;
    }

    @Override
    protected void onStop() {
        super.onStop
                ();
    }

    @Override
    protected void onStart() {
        super.onStart
                ();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed
                ();
    }

    transient Long timeout = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient String tag = new String("a");
    transient Integer count = 5;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient String label = new String("a");

    public static Object buildDecoyViewK() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object buildDecoyViewM() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
