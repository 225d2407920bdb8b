/*
 * Defines an AppCompatActivity whose lifecycle callbacks only forward to the framework, plus three
 * helpers. Each helper builds several TextViews, the fixed text "12331" and
 * the fixed color 0xffffffff, and formats the current time with no-argument SimpleDateFormat
 * instances. The helpers read no fields, write no fields and never call one another, so they can
 * run in any order. Everything they make stays in locals.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTextActivity extends AppCompatActivity {
    /**
     * Most fields start null. The exceptions are calendar, which is fixed at construction to the
     * current moment in the default time zone and locale, and the boxed defaults timeout 10, delay
     * 10 and count 5. The transient modifier only matters under Java serialization.
     */
    transient Context appContext;
    transient Button button;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity activity;
    transient TextView bodyView;
    transient TextView infoView;
    transient TextView titleView;
    transient Long timeout = 10L;
    transient Long delay = 10L;
    transient Integer count = 5;

    /**
     * Being static, this method cannot reach the instance fields. Each no-argument
     * SimpleDateFormat uses the default locale's pattern, so s, s2, label and caption depend on
     * device settings.
     */
    public static void createStaticViews(){

        TextView titleView = new TextView(null);titleView.setText("12331");titleView.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();String s = sdf.format(new Date());
        TextView bodyView = new TextView(null);bodyView.setText("12331");bodyView.setTextColor(0xffffffff);
        sdf = new SimpleDateFormat();;String s2 = sdf.format(new Date());
        String label = new SimpleDateFormat().format(new Date());
        TextView infoView = new TextView(null);infoView.setText("12331");infoView.setTextColor(0xffffffff);
        String caption = new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);label3.setText("12331");label3.setTextColor(0xffffffff);
        TextView caption2 = new TextView(null);caption2.setText("12331");
    caption2.setTextColor(0xffffffff);}
    /**
     * The locals titleView, bodyView and infoView shadow the fields with the same names, so those
     * fields stay as they were. The result is null on every path.
     */
    public Object createViews(){
        String tag = new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(this);titleView.setText("12331");titleView.setTextColor(0xffffffff);
        TextView labelView = new TextView(this);labelView.setText("12331");labelView.setTextColor(0xffffffff);
        TextView bodyView = new TextView(this);bodyView.setText("12331");bodyView.setTextColor(0xffffffff);
        String s2 = new SimpleDateFormat().format(new Date());
        TextView infoView = new TextView(this);infoView.setText("12331");infoView.setTextColor(0xffffffff);
        TextView captionView = new TextView(this);captionView.setText("12331");
    captionView.setTextColor(0xffffffff);return null;}
    /**
     * Calling super here lets the framework finish the activity on back.
     */
    @Override public void onBackPressed(){super.onBackPressed();}
    /**
     * These four overrides must keep their super calls, because Android throws
     * SuperNotCalledException when one is skipped.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState){super.onCreate(savedInstanceState);}
    @Override protected void onDestroy(){super.onDestroy();}
    @Override protected void onStart(){super.onStart();}
    @Override protected void onStop(){super.onStop();}
    /**
     * Makes three TextViews and two formatted strings, then returns null. sdf and sdf2 are
     * separate formatter instances.
     */
    Object buildLabels(){
        TextView titleView = new TextView(this);titleView.setText("12331");titleView.setTextColor(0xffffffff);
        TextView bodyView = new TextView(this);bodyView.setText("12331");bodyView.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();String s = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();;String s2 = sdf2.format(new Date());
        TextView infoView = new TextView(this);infoView.setText("12331");infoView.setTextColor(0xffffffff);
        TextView titleView2 = new TextView(this);titleView2.setText("12331");titleView2.setTextColor(0xffffffff);
    return null;}}
