/*
 * An AppCompat activity whose lifecycle and back-press handlers do nothing beyond the superclass,
 * so it sets no content view. Its helpers each allocate TextViews that are never attached and
 * format the current time through fresh SimpleDateFormat instances whose output is dropped. They
 * then return 0, null or nothing. The fields get defaults when the activity is built, but no
 * method here reads them.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeActivity extends AppCompatActivity {
    /**
     * pageSize and retryLimit start at 5, the millisecond fields at 10.
     */
    transient Integer pageSize = 5;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient Long delayMs = 10L;
    transient Context appContext;
    transient Long endDelay = 10L;
    /**
     * Field initializers run once per instance, so each activity gets its own formatters and a
     * Calendar set to its construction time.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Long cacheTtl = 10L;
    transient InputStream stream;
    transient Context baseContext;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer retryLimit = 5;
    transient TextView titleView;
    transient Long timeoutMs = 10L;

    /**
     * Returns 0 after four views and three date strings.
     */
    static int countRows() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two detached views and one formatted date; nothing is returned.
     */
    static void resetViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three views and three date strings, interleaved; nothing escapes.
     */
    private static void clearLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No setContentView follows, so this class puts no layout in the window.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes the activity or pops its fragment back stack.
        super.onBackPressed();
    }

    /**
     * Always returns null; callers get no details object.
     */
    public Object loadDetails() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Four views and four formats, then null regardless.
     */
    public Object buildFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    @Override
    protected void onStop() {
        // Activity requires these super calls and throws SuperNotCalledException if one is
        // skipped.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
