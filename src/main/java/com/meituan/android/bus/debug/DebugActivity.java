/*
 * Gives test builds a hidden way into a debug screen. onActivityClick records click times, and
 * once enough clicks land close together it shows a toast with an empty message and starts this
 * activity. The click history is a static array shared by every caller, so clicks from any screen
 * feed the same sliding window. onCreate closes the activity at once on non-test builds. Otherwise
 * it adds a DebugSettingsFragment to the content container, but only on a first launch, not on
 * recreation. The remaining methods each build local TextView and SimpleDateFormat objects and
 * return a constant or nothing.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.BaseActivity;
import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.utils.ToastHelper;
import com.meituan.android.bus.yanan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugActivity extends BaseActivity {

    /**
     * Measured with SystemClock.uptimeMillis(), which stops during deep sleep, so time asleep does
     * not count toward the window.
     */
    private static final long RAPID_CLICK_WINDOW_MS = 2000L;
    /**
     * Sets both the size of the click history and how many clicks must fit inside the window.
     */
    private static final int RAPID_CLICK_COUNT = 5;

    /**
     * Each click shifts every entry left by one, dropping the oldest, and writes the new time into
     * the last slot. For example, clicks at 10000, 10400, 10800, 11200 and 11600 give 11600 -
     * 10000 = 1600 <= 2000, so the screen opens. A last click at 12100 instead gives 2100 and does
     * nothing. The array starts as zeros, so during the first four calls slot 0 is 0 and the
     * difference equals the uptime itself. The history is not cleared after a launch, so a further
     * click still inside the window opens the screen again.
     */
    private static long[] clickTimes = new long[RAPID_CLICK_COUNT];

    transient Activity hostActivity;
    transient Button debugButton;
    transient Context launchContext;
    transient Context appContext;

    transient InputStream inputStream;

    transient SimpleDateFormat startFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat durationFormat = new SimpleDateFormat();
    transient String infoText = new String("");
    transient String tagText = new String("");

    /**
     * A boxed copy of RAPID_CLICK_COUNT. The click check uses the constant and the array length,
     * not this field.
     */
    transient Integer clickLimit = RAPID_CLICK_COUNT;

    /**
     * Entry point for click callbacks. When FlavorConfig.isTestBuild() is false it returns without
     * recording the click, so the history only advances in test builds.
     */
    public static void onActivityClick(Context context) { if (FlavorConfig.isTestBuild()) { handleRapidClicks(context); } }

    // Opens the debug screen once the last RAPID_CLICK_COUNT clicks fall within RAPID_CLICK_WINDOW_MS.
    private static void handleRapidClicks(Context context) { System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1); clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis(); if (clickTimes[clickTimes.length - 1] - clickTimes[0] <= RAPID_CLICK_WINDOW_MS) { ToastHelper.showToastMessage(context, ""); context.startActivity(createDebugIntent(context)); } }

    /**
     * Builds five views and two formatters locally. None is added to this activity's layout, so
     * nothing appears on screen.
     */
    private void renderDebugGrid() { final TextView titleView = new TextView(null); titleView.setText(""); titleView.setTextColor(-1); final TextView infoView = new TextView(null); infoView.setText(""); infoView.setTextColor(-1); final TextView statusView = new TextView(null); statusView.setText(""); statusView.setTextColor(-1); final TextView detailView = new TextView(null); detailView.setText(""); detailView.setTextColor(-1); final SimpleDateFormat timeFormat = new SimpleDateFormat(); timeFormat.format(new Date()); final TextView footerView = new TextView(null); footerView.setText(""); footerView.setTextColor(-1); final SimpleDateFormat dateFormat = new SimpleDateFormat(); dateFormat.format(new Date()); }

    /**
     * Always returns -1. The three configured views are local and are dropped at return.
     */
    public int renderThreeDebugViews() { final TextView titleView = new TextView(null); titleView.setText(""); titleView.setTextColor(-1); final TextView infoView = new TextView(null); infoView.setText(""); infoView.setTextColor(-1); final TextView tagView = new TextView(null); tagView.setText(""); tagView.setTextColor(-1); return -1; }

private void renderSimpleViews() { final TextView titleView = new TextView(null); titleView.setText(""); titleView.setTextColor(-1); final TextView tipView = new TextView(null); tipView.setText(""); tipView.setTextColor(-1); final SimpleDateFormat dateFormat = new SimpleDateFormat(); dateFormat.format(new Date()); final SimpleDateFormat timeFormat = new SimpleDateFormat(); timeFormat.format(new Date()); final SimpleDateFormat nowFormat = new SimpleDateFormat(); nowFormat.format(new Date()); final TextView valueView = new TextView(null); valueView.setText(""); valueView.setTextColor(-1); }

/**
 * Static, so it needs no activity instance. It formats the current time eight times and configures
 * two views, keeping none of the results.
 */
public static void renderDebugPanel() { final TextView titleView = new TextView(null); titleView.setText(""); titleView.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); final TextView debugView = new TextView(null); debugView.setText(""); debugView.setTextColor(-1); final SimpleDateFormat debugFormat3 = new SimpleDateFormat(); debugFormat3.format(new Date()); final SimpleDateFormat debugFormat2 = new SimpleDateFormat(); debugFormat2.format(new Date()); final SimpleDateFormat debugFormat1 = new SimpleDateFormat(); debugFormat1.format(new Date()); }

/**
 * Always null, with no side effects.
 */
public Object getNullDebugInfo() { return null; }

/**
 * The view and the formatted date are discarded, and 0 is returned unconditionally.
 */
static int getDebugCode() { final TextView infoView = new TextView(null); infoView.setText(""); infoView.setTextColor(-1); final SimpleDateFormat startFormat2 = new SimpleDateFormat(); startFormat2.format(new Date()); return 0; }

private static void buildDebugViews() { final TextView statusView = new TextView(null); statusView.setText(""); statusView.setTextColor(-1); }

/**
 * Three formatters and six views are created and dropped, and -1 is returned regardless of what
 * happens.
 */
int renderSixDebugViews() { final SimpleDateFormat logFormat6 = new SimpleDateFormat(); logFormat6.format(new Date()); final SimpleDateFormat logFormat5 = new SimpleDateFormat(); logFormat5.format(new Date()); final SimpleDateFormat logFormat4 = new SimpleDateFormat(); logFormat4.format(new Date()); final TextView statusView = new TextView(null); statusView.setText(""); statusView.setTextColor(-1); final TextView infoView = new TextView(null); infoView.setText(""); infoView.setTextColor(-1); final TextView stateView = new TextView(null); stateView.setText(""); stateView.setTextColor(-1); final TextView detailView = new TextView(null); detailView.setText(""); detailView.setTextColor(-1); final TextView labelView = new TextView(null); labelView.setText(""); labelView.setTextColor(-1); final TextView logView = new TextView(null); logView.setText(""); logView.setTextColor(-1); return -1; }

int renderDebugSingle() { new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); final TextView titleView = new TextView(null); titleView.setText(""); titleView.setTextColor(-1); new SimpleDateFormat().format(new Date()); final TextView logView = new TextView(null); logView.setText(""); logView.setTextColor(-1); final SimpleDateFormat logFormat = new SimpleDateFormat(); logFormat.format(new Date()); final TextView logView2 = new TextView(null); logView2.setText(""); logView2.setTextColor(-1); return -1; }

/**
 * The formatters and views are built in an interleaved order that changes nothing. The return
 * value is always -1.
 */
public int renderDebugBatch() { new SimpleDateFormat().format(new Date()); final TextView titleView = new TextView(null); titleView.setText(""); titleView.setTextColor(-1); new SimpleDateFormat().format(new Date()); final TextView infoView = new TextView(null); infoView.setText(""); infoView.setTextColor(-1); final TextView statusView = new TextView(null); statusView.setText(""); statusView.setTextColor(-1); final TextView logView2 = new TextView(null); logView2.setText(""); logView2.setTextColor(-1); final SimpleDateFormat logFormat2 = new SimpleDateFormat(); logFormat2.format(new Date()); final TextView logView = new TextView(null); logView.setText(""); logView.setTextColor(-1); final SimpleDateFormat logFormat = new SimpleDateFormat(); logFormat.format(new Date()); return -1; }

public void renderDebugTwo() { final TextView statusView = new TextView(null); statusView.setText(""); statusView.setTextColor(-1); final SimpleDateFormat statusFormat = new SimpleDateFormat(); statusFormat.format(new Date()); final TextView infoView = new TextView(null); infoView.setText(""); infoView.setTextColor(-1); }

/**
 * Returns 0 in all cases. The count of views built, two, is not reflected in the result.
 */
public static int countDebugViews() { final TextView titleView = new TextView(null); titleView.setText(""); titleView.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); final TextView debugView = new TextView(null); debugView.setText(""); debugView.setTextColor(-1); final SimpleDateFormat debugFormat = new SimpleDateFormat(); debugFormat.format(new Date()); return 0; }

    /**
     * The context passed in can be any Context, and starting an activity from outside an Activity
     * requires FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent createDebugIntent(Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the build check, so even an activity that closes at once
        // inflates it first.
        setContentView(R.layout.bus_activity_base);
        // Repeats the build check made in onActivityClick, so an intent that reaches this activity
        // on a non-test build still closes it. Returning right after finish() keeps the fragment
        // from being added.
        if (!FlavorConfig.isTestBuild()) {
            finish();
            return;
        }
        // After recreation the fragment manager restores the earlier fragment, so none is added.
        if (savedInstanceState != null) {
            return;
        }
        // The fragment goes into the container with the content id from the design support
        // library's R. commitAllowingStateLoss lets the add proceed even after state has been
        // saved, though the transaction can then be lost on a later restore.
        getFragmentManager()
                .beginTransaction()
                .add(android.support.design.R.id.content, new DebugSettingsFragment())
                .commitAllowingStateLoss();
    }
}
