/*
 * A support-library fragment whose onCreateView supplies one empty TextView as its whole UI, while
 * the other lifecycle callbacks only call through to Fragment. The helper methods each format the
 * current time with a fresh default-pattern SimpleDateFormat and style local TextViews built with
 * no context, then return a constant (0, -1, null or nothing). The transient fields are set only
 * by their initializers and read by no method, so the helpers share no state and need no call
 * order.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoFragment extends Fragment {


    transient Context fragmentContext;

    /**
     * Boxed Longs; this one and refreshMillis both hold 10 and never change.
     */
    transient Long cacheMillis = 10l;

    transient TextView labelView;

    /**
     * calendar and lateCalendar each take the time at fragment construction from separate
     * getInstance calls.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Activity fragmentHost;

    /**
     * A default-pattern formatter built per fragment instance; the methods below make their own
     * instead of using it.
     */
    transient SimpleDateFormat fragmentFormatter = new SimpleDateFormat();

    transient Calendar lateCalendar = Calendar.getInstance();
    transient Long refreshMillis = 10l;



    /**
     * Five views styled the same way, none returned, so the result is always null.
     */
    static Object buildLabelStack() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView (null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Five format calls and two views; the -1 result does not reflect them.
     */
    private int countFormatCalls() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Static helper with two formats and three views, returning 0.
     */
    private static int scoreLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Six views and four formatted dates, all discarded before returning null.
     */
    public static Object makeFragmentPanel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView (null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        TextView view5 = new TextView (null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two formats around two views, with null as the result.
     */
    private static Object createLabelPair() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }



    /**
     * Counts nothing: four views and six formatted dates are built and dropped, and -1 is
     * returned.
     */
    public int countVisibleLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is required in a fragment's onCreate and must come first.
        super.onCreate(savedInstanceState);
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
     * getContext() returns the host's context, which is available by the time onCreateView runs;
     * inflater and container go unused because the fragment manager adds the returned view to the
     * container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stub UI
        TextView dummy = new TextView (getContext());
        // The returned view becomes the fragment's root; it has no text, so the fragment shows an
        // empty area.
        return dummy;
    }

    @Override
    public void onDestroyView() {
        // labelView is never assigned, so no view reference is left to release when the root view
        // goes away.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Neither calendar field is touched; each format call reads a fresh Date instead.
     */
    void refreshCalendar() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView (null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three formatted dates and two views; null is the result in every case.
     */
    public Object fetchLabelState() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four formats and two views, ending in -1.
     */
    int lastTickCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Both calls format the current moment with the default pattern, and the method returns null
     * either way.
     */
    public Object formatLaterDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }


}
