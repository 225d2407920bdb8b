/*
 * Defines an AppCompat activity whose lifecycle callbacks only call through to the superclass, so
 * it adds no steps of its own. onCreate sets no content view, which leaves the window without a
 * layout from this class. The remaining methods each build local TextViews and format the current
 * time with fresh default-pattern SimpleDateFormat instances. None of those results leaves the
 * method: each one returns a fixed -1, 0 or null.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoActivity extends AppCompatActivity {

    /**
     * Built with new String, so each of the two string fields is its own object and neither is ==
     * to the literal.
     */
    transient String ExclusiveString = new String("a");

    transient String ExclusiveString1 = new String("a");

    /**
     * Autoboxed through Long.valueOf, which hands back a cached instance for small values such as
     * 10.
     */
    transient Long ExclusiveLong = 10L;


    private int countSamples() {
        // A no-argument SimpleDateFormat uses the default locale's short date-time pattern, and
        // format() reads the clock at the moment it is called.
        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        final SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());

        // -1 comes back on every call; nothing computed above feeds into it.
        return -1;
    }

    transient InputStream ExclusiveInputStream;

    transient InputStream ExclusiveInputStream1;

    transient InputStream ExclusiveInputStream2;

    transient InputStream ExclusiveInputStream3;

    transient InputStream ExclusiveInputStream4;

    transient Context ExclusiveContext;

    private int computeIndex() {
        // Each formatter below is a separate instance, so no formatter state is shared between the
        // format() calls.
        final SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        final SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        final SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        final SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        // Always -1, independent of the views and strings built above.
        return -1;
    }

    transient Button ExclusiveButton;

    transient Button ExclusiveButton1;

    transient Button ExclusiveButton2;

    transient TextView ExclusiveTextView;

    transient TextView ExclusiveTextView1;

    transient TextView ExclusiveTextView2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run; AppCompatActivity installs its delegate there, and the platform
        // throws SuperNotCalledException if an override skips the call.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onBackPressed() {
        // The inherited behavior handles back presses, which by default finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        // Lifecycle overrides must call super; otherwise the framework throws
        // SuperNotCalledException.
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Like onStart, this only forwards to the superclass.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Runs the superclass teardown; no fields of this activity are released here.
        super.onDestroy();
    }

    /**
     * Public, so outside callers can invoke it, but the value it returns is fixed at -1.
     */
    public int countItems() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat sdf = new SimpleDateFormat();
        // The formatted string is discarded, so each of these format calls only reads the current
        // time.
        sdf.format(new Date());


        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());

        // 时间
        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        // 时间
        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        // 时间
        final SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());


        final TextView count2 = new TextView(null);
        count2.setText("12331");
        count2.setTextColor(Color.WHITE);

        TextView count1 = new TextView(null);
        count1.setText("12331");
        count1.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());

        // 时间
        final SimpleDateFormat sdf6 = new SimpleDateFormat();
        sdf6.format(new Date());

        // Fixed -1, regardless of the views and formatters created above.
        return -1;
    }

    /**
     * Returns nothing, and touches none of the activity's fields.
     */
    public void refreshViews(){
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        // 时间
        final SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());

        final TextView count3 = new TextView(null);
        count3.setText("12331");
        count3.setTextColor(Color.WHITE);
    }


    /**
     * Returns 0 and reads no state, so every call gives the same answer.
     */
    private static int zeroValue() {
        return 0;
    }


    /**
     * Instance method that uses no instance state; it always ends by returning null.
     */
    private Object buildHeaderViews() {

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());


        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());


        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        final TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        // null is the only result, so a caller cannot get the built views back.
        return null;
    }

    /**
     * Despite creating many views and formatters, the method returns a fixed value.
     */
    private int computeTotal() {
        final TextView sectionView = new TextView(null);
        sectionView.setText("12331");
        sectionView.setTextColor(Color.WHITE);

        TextView titleView1 = new TextView(null);
        titleView1.setText("12331");
        titleView1.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat sectionFormatter = new SimpleDateFormat();
        sectionFormatter.format(new Date());


        final TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat titleFormatter = new SimpleDateFormat();
        titleFormatter.format(new Date());

        // 时间
        final SimpleDateFormat gridFormatter = new SimpleDateFormat();
        gridFormatter.format(new Date());


        TextView bodyView1 = new TextView(null);
        bodyView1.setText("12331");
        bodyView1.setTextColor(Color.WHITE);

        TextView cellView1 = new TextView(null);
        cellView1.setText("12331");
        cellView1.setTextColor(Color.WHITE);

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView footerView2 = new TextView(null);
        footerView2.setText("12331");
        footerView2.setTextColor(Color.WHITE);

        TextView sectionView2 = new TextView(null);
        sectionView2.setText("12331");
        sectionView2.setTextColor(Color.WHITE);

        // Always -1.
        return -1;
    }

    /**
     * Static, so it has no access to an activity instance or its fields.
     */
    static Object buildSummaryViews() {
        final TextView innerView2 = new TextView(null);
        innerView2.setText("12331");
        innerView2.setTextColor(Color.WHITE);

        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat innerFormatter2 = new SimpleDateFormat();
        innerFormatter2.format(new Date());


        final TextView summaryView2 = new TextView(null);
        summaryView2.setText("12331");
        summaryView2.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat innerFormatter1 = new SimpleDateFormat();
        innerFormatter1.format(new Date());


        // Always null.
        return null;
    }

    /**
     * Static and void: nothing it creates is stored in a field or returned.
     */
    private static void resetStubs() {
        final TextView innerView = new TextView(null);
        innerView.setText("12331");
        innerView.setTextColor(Color.WHITE);

        TextView summaryView1 = new TextView(null);
        summaryView1.setText("12331");
        summaryView1.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat innerFormatter = new SimpleDateFormat();
        innerFormatter.format(new Date());

        // 时间
        final SimpleDateFormat summaryFormatter1 = new SimpleDateFormat();
        summaryFormatter1.format(new Date());

        // 时间
        final SimpleDateFormat detailFormatter = new SimpleDateFormat();
        detailFormatter.format(new Date());

        // 时间
        final SimpleDateFormat titleFormatter1 = new SimpleDateFormat();
        titleFormatter1.format(new Date());


        // 时间
        final SimpleDateFormat innerFormatter2 = new SimpleDateFormat();
        innerFormatter2.format(new Date());

    }

    /**
     * Static; it builds four local views and returns null.
     */
    private static Object buildPanels() {

        final TextView sectionView5 = new TextView(null);
        sectionView5.setText("12331");
        sectionView5.setTextColor(Color.WHITE);

        TextView sectionView4 = new TextView(null);
        sectionView4.setText("12331");
        sectionView4.setTextColor(Color.WHITE);

        final TextView sectionView3 = new TextView(null);
        sectionView3.setText("12331");
        sectionView3.setTextColor(Color.WHITE);

        TextView sectionView6 = new TextView(null);
        sectionView6.setText("12331");
        sectionView6.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Package-private instance method; its only outcome is a null return.
     */
    Object buildListViews() {
        TextView listView1 = new TextView(null);
        listView1.setText("12331");
        listView1.setTextColor(Color.WHITE);

        TextView listView2 = new TextView(null);
        listView2.setText("12331");
        listView2.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat listFormatter = new SimpleDateFormat();
        listFormatter.format(new Date());

        // 时间
        final SimpleDateFormat listFormatter1 = new SimpleDateFormat();
        listFormatter1.format(new Date());

        TextView listView3 = new TextView(null);
        listView3.setText("12331");
        listView3.setTextColor(Color.WHITE);

        TextView listView4 = new TextView(null);
        listView4.setText("12331");
        listView4.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat listFormatter2 = new SimpleDateFormat();
        listFormatter2.format(new Date());

        // 时间
        final SimpleDateFormat listFormatter3 = new SimpleDateFormat();
        listFormatter3.format(new Date());

        // 时间
        final SimpleDateFormat listFormatter4 = new SimpleDateFormat();
        listFormatter4.format(new Date());

        // 时间
        final SimpleDateFormat listFormatter5 = new SimpleDateFormat();
        listFormatter5.format(new Date());

        TextView listView5 = new TextView(null);
        listView5.setText("12331");
        listView5.setTextColor(Color.WHITE);

        // null on every call.
        return null;
    }

}
