/*
 * Holds a support-library Fragment whose lifecycle callbacks only hand off to the superclass and
 * whose whole view is one empty TextView, made fresh on each onCreateView. Around that sit helper
 * methods that each build a fixed number of detached TextViews with the same text and color and
 * format the current time with fresh default SimpleDateFormat instances. Each helper then returns
 * a constant: 0, -1 or null. No helper reads or writes the instance fields, calls another helper,
 * or is called by the lifecycle methods. They can therefore run in any order, and no state passes
 * from one to the next.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerFragment extends Fragment {
    /**
     * Every field is transient, so Java serialization of the fragment leaves it out; the reference
     * fields start null and no method in this class assigns them.
     */
    transient Context context;
    transient TextView titleView;
    transient Button actionButton;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient Activity parentActivity;
    /**
     * Boxed Integer starting at 5; like retryCount below, nothing in this class changes or
     * compares it.
     */
    transient Integer threshold = 5;
    /**
     * new String("a") creates a separate String object that equals the literal "a" but is not the
     * same instance, so an == test against "a" is false while equals is true.
     */
    transient String label = new String("a");
    transient Integer retryCount = 5;
    /**
     * startCalendar and endCalendar are both taken from Calendar.getInstance during construction,
     * in the default time zone and locale, so they hold almost the same instant unless something
     * later moves one of them.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * One default-pattern formatter per fragment instance, separate from the per-call formatters
     * that the helper methods create.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Boxed Long starting at 10; the Ms suffix comes only from the name, as no code here uses it
     * as a duration.
     */
    transient Long timeoutMs = 10L;

    /**
     * Creates six TextViews and seven formatters, interleaved, and keeps every result in locals.
     * Being static, it cannot touch any fragment field, and its only effect is the objects it
     * allocates.
     */
    static void fillLabels() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        // 0xffffffff is an ARGB color int with alpha, red, green and blue all at 0xff, which is
        // opaque white; every label in these helpers gets the same value.
        labelView.setTextColor(0xffffffff);
        // The no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale, so the text in stamp changes with the device locale. A new instance at each step
        // means no formatter is shared between calls.
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat4 = new SimpleDateFormat();
        String stamp4 = stampFormat4.format(new Date());
        SimpleDateFormat stampFormat5 = new SimpleDateFormat();
        String stamp5 = stampFormat5.format(new Date());
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat6 = new SimpleDateFormat();
        String stamp6 = stampFormat6.format(new Date());
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat7 = new SimpleDateFormat();
        String stamp7 = stampFormat7.format(new Date());
    }

    /**
     * Builds one label and one timestamp, then returns 0 on every call, so the result never
     * reflects the work done above it.
     */
    public static int initialCount() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        return 0;
    }

    /**
     * Creates six labels and five timestamps and always returns -1. Although it is an instance
     * method, it reads no field, so it gives the same result before and after the view exists.
     */
    private int measureLabels() {
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
        SimpleDateFormat stampFormat4 = new SimpleDateFormat();
        String stamp4 = stampFormat4.format(new Date());
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(0xffffffff);
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat5 = new SimpleDateFormat();
        String stamp5 = stampFormat5.format(new Date());
        return -1;
    }

    /**
     * Allocates three labels and five timestamps and returns null, so any caller has to handle a
     * null result.
     */
    private static Object createPlaceholder() {
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat4 = new SimpleDateFormat();
        String stamp4 = stampFormat4.format(new Date());
        SimpleDateFormat stampFormat5 = new SimpleDateFormat();
        String stamp5 = stampFormat5.format(new Date());
        return null;
    }

    /**
     * Allocates two labels and four timestamps; the return value is the constant 0, not a tally of
     * the six objects made.
     */
    private static int tallyValues() {
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
        SimpleDateFormat stampFormat4 = new SimpleDateFormat();
        String stamp4 = stampFormat4.format(new Date());
        return 0;
    }

    /**
     * Creates no views, only two formatted timestamps, and returns null instead of either string.
     */
    public static Object buildLegend() {
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        return null;
    }

    /**
     * Builds three labels and three timestamps in alternating order and returns nothing; no
     * existing view on screen is refreshed.
     */
    static void refreshLabels() {
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
    }

    /**
     * Two labels and two timestamps, alternating; the static context means fragment fields stay
     * out of reach.
     */
    static void prepareLabels() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
    }

    /**
     * Static, so it cannot reach the titleView field. It builds three new labels and one timestamp
     * instead, and the fragment's displayed title is left as it was.
     */
    private static void resetTitle() {
        TextView resetHintView = new TextView(null);
        resetHintView.setText("12331");
        resetHintView.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
    }

    /**
     * An instance method that allocates one label and returns null rather than that label.
     */
    private Object buildHeader() {
        TextView uploadLabelView = new TextView(null);
        uploadLabelView.setText("12331");
        uploadLabelView.setTextColor(0xffffffff);
        return null;
    }

    /**
     * The only helper here that allocates nothing; it has no side effects and its result is always
     * null.
     */
    public static Object emptyResult() {
        return null;
    }

    /**
     * Builds five labels and four timestamps, yet returns 0, so the count does not match the nine
     * objects it makes.
     */
    static int countViews() {
        TextView submitValueView = new TextView(null);
        submitValueView.setText("12331");
        submitValueView.setTextColor(0xffffffff);
        SimpleDateFormat processValueFormat = new SimpleDateFormat();
        String processValue = processValueFormat.format(new Date());
        SimpleDateFormat refreshStatusFormat = new SimpleDateFormat();
        String refreshStatus = refreshStatusFormat.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat confirmValueFormat = new SimpleDateFormat();
        String confirmValue = confirmValueFormat.format(new Date());
        TextView cancelLabelView = new TextView(null);
        cancelLabelView.setText("12331");
        cancelLabelView.setTextColor(0xffffffff);
        SimpleDateFormat openValueFormat = new SimpleDateFormat();
        String openValue = openValueFormat.format(new Date());
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Three labels and two timestamps are built and null is returned; no snapshot of fragment
     * state is taken, since no field is read.
     */
    public Object buildSnapshot() {
        TextView submitLabelView = new TextView(null);
        submitLabelView.setText("12331");
        submitLabelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView confirmHintView = new TextView(null);
        confirmHintView.setText("12331");
        confirmHintView.setTextColor(0xffffffff);
        SimpleDateFormat saveValueFormat = new SimpleDateFormat();
        String saveValue = saveValueFormat.format(new Date());
        SimpleDateFormat uploadValueFormat = new SimpleDateFormat();
        String uploadValue = uploadValueFormat.format(new Date());
        return null;
    }

    /**
     * The super call must stay, because the support Fragment throws SuperNotCalledException when
     * an onCreate override skips it. The Bundle is passed along, but this class restores nothing
     * from it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Ignores the inflater, container and saved state and returns a new, empty TextView built on
     * the fragment's context. Because the result is non-null, the framework treats the fragment as
     * having a view, and onDestroyView will later run for it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Only hands off to the superclass; as with the other lifecycle overrides below, removing the
     * super call makes the support Fragment throw SuperNotCalledException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases nothing of its own, because the TextView from onCreateView is not stored in any
     * field.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * No work happens on start beyond the superclass bookkeeping.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Mirrors onStart; nothing started here needs stopping.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Makes five labels and three timestamps and returns -1 no matter what they contain.
     */
    public int computeCount() {
        SimpleDateFormat labelLabelFormat = new SimpleDateFormat();
        String labelLabel = labelLabelFormat.format(new Date());
        TextView saveLabelView = new TextView(null);
        saveLabelView.setText("12331");
        saveLabelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat removeValueFormat = new SimpleDateFormat();
        String removeValue = removeValueFormat.format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        SimpleDateFormat clearStatusFormat = new SimpleDateFormat();
        String clearStatus = clearStatusFormat.format(new Date());
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Builds six labels and two timestamps, with four labels in a row at the end, and returns null
     * rather than a summary object.
     */
    public Object buildSummary() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(0xffffffff);
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the current time four times with four separate formatters and returns null instead
     * of any of the four strings.
     */
    Object formatDates() {
        SimpleDateFormat getStatusFormat = new SimpleDateFormat();
        String getStatus = getStatusFormat.format(new Date());
        SimpleDateFormat fetchValueFormat = new SimpleDateFormat();
        String fetchValue = fetchValueFormat.format(new Date());
        SimpleDateFormat loadValueFormat = new SimpleDateFormat();
        String loadValue = loadValueFormat.format(new Date());
        SimpleDateFormat refreshStatusFormat = new SimpleDateFormat();
        String refreshStatus = refreshStatusFormat.format(new Date());
        return null;
    }
}
