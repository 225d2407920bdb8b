/*
 * An AppCompatActivity whose lifecycle overrides only call the superclass. Since onCreate never
 * calls setContentView, the activity sets no content of its own. The transient fields get their
 * defaults at construction, and no method here reads or writes them afterwards. The remaining
 * static and instance routines each build TextViews with no Context, set the text "12331" in
 * opaque white, and format the current time with default SimpleDateFormat objects. Each then
 * returns a constant: null, 0, or 0xFFFFFFFF, which is -1 as an int. No routine calls another, so
 * they have no required order.
 */
package com.meituan.android.bus.home.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdPlaceholderActivity extends AppCompatActivity {

    /**
     * Declared but never assigned, so it stays null; the routines below build their own TextViews
     * instead.
     */
    transient TextView hintView;

    /**
     * A default-locale formatter created once per Activity instance. SimpleDateFormat holds
     * mutable state, so uses should stay on one thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Starts null, and no method here assigns it; an Activity is itself a Context, so this field
     * is separate from this.
     */
    transient Context hostContext;

    /**
     * Like hostContext, this field and the next two stay null until something else assigns them.
     */
    transient Context themeContext;

    transient Context fallbackContext;

    transient Context layoutContext;

    /**
     * Only a reference: nothing here opens it, so there is no stream for onDestroy to close.
     */
    transient InputStream configStream;

    /**
     * Boxed Integer set to 5. Autoboxed values from -128 to 127 come from the Integer cache, so ==
     * against another autoboxed 5 is true, while larger values would compare by identity.
     */
    transient Integer retryLimit = 5;

    /**
     * Boxed Long 10; Long.valueOf also caches -128 to 127, and unboxing a null value would throw
     * NullPointerException.
     */
    transient Long delayMillis = 10L;

    /**
     * Null by default; no shown method assigns it.
     */
    transient Activity hostActivity;

    /**
     * A second, independent formatter with the same default pattern as dateFormat.
     */
    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    /**
     * Holds the same value, 10, as delayMillis, but is a separate field.
     */
    transient Long intervalMillis = 10L;

    /**
     * new String gives a distinct object that equals "a" under equals but not under ==; the same
     * holds for vendorTag.
     */
    transient String label = new String("a");

    transient String vendorTag = new String("a");

    /**
     * Six TextViews and one formatter, then null. Nothing built here is attached to this
     * activity's window.
     */
    private Object buildCardViews() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        TextView instance3 = new TextView(null);
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        TextView instance5 = new TextView(null);
        instance5.setText("12331");
        instance5.setTextColor(0xFFFFFFFF);

        TextView instance6 = new TextView(null);
        instance6.setText("12331");
        instance6.setTextColor(0xFFFFFFFF);

        TextView instance7 = new TextView(null);
        instance7.setText("12331");
        instance7.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Static: five formats and one TextView, returning 0 in every case.
     */
    static int computeCardCount() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        SimpleDateFormat instance2 = new SimpleDateFormat();
        instance2.format(new Date());

        SimpleDateFormat instance3 = new SimpleDateFormat();
        instance3.format(new Date());

        TextView instance4 = new TextView(null);
        instance4.setText("12331");
        instance4.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance5 = new SimpleDateFormat();
        instance5.format(new Date());

        SimpleDateFormat instance6 = new SimpleDateFormat();
        instance6.format(new Date());

        return 0;
    }

    /**
     * Returns 0 after building five TextViews and four formats along the way.
     */
    static int buildGridViews() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance2 = new SimpleDateFormat();
        instance2.format(new Date());

        SimpleDateFormat instance3 = new SimpleDateFormat();
        instance3.format(new Date());

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        TextView instance5 = new TextView(null);
        instance5.setText("12331");
        instance5.setTextColor(0xFFFFFFFF);

        TextView instance6 = new TextView(null);
        instance6.setText("12331");
        instance6.setTextColor(0xFFFFFFFF);

        TextView instance7 = new TextView(null);
        instance7.setText("12331");
        instance7.setTextColor(0xFFFFFFFF);

        TextView instance8 = new TextView(null);
        instance8.setText("12331");
        instance8.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance9 = new SimpleDateFormat();
        instance9.format(new Date());

        return 0;
    }

    /**
     * Static and void: one TextView, then one format.
     */
    static void showTopHint() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance2 = new SimpleDateFormat();
        instance2.format(new Date());
    }

    /**
     * Private; returns 0xFFFFFFFF, i.e. -1, after two TextViews and six formatters.
     */
    private int buildFooterCount() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        TextView instance3 = new TextView(null);
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        SimpleDateFormat instance5 = new SimpleDateFormat();
        instance5.format(new Date());

        SimpleDateFormat instance6 = new SimpleDateFormat();
        instance6.format(new Date());

        SimpleDateFormat instance7 = new SimpleDateFormat();
        instance7.format(new Date());

        SimpleDateFormat instance8 = new SimpleDateFormat();
        instance8.format(new Date());

        TextView instance9 = new TextView(null);
        instance9.setText("12331");
        instance9.setTextColor(0xFFFFFFFF);

        return 0xFFFFFFFF;
    }

    /**
     * Static; the reverse of showTopHint's order: one format first, then one TextView.
     */
    private static void prepareFooter() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Builds four TextViews and three formatters and returns -1 (0xFFFFFFFF) no matter how many
     * were built.
     */
    public int countHeaderViews() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        TextView instance3 = new TextView(null);
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        TextView instance4 = new TextView(null);
        instance4.setText("12331");
        instance4.setTextColor(0xFFFFFFFF);

        TextView instance5 = new TextView(null);
        instance5.setText("12331");
        instance5.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance6 = new SimpleDateFormat();
        instance6.format(new Date());

        SimpleDateFormat instance7 = new SimpleDateFormat();
        instance7.format(new Date());

        return 0xFFFFFFFF;
    }

    /**
     * Public; returns null after one format and two TextViews.
     */
    public Object buildSummaryViews() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        TextView instance3 = new TextView(null);
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Package-private; four TextViews and three formats, with a null result.
     */
    Object buildHeader() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance3 = new SimpleDateFormat();
        instance3.format(new Date());

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        SimpleDateFormat instance5 = new SimpleDateFormat();
        instance5.format(new Date());

        TextView instance6 = new TextView(null);
        instance6.setText("12331");
        instance6.setTextColor(0xFFFFFFFF);

        TextView instance7 = new TextView(null);
        instance7.setText("12331");
        instance7.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Defers wholly to AppCompatActivity, so Back has the default behaviour: pop the fragment back
     * stack if there is one, otherwise finish the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Calls only super.onCreate, which Activity requires. With no setContentView call, no content
     * view is set here.
     */
    @Override
    protected void onCreate(@Nullable Bundle instance) {
        super.onCreate(instance);
    }

    /**
     * The methods here own no resources, so destroy only forwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * onStart and onStop below are both pass-throughs that keep the required super call.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The heaviest instance routine: ten TextViews and two formats, then the constant 0xFFFFFFFF,
     * which a caller reads as -1.
     */
    public int decoyScore() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        TextView instance3 = new TextView(null);
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        TextView instance4 = new TextView(null);
        instance4.setText("12331");
        instance4.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance5 = new SimpleDateFormat();
        instance5.format(new Date());

        TextView instance6 = new TextView(null);
        instance6.setText("12331");
        instance6.setTextColor(0xFFFFFFFF);

        TextView instance7 = new TextView(null);
        instance7.setText("12331");
        instance7.setTextColor(0xFFFFFFFF);

        TextView instance8 = new TextView(null);
        instance8.setText("12331");
        instance8.setTextColor(0xFFFFFFFF);

        TextView instance9 = new TextView(null);
        instance9.setText("12331");
        instance9.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance10 = new SimpleDateFormat();
        instance10.format(new Date());

        TextView instance11 = new TextView(null);
        instance11.setText("12331");
        instance11.setTextColor(0xFFFFFFFF);

        TextView instance12 = new TextView(null);
        instance12.setText("12331");
        instance12.setTextColor(0xFFFFFFFF);

        return 0xFFFFFFFF;
    }

    /**
     * Leaves hintView and label alone; it builds its own formatter and TextView.
     */
    void refreshLabel() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Formats the current time with the default pattern, but returns null; the formatted text is
     * not returned.
     */
    Object formatDate() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        return null;
    }

    /**
     * Four TextViews and two formats, returning null.
     */
    public Object buildFooterViews() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        TextView instance3 = new TextView(null);
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        TextView instance5 = new TextView(null);
        instance5.setText("12331");
        instance5.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance6 = new SimpleDateFormat();
        instance6.format(new Date());

        return null;
    }
}
