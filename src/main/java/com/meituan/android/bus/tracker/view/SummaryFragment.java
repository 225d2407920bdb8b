/*
 * A support Fragment that shows a bare TextView made from the host context and forwards its other
 * lifecycle callbacks to super. getSummary formats the current time once and builds one white
 * TextView, labelled 12331, with a null Context, then returns null. The fields are filled at
 * construction and shared by nothing shown here.
 */
package com.meituan.android.bus.tracker.view;

import android.app.Activity;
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

public class SummaryFragment extends Fragment {
    /**
     * The three Activity fields, both Buttons and both InputStreams are never assigned in this
     * class and stay null.
     */
    transient Activity ownerActivity;
    transient Button secondaryButton;
    transient InputStream inputStream;
    transient InputStream outputStream;
    transient Button primaryButton;
    transient Activity contextActivity;
    transient Activity currentActivity;
    /**
     * minValue and maxValue both start at 5, so any check that needs min to be below max fails
     * until one of them changes.
     */
    transient Integer minValue = 5;
    transient Integer maxValue = 5;
    transient Long idValue = 10L;
    transient String titleText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * startCalendar, stampCalendar and endCalendar each read the current time at construction, a
     * moment apart, in the default zone.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer stepValue = 5;
    transient Calendar stampCalendar = Calendar.getInstance();
    transient Long timeoutValue = 10L;
    transient Long widthValue = 10L;
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Always returns null, so a caller that asks for a summary gets nothing to work with.
     */
    Object getSummary() {
        TextView isActive_view = new TextView(null);
        isActive_view.setText("12331");
        isActive_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns a TextView made from getContext as the root, and the fragment manager attaches it to
     * container.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = new TextView(getContext());
        return mView;
    }

    /**
     * Each callback below calls super, which the framework checks. If super is skipped, it throws
     * SuperNotCalledException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
