/*
 * Hosts the real-time bus home screen. On creation it applies the shared activity style, sets the
 * base layout and puts a BusHomeFragment into the content container. It sets homePageNeedTitleBar
 * on the Config object from RealTimeBusManager to true in onCreate and back to false in onDestroy.
 * The other helpers either do nothing or build detached TextViews and format the current date,
 * returning a fixed value.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.base.app.util.style.ActivityStyleUtils;
import com.meituan.android.bus.yanan.R;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RealBusHostActivity extends com.meituan.android.bus.base.app.BaseActivity {

    /**
     * This class never assigns these references, so they stay null unless other code sets them.
     */
    transient Context appContext;
    transient TextView titleView;
    transient Context hostContext;
    transient Context baseContext;
    transient Activity hostActivity;
    transient Activity activityRef;

    /**
     * Fixed initial values: each string is a distinct String object equal to "a", the Integers
     * hold 5, and both formatters use the default pattern and locale.
     */
    transient String label = new String("a");
    transient String text = new String("a");
    transient Integer retryCount = 5;
    transient String name = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer interval = 5;
    transient Integer pageSize = 5;
    transient String tag = new String("a");
    transient String remark = new String("a");
    transient SimpleDateFormat displayDateFormat = new SimpleDateFormat();
    transient Button closeButton;
    transient Button actionButton;

    /**
     * Never opened or read in this class.
     */
    transient InputStream inputStream;

    @Override
    protected boolean needsDefaultSetup() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_activity_base);
        // The style utility is initialized before it is applied to this activity.
        ActivityStyleUtils.init(this);
        ActivityStyleUtils.apply(this);
        // The config must be fetched before the next call, because setHomePageNeedTitleBar does
        // nothing while busConfig is null.
        busConfig = RealTimeBusManager.getConfig();
        setHomePageNeedTitleBar(true);
        // Replace swaps out any fragment already in the container. commitAllowingStateLoss does
        // not throw if state was already saved, but the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(android.support.design.R.id.content, new BusHomeFragment())
                .commitAllowingStateLoss();
    }

    /**
     * Config from RealTimeBusManager, stored so onDestroy can reset the same object. It is null
     * until onCreate and stays null if the manager returns none.
     */
    private Config busConfig;

    /**
     * Writes the flag onto busConfig. It has no effect before onCreate or when no Config was
     * returned.
     */
    private void setHomePageNeedTitleBar(boolean needTitleBar) {
        if (busConfig != null) {
            busConfig.homePageNeedTitleBar = needTitleBar;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the Config read in onCreate holds false once this host is
        // gone.
        setHomePageNeedTitleBar(false);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noop() {}

    /**
     * Formats the current date three times and discards each string. It also builds two TextViews
     * with no Context and white "12331" text, which are never attached to a layout.
     */
    void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds eight detached white "12331" TextViews and formats the current date five times,
     * discarding every result; returns 0.
     */
    private static int renderPlaceholderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(android.graphics.Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(android.graphics.Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Builds six detached white "12331" TextViews and formats the current date three times;
     * returns 0.
     */
    private static int renderSummaryViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Builds four detached white "12331" TextViews and formats the current date twice; returns 0.
     */
    static int renderHintViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Formats the current date five times with fresh default formatters and discards each string.
     */
    private static void logCurrentDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one detached white "12331" TextView and formats the current date once.
     */
    static void showStatusLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two detached white "12331" TextViews; returns null.
     */
    static Object createEmptyResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Builds five detached white "12331" TextViews and formats the current date four times;
     * returns -1.
     */
    int renderDebugViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }
}
