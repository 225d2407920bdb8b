/*
 * A support-library Fragment whose lifecycle callbacks do nothing beyond the base class, and whose
 * whole view is one blank TextView made in onCreateView. Its transient fields get fixed defaults
 * at construction and are left out of Java serialization. Its two private builders work only on
 * local objects, so they share no state with the fields or the lifecycle.
 */
package com.meituan.android.bus.utils.preferences;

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
import java.util.Date;

public class BusFragment extends Fragment {
    transient Context hostContext;
    /**
     * new String makes a distinct object rather than the interned literal, so a comparison with ==
     * against "a" is false even though equals is true; the same holds for subtitle.
     */
    transient String tagName = new String("a");
    transient Button actionButton;
    transient String subtitle = new String("a");
    transient Context appContext;
    /**
     * A boxed Long, so if it is ever set to null, unboxing it throws NullPointerException.
     */
    transient Long timeoutMillis = 10L;
    transient TextView messageView;
    transient Context baseContext;

    /**
     * Formats the current date seven times with default-locale formatters and drops every string,
     * then builds three TextViews with a null Context, each given the same text and color and held
     * only in locals. It returns null whatever the steps above do.
     */
    private Object buildStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Same pattern with no result: six discarded date strings and two TextViews built with a null
     * Context that never leave the method.
     */
    private void buildTimestamp() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each override in this class only calls super; the Fragment framework needs that call and
        // throws SuperNotCalledException when onCreate, onStart, onStop, onDestroyView or
        // onDestroy skips it.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The new TextView, with no text, is the fragment's entire view hierarchy; the context
        // comes from the host that the fragment is attached to while the framework creates its
        // view.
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
}
