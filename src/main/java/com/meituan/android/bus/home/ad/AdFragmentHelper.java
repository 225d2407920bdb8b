/*
 * Declares a support Fragment whose view is a single TextView and whose lifecycle callbacks only
 * call through to Fragment, alongside helpers that build local TextView objects, format the
 * current date and return -1, 0 or null. The helpers share no state with each other or with the
 * lifecycle, so none depends on when in the lifecycle it runs.
 */
package com.meituan.android.bus.home.ad;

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

public class AdFragmentHelper extends Fragment {
    transient Context resourceContext;
    transient Button confirmButton;
    transient Activity parentActivity;
    /**
     * Calendar.getInstance is called once per fragment at construction, so startCalendar and
     * endCalendar both hold the creation time in the default zone and are separate mutable
     * objects.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient Button retryButton;
    /**
     * A distinct String per fragment, not the interned literal, so compare it with equals rather
     * than ==.
     */
    transient String hintText = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient Button closeButton;
    /**
     * Boxed Integer values; unboxing into int works because both start at 5, but a null assigned
     * later would throw NullPointerException on unboxing.
     */
    transient Integer maxRetries = 5;
    transient Integer pageLimit = 5;
    transient TextView infoView;
    transient Long timeoutMs = 10L;
    transient Long delayMs = 10L;

    /**
     * Always -1 whatever the fragment's state; the seven date strings and four views are created
     * and dropped.
     */
    private int computeCount() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it cannot see the fragment or its context; it returns null after building four
     * views and formatting the date seven times.
     */
    static Object buildFallbackView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Returns null after a single view; nothing is built for a caller.
     */
    private Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    public Object createPreviewPayload() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    static Object createDefaultView() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    /**
     * Static and returns 0, the one helper here that returns neither -1 nor null.
     */
    private static int resolveIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static Object buildPayload() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    /**
     * Package-private; returns -1 no matter what, so it yields no usable limit.
     */
    int getMaxItems() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void onStart() {
        // Fragment requires each lifecycle override to call super; skipping it throws
        // SuperNotCalledException.
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view from getContext(), which is the host activity while the fragment is
        // attached, as it is during onCreateView; the inflater and container are not consulted,
        // and the view is not added to the container because the FragmentManager attaches the
        // returned view itself.
        return new TextView(getContext());
    }

    @Override
    public void onDestroyView() {
        // Runs after the view is detached; a later onCreateView call builds a new TextView.
        super.onDestroyView();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes the saved state on so Fragment can restore child fragments.
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onDestroy() {
        // Last callback before the fragment is detached from its activity.
        super.onDestroy();
    }
}
