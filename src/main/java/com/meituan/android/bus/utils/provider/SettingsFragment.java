/*
 * A support Fragment shown as a single empty TextView, with lifecycle overrides that only call
 * through to Fragment. Its helpers format the current time with default SimpleDateFormat instances
 * and style TextViews created with a null Context, keeping everything in locals. They return null,
 * 0 or nothing. The eight transient fields, including three Calendars and a page size of 5, are
 * set only by their initializers, so no helper depends on another or on call order.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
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

public class SettingsFragment extends Fragment {
    transient Activity ownerActivity;
    transient Activity hostActivity;
    transient InputStream inputStream;
    /**
     * Three Calendars, each fixed at the moment its initializer ran. Calendar.getInstance() uses
     * the default time zone and locale.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar updateCalendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient String summaryText = new String("a");
    /**
     * A boxed Integer of 5. transient keeps it out of Java serialization.
     */
    transient Integer pageSize = 5;

    /**
     * Private static. It runs ten date formats and builds three TextViews, then returns null.
     */
    private static Object renderSummary() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatted6 = format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        String formatted7 = format7.format(new Date());
        SimpleDateFormat format8 = new SimpleDateFormat();
        String formatted8 = format8.format(new Date());
        SimpleDateFormat format9 = new SimpleDateFormat();
        String formatted9 = format9.format(new Date());
        SimpleDateFormat format10 = new SimpleDateFormat();
        String formatted10 = format10.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Runs three date formats and builds three TextViews, then returns null. None of the views is
     * attached to the fragment.
     */
    private Object buildFooter() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Static, so pageSize is out of reach. After five date formats and two TextViews it returns
     * 0x0, which is 0.
     */
    static int countPages() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        return 0x0;
    }

    /**
     * Runs two date formats and builds one TextView, with a null result.
     */
    static Object createPlaceholder() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Runs five date formats and builds two TextViews, then returns null.
     */
    private static Object buildSidebar() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        return null;
    }

    /**
     * Only styles two TextViews, then returns null.
     */
    static Object emptyLayout() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Public. It runs seven date formats and builds three TextViews, with no return value and no
     * change to fields or the fragment's view.
     */
    public void refreshPages() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatted6 = format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        String formatted7 = format7.format(new Date());
    }

    /**
     * Runs one date format, then returns null. summaryText is not consulted.
     */
    public Object loadSummary() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment throws SuperNotCalledException if a lifecycle override skips super, so each
        // override here keeps that call.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built from getContext() rather than inflated, so inflater and container are not used.
        // The TextView starts empty.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs before onDestroy during teardown, and only delegates.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // onStart and onStop bracket the visible period. Both pass straight through to Fragment.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
