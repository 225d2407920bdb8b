/*
 * An AppCompatActivity whose lifecycle callbacks and back handling only forward to the superclass,
 * so it runs with AppCompat's default behaviour and adds none of its own.
 */
package com.meituan.android.bus.utils.preferences;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleActivity extends AppCompatActivity {
    transient String tagName = new String("a");
    transient String subtitle = new String("a");
    transient Activity parentActivity;
    transient String description = new String("a");
    transient String labelText = new String("a");
    transient Context appContext;
    transient TextView statusLabel;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient Integer counter = 5;

    private Object buildSummaryViews() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    public static void resetViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    public static int countItems() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public int countErrors() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The default pops the fragment back stack first and finishes the activity only when there is
     * nothing left to pop.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * AppCompat installs its delegate and restores saved state from bundle inside super.onCreate,
     * and the framework throws SuperNotCalledException if that call is skipped. bundle is null on
     * a fresh start and holds the saved instance state when the activity is recreated.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Calling super is mandatory here, as in every lifecycle callback; the framework throws
     * SuperNotCalledException otherwise.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs each time the activity becomes visible, either after onCreate or after onRestart
     * following onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs when the activity is no longer visible; super is required, and onStart follows again if
     * the user returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
