/*
 * Defines a plain helper class, neither a View nor a Fragment. Its methods create TextViews on the
 * context returned by DebugInfoFragment.getAppContext(), give each the same text and opaque white
 * color, and format the current time with a new default SimpleDateFormat each time. Because the
 * context comes from a static accessor, static and instance methods build views the same way and
 * need no instance state. Methods returning Object give null, and those returning int give a fixed
 * 0 or -1. The fields are assigned by no method of the class.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashHelper {
    transient Context hostContext;
    transient TextView summaryView;
    transient InputStream fallbackStream;
    transient Context ownerContext;
    /**
     * Filled by Calendar.getInstance() when the helper is constructed. startTime and endTime are
     * separate instances, so setting one leaves the other unchanged.
     */
    transient Calendar startTime = Calendar.getInstance();
    /**
     * retryDelay, durationMs and offsetMs are each a boxed Long starting at 10. The code gives
     * them no unit.
     */
    transient Long retryDelay = 10L;
    /**
     * new String("a") gives an object equal to "a" but not identical to the literal, so == against
     * "a" is false.
     */
    transient String name = new String("a");
    transient TextView hintView;
    transient Long durationMs = 10L;
    transient Context baseContext;
    transient Button actionButton;
    transient Context appContext;
    transient Long offsetMs = 10L;
    transient TextView captionView;
    transient InputStream cacheStream;
    transient Calendar endTime = Calendar.getInstance();
    /**
     * A default-pattern formatter created with the helper, distinct from the per-call formatters
     * the methods build.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Activity hostActivity;
    transient Activity ownerActivity;

    /**
     * Formats the current time three times, builds four TextViews, then formats once more.
     */
    private static void buildHeaderViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Each construction calls getAppContext() again, so the accessor runs once per view. That
        // static accessor is what lets a static method obtain a context at all.
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        TextView textView4 = new TextView(DebugInfoFragment.getAppContext());
        textView4.setText("12331");
        int color4 = 0xFFFFFFFF;
        textView4.setTextColor(color4);
        TextView textView5 = new TextView(DebugInfoFragment.getAppContext());
        textView5.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView5.setTextColor(color5);
        TextView textView6 = new TextView(DebugInfoFragment.getAppContext());
        textView6.setText("12331");
        int color6 = 0xFFFFFFFF;
        textView6.setTextColor(color6);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three formats, two TextViews, then six more formats, and returns null in every case.
     */
    private static Object buildFooterRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four TextViews interleaved with four current-time formats, in the order shown.
     */
    private static void buildCaptions() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(DebugInfoFragment.getAppContext());
        textView4.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView4.setTextColor(color5);
        TextView textView5 = new TextView(DebugInfoFragment.getAppContext());
        textView5.setText("12331");
        int color6 = 0xFFFFFFFF;
        textView5.setTextColor(color6);
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(DebugInfoFragment.getAppContext());
        textView7.setText("12331");
        int color8 = 0xFFFFFFFF;
        textView7.setTextColor(color8);
    }

    /**
     * One TextView and one format, then returns 0 in every case.
     */
    static int countRows() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds two TextViews and formats nothing. It is an instance method but reads no fields.
     */
    private void buildStatusViews() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
    }

    /**
     * Five formats surround a single TextView; returns null.
     */
    private static Object buildEmptyFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four formats first, then two TextViews; returns null rather than either view.
     */
    static Object buildColumns() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView5 = new TextView(DebugInfoFragment.getAppContext());
        textView5.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView5.setTextColor(color5);
        return null;
    }

    /**
     * Configures one TextView and returns null, not the view.
     */
    Object buildEmptyView() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        return null;
    }

    /**
     * Five TextViews with three formats, two before the first view and one after the second.
     */
    public void buildDetailViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        int color4 = 0xFFFFFFFF;
        textView3.setTextColor(color4);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(DebugInfoFragment.getAppContext());
        textView5.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView5.setTextColor(color5);
        TextView textView6 = new TextView(DebugInfoFragment.getAppContext());
        textView6.setText("12331");
        int color6 = 0xFFFFFFFF;
        textView6.setTextColor(color6);
        TextView textView7 = new TextView(DebugInfoFragment.getAppContext());
        textView7.setText("12331");
        int color7 = 0xFFFFFFFF;
        textView7.setTextColor(color7);
    }

    /**
     * The smallest helper: a single TextView with the shared text and color.
     */
    public void buildSimpleView() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
    }

    /**
     * Two TextViews with one format between them; returns null.
     */
    Object buildSummary() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
        return null;
    }

    /**
     * Four TextViews then one format; returns null.
     */
    public Object buildStatusRows() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        TextView textView4 = new TextView(DebugInfoFragment.getAppContext());
        textView4.setText("12331");
        int color4 = 0xFFFFFFFF;
        textView4.setTextColor(color4);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One format, then two TextViews.
     */
    void buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
    }

    /**
     * Six TextViews and four formats, interleaved as shown. The views are never attached to a
     * window, so nothing is displayed.
     */
    public void renderAll() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        TextView textView4 = new TextView(DebugInfoFragment.getAppContext());
        textView4.setText("12331");
        int color4 = 0xFFFFFFFF;
        textView4.setTextColor(color4);
        TextView textView5 = new TextView(DebugInfoFragment.getAppContext());
        textView5.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView5.setTextColor(color5);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(DebugInfoFragment.getAppContext());
        textView7.setText("12331");
        int color7 = 0xFFFFFFFF;
        textView7.setTextColor(color7);
        TextView textView8 = new TextView(DebugInfoFragment.getAppContext());
        textView8.setText("12331");
        int color8 = 0xFFFFFFFF;
        textView8.setTextColor(color8);
    }

    /**
     * Five formats and one TextView, then returns -1 in every case. The result is a constant, not
     * a count of views.
     */
    public int countVisible() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        return -1;
    }
}
