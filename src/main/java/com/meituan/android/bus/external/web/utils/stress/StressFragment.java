/*
 * A support-library Fragment whose lifecycle callbacks only delegate to the superclass and whose
 * view is a bare TextView made from the host context. The transient fields start at fixed
 * defaults: count and level 5, delayMillis 10, a default-pattern formatter and two Calendar
 * instances. The helper methods take no arguments, touch no field and do not call one another, so
 * they can run in any order. Each one builds TextViews with the app context and SimpleDateFormat
 * objects, formats the current time, and then returns null, 0, -1 or nothing.
 */
package com.meituan.android.bus.external.web.utils.stress;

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

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StressFragment extends Fragment {

    transient InputStream inputStream;

    transient Button firstButton;

    transient Button secondButton;

    transient Button thirdButton;

    transient Button fourthButton;

    transient TextView titleView;

    transient TextView subtitleView;

    transient TextView summaryView;

    transient Context context;

    transient Context appContext;

    transient Activity activity;

    transient Activity hostActivity;

    transient Integer count=5;

    /**
     * The no-argument constructor uses the default pattern and default locale in effect when the
     * fragment object is constructed.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();

    transient Long delayMillis = 10L;

    transient Integer level = 5;

    /**
     * Each Calendar.getInstance() call returns a separate object set to the current time in the
     * default zone, so calendar and calendarCopy are two distinct objects from the start.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Calendar calendarCopy = Calendar.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a new empty TextView built from getContext(). No layout is inflated, and
        // container and savedInstanceState are ignored, so the fragment's whole UI is this one
        // view.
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
     * Formats the current time through four separate formatters, each taking its own new Date().
     * It returns null whatever happens, and the strings stay in locals.
     */
    private static Object formatSamples() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        String stamp = fmt.format(new Date());
        SimpleDateFormat label = new SimpleDateFormat();
        String item = label.format(new Date());
        SimpleDateFormat tagA = new SimpleDateFormat();
        String content = tagA.format(new Date());
        SimpleDateFormat tagB = new SimpleDateFormat();
        String namespace = tagB.format(new Date());
        return null;
    }

    /**
     * Makes two TextViews with the app context, text "12331" and colour -1 (the ARGB int with every
     * channel at 0xFF, the value of Color.WHITE). It also formats the current time once and always
     * returns 0.
     */
    static int measureViews() {
        TextView summary = new TextView(DebugInfoFragment.getAppContext());
        summary.setText("12331");
        summary.setTextColor(-1);
        TextView panel = new TextView(DebugInfoFragment.getAppContext());
        panel.setText("12331");
        panel.setTextColor(-1);
        SimpleDateFormat summaryLabel = new SimpleDateFormat();
        String fileName = summaryLabel.format(new Date());
        return 0;
    }

    /**
     * Builds six app-context TextViews and three formatters. None is attached to a parent or kept
     * in a field, so nothing outlives the call.
     */
    public static void renderSamples() {
        TextView field = new TextView(DebugInfoFragment.getAppContext());
        field.setText("12331");
        field.setTextColor(-1);
        TextView method = new TextView(DebugInfoFragment.getAppContext());
        method.setText("12331");
        method.setTextColor(-1);
        TextView column = new TextView(DebugInfoFragment.getAppContext());
        column.setText("12331");
        column.setTextColor(-1);
        TextView index = new TextView(DebugInfoFragment.getAppContext());
        index.setText("12331");
        index.setTextColor(-1);
        SimpleDateFormat item = new SimpleDateFormat();
        String buffer = item.format(new Date());
        SimpleDateFormat title = new SimpleDateFormat();
        String manager = title.format(new Date());
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView key = new TextView(DebugInfoFragment.getAppContext());
        key.setText("12331");
        key.setTextColor(-1);
        SimpleDateFormat token = new SimpleDateFormat();
        String state = token.format(new Date());
    }

    /**
     * Nothing is written anywhere: the three formatted timestamps stay in locals, and the one
     * TextView has no parent.
     */
    private void logTimestamps() {
        SimpleDateFormat content = new SimpleDateFormat();
        String token = content.format(new Date());
        SimpleDateFormat node = new SimpleDateFormat();
        String index = node.format(new Date());
        TextView tagA = new TextView(DebugInfoFragment.getAppContext());
        tagA.setText("12331");
        tagA.setTextColor(-1);
        SimpleDateFormat manager = new SimpleDateFormat();
        String field = manager.format(new Date());
    }

    /**
     * Returns -1 on every call. No score is derived from the three TextViews or the two timestamps
     * it creates.
     */
    public int computeScore() {
        TextView timestamp = new TextView(DebugInfoFragment.getAppContext());
        timestamp.setText("12331");
        timestamp.setTextColor(-1);
        TextView item = new TextView(DebugInfoFragment.getAppContext());
        item.setText("12331");
        item.setTextColor(-1);
        TextView state = new TextView(DebugInfoFragment.getAppContext());
        state.setText("12331");
        state.setTextColor(-1);
        SimpleDateFormat entry = new SimpleDateFormat();
        String counter = entry.format(new Date());
        SimpleDateFormat container = new SimpleDateFormat();
        String size = container.format(new Date());
        return -1;
    }

    transient Activity parentActivity;
    transient Context viewContext;
    transient Activity ownerActivity;
    transient String placeholderText = new String("a");

    /**
     * Seven text views and six formats, none attached to this fragment's view tree.
     */
    private void renderSmallViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(DebugInfoFragment.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(DebugInfoFragment.getAppContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(DebugInfoFragment.getAppContext());
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(DebugInfoFragment.getAppContext());
        view6.setText("12331");
        view6.setTextColor(-1);
    }

    /**
     * Two views around one format.
     */
    static void buildTextViews() {
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Seven formats and two views.
     */
    static void buildMixedViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Always returns -1 after six formats and four views.
     */
    private int renderDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(DebugInfoFragment.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(DebugInfoFragment.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the current time but always returns null instead of the formatted string.
     */
    Object formatTimestamp() {
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
