/*
 * A support-library Fragment whose lifecycle overrides only call super, with one blank TextView as
 * its whole view. Its transient fields get defaults at construction and are left out of Java
 * serialization. Its two helpers format the current date and build a TextView in locals, so they
 * read and change no field.
 */
package com.meituan.android.bus.utils.t.t;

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

public class StatusFragment extends Fragment {
    transient Context hostContext;
    transient InputStream stream;
    transient Button button;
    transient Activity owner;
    transient InputStream source;
    /**
     * Holds the time of instance construction, in the default time zone and locale, as does
     * endCalendar.
     */
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Integer maxItems = 5;
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Static; formats the current date with a default-locale pattern and drops the string, so a
     * call has no lasting effect.
     */
    static void formatDate() {
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each lifecycle override here only calls super, which the Fragment framework requires;
        // skipping that call makes it throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The blank TextView is the fragment's entire view; its context is that of the host the
        // fragment is attached to while its view is created.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Public, but it changes nothing the fragment shows: six date strings are formatted and
     * dropped, and the one TextView, built with a null Context, is never added to the view from
     * onCreateView.
     */
    public void refreshDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
