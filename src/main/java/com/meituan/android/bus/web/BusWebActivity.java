/*
 * Hosts an activity whose lifecycle callbacks only forward to AppCompatActivity, next to helper
 * methods that each build standalone white text views and format the current time with
 * default-pattern formatters. No method reads or writes the instance fields, so the helpers and
 * the lifecycle methods share no state. No call order is needed, and every object a helper creates
 * lives only in its locals.
 */
package com.meituan.android.bus.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusWebActivity extends AppCompatActivity {
    /**
     * All fields are transient, so default Java serialization skips them. Each one is initialised
     * in declaration order when the activity object is constructed, before onCreate runs.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Activity hostActivity;
    transient Button button;
    transient TextView textView;
    /**
     * new String builds a distinct instance equal to the literal, so label.equals("a") is true
     * while label == "a" is false.
     */
    transient String label = new String("a");
    /**
     * Calendar.getInstance() captures the construction moment in the default time zone and locale.
     * calendar and timeCalendar are separate objects, so changing one leaves the other as it was.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar timeCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context context;
    /**
     * Autoboxing 5 goes through Integer.valueOf, which caches -128..127, so count refers to the
     * shared cached Integer until it is reassigned.
     */
    transient Integer count = 5;

    /**
     * Being static, it needs no activity instance. It creates three context-less text views with
     * the same text and white colour, and three formatters whose strings each capture the clock at
     * their own call, so the strings can differ if a second ticks in between.
     */
    public static void showSampleViews() {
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
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
    }

    /**
     * Always returns null, whatever it builds. The six text views and four timestamp strings exist
     * only as locals, so a caller gets nothing back from them.
     */
    private Object buildSampleViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String label4 = fmt4.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The lifecycle overrides add no behaviour, but each must still call through to super. For
     * onCreate, onStart, onStop and onDestroy the framework throws SuperNotCalledException if the
     * super call is left out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds one white text view with the fixed text and keeps no reference to it after returning.
     */
    public void showDemoView() {
        TextView view = new TextView(this);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after building three text views and two timestamp strings. No field is set, so
     * repeated calls leave the activity unchanged.
     */
    public Object createDemoViews() {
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
        return null;
    }
}
