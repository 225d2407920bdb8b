/*
 * A support-library Fragment whose view is a lone TextView, whose lifecycle callbacks only chain
 * to Fragment, and which offers an empty onRefresh hook. Its many static and instance helpers
 * follow one pattern. Each allocates TextViews that are never attached and formats the current
 * time with a new SimpleDateFormat each time, dropping the text. It then returns a constant (0, -1
 * or null) or nothing. The button, view, Calendar and formatter fields are set up per instance,
 * but no helper reads them, so the helpers can run in any order.
 */
package com.meituan.android.bus.tracker.model.lx;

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
import java.util.Calendar;
import java.util.Date;

public class SampleFragment extends Fragment {
    /**
     * pollMs and delayMs both start at 10; every field is transient and skipped by Java
     * serialization.
     */
    transient Long pollMs = 10L;
    /**
     * The button and empty-view fields stay null: nothing in this class assigns them.
     */
    transient Button primaryButton;
    /**
     * A per-instance formatter; each helper builds its own, so this one is never shared with them.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMs = 10L;
    /**
     * Both Calendars are read while the fragment is constructed, so startCalendar is taken just
     * before endCalendar.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Button secondaryButton;
    transient Calendar endCalendar = Calendar.getInstance();
    transient TextView emptyView;
    transient Button cancelButton;

    /**
     * Empty body, so calling it has no effect and an override has nothing to chain to.
     */
    public void onRefresh() {
    }

    /**
     * Three fresh formatters each format the current time once; the method returns null.
     */
    static Object buildSnapshot() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after two views and one date string.
     */
    static Object createStub() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Instance method that uses no fields; returns -1 after two views and three formats.
     */
    private int renderBody() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Three views, then six formatted dates in a row, then null; repeating the formatting changes
     * no state.
     */
    static Object buildPlaceholder() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two detached views around one format; nothing is returned.
     */
    static void showEmptyState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Four formats and three views with no result; being private and static, it is only reachable
     * from this class.
     */
    private static void resetState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 whatever the three views and five dates hold, despite its name.
     */
    private static int countRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 on every call after three views and one date string.
     */
    int computeTotal() {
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
        return -1;
    }

    /**
     * Three views, then one format; nothing escapes the method.
     */
    static void refreshViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null, so callers cannot rely on getting a footer object.
     */
    public Object buildFooter() {
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment requires this super call and throws SuperNotCalledException without it.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The inflater, container and saved state are ignored; the FragmentManager adds the
        // returned view to the container, so it must stay unattached here.
        return new TextView(getContext());
    }

    @Override
    public void onDestroyView() {
        // Only forwards to Fragment, which also enforces the super call here and in onDestroy,
        // onStart and onStop.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
