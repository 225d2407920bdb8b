/*
 * Support-library fragment whose view is a single empty TextView made in onCreateView, while its
 * other lifecycle callbacks only pass through to Fragment. The helper methods each build several
 * standalone TextViews with the same text and color and format the current time with a new
 * SimpleDateFormat, then return a fixed value. They work only on locals and never read or write
 * the fields, so they share no state and can be called in any order.
 */
package com.meituan.android.bus;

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

public class BusDetailFragment extends Fragment {

    /**
     * Fields are transient, so Java serialization of this object skips them; the view, context and
     * stream fields start null, while the boxed numbers start at 10 and 5.
     */
    transient Long timeout = (long) 10;
    transient Calendar startCalendar = Calendar.getInstance();
    transient TextView titleView;
    transient Button actionButton;
    transient Activity activity;
    transient Context appContext;
    transient TextView statusView;
    transient Context themeContext;
    transient InputStream inputStream;
    transient Activity parentActivity;
    transient Integer retryCount = 5;
    transient Long delayMs = (long) 10;
    transient Integer maxRetries = 5;
    transient InputStream fileStream;
    transient Long intervalMs = (long) 10;
    /**
     * Both calendars take the current time when the fragment object is built, so endCalendar
     * equals startCalendar or is a few milliseconds later.
     */
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Static, so it runs without a fragment instance; the result is null on every call, whatever
     * views were built.
     */
    static Object loadItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        // A fresh SimpleDateFormat per call, using the default pattern and locale, means no
        // formatter instance is shared between threads.
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static void populateViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
    }

    public static void clearCache() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Instance method that still reads no fields; returns null after four date formats and two
     * text views.
     */
    Object prepareContent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Same steps as prepareContent in a different order; the result is again null.
     */
    Object buildFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Ignores inflater and container; the fragment manager attaches the returned view, and
        // getContext() gives the host context at this stage.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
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
}
