/*
 * An AppCompatActivity whose lifecycle overrides only forward to the superclass, so it adds no
 * layout or behaviour to the standard activity flow. Every other method, static or instance,
 * builds TextViews with no Context, sets them to the same fixed text and colour -1, formats the
 * current date with default SimpleDateFormat instances, and returns a constant. None of these
 * methods reads the fields or calls another method, so they share no state and need no call order.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusActivity extends AppCompatActivity {

    /**
     * Fields without an initializer are never assigned in this class and stay null. transient only
     * matters to Java serialization.
     */
    transient Activity activity;
    transient Context context;
    transient Button button;
    transient TextView textView;
    transient Button submitButton;
    /**
     * Created with the default pattern and locale when the activity object is constructed, which
     * is before onCreate runs.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Always returns 0, and nothing in the class reads the value.
     */
    public static int getCode() {
        return 0;
    }

    /**
     * Builds five views, then formats one date. The views are locals and become unreachable when
     * the method returns.
     */
    static void buildTextViews() {
        TextView view1 = new TextView((Context) null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView((Context) null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView((Context) null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView((Context) null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView((Context) null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five views with two date formats interleaved. Being private and void, its only effect
     * is allocation.
     */
    private void buildViews() {
        TextView view1 = new TextView((Context) null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView((Context) null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView((Context) null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView((Context) null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView((Context) null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Returns null rather than any formatted string, after running five formats and building two
     * views.
     */
    static Object buildNullDate() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Runs three formats and builds three views, then returns 0.
     */
    private static int buildDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context) null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context) null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 whatever the view or formatted date holds, so the status says nothing about
     * either of them.
     */
    public int computeStatus() {
        TextView textView = new TextView((Context) null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Neither the activity title nor any field is touched. The method only builds two detached
     * views.
     */
    public void refreshTitle() {
        TextView view1 = new TextView((Context) null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView((Context) null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Formats the current moment three times with default patterns and returns -1, as
     * computeStatus does.
     */
    public int logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static void buildTwoTextViews() {
        TextView view1 = new TextView((Context) null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView((Context) null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Package-private. It builds three views and runs one format, then returns null.
     */
    Object buildThreeViews() {
        TextView view1 = new TextView((Context) null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView((Context) null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView((Context) null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onBackPressed() {
        // Default handling: AppCompatActivity first pops any fragment back stack, and otherwise
        // finishes the activity.
        super.onBackPressed();
    }
    /**
     * Field initializers run during construction wherever they sit among the methods, so calendar
     * holds the time the activity object was created, not the time onCreate ran.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Each instance gets its own String object that equals "a" but is not the same object as the
     * literal.
     */
    transient String labelKey = new String("a");
    transient String tag = new String("a");
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView is never called, so the activity shows no layout of its own.
        // savedInstanceState is null on a fresh launch and non-null only when the activity is
        // recreated.
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // onStop and onDestroy only forward to the superclass, because the class holds no
        // resources that would need releasing.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
