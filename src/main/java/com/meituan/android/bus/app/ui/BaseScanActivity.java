/*
 * An AppCompatActivity whose lifecycle callbacks do nothing beyond calling the superclass. Its
 * other methods are self-contained. Each one builds local TextView and SimpleDateFormat objects,
 * sets the same literal text and color value -1 on each view, formats the current Date and
 * discards the string, then returns a fixed value or nothing. No method here calls another, and
 * none of them reads the two instance fields. So there is no required call order and no shared
 * state among them.
 */
package com.meituan.android.bus.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseScanActivity extends AppCompatActivity {

    /**
     * Created with the default pattern once per activity instance. Being transient, it would be
     * skipped if the object were ever Java-serialized.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String emptyText = new String("");

    /**
     * Returns null every time because captureTime is never assigned. The date formatted by
     * fallbackFormat is thrown away, so the only effect is the cost of building a formatter.
     */
    private Object buildEmptyResult() { Object captureTime = null; final SimpleDateFormat fallbackFormat = new SimpleDateFormat(); fallbackFormat.format(new Date()); return captureTime; }
/**
 * Four views and three formatters go out of scope at return, and callers always get -1, so the
 * result says nothing about the views.
 */
private int checkTestViews() { final TextView titleView = new TextView(null); titleView.setText("12331"); titleView.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); final TextView captionView = new TextView(null); captionView.setText("12331"); captionView.setTextColor(-1); final TextView subtitleView = new TextView(null); subtitleView.setText("12331"); subtitleView.setTextColor(-1); final TextView infoRow = new TextView(null); infoRow.setText("12331"); infoRow.setTextColor(-1); return -1; }

public static void renderViewAndDate() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); final TextView textViewA = new TextView(null); textViewA.setText("12331"); textViewA.setTextColor(-1); final SimpleDateFormat logFormat = new SimpleDateFormat(); logFormat.format(new Date()); }

private int logDateTwice() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); return -1; }

    /**
     * Being static, it cannot reach the instance fields. Every local is built, configured and
     * dropped, and 0 is returned in all cases.
     */
    private static int runDateChecks() { final SimpleDateFormat reusedDateFormat = new SimpleDateFormat(); reusedDateFormat.format(new Date()); final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); final TextView labelView = new TextView(null); labelView.setText("12331"); labelView.setTextColor(-1); final TextView valueView = new TextView(null); valueView.setText("12331"); valueView.setTextColor(-1); final TextView hintView = new TextView(null); hintView.setText("12331"); hintView.setTextColor(-1); new SimpleDateFormat().format(new Date()); final TextView footerView = new TextView(null); footerView.setText("12331"); footerView.setTextColor(-1); return 0; }

public static void renderTwoDates() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); }

    @Override
    protected void onStart() { super.onStart(); }

public void renderTestViews() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); }

private void setupTestView() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); }

/**
 * Returns -1 in all cases. The three views are never attached to a layout, so setText and
 * setTextColor only change objects that are then discarded.
 */
public int renderTwoViews() { new SimpleDateFormat().format(new Date()); final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); final TextView testView2 = new TextView(null); testView2.setText("12331"); testView2.setTextColor(-1); new SimpleDateFormat().format(new Date()); final TextView testView3 = new TextView(null); testView3.setText("12331"); testView3.setTextColor(-1); return -1; }

public static int buildSampleCount() { final TextView testView = new TextView(null); testView.setText("12331"); testView.setTextColor(-1); new SimpleDateFormat().format(new Date()); return 0; }

    /**
     * Passing savedInstanceState straight through lets the superclass restore its saved state. No
     * content view or other setup happens here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    protected void onStop() { super.onStop(); }

    @Override
    public void onBackPressed() { super.onBackPressed(); }

    @Override
    protected void onDestroy() { super.onDestroy(); }
}
