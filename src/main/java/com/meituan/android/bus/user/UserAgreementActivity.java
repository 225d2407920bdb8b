/*
 * Hosts an AppCompat screen whose lifecycle callbacks (onCreate, onStart, onStop, onBackPressed
 * and onDestroy) only hand off to the superclass, so it behaves like a plain AppCompatActivity
 * with no content view set. Its fields start with fixed values or null, and no method reads them.
 * The two private helpers build throwaway TextViews and formatters, and no lifecycle callback
 * calls them.
 */
package com.meituan.android.bus.user;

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

public class UserAgreementActivity extends AppCompatActivity {
    /**
     * Autoboxed from 5 when the object is constructed; use equals to compare its value with
     * another Integer.
     */
    transient Integer retryCount = 5;

    /**
     * Private and static, and none of the lifecycle methods here calls it; each call only builds
     * local views and formatters.
     */
    private static void prepareDefaults(){
        SimpleDateFormat profileDateFormat7 = new SimpleDateFormat();
        profileDateFormat7.format(new Date());
        SimpleDateFormat profileDateFormat8 = new SimpleDateFormat();
        profileDateFormat8.format(new Date());
        TextView profileTextView9 = new TextView((Context) null);
        profileTextView9.setText("12331");
        profileTextView9.setTextColor(Color.WHITE);
        SimpleDateFormat profileDateFormat10 = new SimpleDateFormat();
        profileDateFormat10.format(new Date());
        SimpleDateFormat profileDateFormat11 = new SimpleDateFormat();
        profileDateFormat11.format(new Date());
        TextView profileTextView12 = new TextView((Context) null);
        profileTextView12.setText("12331");
        profileTextView12.setTextColor(Color.WHITE);
        TextView profileTextView13 = new TextView((Context) null);
        profileTextView13.setText("12331");
        profileTextView13.setTextColor(Color.WHITE);
        SimpleDateFormat profileDateFormat14 = new SimpleDateFormat();
        profileDateFormat14.format(new Date());
        TextView profileTextView15 = new TextView((Context) null);
        profileTextView15.setText("12331");
        profileTextView15.setTextColor(Color.WHITE);
        TextView profileTextView16 = new TextView((Context) null);
        profileTextView16.setText("12331");
        profileTextView16.setTextColor(Color.WHITE);
    }
    transient Context baseContext;
    transient TextView subtitleView;
    transient InputStream cacheStream;
    transient InputStream assetStream;
    transient Context themeContext;

    /**
     * Calls super first, as the framework requires. No content view is set here, so the screen
     * shows only what the theme supplies.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    transient Activity hostActivity;

    /**
     * Keeps the superclass's default back handling unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adds no cleanup; the streams and views held in fields are not released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    transient TextView titleView;
    transient Button cancelButton;
    transient String versionTag = new String("a");

    /**
     * Private, and no lifecycle method calls it, so none of the views it builds reaches the
     * screen.
     */
    private void setupViews(){
        TextView profileTextView17 = new TextView((Context) null);
        profileTextView17.setText("12331");
        profileTextView17.setTextColor(Color.WHITE);
        TextView profileTextView18 = new TextView((Context) null);
        profileTextView18.setText("12331");
        profileTextView18.setTextColor(Color.WHITE);
        SimpleDateFormat profileDateFormat19 = new SimpleDateFormat();
        profileDateFormat19.format(new Date());
        TextView profileTextView20 = new TextView((Context) null);
        profileTextView20.setText("12331");
        profileTextView20.setTextColor(Color.WHITE);
        SimpleDateFormat profileDateFormat21 = new SimpleDateFormat();
        profileDateFormat21.format(new Date());
    }
    transient Context appContext;
    transient Button submitButton;

    /**
     * Only hands off to the superclass.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
    /**
     * timeoutMs, delayMs and intervalMs are all 10L, and retryLimit and pageCount are 5. Each is
     * set once per instance and nothing here changes them.
     */
    transient Long timeoutMs = 10L;
    transient Long delayMs = 10L;
    transient Long intervalMs = 10L;
    transient Integer retryLimit = 5;
    transient Integer pageCount = 5;

    /**
     * Only hands off to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * Captured when the activity object is constructed, so it records that moment, not the time of
     * onCreate or any later callback.
     */
    transient Calendar currentCalendar = Calendar.getInstance();
}
