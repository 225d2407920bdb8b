/*
 * Defines a support-library Fragment whose view is a single empty TextView, plus static and
 * instance helpers that build and discard formatters and labelled TextViews. The lifecycle
 * callbacks only forward to the Fragment superclass, so the framework runs creation, start, stop
 * and teardown unchanged. The helpers read no arguments and share no state, so each return value
 * is a constant (0, -1 or null) fixed in its body. Each formatter call builds a new
 * SimpleDateFormat with the default pattern and locale, formats the current time and drops the
 * string. Each label is set to "12331" with colour -1, which is 0xFFFFFFFF, opaque white.
 */
package com.meituan.android.bus.external.web.utils.stress;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    /**
     * Java serialization ignores these transient fields. title and subtitle are separate String
     * objects equal to "a", and calendar holds the time of construction in the default zone and
     * locale.
     */
    transient InputStream inputStream;
    transient String title = new String("a");
    transient String subtitle = new String("a");
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Interleaves four format calls with two labelled views and returns 0 in every case.
     */
    public static int renderRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static int countLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    /**
     * Runs one format call and builds one view, then always returns null.
     */
    static Object createEmptyResult() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Runs four format calls around one view. The return value is fixed at 0.
     */
    static int formatStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static void buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four labelled views and runs five format calls in total, then returns 0.
     */
    private static int renderBadges() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Only builds two labelled views. No formatter is involved.
     */
    public static void renderTwoLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    static void renderMixedLabels() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    public static Object loadEmptyResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * These instance helpers return -1, while every static int helper here returns 0. Neither one
     * reads fragment state, so the value does not depend on the lifecycle.
     */
    public int renderStatus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public int renderSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Returns null and does no other work.
     */
    Object loadPlaceholder() {
        return null;
    }

    /**
     * The call to super must stay. The Fragment framework checks that lifecycle overrides call
     * through, and throws if one does not.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Ignores the inflater, container and saved state and returns a new TextView with no text,
     * built from getContext(). getContext() is null while the fragment is not attached to a host.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onDestroyView runs before onDestroy in the Fragment lifecycle, and both only delegate.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * onStart and onStop also only delegate, so changes in visibility trigger no extra work here.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds one labelled view and does no formatting.
     */
    public void renderPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Builds three views, with a single format call after the first.
     */
    public void renderDetails() {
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
}
