/*
 * Runs an AppCompatActivity whose lifecycle callbacks all forward to the superclass, and whose
 * onCreate sets no content view, so the window shows only the theme background. Its other methods,
 * private or public, static or not, each build detached TextViews with fixed text and format the
 * current time through default SimpleDateFormat objects, then return 0, -1, null or nothing. They
 * read none of the fields and call nothing else in this class, so they can run in any order
 * without affecting the activity.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

// Activity with default lifecycle; the helpers build throwaway labels and timestamps.
public class PlaceholderActivity extends AppCompatActivity {

    /**
     * The Activity and Button fields start null and nothing here assigns them, so code that reads
     * them must check for null. transient only affects Java serialization.
     */
    transient Activity rootActivity;

    transient Button actionButton;

    transient Activity hostActivity;

    /**
     * The L suffix is needed for the literal 10 to box into Long.
     */
    transient Long durationMillis = 10L;

    /**
     * The system creates activities through this public no-argument constructor, so it must stay;
     * setup belongs in onCreate.
     */
    public PlaceholderActivity() {
    }

    /**
     * Private, and returns null after two labelled views and one timestamp.
     */
    private Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        // An ARGB int of -1 is 0xFFFFFFFF, opaque white. The view is never shown, so the color has
        // no visible effect.
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Builds five views and two timestamps, and returns -1 whatever they hold.
     */
    private int countEntries() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    /**
     * Void: two timestamps, a view, two more timestamps and four more views. None of them is added
     * to the activity's window.
     */
    private void createLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Public. Two timestamps and two views come before a fixed -1 result.
     */
    public int countVisible() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    /**
     * Six TextViews and one timestamp are built, and the total returned is always -1.
     */
    public int calculateTotal() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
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
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        return -1;
    }

    /**
     * Five views and five timestamps, interleaved, before returning -1.
     */
    private int countRows() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    /**
     * Being static, it cannot reach actionButton or any other instance field. It only builds two
     * labelled views that go out of scope on return.
     */
    static void clearViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * The largest helper here: four views and nine timestamps, then a score of 0 in all cases.
     */
    public static int computeScore() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        SimpleDateFormat format8 = new SimpleDateFormat();
        format8.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format9 = new SimpleDateFormat();
        format9.format(new Date());
        return 0;
    }

    /**
     * super.onDestroy must run: AppCompatActivity tears down its delegate there, and Activity
     * throws SuperNotCalledException if the call is missing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Six timestamps and one view, then 0.
     */
    static int countTotal() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        return 0;
    }

    /**
     * Forwards to the superclass, as Activity requires of every lifecycle override.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The default handling first tries to pop the fragment back stack and, when that is empty,
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * No setContentView follows, so the window holds no layout of its own. Restoring from
     * savedInstanceState is left entirely to the superclass.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Forwards to the superclass, which the platform requires.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Public and static. Four views and five timestamps are built, then null is returned.
     */
    public static Object createBanner() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Void: five timestamps and one view, leaving the activity's state as it was.
     */
    public void refreshState() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
    }

    /**
     * Builds three labelled views. actionButton is never touched, since a static method has no
     * instance to reach it through.
     */
    public static void refreshButtons() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Four views, then three timestamps. The Object returned is always null.
     */
    Object buildDialog() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        return null;
    }

    /**
     * Builds four views and formats five timestamps. Nothing is shown, and no dialog is created.
     */
    void showDialog() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }
}
