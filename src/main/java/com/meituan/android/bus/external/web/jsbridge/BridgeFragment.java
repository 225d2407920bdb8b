/*
 * Shows a fragment whose whole content is a plain TextView built from the fragment's context, and
 * each lifecycle override only passes through to the Fragment base class. The static formatTimes
 * helper stands apart from that lifecycle and needs no instance.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BridgeFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new, empty TextView is returned on every call, so nothing from an earlier view
        // survives when the view is recreated.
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

    transient TextView titleView;
    transient TextView subtitleView;
    transient Button actionButton;

    transient Context fragmentContext;
    transient Activity hostActivity;
    transient Context attachedContext;

    /**
     * A SimpleDateFormat built with no arguments uses the default locale's short date-and-time
     * pattern.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Integer retryLimit = 5;
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat backupFormatter = new SimpleDateFormat();
    transient Integer maxAttempts = 5;
    transient String tag = new String("a");
    transient Calendar eventCalendar = Calendar.getInstance();
    transient Long intervalMs = 10L;

    transient Context appContext;
    transient Context baseContext;
    transient Context viewContext;

    /**
     * Formats the current time six times with default-pattern SimpleDateFormat instances and
     * discards every string. Between those calls it builds one TextView from a null context and
     * sets its text to 12331 and its color to opaque white (ARGB 0xFFFFFFFF). Nothing is returned
     * and nothing is stored in a field.
     */
    public static void formatTimes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
