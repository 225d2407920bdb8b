/*
 * An AppCompatActivity whose lifecycle overrides for create, start, stop, destroy and back press
 * only pass through to the superclass, so it sets no content view of its own. Its fields hold
 * several contexts, streams, views, date formats and strings, and nothing here assigns them beyond
 * their initial values. The helper methods build local TextViews and format the current time. They
 * then return null, 0 or nothing, so the activity's state is the same whatever order they are
 * called in.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusActivity extends AppCompatActivity {
    transient Context originContext;
    transient Context windowContext;
    transient Context extrasContext;
    transient Context targetContext;
    transient Context hostContext;
    transient InputStream bodyStream;
    transient Button confirmButton;
    /**
     * A distinct String object rather than the interned literal; the same holds for userName and
     * caption.
     */
    transient String subtitle = new String("a");
    transient SimpleDateFormat tertiaryFormat = new SimpleDateFormat();
    transient SimpleDateFormat startTimeFormat = new SimpleDateFormat();
    transient String userName = new String("a");
    transient TextView subtitleView;
    transient InputStream footerStream;
    transient SimpleDateFormat detailFormat = new SimpleDateFormat();
    transient TextView headerView;
    /**
     * Autoboxed from the literal; clickCount starts at 5 and durationMs at 10, and neither is
     * changed here.
     */
    transient Integer clickCount = 5;
    transient SimpleDateFormat endTimeFormat = new SimpleDateFormat();
    transient SimpleDateFormat summaryFormat = new SimpleDateFormat();
    transient Long durationMs = 10L;
    transient String caption = new String("a");

    /**
     * Makes one TextView and two formatted dates, then returns null.
     */
    private Object buildContent() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it can't reach the fields; it returns 0 after one TextView and four formatted
     * dates.
     */
    static int countRows() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Does no work; the result is always null.
     */
    private Object buildExtras() {
        return null;
    }

    /**
     * Five formatted dates and two TextViews, then 0 regardless.
     */
    static int countLines() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Static and always null; its two TextViews and five dates are discarded.
     */
    static Object buildTitle() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The most work of the helpers, six TextViews and five formatted dates, yet the result is
     * still null.
     */
    private Object buildFooter() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the time once and returns null; headerView is not touched.
     */
    private Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * headerView and subtitleView keep their values; six new TextViews are built instead and then
     * dropped.
     */
    public void updateViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onBackPressed() {
        // Keeps the default behavior, which finishes the activity when nothing else handles the
        // press.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an override skips super.onCreate. No layout is
        // set here, so the window shows no content view of its own.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // No fields are released here; only the superclass teardown runs.
        super.onDestroy();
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
     * The body is empty, so the fields keep whatever they hold.
     */
    void resetState() {

    }
}
