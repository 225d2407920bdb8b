/*
 * Support-library Fragment whose view is a single TextView with no text, built from the fragment's
 * own context, so it shows blank. Its lifecycle overrides only hand off to Fragment, and the
 * transient fields hold activity, context, stream and calendar references that no shown method
 * reads or assigns. buildViews stands apart from the lifecycle: it creates five white TextViews
 * with a null Context, and none of them becomes the fragment's view.
 */
package com.meituan.android.bus.tracker.model.lx;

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
import java.util.Calendar;

public class ContentFragment extends Fragment {
    transient Activity hostActivity;
    transient Long timeoutMs = 10L;
    transient Activity parentActivity;
    transient Button actionButton;
    transient Context appContext;
    transient String label = new String("a");
    transient InputStream dataStream;
    transient Button secondaryButton;
    /**
     * Calendar.getInstance() captures the current time in the default time zone at construction,
     * so startCalendar and endCalendar hold nearly the same instant until something changes them.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long cacheTtl = 10L;
    transient Activity contextActivity;
    transient Long retryCount = 10L;
    transient Long pageSize = 10L;
    transient Activity ownerActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getContext() is non-null while the fragment is attached, which holds whenever the host
        // calls onCreateView; the returned view is what the host adds to its container.
        return new TextView(getContext());
    }

    /**
     * Creates five TextViews with a null Context, each set to the same fixed text and white color;
     * they are neither returned nor attached.
     */
    public void buildViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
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
