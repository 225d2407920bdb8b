/*
 * A support-library Fragment whose whole view is one empty TextView, built from the fragment's
 * context; each lifecycle override only hands off to the superclass. The static and instance
 * helpers each build TextViews with the same fixed text in opaque white and format the current
 * time with default-pattern SimpleDateFormat objects, keeping none of the results. The transient
 * fields hold date formatters and two Long values that start at 10.
 */
package com.meituan.android.bus.external.web;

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
import java.util.Date;

public class WebFragment2 extends Fragment {
    transient TextView titleView;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient InputStream inputStream;
    transient Context appContext;
    transient Activity activity;
    transient TextView contentView;
    transient Context context;
    transient Long timeout = 10L;
    /**
     * Each formatter is created once per fragment instance and uses the default pattern and
     * symbols of the default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long interval = 10L;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    /**
     * Formats the current time twice, drops both strings and always returns null.
     */
    private static Object formatNow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds ten TextViews, each with the same fixed text and color -1, which as an ARGB int is
     * 0xFFFFFFFF, opaque white. Three current-time formats run between them. None of the views is
     * attached or kept, and the result is always null.
     */
    static Object buildLabels() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(-1);
        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sixth = new TextView(null);
        sixth.setText("12331");
        sixth.setTextColor(-1);
        TextView seventh = new TextView(null);
        seventh.setText("12331");
        seventh.setTextColor(-1);
        TextView eighth = new TextView(null);
        eighth.setText("12331");
        eighth.setTextColor(-1);
        TextView ninth = new TextView(null);
        ninth.setText("12331");
        ninth.setTextColor(-1);
        TextView tenth = new TextView(null);
        tenth.setText("12331");
        tenth.setTextColor(-1);
        return null;
    }

    /**
     * Runs three rounds of formatting the time and then building a white TextView with the fixed
     * text. It always returns null.
     */
    static Object createLabels() {
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time once; the result is always 0, whatever the date.
     */
    static int formatDate() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Nothing is read from savedInstanceState beyond what the superclass restores.
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each call gives a new TextView with no text, so nothing from an earlier view survives a
        // recreation. The inflater and container are not used, so the view is returned unattached.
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
     * Formats the time and builds one white TextView with the fixed text; neither is kept.
     */
    void prepareLabel() {
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
    }
}
