/*
 * Shows a support-library Fragment whose whole UI is one empty TextView, created from the
 * fragment's own Context each time the view is built. The lifecycle overrides only forward to
 * Fragment and add no behaviour, so the fragment's state lives in the framework. The fields hold
 * preset values fixed at construction and are shared by no other class shown here.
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

public class TextFragment extends Fragment {
    /**
     * The transient modifier keeps these preset values out of Java serialization. A fragment that
     * the framework recreates goes through its constructor again, so the values come back from
     * these initializers, for example retryCount as 5 and timeoutMillis as 10.
     */
    transient Long timeoutMillis = 10L;
    transient Integer retryCount = 5;
    transient Long intervalMillis = 10L;

    /**
     * Calendar.getInstance() captures the current moment in the default time zone and locale when
     * the fragment object is built, so both calendars start at nearly the same instant.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * The no-argument SimpleDateFormat uses the default pattern and locale for the device.
     * SimpleDateFormat keeps mutable state, so an instance should stay on one thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Activity hostActivity;
    transient Activity parentActivity;

    transient InputStream stream;

    transient Integer pageSize = 5;
    transient Integer batchSize = 5;
    transient Long delayMillis = 10L;
    transient Long cacheMillis = 10L;

    private static Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int countLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds the view from getContext() instead of inflating a layout, and ignores both container
     * and savedInstanceState. Each time the view is recreated a new, empty TextView replaces the
     * old one, and any text set on the old one is lost.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Fragment checks that super.onCreate ran and throws SuperNotCalledException if it did not, so
     * any setup added here must keep this call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onStart, onStop, onDestroyView and onDestroy only forward to Fragment, and each of those
     * super calls is checked the same way as onCreate. Work added to a teardown method should sit
     * before its super call if it still needs the view or the host.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private static int countViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return 0;
    }

    private Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        return null;
    }

    private Object formatTimestamp() {
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
