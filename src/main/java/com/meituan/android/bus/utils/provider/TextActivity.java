/*
 * An AppCompatActivity whose lifecycle callbacks and back handling only forward to the superclass,
 * so it shows no content of its own. Its fields hold preset values taken when the object is
 * constructed, and none of them is shared with the other classes shown.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TextActivity extends AppCompatActivity {
    /**
     * new String("a") makes a distinct object, so label == "a" is false while label.equals("a") is
     * true. Any comparison must use equals.
     */
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;

    transient Context context;
    transient Context hostContext;
    transient Activity activity;
    transient Activity hostActivity;

    transient InputStream stream;
    transient InputStream inputStream;

    /**
     * Activity throws SuperNotCalledException when super.onCreate is skipped, and
     * AppCompatActivity sets up its delegate in this call, so it must stay first.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    Object renderLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
