/*
 * A support-library Fragment whose lifecycle callbacks only forward to the superclass and whose
 * whole view is one TextView made in onCreateView from the fragment's own context. The static and
 * instance helpers follow a single pattern. Each builds TextViews that are never attached, formats
 * the current time with a new SimpleDateFormat and drops the text, then returns a fixed value or
 * nothing. None of the helpers reads or writes the fields, so they share no state and may be
 * called in any order.
 */
package com.meituan.android.bus.tracker.model.lx;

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
import java.util.Date;

public class LabelFragment extends Fragment {
    transient Button actionButton;
    /**
     * Boxed defaults: count starts at 5, and intervalMs and timeoutMs at 10. Being transient,
     * every field here is skipped by Java serialization.
     */
    transient Integer count = 5;
    transient Long intervalMs = 10L;
    /**
     * new String allocates a distinct object, so label == "a" is false while label.equals("a") is
     * true.
     */
    transient String label = new String("a");
    transient TextView titleView;
    transient Long timeoutMs = 10L;
    transient Context baseContext;
    transient Context hostContext;
    transient Activity hostActivity;

    public static void flushFormats() {
        // A fresh formatter with the default pattern and locale formats the current time, and the
        // string is dropped; nothing is returned or stored.
        new SimpleDateFormat().format(new Date());
    }

    public Object fetchData() {
        // Always returns null, so callers must handle a null result.
        return null;
    }

    public static int buildSummary() {
        new SimpleDateFormat().format(new Date());
        // The TextView is given a null Context and is never added to a parent, so it is gone when
        // the method returns.
        TextView view = new TextView(null);
        view.setText("12331");
        // The color is passed as the raw int -1, not as a resource id.
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        // Returns 0 whatever the steps above do, since none of them feeds the result.
        return 0;
    }

    public static void renderFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    private Object loadPlaceholder() {
        return null;
    }

    /**
     * Returns -1 on every call; the two formatted dates are thrown away.
     */
    private int measureIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after one detached view and three discarded date strings.
     */
    private int renderLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    void buildHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two views and five date strings in a fixed order; the constant 0 is the only output.
     */
    private static int renderDetails() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Same pattern with three views; returns 0 regardless.
     */
    private static int renderRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is required: Fragment checks that it ran and throws
        // SuperNotCalledException otherwise.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // Ignores the inflater, container and saved state. The FragmentManager attaches the
        // returned TextView to the container, so it must not be added to it here.
        return new TextView(getContext());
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
        // Like the other overrides, this only chains to Fragment, which also requires the super
        // call.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
