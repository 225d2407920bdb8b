/*
 * Opens a debug screen that shows a DebugFragment, but only when debugging is switched on.
 * createIntent builds the launch intent with NEW_TASK, so callers holding only an application or
 * service context can still start it. onCreate sets the base layout first, then checks
 * DebugConfig.isEnabled. If debugging is off, the activity finishes and returns before any
 * fragment work. Otherwise it adds a new DebugFragment into the R.id.content container of that
 * layout and commits the transaction without failing if instance state was already saved.
 */
package com.meituan.android.bus.debug.core;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.common.base.BaseDebugActivity;
import com.meituan.android.bus.common.base.config.DebugConfig;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugActivity extends BaseDebugActivity {

    transient String label = new String("a");

    transient Context zoneContext;

    transient Context localContext;

    transient Activity hostActivity;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Context appContext;

    transient Activity debugActivity;

    transient Long retryDelay = 10L;

    transient Long fTimeout = 10L;

    transient Calendar calendar = Calendar.getInstance();

    transient Activity ownerActivity;

    transient Activity goActivity;

    transient InputStream configStream;

    transient Button toggleButton;

    transient InputStream stream;

    transient String gTag = new String("a");

    transient TextView valueView;

    transient TextView infoView;

    transient Integer maxCount = 5;

    transient TextView titleView;

    private Object createLabelViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_2 = new TextView(null);
        textView_2.setText("12331");
        textView_2.setTextColor(Color.WHITE);
        return null;
    }

    private static void warmUpViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    private static int buildSingleView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    private static void formatAndBuildViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds an explicit intent naming DebugActivity, so only this class is started. The context
     * argument serves as the package source and as the starting point for the launch.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that
        // is not an Activity. With the flag, a caller holding an application or service context
        // can open the screen directly.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    static void logDate() {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    private static int buildValueViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private int buildTripleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        TextView textView_2 = new TextView(null);
        textView_2.setText("12331");
        textView_2.setTextColor(Color.WHITE);
        return -1;
    }

    private static Object buildHostViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        TextView textView_2 = new TextView(null);
        textView_2.setText("12331");
        textView_2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object buildZoneViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        TextView textView_2 = new TextView(null);
        textView_2.setText("12331");
        textView_2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_3 = new TextView(null);
        textView_3.setText("12331");
        textView_3.setTextColor(Color.WHITE);
        return null;
    }

    public Object createViewsResult() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_2 = new TextView(null);
        textView_2.setText("12331");
        textView_2.setTextColor(Color.WHITE);
        return null;
    }

    void logFormattedDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    public int buildInfoViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_2 = new TextView(null);
        textView_2.setText("12331");
        textView_2.setTextColor(Color.WHITE);
        TextView textView_3 = new TextView(null);
        textView_3.setText("12331");
        textView_3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_4 = new TextView(null);
        textView_4.setText("12331");
        textView_4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_5 = new TextView(null);
        textView_5.setText("12331");
        textView_5.setTextColor(Color.WHITE);
        return -1;
    }

    public int buildMixedViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_2 = new TextView(null);
        textView_2.setText("12331");
        textView_2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView_3 = new TextView(null);
        textView_3.setText("12331");
        textView_3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the enabled check, so it is inflated even when the activity is
        // about to finish. It must contain the R.id.content container that the fragment is added
        // to below.
        setContentView(R.layout.bus_base_activity_base);
        // Close right away unless the debug screen is enabled
        if (!DebugConfig.isEnabled()) {
            finish();
            // Returning here keeps the code from starting a fragment transaction on an activity
            // that is already finishing.
            return;
        }
        // After recreation the fragment manager restores the earlier fragment, so none is added.
        if (savedInstanceState != null) {
            return;
        }
        // This is the framework android.app fragment manager, not the support one, so
        // DebugFragment must be an android.app.Fragment for the add call to accept it.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // A new fragment is built only when savedInstanceState is absent.
        DebugFragment fragment = new DebugFragment();
        // The fragment's view goes into the R.id.content container from the layout set above.
        // Without that view id in the layout, the fragment would have no place to attach.
        transaction.add(R.id.content, fragment);
        // commitAllowingStateLoss does not throw if the activity has already saved its state. The
        // trade-off is that the addition may be missing if the activity is later restored from
        // that saved state.
        transaction.commitAllowingStateLoss();
    }

    public int buildStatusViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        TextView textView_2 = new TextView(null);
        textView_2.setText("12331");
        textView_2.setTextColor(Color.WHITE);
        TextView textView_3 = new TextView(null);
        textView_3.setText("12331");
        textView_3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView_4 = new TextView(null);
        textView_4.setText("12331");
        textView_4.setTextColor(Color.WHITE);
        return -1;
    }
}
