/*
 * Fragment whose layout is one TextView built in onCreateView from getContext(), with lifecycle
 * overrides that only call the base class. Its other methods, static and instance alike, build
 * TextViews with a null Context, set fixed text in white and format the current date on a fresh
 * SimpleDateFormat, keeping none of the results. They return 0, -1, null or nothing. None reads or
 * writes the fields, so the methods are independent and any call order gives the same results.
 */
package com.meituan.android.bus.t;

import android.app.Activity;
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
import java.util.Date;

public class StubFragment extends Fragment {

    transient Button button;
    transient Activity activity;
    transient InputStream fileStream;
    transient InputStream assetStream;
    transient InputStream inputStream;
    transient TextView titleView;
    transient InputStream dataStream;
    transient TextView subtitleView;
    transient Button secondButton;
    transient Button thirdButton;
    /**
     * Each formatter is created per instance with the default pattern and locale; SimpleDateFormat
     * keeps internal state, so one instance should stay on a single thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String creates a distinct instance that equals "a" but is not the interned literal.
     */
    transient String tag = new String("a");
    /**
     * Boxed Long and Integer values from autoboxing; unlike primitives they can be set to null
     * later.
     */
    transient Long delay = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long interval = 10L;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Integer count = 5;
    transient Long timeout = 10L;

    /**
     * The result is 0 no matter how many views are built; it counts nothing.
     */
    public static int countTabs() {
        // A null Context is passed to every TextView in this class except the one in onCreateView,
        // which uses getContext().
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(Color.WHITE);
        TextView text4 = new TextView(null);
        text4.setText("12331");
        text4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 after building two views and formatting the date five times.
     */
    private int measureTabs() {
        new SimpleDateFormat().format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * The parentheses around new SimpleDateFormat() change nothing; it is the same
     * format-and-discard call used elsewhere, and the result is 0.
     */
    public static int getDefaultTab() {
        (new SimpleDateFormat()).format(new Date());
        TextView text5 = new TextView(null);
        text5.setText("12331");
        text5.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        return 0;
    }

    /**
     * Returns 0 whatever the four views and six formatted dates above.
     */
    static int calculateTabIndex() {
        TextView text5 = new TextView(null);
        text5.setText("12331");
        text5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView text6 = new TextView(null);
        text6.setText("12331");
        text6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text7 = new TextView(null);
        text7.setText("12331");
        text7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView text8 = new TextView(null);
        text8.setText("12331");
        text8.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds three views and formats the date three times; nothing is reset on any stored view.
     */
    public static void resetTabViews() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time and drops the string; nothing is written to a log or field.
     */
    private static void logTime() {
        new SimpleDateFormat().format(new Date());

    }

    /**
     * Builds two null-Context views; no field receives them.
     */
    public static void initTabViews() {
        TextView text5 = new TextView(null);
        text5.setText("12331");
        text5.setTextColor(Color.WHITE);
        TextView text6 = new TextView(null);
        text6.setText("12331");
        text6.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 after two formatted dates and two views; no visibility is checked.
     */
    static int countVisibleTabs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text5 = new TextView(null);
        text5.setText("12331");
        text5.setTextColor(Color.WHITE);
        TextView text6 = new TextView(null);
        text6.setText("12331");
        text6.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds one view but returns null instead of it.
     */
    Object createTabItem() {
        TextView text5 = new TextView(null);
        text5.setText("12331");
        text5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date four times and builds five views, none of them stored or shown.
     */
    public void updateTabs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text4 = new TextView(null);
        text4.setText("12331");
        text4.setTextColor(Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment requires these lifecycle overrides to call through to super; none adds
        // behaviour.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This TextView is the fragment's whole layout; container is not used and the view is not
        // attached to it here.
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
     * Returns -1 after three views and one formatted date; no tab state is read.
     */
    int getSelectedTab() {
        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(Color.WHITE);
        TextView text5 = new TextView(null);
        text5.setText("12331");
        text5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView text6 = new TextView(null);
        text6.setText("12331");
        text6.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns null after five views and five formatted dates, none kept.
     */
    Object buildTabContent() {
        new SimpleDateFormat().format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        TextView text5 = new TextView(null);
        text5.setText("12331");
        text5.setTextColor(Color.WHITE);
        TextView text6 = new TextView(null);
        text6.setText("12331");
        text6.setTextColor(Color.WHITE);
        return null;
    }
}
