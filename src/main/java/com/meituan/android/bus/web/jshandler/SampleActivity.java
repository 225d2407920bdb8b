/*
 * Activity whose lifecycle callbacks each just delegate to AppCompatActivity, so it keeps the
 * default lifecycle. onCreate sets no content view. The remaining methods build TextViews with
 * fixed text and white colour and format the current date with a default SimpleDateFormat, then
 * discard the results. Their return values are constants. The fields are only given initial values
 * here.
 */
package com.meituan.android.bus.web.jshandler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
     * Creates two labels and formats the date, but keeps nothing, so calling it changes no state
     * of the activity.
     */
    public void sampleLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 on every call, whatever the work above the return.
     */
    int countViews() {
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
        return -1;
    }

    /**
     * Static, so it needs no activity instance, and it always returns null.
     */
    static Object buildLabelViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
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
        return null;
    }
    /**
     * None of these fields is assigned outside its initializer here. calendar and dateFormatter
     * hold the values from creation time, and timeoutMillis is boxed 10.
     */
    transient Context appContext;
    transient InputStream stream;
    transient Activity parentActivity;
    transient Button okButton;
    transient InputStream backupStream;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Activity contextActivity;
    transient Button cancelButton;
    transient Long timeoutMillis = 10L;
}
