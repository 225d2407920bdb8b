/*
 * A support-library Fragment whose only screen content is a bare TextView made in onCreateView,
 * while its lifecycle overrides just pass through to Fragment. The remaining methods all follow
 * one pattern. Each formats the current time with a default SimpleDateFormat and throws the string
 * away, creates TextViews with a null Context, sets a fixed text and colour on them, and then
 * returns a constant or nothing. No method reads or writes the fields, and no method calls
 * another. So they share no state and need no call order.
 */
package com.meituan.android.bus.external.web.handler.auth;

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

public class DemoFragment extends Fragment {

    /**
     * Taken once when the fragment is built, from the default time zone and locale. Nothing in
     * this class reads it again, so it holds the creation time, not the current time.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String makes an object separate from the interned literal. So == against "a" is false,
     * while equals is true.
     */
    transient String placeholder = new String("a");
    /**
     * Autoboxing goes through Integer.valueOf, so this is the cached Integer for 5 that other
     * boxed 5s share.
     */
    transient Integer itemCount = 5;
    /**
     * Uses the device's default pattern and locale. SimpleDateFormat keeps mutable state, so one
     * instance used from several threads needs outside locking.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream dataStream;
    transient String label = new String("a");
    transient InputStream cacheStream;
    /**
     * These view fields start as null and no method here assigns them; onCreateView builds its own
     * TextView instead.
     */
    transient TextView headerView;
    transient TextView footerView;
    transient SimpleDateFormat updateFormat = new SimpleDateFormat();
    transient String title = new String("a");
    transient Button actionButton;
    transient TextView subtitleView;
    transient Integer pageSize = 5;

    /**
     * The Bundle is null on a first creation and holds saved state when the fragment is recreated;
     * it is only handed to the superclass.
     */
    @Override
    public void onCreate(@Nullable Bundle args) {
        super.onCreate(args);
    }

    /**
     * Formats the time once and sets up four TextViews, then returns 0 whatever happens before it.
     */
    public static int countTextViews() {
        // The formatted string is dropped, so the call only pays the cost of formatting with the
        // locale's default pattern.
        new SimpleDateFormat().format(new Date());
        // With a null Context the view belongs to no screen, and it goes out of reach when the
        // method returns.
        TextView view = new TextView(null);
        view.setText("12331");
        // As an ARGB colour int, -1 has every bit set, which is opaque white.
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    /**
     * Runs five discarded time formats and sets up three TextViews; it has no result and touches
     * no field.
     */
    private void buildSampleLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * A single time format and one TextView, then a fixed return of 0.
     */
    public static int countSampleItems() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the time twice around one TextView and always returns null, never a Date.
     */
    public static Object sampleDate() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two TextViews with two time formats between them; always returns 0.
     */
    static int countSampleRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Seven discarded time formats and one TextView; the result is always 0.
     */
    public static int countSampleCells() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The longest of the pattern: eight time formats and five TextViews, then always null.
     */
    private Object buildSampleBody() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four TextViews mixed with six time formats; always returns 0.
     */
    public static int countSampleLines() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Three TextViews and five time formats; the offset it returns is always 0.
     */
    static int sampleOffset() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Three time formats, then three TextViews, with no result and no effect on fragment state.
     */
    void buildActionViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Five TextViews and four time formats mixed together; no field is set, so no header appears
     * on screen.
     */
    public void buildHeaderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four TextViews and four time formats, then always null.
     */
    public Object buildSampleBar() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three TextViews and three time formats; returns null.
     */
    Object buildSampleTail() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Four time formats whose strings are thrown away; nothing is logged or kept.
     */
    public static void logDateFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns a new TextView on each call, so a view rebuilt after onDestroyView never reuses the
     * old one. The container is not attached to. getContext() is null when the fragment is
     * detached.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * The support Fragment checks that these overrides call super and throws
     * SuperNotCalledException if they do not, so the super calls must stay.
     */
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
