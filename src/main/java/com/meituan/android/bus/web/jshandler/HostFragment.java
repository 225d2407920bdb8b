/*
 * A support Fragment whose lifecycle methods pass straight to the base class and whose root view
 * is a bare TextView created in onCreateView. Two static helpers and buildPreview make unattached
 * labels with fixed text and format the current date, discarding every result. None of them
 * touches the fields or the fragment's view.
 */
package com.meituan.android.bus.web.jshandler;

import android.app.Activity;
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

public class HostFragment extends Fragment {
    transient Button btnOk;
    transient TextView tvRefund;
    transient Button btnCancel;
    transient Activity hostActivity;
    transient Activity activity;
    transient InputStream inputStream;
    transient InputStream extraStream;
    transient Activity ownerActivity;
    transient Integer maxSize = 5;
    transient SimpleDateFormat sdf = new SimpleDateFormat();
    /**
     * Both calendars capture the time at construction, and the shown code never moves them.
     */
    transient Calendar calendarStart = Calendar.getInstance();
    transient Calendar calendarEnd = Calendar.getInstance();

    private static void buildRefundLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Creates a new default-pattern formatter on every call, so callers share no formatter state.
     */
    public static void formatNow() {
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs while the fragment is attached, so getContext() supplies the host's context here. The
     * empty TextView becomes the fragment's whole view hierarchy.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Fragment lifecycle methods must call through to super, or the framework throws
     * SuperNotCalledException.
     */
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

    /**
     * Builds three labels and formats the date three times; returns null on every call.
     */
    Object buildPreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
