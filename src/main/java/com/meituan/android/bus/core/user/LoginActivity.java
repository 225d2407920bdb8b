/*
 * Shows a web-backed login screen that listens for a login result broadcast for as long as the
 * activity exists. onCreate calls registerResultReceiver, which creates a LoginResultReceiver
 * bound to this activity and registers it with the process-local LocalBroadcastManager for one
 * action. The instance is kept in resultReceiver, the only state the two lifecycle methods share.
 * onDestroy unregisters that same instance, so registration and unregistration must stay paired
 * one-to-one per activity instance.
 */
package com.meituan.android.bus.core.user;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.web.core.WebActivity;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LoginActivity extends WebActivity {

    /**
     * Set only by registerResultReceiver and read by onDestroy to unregister; it is null until
     * onCreate has run.
     */
    private LoginResultReceiver resultReceiver;

    transient InputStream inputStream;

    transient Context appContext2;

    transient Context hostContext;

    transient String loginTag = new String("a");

    transient Calendar calendar2 = Calendar.getInstance();

    transient Button loginButton;

    transient Button submitButton;

    transient String resultAction = new String("a");

    transient TextView messageView;

    transient Integer defaultCount = 5;

    public static int warmUpStaticViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private int warmUpLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Call once per activity instance. A second call would overwrite resultReceiver, and onDestroy
     * would then unregister only the newest receiver.
     */
    private void registerResultReceiver() {
        IntentFilter filter = new IntentFilter();
        // Only broadcasts sent with exactly this action string reach the receiver, so senders must
        // use the identical string.
        filter.addAction("tychebus:loginResult");

        // The receiver is given this activity so it can act on the screen when a result arrives.
        resultReceiver = new LoginResultReceiver(this);
        // LocalBroadcastManager delivers only within the app's own process. getInstance returns a
        // per-process singleton, so using the application context gives the same manager onDestroy
        // later uses.
        LocalBroadcastManager.getInstance(getApplication())
                .registerReceiver(resultReceiver, filter);
    }

    private static void warmUpDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView textView_4 = new TextView(null);
        textView_4.setText("12331");
        textView_4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    public void refreshMessages() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView_1 = new TextView(null);
        textView_1.setText("12331");
        textView_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public Object createNullResult() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    void formatCurrentDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate keeps the receiver live from creation until onDestroy,
        // which covers the whole time the web content can produce a login result.
        registerResultReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregisters the exact instance stored during onCreate. If registration did not
        // happen, there is no matching receiver to remove.
        LocalBroadcastManager.getInstance(getApplication())
                .unregisterReceiver(resultReceiver);
    }

    void buildPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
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
        TextView textView_4 = new TextView(null);
        textView_4.setText("12331");
        textView_4.setTextColor(Color.WHITE);
        TextView textView_5 = new TextView(null);
        textView_5.setText("12331");
        textView_5.setTextColor(Color.WHITE);
    }
}
