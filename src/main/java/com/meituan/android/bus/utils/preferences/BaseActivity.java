/*
 * An AppCompatActivity whose lifecycle and back-press overrides call only the superclass, so
 * subclasses get the platform's default behavior from each of them. It also holds transient
 * fields, which matter only to Java serialization, and one helper that builds views and formats
 * dates without keeping any result.
 */
package com.meituan.android.bus.utils.preferences;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Activity that only forwards its lifecycle callbacks to the superclass.
 */
public class BaseActivity extends AppCompatActivity {

    transient Activity activity;
    transient Button button;
    transient Integer retryLimit = 5;


    /**
     * Both are created per instance at construction time: the Calendar holds the moment and
     * default time zone of that instant, and the formatter uses the default pattern and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();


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


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns null on every call; the three formatted dates and both white-text TextViews are
     * locals that go out of scope when it returns.
     */
    Object createPlaceholderViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        return null;
    }
}
