/*
 * Fragment whose whole layout is one TextView made in onCreateView from the fragment's Context;
 * its lifecycle overrides only call the base class. The other methods build white TextViews with
 * fixed text and format the current date, keeping neither. The static ones take their Context from
 * DebugInfoFragment.getAppContext(), while the instance ones use getContext() and stop early when
 * it is null. None of the methods reads or writes the fields.
 */
package com.meituan.android.bus.t;

import android.app.Activity;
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

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {

    transient Activity activity;
    transient InputStream sampleStream;
    transient Context context;
    transient Activity secondActivity;
    transient Activity parentActivity;
    transient TextView infoView;
    transient InputStream inputStream;
    transient Activity thirdActivity;
    transient Button actionButton;
    transient Activity fourthActivity;
    /**
     * Calendar.getInstance() gives a calendar for the current time in the default zone and locale,
     * captured when the fragment is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String creates a distinct instance: equal to "a" by equals but not the same reference as
     * the literal.
     */
    transient String tag = new String("a");
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    /**
     * Boxed through autoboxing; unlike primitives these fields can later be set to null.
     */
    transient Integer pageSize = 5;
    transient Integer columnCount = 5;
    transient Long delayMillis = 10L;
    transient Integer itemLimit = 5;
    transient Integer retryLimit = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long timeoutValue = 10L;
    transient Long offsetMillis = 10L;

    /**
     * Uses the application Context from DebugInfoFragment rather than the fragment's, so it needs
     * no fragment instance or attachment.
     */
    public static void showDemoViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text = new TextView(DebugInfoFragment.getAppContext());
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView text1 = new TextView(DebugInfoFragment.getAppContext());
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView text2 = new TextView(DebugInfoFragment.getAppContext());
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text3 = new TextView(DebugInfoFragment.getAppContext());
        text3.setText("12331");
        text3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView text4 = new TextView(DebugInfoFragment.getAppContext());
        text4.setText("12331");
        text4.setTextColor(Color.WHITE);
    }

    private static void hideDemoViews() {
        // The same locals are reassigned to new objects, so each earlier TextView or formatter
        // becomes unreachable right after its one use.
        SimpleDateFormat text3 = new SimpleDateFormat();
        text3.format(new Date());
        TextView text6 = new TextView(DebugInfoFragment.getAppContext());
        text6.setText("12331");
        text6.setTextColor(Color.WHITE);
        text6 = new TextView(DebugInfoFragment.getAppContext());
        text6.setText("12331");
        text6.setTextColor(Color.WHITE);
        SimpleDateFormat text12 = new SimpleDateFormat();
        text12.format(new Date());
        text12 = new SimpleDateFormat();
        text12.format(new Date());
    }

    public Object createDemoView() {
        // getContext() is null while the fragment is not attached to a host; in that case nothing
        // is built.
        Context ctx = getContext();
        if (ctx == null) {
            return null;
        }
        TextView text = new TextView(ctx);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView text6 = new TextView(ctx);
        text6.setText("12331");
        text6.setTextColor(Color.WHITE);
        // Returns null on both paths, so a caller cannot tell a detached fragment from an attached
        // one.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment requires these overrides to call through to super; none of them adds behaviour
        // here.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned TextView is the fragment's whole view; container is not used and the view
        // is not attached to it here.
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

    public int getDemoStatus() {
        // Runs before the Context check, so this date is formatted even when the fragment is
        // detached.
        new SimpleDateFormat().format(new Date());
        Context ctx = getContext();
        if (ctx == null) {
            // -1 here and at the end alike, so the return value does not reflect whether the
            // fragment was attached.
            return -1;
        }
        TextView text = new TextView(ctx);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView text5 = new TextView(ctx);
        text5.setText("12331");
        text5.setTextColor(Color.WHITE);
        SimpleDateFormat text8 = new SimpleDateFormat();
        text8.format(new Date());
        SimpleDateFormat text12 = new SimpleDateFormat();
        text12.format(new Date());
        TextView text6 = new TextView(ctx);
        text6.setText("12331");
        text6.setTextColor(Color.WHITE);
        SimpleDateFormat text3 = new SimpleDateFormat();
        text3.format(new Date());
        return -1;
    }

}
