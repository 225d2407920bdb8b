/*
 * An AppCompatActivity whose lifecycle callbacks for create, start, back press, stop and destroy
 * only delegate to the superclass, so default framework behavior applies unchanged. Alongside them
 * are transient fields and a group of mostly static helpers. Each helper creates white "12331"
 * text views and formats the current date with new default-pattern formatters. None of the
 * lifecycle callbacks calls these helpers, and the helpers use none of the activity's fields, so
 * no call order is needed between them. The int helpers return 0, and the view builders return
 * null or nothing.
 */
package com.meituan.android.bus.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Activity whose every lifecycle override just calls super, with no layout, listeners or state of
 * its own.
 */
public class HostActivity extends AppCompatActivity {

    /**
     * Transient fields are skipped by Java serialization only; Android's saved-instance Bundle
     * does not store them, and nothing in onCreate restores them.
     */
    transient Button okButton;
    transient TextView messageView;
    transient InputStream sdkStream;
    transient InputStream sourceStream;
    transient Long timeoutMs = 10L;
    /**
     * new String("a") gives a distinct String object from the literal "a": equals("a") is true,
     * but an == comparison with the literal is false.
     */
    transient String labelText = new String("a");
    transient Button cancelButton;
    transient Button submitButton;
    /**
     * Each Calendar field captures the activity's construction time once via
     * Calendar.getInstance(); later reads do not advance it.
     */
    transient Calendar lastCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long delayMs = 10L;
    transient Button helpButton;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar ticketCalendar = Calendar.getInstance();
    transient Calendar pickedCalendar = Calendar.getInstance();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Calendar nowCalendar = Calendar.getInstance();
    /**
     * The three Activity references are never assigned in this class, so they stay null unless
     * code elsewhere in the package sets them.
     */
    transient Activity launcherActivity;
    transient Activity rootActivity;
    transient Activity resumeActivity;

    /**
     * savedInstanceState is null on a first launch and non-null after recreation; super.onCreate
     * must run first so the framework can restore its own state. No content view is set here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Static helper that builds three white views and formats the date once, then returns the
     * constant 0 regardless of how many views were made.
     */
    static int countViews() {

        TextView countViewsViewA = new TextView(DebugInfoFragment.getAppContext());
        countViewsViewA.setText("12331");
        countViewsViewA.setTextColor(Color.WHITE);
        final int count = 0;

        final SimpleDateFormat countViewsFormatA = new SimpleDateFormat();
        countViewsFormatA.format(new Date());

        TextView countViewsViewB = new TextView(DebugInfoFragment.getAppContext());
        countViewsViewB.setText("12331");
        countViewsViewB.setTextColor(Color.WHITE);

        TextView countViewsViewC = new TextView(DebugInfoFragment.getAppContext());
        countViewsViewC.setText("12331");
        countViewsViewC.setTextColor(Color.WHITE);
        return count;
    }

    /**
     * Creates three white views and three separate formatters in a row, then returns null, so a
     * caller gets no header object.
     */
    static Object buildHeaderViews() {

        TextView buildHeaderViewsViewA = new TextView(DebugInfoFragment.getAppContext());
        buildHeaderViewsViewA.setText("12331");
        buildHeaderViewsViewA.setTextColor(Color.WHITE);

        TextView buildHeaderViewsViewB = new TextView(DebugInfoFragment.getAppContext());
        buildHeaderViewsViewB.setText("12331");
        buildHeaderViewsViewB.setTextColor(Color.WHITE);

        TextView buildHeaderViewsViewC = new TextView(DebugInfoFragment.getAppContext());
        buildHeaderViewsViewC.setText("12331");
        buildHeaderViewsViewC.setTextColor(Color.WHITE);

        final SimpleDateFormat buildHeaderViewsFormatA = new SimpleDateFormat();
        buildHeaderViewsFormatA.format(new Date());

        final SimpleDateFormat buildHeaderViewsFormatB = new SimpleDateFormat();
        buildHeaderViewsFormatB.format(new Date());

        final SimpleDateFormat buildHeaderViewsFormatC = new SimpleDateFormat();
        buildHeaderViewsFormatC.format(new Date());
        return null;
    }

    /**
     * Largest helper here: nine formatters and eight white views in alternating runs, with no
     * return value. Each block stands alone, so blocks can be reordered or removed without
     * affecting the others.
     */
    static void buildBodyViews() {

        final SimpleDateFormat buildBodyViewsFormatA = new SimpleDateFormat();
        buildBodyViewsFormatA.format(new Date());

        final SimpleDateFormat buildBodyViewsFormatB = new SimpleDateFormat();
        buildBodyViewsFormatB.format(new Date());

        TextView buildBodyViewsViewA = new TextView(DebugInfoFragment.getAppContext());
        buildBodyViewsViewA.setText("12331");
        buildBodyViewsViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat buildBodyViewsFormatC = new SimpleDateFormat();
        buildBodyViewsFormatC.format(new Date());

        TextView buildBodyViewsViewB = new TextView(DebugInfoFragment.getAppContext());
        buildBodyViewsViewB.setText("12331");
        buildBodyViewsViewB.setTextColor(Color.WHITE);

        TextView buildBodyViewsViewC = new TextView(DebugInfoFragment.getAppContext());
        buildBodyViewsViewC.setText("12331");
        buildBodyViewsViewC.setTextColor(Color.WHITE);

        TextView buildBodyViewsViewD = new TextView(DebugInfoFragment.getAppContext());
        buildBodyViewsViewD.setText("12331");
        buildBodyViewsViewD.setTextColor(Color.WHITE);

        final SimpleDateFormat buildBodyViewsFormatD = new SimpleDateFormat();
        buildBodyViewsFormatD.format(new Date());

        final SimpleDateFormat buildBodyViewsFormatE = new SimpleDateFormat();
        buildBodyViewsFormatE.format(new Date());

        TextView buildBodyViewsViewE = new TextView(DebugInfoFragment.getAppContext());
        buildBodyViewsViewE.setText("12331");
        buildBodyViewsViewE.setTextColor(Color.WHITE);

        final SimpleDateFormat buildBodyViewsFormatF = new SimpleDateFormat();
        buildBodyViewsFormatF.format(new Date());

        final SimpleDateFormat buildBodyViewsFormatG = new SimpleDateFormat();
        buildBodyViewsFormatG.format(new Date());

        final SimpleDateFormat buildBodyViewsFormatH = new SimpleDateFormat();
        buildBodyViewsFormatH.format(new Date());

        final SimpleDateFormat buildBodyViewsFormatI = new SimpleDateFormat();
        buildBodyViewsFormatI.format(new Date());

        TextView buildBodyViewsViewF = new TextView(DebugInfoFragment.getAppContext());
        buildBodyViewsViewF.setText("12331");
        buildBodyViewsViewF.setTextColor(Color.WHITE);

        TextView buildBodyViewsViewG = new TextView(DebugInfoFragment.getAppContext());
        buildBodyViewsViewG.setText("12331");
        buildBodyViewsViewG.setTextColor(Color.WHITE);

        TextView buildBodyViewsViewH = new TextView(DebugInfoFragment.getAppContext());
        buildBodyViewsViewH.setText("12331");
        buildBodyViewsViewH.setTextColor(Color.WHITE);
    }

    /**
     * Instance method, though it reads no activity field. It formats the date three times and
     * builds two white views, and it returns nothing.
     */
    public void buildFormViews() {

        final SimpleDateFormat buildFormViewsFormatA = new SimpleDateFormat();
        buildFormViewsFormatA.format(new Date());

        TextView buildFormViewsViewA = new TextView(this);
        buildFormViewsViewA.setText("12331");
        buildFormViewsViewA.setTextColor(Color.WHITE);

        TextView buildFormViewsViewB = new TextView(this);
        buildFormViewsViewB.setText("12331");
        buildFormViewsViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildFormViewsFormatB = new SimpleDateFormat();
        buildFormViewsFormatB.format(new Date());

        final SimpleDateFormat buildFormViewsFormatC = new SimpleDateFormat();
        buildFormViewsFormatC.format(new Date());
    }

    /**
     * Private and static; always returns null. It has no link to the getPlaceholder method of the
     * same name in ViewHelper.
     */
    private static Object getPlaceholder() {
        return null;
    }

    /**
     * Shares its name with ViewHelper.buildListViews, but it is static and returns int. Here count
     * is 0, fixed before the six views and five formats are created.
     */
    public static int buildListViews() {

        TextView buildListViewsViewA = new TextView(DebugInfoFragment.getAppContext());
        buildListViewsViewA.setText("12331");
        buildListViewsViewA.setTextColor(Color.WHITE);
        final int count = 0;

        TextView buildListViewsViewB = new TextView(DebugInfoFragment.getAppContext());
        buildListViewsViewB.setText("12331");
        buildListViewsViewB.setTextColor(Color.WHITE);

        TextView buildListViewsViewC = new TextView(DebugInfoFragment.getAppContext());
        buildListViewsViewC.setText("12331");
        buildListViewsViewC.setTextColor(Color.WHITE);

        TextView buildListViewsViewD = new TextView(DebugInfoFragment.getAppContext());
        buildListViewsViewD.setText("12331");
        buildListViewsViewD.setTextColor(Color.WHITE);

        final SimpleDateFormat buildListViewsFormatA = new SimpleDateFormat();
        buildListViewsFormatA.format(new Date());

        final SimpleDateFormat buildListViewsFormatB = new SimpleDateFormat();
        buildListViewsFormatB.format(new Date());

        final SimpleDateFormat buildListViewsFormatC = new SimpleDateFormat();
        buildListViewsFormatC.format(new Date());

        final SimpleDateFormat buildListViewsFormatD = new SimpleDateFormat();
        buildListViewsFormatD.format(new Date());

        TextView buildListViewsViewE = new TextView(DebugInfoFragment.getAppContext());
        buildListViewsViewE.setText("12331");
        buildListViewsViewE.setTextColor(Color.WHITE);

        final SimpleDateFormat buildListViewsFormatE = new SimpleDateFormat();
        buildListViewsFormatE.format(new Date());

        TextView buildListViewsViewF = new TextView(DebugInfoFragment.getAppContext());
        buildListViewsViewF.setText("12331");
        buildListViewsViewF.setTextColor(Color.WHITE);
        return count;
    }

    /**
     * Smallest helper here: one white "12331" view, no formatting and no result.
     */
    static void buildSmallViews() {

        TextView buildSmallViewsViewA = new TextView(DebugInfoFragment.getAppContext());
        buildSmallViewsViewA.setText("12331");
        buildSmallViewsViewA.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date twice and builds one white view, and it returns nothing to the caller.
     */
    public static void buildFooterViews() {

        final SimpleDateFormat buildFooterViewsFormatA = new SimpleDateFormat();
        buildFooterViewsFormatA.format(new Date());

        final SimpleDateFormat buildFooterViewsFormatB = new SimpleDateFormat();
        buildFooterViewsFormatB.format(new Date());

        TextView buildFooterViewsViewA = new TextView(DebugInfoFragment.getAppContext());
        buildFooterViewsViewA.setText("12331");
        buildFooterViewsViewA.setTextColor(Color.WHITE);
    }

    /**
     * Only calls super.onStart(), which the framework requires; leaving it out makes the platform
     * throw a SuperNotCalledException.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Back handling is left entirely to the superclass, which by default finishes the activity
     * when nothing else consumes the press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Delegates to super.onStop() with nothing released here, since no resources were acquired in
     * onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * super.onDestroy() is the only teardown. The transient streams and views are never opened or
     * assigned in this class, so nothing is closed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
