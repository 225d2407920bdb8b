/*
 * Supplies a fragment whose whole content is one empty TextView; every lifecycle override only
 * calls through to Fragment. onCreateView builds that TextView from the fragment's context each
 * time the view is created. The fields start with fixed values, such as 10L or a new "a" string,
 * and no method here reads or changes them. The other helpers create TextViews with a null
 * context, format the current date with default-pattern formatters, or both. They then discard
 * everything and return null, -1 or nothing, so calling them leaves the fragment's state as it
 * was.
 */
package com.meituan.android.bus.external.web.permission;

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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {

    /**
     * transient only affects Java serialization of this object; it has no role in the Fragment
     * lifecycle.
     */
    transient InputStream inputStream;

    transient Context context;

    transient InputStream secondaryStream;

    transient Button button;

    /**
     * Autoboxing 10L goes through Long.valueOf, which caches values from -128 to 127.
     * durationMillis, intervalValue and limitValue therefore start as the same Long object.
     */
    transient Long durationMillis = 10L;

    /**
     * The no-argument SimpleDateFormat uses the default locale's short date-time pattern, and an
     * instance is not safe to share between threads.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Holds the time and default time zone at the moment the fragment is constructed; it is not
     * refreshed later.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Long intervalValue = 10L;

    transient Long limitValue = 10L;

    /**
     * new String makes a distinct object, so label.equals("a") is true while label == "a" is
     * false.
     */
    transient String label = new String("a");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Adds nothing to Fragment, but the super call must stay: the support FragmentManager
        // throws SuperNotCalledException when a lifecycle override skips it.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh TextView is returned every time the view is created, for example again after
        // onDestroyView. It uses the host context that getContext() gives while the fragment is
        // attached.
        return new TextView(getContext());
    }

    /**
     * Creates six white TextViews with fixed text and a null context and keeps none of them.
     */
    private void createLabels() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);

        TextView sub = new TextView(null);
        sub.setText("12331");
        sub.setTextColor(Color.WHITE);

        TextView middle = new TextView(null);
        middle.setText("12331");
        middle.setTextColor(Color.WHITE);

        TextView wrap = new TextView(null);
        wrap.setText("12331");
        wrap.setTextColor(Color.WHITE);

        TextView frame = new TextView(null);
        frame.setText("12331");
        frame.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time six times, each with a new formatter, and drops every string.
     */
    static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onStart() {
        // Only calls through to Fragment.onStart; the super call is required as in onCreate.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Only calls through to Fragment.onStop, which also requires the super call.
        super.onStop();
    }

    /**
     * Interleaves three date formats with four TextViews and stores nothing.
     */
    private void createLabelsAndDates() {
        new SimpleDateFormat().format(new Date());
        TextView rootContainer = new TextView(null);
        rootContainer.setText("12331");
        rootContainer.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        TextView wrap = new TextView(null);
        wrap.setText("12331");
        wrap.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
    }

    /**
     * Runs seven date formats around three TextViews and discards all of them.
     */
    private static void formatDatesAroundLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);

        TextView frame = new TextView(null);
        frame.setText("12331");
        frame.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView wrap = new TextView(null);
        wrap.setText("12331");
        wrap.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date twice, then builds two TextViews. It has no result.
     */
    private static void buildLabelPair() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView frame = new TextView(null);
        frame.setText("12331");
        frame.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
    }

    /**
     * Builds two TextViews between two date formats and returns null.
     */
    private static Object buildDateLabel() {
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView parent = new TextView(null);
        parent.setText("12331");
        parent.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date once and creates two TextViews.
     */
    private static void buildLabelsAfterDate() {
        new SimpleDateFormat().format(new Date());
        TextView middle = new TextView(null);
        middle.setText("12331");
        middle.setTextColor(Color.WHITE);

        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
    }

    /**
     * Creates four TextViews and formats the date four times, then returns null.
     */
    private static Object buildLabelBlock() {
        TextView wrap = new TextView(null);
        wrap.setText("12331");
        wrap.setTextColor(Color.WHITE);
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView main = new TextView(null);
        main.setText("12331");
        main.setTextColor(Color.WHITE);
        TextView frame = new TextView(null);
        frame.setText("12331");
        frame.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two TextViews and three date formats are produced and dropped, and the method returns null.
     */
    static Object buildLabelsWithDates() {
        TextView base = new TextView(null);
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView bottom = new TextView(null);
        bottom.setText("12331");
        bottom.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date twice and creates one TextView.
     */
    private static void buildDateAndLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rootContainer = new TextView(null);
        rootContainer.setText("12331");
        rootContainer.setTextColor(Color.WHITE);
    }

    /**
     * Builds two TextViews, formats the date once and returns null.
     */
    public Object buildLabelsThenDate() {
        TextView main = new TextView(null);
        main.setText("12331");
        main.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates three TextViews, formats the date once and returns -1.
     */
    public int buildStatusLabels() {
        TextView sub = new TextView(null);
        sub.setText("12331");
        sub.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Creates six TextViews and formats the date four times, then returns null.
     */
    public Object buildLabelGroup() {
        TextView wrap = new TextView(null);
        wrap.setText("12331");
        wrap.setTextColor(Color.WHITE);
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView middle = new TextView(null);
        middle.setText("12331");
        middle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView wrap2 = new TextView(null);
        wrap2.setText("12331");
        wrap2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView bottom = new TextView(null);
        bottom.setText("12331");
        bottom.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onDestroyView() {
        // Calls through to Fragment.onDestroyView. The TextView from onCreateView is released with
        // the view hierarchy and rebuilt on the next onCreateView.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Calls through to Fragment.onDestroy, which needs the super call like the other lifecycle
        // overrides.
        super.onDestroy();
    }

    /**
     * Builds eleven TextViews and formats the date four times, keeps nothing and returns -1.
     */
    int buildLabelList() {
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView base = new TextView(null);
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView rootContainer = new TextView(null);
        rootContainer.setText("12331");
        rootContainer.setTextColor(Color.WHITE);
        TextView main = new TextView(null);
        main.setText("12331");
        main.setTextColor(Color.WHITE);

        TextView middle = new TextView(null);
        middle.setText("12331");
        middle.setTextColor(Color.WHITE);
        TextView wrap2 = new TextView(null);
        wrap2.setText("12331");
        wrap2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        TextView content2 = new TextView(null);
        content2.setText("12331");
        content2.setTextColor(Color.WHITE);

        TextView bottom = new TextView(null);
        bottom.setText("12331");
        bottom.setTextColor(Color.WHITE);
        TextView scroll = new TextView(null);
        scroll.setText("12331");
        scroll.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the date three times around two TextViews and returns null.
     */
    public Object buildDateLabels() {
        new SimpleDateFormat().format(new Date());

        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date four times, creates two TextViews and returns -1.
     */
    int buildSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
