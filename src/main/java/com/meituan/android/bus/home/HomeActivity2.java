/*
 * Declares an AppCompatActivity whose lifecycle callbacks only pass through to the framework, plus
 * helpers that build local TextView objects, format the current date and return fixed values. No
 * helper writes a field or calls another helper, so they can run in any order and leave the
 * activity unchanged; the results are -1, 0 or null regardless of state.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeActivity2 extends AppCompatActivity {
    transient Activity hostActivity;
    /**
     * new String makes a distinct object for each activity instead of the interned literal, so
     * defaultLabel == "a" is false while defaultLabel.equals("a") is true; code comparing it must
     * use equals.
     */
    transient String defaultLabel = new String("a");
    transient Button actionButton;
    /**
     * Built once per activity with the default pattern and locale; SimpleDateFormat holds mutable
     * state, so it must be confined to one thread or guarded by a lock.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Integer retryLimit = 5;

    @Override
    public void onBackPressed() {
        // Calling through to the superclass keeps the default back behaviour, which pops the
        // fragment back stack or finishes the activity; without it the back key would do nothing.
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Android requires the super call in each lifecycle callback; omitting it throws
        // SuperNotCalledException when the callback returns.
        super.onDestroy();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes savedInstanceState on so the framework can restore fragments and view state; it
        // is null on a fresh start.
        super.onCreate(savedInstanceState);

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
     * Always returns -1; the four date strings are computed and thrown away.
     */
    public int countVisibleItems() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    void renderSummary() {
        new SimpleDateFormat().format(new Date());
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static and always null; it allocates one view and two formatted dates that are not kept.
     */
    public static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private int computeStatus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after formatting the date twice; the result does not depend on the formatted
     * values.
     */
    private int countItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private void buildFooterViews() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    private void renderDateLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Static and returns 0, unlike the instance helpers that return -1; the two formatted strings
     * are discarded.
     */
    public static int formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after building three local views, so callers get nothing to display.
     */
    Object buildPreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    private static Object buildEmptyPayload() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six date formats and one view, none stored, so no field of the activity changes.
     */
    private void refreshHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public static Object buildIntroPayload() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Package-private; returns -1 like countVisibleItems and computeStatus, independently of both.
     */
    int resolveStatusCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
