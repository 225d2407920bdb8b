/*
 * A screen whose lifecycle callbacks only pass through to AppCompatActivity, plus helper methods
 * that never touch the activity's own state. Each helper builds one or more TextViews with no
 * context, gives them the same fixed text and color, and formats the current time with a
 * default-pattern SimpleDateFormat whose string is dropped. The helpers return fixed values (-1,
 * null or nothing), so they share no state and can run in any order. The transient fields are set
 * only by their initializers and are read nowhere in this class.
 */
package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateDemoActivity extends AppCompatActivity {

    transient Context viewContext;

    transient InputStream streamTwo;

    transient InputStream streamFour;

    transient TextView messageView;

    transient Button actionButton;

    transient Context appContext;

    transient Context sdkContext;
    transient InputStream streamThree;

    transient Button secondaryButton;

    transient Context fallbackContext;

    /**
     * Calendar.getInstance fixes the current time, default time zone and locale once per instance
     * at construction, and nothing here moves it later.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Boxed types, so unboxing these would throw if they were ever set to null; here they only
     * ever hold 5 and 10.
     */
    transient Integer maxCount = 5;
    transient Long timeoutMillis = 10l;

    /**
     * new String gives each instance a separate object, so an == test against the literal "a" is
     * false while equals is true.
     */
    transient String tagName = new String("a");
    transient Long delayMillis = 10l;
    transient String labelText = new String("a");

    transient String nameText = new String("a");

    /**
     * Static, so it needs no activity instance; the styled view is local and is dropped when the
     * method returns.
     */
    public static void printSampleView() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
    }

    public static void logDateAndLabel() {
        // new Date() is read at each call, so each formatted string reflects its own instant; none
        // of the strings is kept.
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null, so a caller receives nothing from the six formatted dates or the styled
     * view.
     */
    public static Object createDateLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 whatever runs above; none of the four views or three formatted dates feeds the
     * result.
     */
    int tallyLabels() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Same pattern with five views and three dates; the result is the constant -1 on every call.
     */
    int computeRowCount() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView (null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Two views and four formatted dates, all local; the -1 result does not depend on them.
     */
    int renderLabelWithDate() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }


    /**
     * Keeps the default back handling; added work belongs before or after this call, but the call
     * itself must stay.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires the super call in onCreate and throws if it is skipped; no content view
        // is set, so the screen shows no layout.
        super.onCreate(savedInstanceState);
    }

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



    /**
     * Public entry point with the same constant -1 result as the package-private helpers.
     */
    public int showDateLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null, so the styled view never leaves the method.
     */
    Object buildDateView() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }


}
