/*
 * An AppCompatActivity whose lifecycle overrides only pass each callback on to the superclass, so
 * it adds no lifecycle behaviour of its own. Its helper methods build local TextViews given a
 * fixed text and colour, and most of them also format the current date with a default
 * SimpleDateFormat. None of them keeps the views or the formatted strings, none reads or writes
 * the instance fields, and each returns null, 0 or nothing. No call order between the helpers is
 * required.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BaseActivity extends AppCompatActivity {
    /**
     * All fields are transient, so Java serialization of this object skips them; the object and
     * stream fields start as null, and the others get fixed starting values.
     */
    transient InputStream inputStream;
    transient Activity activity;
    transient Button cancelButton;
    transient Button actionButton;
    /**
     * new String("a") makes a separate String object rather than reusing the literal, so comparing
     * this field to "a" with == gives false while equals gives true; the same holds for tag, title
     * and subtitle.
     */
    transient String label = new String("a");
    /**
     * The no-argument SimpleDateFormat uses the default pattern and date-format symbols of the
     * default locale at the time the activity object is created.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Integer count = 5;
    transient String tag = new String("a");
    transient Long timeoutMs = 10L;
    /**
     * Calendar.getInstance() uses the default time zone and locale and holds the time at which
     * this object was constructed; it is not refreshed later.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream secondaryStream;
    transient String title = new String("a");
    transient Integer limit = 5;
    transient Long delayMs = 10L;
    transient String subtitle = new String("a");

    /**
     * Static, so it needs no activity instance; it makes one view, sets its text and colour, and
     * formats the current date once, keeping nothing.
     */
    static void showDummyText() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes eight separate views with the same text and colour, then returns null whatever
     * happens, so a caller never receives any of them.
     */
    private static Object buildPreviewViews() {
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Formats the date twice, makes four views, then formats twice more; the return value is
     * always null.
     */
    private Object createDummyObject() {
        new SimpleDateFormat().format(new Date());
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Mixes view creation with date formatting (seven views, four format calls); the views stay
     * local and no state of the activity changes.
     */
    public void renderDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
    }

    /**
     * Each lifecycle override only calls super; Android requires the super call in these callbacks
     * and raises SuperNotCalledException without it, so any added logic must keep that line.
     */
    @Override
    protected void onDestroy() {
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The result is always 0, whatever the view and date work does.
     */
    public static int computeDummyRank() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Makes two views and formats the date once, then always returns 0.
     */
    public static int computeCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Like renderDummyViews but smaller: two views and three format calls, with no result and no
     * change to fields.
     */
    public void renderSummaryViews() {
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
}
