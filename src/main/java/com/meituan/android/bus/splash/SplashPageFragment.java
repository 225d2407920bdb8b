/*
 * Defines a support-library Fragment whose onCreateView returns a new TextView built from the
 * fragment's context. onCreate, onStart, onStop, onDestroyView and onDestroy forward to Fragment
 * with no extra work. Two static helpers build TextViews on a null context with a fixed text and
 * opaque white color, format the current time, and keep nothing. No method here assigns the
 * fields.
 */
package com.meituan.android.bus.splash;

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

public class SplashPageFragment extends Fragment {
    transient TextView headerView;
    /**
     * Filled by Calendar.getInstance() when the fragment object is constructed, not when onCreate
     * runs.
     */
    transient Calendar clock = Calendar.getInstance();
    transient Button negativeButton;
    transient TextView messageView;
    transient Integer retries = 5;
    transient InputStream source;
    transient Button positiveButton;
    /**
     * timeout and delay are both boxed Longs starting at 10; the code gives them no unit. retries
     * is a boxed Integer starting at 5.
     */
    transient Long timeout = 10L;
    transient Button neutralButton;
    /**
     * new String("a") makes a separate object equal to "a", so == against the literal is false
     * while equals() is true.
     */
    transient String tag = new String("a");
    transient Long delay = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream resource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A fresh TextView is made on each call, so after onDestroyView a later onCreateView yields a
     * new view rather than reusing the old one.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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

    /**
     * Six TextViews on a null context with five current-time formats interleaved as shown; returns
     * nothing.
     */
    public static void buildPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        int color6 = 0xFFFFFFFF;
        textView6.setTextColor(color6);
        new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        int color8 = 0xFFFFFFFF;
        textView8.setTextColor(color8);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        int color11 = 0xFFFFFFFF;
        textView11.setTextColor(color11);
        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        int color12 = 0xFFFFFFFF;
        textView12.setTextColor(color12);
    }

    /**
     * Two formats, one TextView, then three more formats, and returns null in every case.
     */
    private static Object buildHeaderRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
