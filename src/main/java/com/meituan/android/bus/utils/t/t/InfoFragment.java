/*
 * A support-library Fragment whose lifecycle overrides only call super, with one blank TextView as
 * its whole view. It also holds transient fields set at construction. Static and instance helpers
 * build TextViews with a null Context, format the current date, and return null, -1 or nothing.
 * The helpers read no field and call no other member, so no state or call order links them to the
 * lifecycle or to each other.
 */
package com.meituan.android.bus.utils.t.t;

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

public class InfoFragment extends Fragment {
    /**
     * Holds the time of instance construction in the default time zone; it is not updated later.
     */
    transient Calendar createdAt = Calendar.getInstance();
    transient InputStream dataStream;
    transient String title = new String("a");
    transient Context hostContext;
    /**
     * SimpleDateFormat keeps mutable state, so this instance must not be used by several threads
     * at once.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Button actionButton;
    transient String label = new String("a");
    transient InputStream cacheStream;
    /**
     * Boxed Integers, so setting either to null and then unboxing it throws NullPointerException.
     */
    transient Integer count = 5;
    transient Integer limit = 5;
    transient String subtitle = new String("a");
    transient Context appContext;

    /**
     * Public and static; it builds one TextView with a null Context that stays in a local, and
     * returns nothing.
     */
    public static void buildHeaderLabels() {
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
    }

    /**
     * Builds seven TextViews, each with the same text and color, and one date string, all in
     * locals, so calling it changes no state.
     */
    public static void buildFooter() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(-1);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(-1);
    }

    /**
     * Private and static; one local TextView and one dropped date string, and it always returns
     * null.
     */
    private static Object renderEmpty() {
        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The largest builder here: seven local TextViews and four discarded date strings, and the
     * result is null every time.
     */
    static Object buildRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        return null;
    }

    /**
     * Package-visible; three local TextViews and one date string, and it returns null whatever
     * happens.
     */
    Object loadItems() {
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(-1);
        return null;
    }

    /**
     * Three TextViews and four date strings, all left in locals; there is no return value and no
     * field changes.
     */
    void renderBody() {
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each lifecycle override below only calls super; the framework throws
        // SuperNotCalledException if any of them skips that call.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This blank TextView is the fragment's entire view. The context is that of the host the
        // fragment is attached to while its view is created.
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
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One local TextView and one discarded date string.
     */
    void renderDivider() {
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Six TextViews and four date strings, none stored; the return is always -1, whatever the
     * fields hold.
     */
    int renderList() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(-1);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date twice and returns null each time.
     */
    Object renderEmptyState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public; two local TextViews and three dropped date strings, and a null result on every call.
     */
    public Object renderContent() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
