/*
 * A support-library Fragment whose whole view is one empty TextView built for the host context.
 * Its lifecycle callbacks only forward to the base class. The transient fields hold label, stream,
 * activity, calendar and formatter slots that no method here reads or writes. The two private
 * helpers build detached white "12331" labels and return Color.WHITE.
 */
package com.meituan.android.bus.external.web.ui;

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

public class PlaceholderFragment extends Fragment {

    transient Integer firstCount = 5;

    /**
     * Calendar.getInstance() captures the current time and default zone at construction, so the
     * three calendars hold the moment the fragment object was created.
     */
    transient Calendar thirdCalendar = Calendar.getInstance();

    transient Button thirdButton;

    transient Activity secondActivity;

    transient Button secondButton;

    transient SimpleDateFormat firstDateFormat = new SimpleDateFormat();

    transient InputStream thirdStream;

    transient Calendar secondCalendar = Calendar.getInstance();

    transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();

    transient Context hostContext;

    transient Activity firstActivity;

    transient SimpleDateFormat thirdDateFormat = new SimpleDateFormat();

    transient Button firstButton;

    transient InputStream firstStream;

    transient TextView label;

    transient Integer secondCount = 5;

    transient Long number = Long.valueOf(10);

    transient String text = new String("a");

    transient Calendar firstCalendar = Calendar.getInstance();

    transient InputStream secondStream;


    /**
     * Makes two labels and one format, then returns Color.WHITE, the int 0xFFFFFFFF.
     */
    private int prepareLabels() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        return Color.WHITE;
    }

    private int createLabels() {
        TextView hh = new TextView(null);
        hh.setText("12331");
        hh.setTextColor(Color.WHITE);
        TextView hh2 = new TextView(null);
        hh2.setText("12331");
        hh2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return Color.WHITE;
    }

    /**
     * The super call is required, because the support Fragment throws SuperNotCalledException when
     * a lifecycle callback skips it. The same rule holds for onStart, onStop, onDestroyView and
     * onDestroy below.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Nothing is inflated and container is not used to attach the view, because the framework
        // adds the returned view itself. getContext() comes from the host the fragment is attached
        // to while onCreateView runs.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onStop() {
        super.onStop();
    }

}
