/*
 * An AppCompatActivity whose lifecycle overrides only forward to the superclass. Its static and
 * instance helpers each create TextViews with the same fixed text and colour, or format the
 * current date with a fresh default SimpleDateFormat, or both. The views are never attached to a
 * layout and the formatted strings are not kept. The methods that return a value return null or 0
 * no matter what. No helper touches the fields, so callers may use them in any order, and the
 * static ones need no activity instance.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenshotActivity extends AppCompatActivity {
    /**
     * Transient fields, skipped by Java serialization; the Integer fields start at 5, prefix
     * starts as its own String instance equal to "a", and the view, activity and context
     * references start as null.
     */
    transient Integer maxPages = 5;
    transient TextView footerView;
    transient TextView detailView;
    transient Activity activity;
    transient Integer pageCount = 5;
    transient Context context;
    transient String prefix = new String("a");
    transient Integer limit = 5;

    /**
     * Makes one view and formats the date twice; the count returned is always 0.
     */
    public static int countPages() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Private and instance-level, yet it uses no field; it builds a single view that is dropped
     * when the method returns.
     */
    private void renderTitleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
    }

    /**
     * Five separate format calls surround two view creations; each call builds a new
     * SimpleDateFormat, so no formatter is shared between them.
     */
    private static void renderDetailViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two views and three date format calls, with no return value and no effect on the activity's
     * state.
     */
    public void renderBodyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Forwards to super.onCreate with the possibly null saved state; no content view is set here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds five views with three format calls in between, then returns null, so callers get no
     * view back.
     */
    private Object buildFooterViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * The largest helper here: seven views and six format calls, always returning null.
     */
    public static Object buildStatusObject() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four views and seven format calls; static, with nothing returned and no field changed.
     */
    public static void renderHeaderViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
    }

    /**
     * Formats the current date twice with two new default formatters; both strings are discarded
     * and the method leaves no state behind.
     */
    public void renderTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
     * One format call followed by a single view; nothing is returned.
     */
    public static void renderStatusText() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns the constant 0, with no input or state involved.
     */
    static int getDefaultOffset() {
        return 0;
    }

    /**
     * Only calls super.onDestroy(); Android requires that call in this callback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
