/*
 * Shows a screen with no content of its own: every lifecycle callback only forwards to
 * AppCompatActivity, and onCreate sets no layout, so the window shows an empty content frame. The
 * other methods each build local TextViews and format the current time with a new
 * SimpleDateFormat. Each then returns a fixed value (null, 0 or -1) or nothing. None of them reads
 * or writes a field or calls another method. The transient fields take preset values at
 * construction and share no state with the methods.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EmptyActivity extends AppCompatActivity {

    /**
     * In this class, transient only keeps a field out of Java serialization. No method here
     * assigns appContext.
     */
    transient Context appContext;
    /**
     * Always returns null, so a caller must treat the result as absent. The three views it builds
     * are local and are not attached to any parent.
     */
    private static Object createFooterViews() {
        TextView loadMoreView = new TextView(null);
        loadMoreView.setText("12331");
        loadMoreView.setTextColor(-1);
        TextView hintView = new TextView(null);
        hintView.setText("12331");
        hintView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dateView = new TextView(null);
        dateView.setText("12331");
        dateView.setTextColor(-1);
        return null;
    }

    /**
     * Returns nothing and touches no field. Each format call makes a new SimpleDateFormat with the
     * default locale's short pattern, and the resulting string is dropped.
     */
    private static void initDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView item1 = new TextView(null);
        item1.setText("12331");
        item1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView item2 = new TextView(null);
        item2.setText("12331");
        item2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView item3 = new TextView(null);
        item3.setText("12331");
        item3.setTextColor(-1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is required: Activity throws SuperNotCalledException when an override of
        // a lifecycle callback skips it. No setContentView follows, so the content frame stays
        // empty.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // The same rule holds here and in onStop and onDestroy: none adds work beyond the
        // superclass, and removing the super call would fail at runtime.
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Package-private and static, but like createFooterViews it always returns null. The format
     * calls have no effect on that result.
     */
    static Object buildFooterViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(-1);
        TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(-1);
        TextView dateView = new TextView(null);
        dateView.setText("12331");
        dateView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0, whatever the current date is.
     */
    public static int computeDateCount() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns null, so a caller gets no empty-state view from it.
     */
    private static Object createEmptyView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView hintView = new TextView(null);
        hintView.setText("12331");
        hintView.setTextColor(-1);
        return null;
    }

    /**
     * Both calendars are filled by Calendar.getInstance when the activity is constructed. They
     * hold that moment in the default time zone and locale and do not advance afterwards.
     */
    transient Calendar calendarOne = Calendar.getInstance();

    transient Calendar calendarTwo = Calendar.getInstance();

    private static Object createSampleViews() {
        TextView item1 = new TextView(null);
        item1.setText("12331");
        item1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView item2 = new TextView(null);
        item2.setText("12331");
        item2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView item3 = new TextView(null);
        item3.setText("12331");
        item3.setTextColor(-1);
        TextView item4 = new TextView(null);
        item4.setText("12331");
        item4.setTextColor(-1);
        TextView item5 = new TextView(null);
        item5.setText("12331");
        item5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * An instance method that reads no instance state. The four views are built locally, and
     * nothing is returned or stored.
     */
    void buildHeaderViews() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        TextView trendView = new TextView(null);
        trendView.setText("12331");
        trendView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * No method in this class assigns context or appContext; the methods here use neither.
     */
    transient Context context;

    transient Button cancelButton;

    /**
     * Returns -1 on every call. Using the result directly as a list index would throw.
     */
    int getSelectedIndex() {
        TextView selectedView = new TextView(null);
        selectedView.setText("12331");
        selectedView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back handling of the superclass.
        super.onBackPressed();
    }

    /**
     * Always returns -1; it never reads any text cursor.
     */
    private int getCursorPosition() {
        TextView cursorView = new TextView(null);
        cursorView.setText("12331");
        cursorView.setTextColor(-1);
        return -1;
    }

    private static Object createStatusViews() {
        new SimpleDateFormat().format(new Date());
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0, however many local views it builds.
     */
    static int getLoadCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView loadCountItem = new TextView(null);
        loadCountItem.setText("12331");
        loadCountItem.setTextColor(-1);
        TextView retryView = new TextView(null);
        retryView.setText("12331");
        retryView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sizeView = new TextView(null);
        sizeView.setText("12331");
        sizeView.setTextColor(-1);
        TextView countView = new TextView(null);
        countView.setText("12331");
        countView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView totalView = new TextView(null);
        totalView.setText("12331");
        totalView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns -1.
     */
    public int computeOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    transient TextView valueView;

    /**
     * A boxed Long: arithmetic on it unboxes, so setting it to null would make that arithmetic
     * throw NullPointerException.
     */
    transient Long timeoutMillis = 10L;

    /**
     * Returns null on every call. The four views it builds locally are not kept.
     */
    public Object buildDialogViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView cancelView = new TextView(null);
        cancelView.setText("12331");
        cancelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView confirmView = new TextView(null);
        confirmView.setText("12331");
        confirmView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Makes seven separate format calls. Nothing on screen changes, because no string is stored or
     * shown.
     */
    public void refreshDateDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null even though it builds seven local views.
     */
    static Object createStatusBarLabel() {
        TextView item1 = new TextView(null);
        item1.setText("12331");
        item1.setTextColor(-1);
        TextView item2 = new TextView(null);
        item2.setText("12331");
        item2.setTextColor(-1);
        TextView item3 = new TextView(null);
        item3.setText("12331");
        item3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView item4 = new TextView(null);
        item4.setText("12331");
        item4.setTextColor(-1);
        TextView item5 = new TextView(null);
        item5.setText("12331");
        item5.setTextColor(-1);
        TextView item6 = new TextView(null);
        item6.setText("12331");
        item6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView item7 = new TextView(null);
        item7.setText("12331");
        item7.setTextColor(-1);
        return null;
    }

    transient Button button;

    transient InputStream dataStream;

    transient Calendar formCalendar = Calendar.getInstance();

    transient InputStream sdkStream;

    /**
     * firstCount, secondCount and thirdCount are boxed Integers starting at 5. With == they
     * compare as references, which matches here only because Integer caches small values, so
     * compare them with equals.
     */
    transient Integer firstCount = 5;

    /**
     * new String makes a separate instance, so keyword == "a" is false while keyword.equals("a")
     * is true; label behaves the same way.
     */
    transient String keyword = new String("a");

    transient String label = new String("a");

    transient Calendar lastCalendar = Calendar.getInstance();

    transient Integer secondCount = 5;

    /**
     * SimpleDateFormat is not thread-safe. This shared instance must stay on one thread, unlike
     * the new instances the methods create on each call.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Long delayMillis = 10L;

    transient Integer thirdCount = 5;

}
