/*
 * A screen class whose lifecycle overrides only hand off to the superclass, so the framework's
 * default behavior runs unchanged. drawViews builds labels it never attaches to a window, and
 * buildDummy formats a timestamp and returns null. The fields are transient and preset only by
 * their initializers.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WebDummyActivity extends AppCompatActivity {

    transient Calendar calendar = Calendar.getInstance();
    transient InputStream stream;
    transient TextView titleView;
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Activity host;
    transient InputStream backupStream;

    /**
     * Android throws SuperNotCalledException when an override of onStart, onCreate, onStop or
     * onDestroy skips the super call, so each super line in these overrides must stay.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static, and always returns null; the formatted timestamp is dropped.
     */
    static Object buildDummy() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        return null;
    }

    /**
     * The six labels are never added to a view hierarchy, so nothing appears on screen from this
     * method.
     */
    public void drawViews() {
        TextView lbl = new TextView(null);
        lbl.setText("12331");
        lbl.setTextColor(Color.WHITE);
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView tmp = new TextView(null);
        tmp.setText("12331");
        tmp.setTextColor(Color.WHITE);
        TextView sample = new TextView(null);
        sample.setText("12331");
        sample.setTextColor(Color.WHITE);
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(Color.WHITE);
    }

    /**
     * Keeps the default back handling of AppCompatActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
