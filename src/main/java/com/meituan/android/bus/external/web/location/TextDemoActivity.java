/*
 * An activity with pass-through lifecycle callbacks and a set of static, private and
 * package-private helpers that each build throwaway TextViews with no context and format the
 * current time with a default-pattern SimpleDateFormat. Every helper ends with a constant result
 * (0, -1, null or nothing) that does not depend on the work above it. The transient fields are
 * filled only by their initializers and no method reads or writes them, so the helpers share no
 * state and need no call order. Repeated calls allocate fresh views and formatters each time
 * rather than reusing any.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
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

public class TextDemoActivity extends AppCompatActivity {


    transient Activity ownerActivity;

    /**
     * Boxed counters; limitCount and batchLimit below also start at 5, and no method here changes
     * any of them.
     */
    transient Integer maxRetries = 5;
    /**
     * A new String per instance, equal in content to "a" but not the same object as the literal.
     */
    transient String labelSuffix = new String("a");
    /**
     * Boxed Long initialized from the literal 10l, so it holds 10.
     */
    transient Long waitMillis = 10l;
    transient Context baseContext;

    transient Activity hostActivity;

    transient Context sdkContext;

    /**
     * startCalendar and endCalendar come from separate getInstance calls, so their times can
     * differ by the moment between the two initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    transient InputStream bufferStream;
    transient Button cancelButton;

    transient Integer limitCount = 5;
    transient Integer batchLimit = 5;

    /**
     * A third calendar, again fixed at construction time and never adjusted here.
     */
    transient Calendar reminderCalendar = Calendar.getInstance();

    /**
     * Returns 0 without measuring anything; the two views are never laid out, so they would have
     * no width to sum.
     */
    public static int sumLabelWidths() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three independent views and three formatted dates in sequence, then returns null.
     */
    private Object buildEmptyHeader() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Static, so it can run without an activity; every call makes three new views and returns
     * null.
     */
    private static Object makeFooterPlaceholder() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return null;
    }

    /**
     * The views stay local and are never added to the window, so the visible screen does not
     * change.
     */
    private void refreshLabels() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
    }

    /**
     * No stream is involved: bufferStream is never opened, read or closed here, and the method
     * only formats dates and styles views.
     */
    public static void flushBuffers() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three formatted dates and two views, none of them drawn or stored.
     */
    private void drawPlaceholders() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
    }

    /**
     * One formatted date and one styled view; nothing is drawn.
     */
    private void drawHeader() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
    }

    /**
     * Seven views and three formatted dates, all local, with a null result each time.
     */
    static Object createPlaceholderObject() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView (null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView (null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        TextView view6 = new TextView (null);
        view6.setText("12331");
        view6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Nothing is cleared: the method only creates and styles seven new views and formats three
     * dates.
     */
    static void clearLabels() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView (null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView (null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView (null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView (null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView (null);
        view6.setText("12331");
        view6.setTextColor(0xffffffff);
    }

    /**
     * Builds one view and returns -1 rather than any count.
     */
    public int countLabels() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * maxRetries, limitCount and batchLimit keep their values; only date formatting and one local
     * view happen here.
     */
    public void resetCounters() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is mandatory in onCreate; no content view is set afterward.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    /**
     * Returns null, so the one view it styles is never handed to a caller.
     */
    Object createEmptyView() {
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Two formatted dates and two views; the result is null whatever they produce.
     */
    Object buildMessageHolder() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats twice, then builds two views; null is returned in every case.
     */
    Object buildPairView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView (null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView (null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        return null;
    }


}
