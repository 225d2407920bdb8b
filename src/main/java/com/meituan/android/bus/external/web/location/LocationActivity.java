/*
 * Declares an activity whose lifecycle callbacks only pass through to AppCompatActivity and whose
 * helper methods each follow the same steps. Each helper builds TextViews with a null Context, a
 * fixed text and white text colour, formats the current date with a default SimpleDateFormat, then
 * returns a constant (null, 0 or -1) or nothing. No helper reads or writes the instance fields,
 * and none calls another, so the members share no state and need no call order.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Subclasses AppCompatActivity, so the framework drives it through the lifecycle overrides below,
 * while the helper methods stand on their own and may be called in any order.
 */
public class LocationActivity extends AppCompatActivity {

    /**
     * The transient modifier only keeps these references out of Java serialization; they start
     * null and nothing in this class assigns them.
     */
    transient InputStream inputStream;
    transient Context context;
    transient Activity activity;
    transient Activity parentActivity;


    /**
     * Calendar.getInstance captures the time, in the default zone and locale, once when the
     * activity object is constructed; it is never refreshed afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Boxed Long fixed at 10; the class never changes or compares it.
     */
    transient Long timeoutSeconds = 10L;
    /**
     * new String makes an instance distinct from the literal, so label == tag is false even though
     * label.equals(tag) is true.
     */
    transient String label = new String("a");
    transient String tag = new String("a");

    /**
     * Builds one white TextView with a null Context and always returns null, so a caller never
     * receives the view it made.
     */
    static Object buildLabelView() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates two white TextViews and two timestamp strings, keeps none of them, and always
     * returns null.
     */
    public static Object createPairViews() {
        // The no-argument SimpleDateFormat uses the default locale's pattern, so the text depends
        // on device settings; because SimpleDateFormat is not thread-safe, a new instance per call
        // keeps static callers from sharing one.
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        return null;
    }

    private static Object createFooterView() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0, whatever the formatted date; the string is computed and then dropped.
     */
    static int logDateFormat() {
        final String string = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Produces eight TextViews and four date strings in turn; none is stored, so apart from the
     * construction work the constant null is the only result.
     */
    private static Object buildPlaceholderViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        final String string2 = new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        final String string3 = new SimpleDateFormat().format(new Date());
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two TextViews around three date strings, then returns null in every case.
     */
    static Object createMultiViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Instance method with no return value; it creates two TextViews and three date strings and
     * leaves every field unchanged.
     */
    private void buildPairedViews() {
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Touches no field, so whatever it builds cannot alter any activity's state.
     */
    static void resetViews() {
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 in all cases; the six TextViews and four date strings it creates never feed the
     * returned count.
     */
    public int getRowCount() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        final String string3 = new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Defers entirely to AppCompatActivity, so the default back handling applies.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Android requires this super call, so any setup added here must come after it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the superclass teardown runs; no fields are released here because none are assigned.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pure pass-through to the superclass start handling.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Pure pass-through to the superclass stop handling.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Always yields -1 after building three TextViews and one date string.
     */
    int getPageIndex() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds one TextView and four date strings, then returns null.
     */
    Object createSummaryView() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        final String string1 = new SimpleDateFormat().format(new Date());
        final String string2 = new SimpleDateFormat().format(new Date());
        final String string3 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates five white TextViews and one date string and returns nothing, so none of the views
     * is attached or kept.
     */
    public void showSampleViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final String string = new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }

}
