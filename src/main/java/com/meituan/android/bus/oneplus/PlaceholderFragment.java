/*
 * Supplies a support-library Fragment whose whole view is one empty TextView, created from the
 * fragment's own context in onCreateView. The lifecycle callbacks onCreate, onStart, onStop,
 * onDestroyView and onDestroy pass straight to the Fragment superclass and do nothing else. The
 * other static and instance helpers each build TextViews with a null Context, set the text "12331"
 * in white, and format the current time with a new default SimpleDateFormat. They return fixed
 * values (0, -1 or null) or nothing, and none of them reads the fields, calls another helper or
 * touches the fragment's view.
 */
package com.meituan.android.bus.oneplus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

/**
 * Every field below is transient, so default Java serialization of a PlaceholderFragment object
 * skips all of them.
 */
public class PlaceholderFragment extends Fragment {
    transient Activity hostActivity;
    transient TextView titleView;
    transient TextView detailView;
    /**
     * Each Calendar field is filled by Calendar.getInstance() when the fragment object is
     * constructed. So startCalendar, nowCalendar and endCalendar hold the construction-time
     * instant in the default time zone and locale, not the time of any later callback.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * new String("a") gives a distinct String object: equals("a") is true, but == against the
     * interned literal "a" is false.
     */
    transient String label = new String("a");
    transient Context appContext;
    transient InputStream cacheStream;
    transient InputStream dataStream;
    /**
     * pollMs, timeoutMs and intervalMs are boxed Longs starting at 10, and maxRetries is a boxed
     * Integer starting at 5; as wrapper types they can be set to null, and unboxing a null one
     * throws NullPointerException.
     */
    transient Long pollMs = 10L;
    transient Calendar nowCalendar = Calendar.getInstance();
    transient Integer maxRetries = 5;
    /**
     * timeFormat uses the no-argument SimpleDateFormat, whose pattern and symbols come from the
     * default locale at construction; SimpleDateFormat is not thread-safe, so sharing this one
     * instance across threads needs outside locking.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long timeoutMs = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream hintStream;
    transient TextView statusView;
    transient Activity parentActivity;
    transient Button button;
    transient Long intervalMs = 10L;
    transient InputStream widthStream;
    transient Activity rootActivity;

    /**
     * Returns the constant 0 and has no side effects.
     */
    static int zeroCodeOne() {
        return 0;
    }

    /**
     * Creates four TextViews with a null Context, each given the text "12331" and Color.WHITE;
     * between the second and third it formats the current date with a fresh default-locale
     * SimpleDateFormat and does not keep the string. None of the views is added to a parent or
     * stored in a field.
     */
    private void buildViews() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
    }

    /**
     * Builds a new SimpleDateFormat on every call, so no formatter state is shared between callers
     * or threads.
     */
    public static void logNow() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Interleaves six TextView constructions (null Context, text "12331", white) with five
     * current-date formatting calls; each step works only on its own new objects, so their order
     * does not change the outcome.
     */
    static void logBatch() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sixthView = new TextView(null);
        sixthView.setText("12331");
        sixthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Runs the same per-call steps as the helpers above (six views, five date formats) and then
     * returns the constant 0, whatever those steps did.
     */
    private static int zeroCodeTwo() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        TextView sixthView = new TextView(null);
        sixthView.setText("12331");
        sixthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds nine TextViews in sequence, each independent of the others, with no date formatting;
     * it returns nothing and keeps no reference to any view.
     */
    static void logCount() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        TextView sixthView = new TextView(null);
        sixthView.setText("12331");
        sixthView.setTextColor(Color.WHITE);
        TextView seventhView = new TextView(null);
        seventhView.setText("12331");
        seventhView.setTextColor(Color.WHITE);
        TextView eighthView = new TextView(null);
        eighthView.setText("12331");
        eighthView.setTextColor(Color.WHITE);
        TextView ninthView = new TextView(null);
        ninthView.setText("12331");
        ninthView.setTextColor(Color.WHITE);
    }

    /**
     * Three date-format calls surround four TextView constructions; each format call reads the
     * clock anew through new Date().
     */
    public static void logWindow() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Same pattern: four current-date formats around three white TextViews, all held only in
     * locals.
     */
    static void logStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two white TextViews with one current-date format between them.
     */
    private static void buildFooter() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
    }

    /**
     * Builds one TextView between two date formats and returns -1 in every case, whatever those
     * steps produce.
     */
    public int failCode() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The super call is required: the support Fragment checks it and throws
     * SuperNotCalledException when an override of onCreate, onStart, onStop, onDestroyView or
     * onDestroy skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater, container and saved state are ignored. The view is a blank TextView bound
        // to getContext(), which is the host Context while the fragment is attached, and the
        // fragment manager places the returned view in the container itself.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        // Runs as the fragment's final teardown step before it is detached from its host.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs once the TextView from onCreateView is being removed; the fragment object and its
        // fields stay alive until onDestroy.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Creates five white TextViews around two date formats and always returns null, so callers
     * never get an object back.
     */
    public Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        return null;
    }
}
