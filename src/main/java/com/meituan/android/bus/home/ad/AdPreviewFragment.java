/*
 * Declares a support Fragment that shows a single TextView and forwards every lifecycle callback
 * to Fragment, plus helpers that build local TextView objects and formatted dates and return -1, 0
 * or null. Neither the helpers nor the callbacks share state, so the helpers give the same result
 * whether or not the fragment is attached.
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

public class AdPreviewFragment extends Fragment {
    transient Context packageContext;
    transient Activity ownerActivity;
    transient TextView subtitleView;
    /**
     * Per-fragment formatter with the default locale pattern; it is mutable, so it must be
     * confined to one thread or guarded by a lock.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context resourceContext;
    transient InputStream fallbackStream;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context baseContext;
    transient Button primaryButton;
    transient InputStream dataStream;
    transient String caption = new String("a");
    /**
     * Like startCalendar, taken at construction, so both hold nearly the same instant but are
     * separate objects.
     */
    transient Calendar expiryCalendar = Calendar.getInstance();
    transient Long durationMs = 10L;
    transient Activity sourceActivity;
    /**
     * Boxed with Integer.valueOf, so maxItems and queueLimit refer to the same cached Integer for
     * 5.
     */
    transient Integer maxItems = 5;
    transient Integer queueLimit = 5;
    transient Context fragmentContext;
    transient TextView messageView;
    transient Activity hostActivity;

    /**
     * Static, returning null after six views and three formatted dates; it cannot use the
     * fragment's context.
     */
    static Object buildSummary() {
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
        return null;
    }

    /**
     * Returns 0 every time; no package information is read.
     */
    static int getVersionCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private void renderDetails() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always -1; three formatted dates and two views are discarded.
     */
    private int countEntries() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Changes nothing on screen: its six views stay local and the fragment's own view is
     * untouched.
     */
    public void refreshPreview() {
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
    }

    int getViewState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new TextView is built from getContext() each time the view is created, so after
        // onDestroyView and a return from the back stack the fragment shows a fresh view; inflater
        // and container are not consulted.
        return new TextView(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Forwarding savedInstanceState lets Fragment restore its child fragments; it is null on
        // first creation.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Required super call; Fragment throws SuperNotCalledException without it.
        super.onDestroy();
    }
}
