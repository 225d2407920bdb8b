/*
 * A support-library Fragment that shows one blank TextView. onCreateView returns that view with no
 * text, and every other lifecycle callback only forwards to Fragment. The other helpers build
 * local TextViews, format the current time and return fixed values (null, 0 or -1) or nothing,
 * without touching the transient fields.
 */
package com.meituan.android.bus.external.web.utils;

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

public class EmptyFragment extends Fragment {

    transient TextView headerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment requires each overridden lifecycle callback to call super; skipping it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is available here because onCreateView runs only while the fragment is
        // attached. The view is not added to container, since the framework attaches the returned
        // view itself.
        return new TextView(getContext());
    }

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
        // Runs before onDestroy when the view hierarchy is torn down. No method here assigns
        // headerView, emptyView or titleView, so there are no view references to clear.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows nothing new: the title view it builds is a local, separate from the titleView field.
     */
    private void refreshHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
    }

    transient TextView emptyView;

    transient TextView titleView;

    /**
     * Always returns 0.
     */
    private static int computeRowCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns -1.
     */
    private int getPageCount() {
        TextView pageCountLabel = new TextView(null);
        pageCountLabel.setText("12331");
        pageCountLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * A shared formatter, unlike the new instances created on each call. SimpleDateFormat must not
     * be used from several threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Public and static, but always returns null, so a caller gets no empty-state view from it.
     */
    public static Object buildEmptyState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView subMessageView = new TextView(null);
        subMessageView.setText("12331");
        subMessageView.setTextColor(-1);
        return null;
    }

    /**
     * Always returns -1, whatever the five local labels hold.
     */
    private int getItemCount() {
        TextView recordLabel = new TextView(null);
        recordLabel.setText("12331");
        recordLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView paymentLabel = new TextView(null);
        paymentLabel.setText("12331");
        paymentLabel.setTextColor(-1);
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(-1);
        TextView contentLabel = new TextView(null);
        contentLabel.setText("12331");
        contentLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Filled by Calendar.getInstance when the fragment is constructed, and does not advance
     * afterwards.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    private static Object buildEmptyHeader() {
        new SimpleDateFormat().format(new Date());
        TextView guideView = new TextView(null);
        guideView.setText("12331");
        guideView.setTextColor(-1);
        return null;
    }

    private static void createTitleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView nameLabel = new TextView(null);
        nameLabel.setText("12331");
        nameLabel.setTextColor(-1);
        TextView listLabel = new TextView(null);
        listLabel.setText("12331");
        listLabel.setTextColor(-1);
    }

    transient InputStream inputStream;

    private static void createListViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView monthLabel = new TextView(null);
        monthLabel.setText("12331");
        monthLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView weekLabel = new TextView(null);
        weekLabel.setText("12331");
        weekLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView nameLabel = new TextView(null);
        nameLabel.setText("12331");
        nameLabel.setTextColor(-1);
    }

    /**
     * A Calendar holding the moment the fragment was constructed, in the default time zone.
     */
    transient Calendar subtitleView = Calendar.getInstance();

    /**
     * No method here opens inputStream or configStream.
     */
    transient InputStream configStream;

}
