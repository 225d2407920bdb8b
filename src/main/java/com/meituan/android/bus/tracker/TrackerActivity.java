/*
 * A launcher activity: it reads a target class name, optional animations and a params Bundle from
 * its Intent, starts that class with the Bundle forwarded under the same key, and then stays alive
 * until a finish broadcast or destruction. onSaveInstanceState always writes a flag, and onCreate
 * checks that flag so that a recreated instance finishes at once instead of launching the target
 * again. onCreate registers a FinishReceiver and asks TrackerManager to cancel reporting.
 * onDestroy unregisters the receiver and releases TrackerManager. Other lifecycle callbacks only
 * log.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.tracker.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 根据传入的类名启动目标Activity，并记录自身的生命周期
 */
public class TrackerActivity extends Activity {

    /**
     * Extra keys the caller must use when building the Intent for this activity; paramsKey is also
     * the key under which the Bundle reaches the target.
     */
    static final String enterAnimKey = "enterAnimId";
    static final String activityNameKey = "activityName";
    static final String paramsKey = "params";
    static final String exitAnimKey = "exitAnimId";
    /**
     * Bundle key that onSaveInstanceState always sets to true; onCreate finishes early when it
     * finds this key set in a restored state.
     */
    private static final String savedStateKey = "KEY_SAVED_INSTANCE_STATE";

    /**
     * Stays null when onCreate exits early, which is why onDestroy checks it before unregistering.
     */
    private FinishReceiver finishReceiver;// 监听finish的广播

    transient Integer retryLimit = 5;
    transient Activity hostActivity;

    /**
     * 读取传递的参数，启动目标Activity
     */
    private void launchTargetActivity() {

        // 获取目标Activity的类名，并利用反射找到对应的Class
        String activityName = getIntent().getStringExtra(activityNameKey);
        // -1 is the default when the caller gives no animation; only enterAnimId is tested against
        // it before overriding the transition.
        int enterAnimId = getIntent().getIntExtra(enterAnimKey, -1);
        int exitAnimId = getIntent().getIntExtra(exitAnimKey, -1);
        Bundle bundle = getIntent().getBundleExtra(paramsKey);

        try {
            // The class is looked up by its fully qualified name; if it cannot be found,
            // ClassNotFoundException is caught below, only a stack trace is printed, and this
            // activity stays open without a target.
            Intent intentTarget = new Intent(this, Class.forName(activityName));
            intentTarget.putExtra(paramsKey, bundle);
            startActivity(intentTarget);

            // overridePendingTransition comes right after startActivity so that it applies to the
            // transition just started.
            if (enterAnimId != -1) {
                overridePendingTransition(enterAnimId, exitAnimId);
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null state means a fresh start; a state holding the flag means this instance is being
        // rebuilt, so it finishes without logging, registering or launching anything.
        if (savedInstanceState != null && savedInstanceState.getBoolean(savedStateKey)) {
            // 由保存的状态重建时直接结束，不再重复启动目标Activity
            finish();
            return;
        }

        // 8.0不要设置方向
        if (Build.VERSION_CODES.O != android.os.Build.VERSION.SDK_INT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        StatusBarUtils.setTranslucentStatusBarFlags(this);
        Logger.log("onCreate");

        // The target is started before the cancelReport call and the receiver registration, so it
        // is launched even though this activity keeps running.
        launchTargetActivity();

        TrackerManager.initInstance(this).cancelReport();

        // 注册结束广播
        finishReceiver = new FinishReceiver(this);
        // Only broadcasts with this exact action reach the receiver.
        IntentFilter filter = new IntentFilter("com.meituan.android.bus.track.finish");
        registerReceiver(finishReceiver, filter);
    }

    @Override
    protected void onDestroy() {

        // Unregistering a receiver that was never registered throws IllegalArgumentException, and
        // the early-finish path in onCreate never registers one, so this check is needed.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }

        // getInstance is checked for null before release, so destroying the activity works even if
        // no manager instance exists.
        if (TrackerManager.getInstance() != null) {
            TrackerManager.getInstance().release();
        }

        super.onDestroy();

        // Logged after super.onDestroy, so this is the last thing the activity does.
        Logger.log("onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("onNewIntent");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.log("onRestoreInstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.log("onSaveInstanceState");
        // Written after the superclass has saved its own state; every save sets it, so any
        // recreation from saved state ends in finish().
        outState.putBoolean(savedStateKey, true);
    }

    /**
     * Always returns -1 after three format calls, one view and one more format call.
     */
    private int buildPreviewColor() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two views between two format calls, then null.
     */
    public Object createFakeObject() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static; only formats the date three times and returns null.
     */
    public static Object buildDateObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five views and six format calls with no result; static and package-private.
     */
    static void renderDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
    }

    /**
     * Three views and six format calls, always returning null; it uses none of the activity's
     * fields.
     */
    Object createDummyObject() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
