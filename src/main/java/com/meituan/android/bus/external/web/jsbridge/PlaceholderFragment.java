/*
 * Supplies a support-library Fragment whose content is a single empty TextView, created on the
 * fragment's context in onCreateView. onCreate, onStart, onStop, onDestroyView and onDestroy only
 * call Fragment's own versions, so the lifecycle is the library default. computeLimit and
 * computeMaxItems just return -1. The remaining helpers format the current time with new
 * default-pattern SimpleDateFormat objects and style labels built with no context, then return a
 * fixed 0, -1 or null, or nothing. Fields are set at construction: the formatters, Calendars
 * holding the construction time, distinct "a" strings and boxed 10L values. The Activity, Context,
 * Button and TextView fields start null.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    transient Activity ownerActivity;
    transient Button secondaryButton;
    transient TextView hintText;
    /**
     * Each formatter field is a separate default-pattern, default-locale instance created with the
     * fragment object.
     */
    transient SimpleDateFormat startFormat = new SimpleDateFormat();
    transient Context hostContext;
    transient TextView titleText;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    /**
     * new String creates a distinct object, so label == "a" is false although label.equals("a") is
     * true. The same holds for hint and subtitle.
     */
    transient String label = new String("a");
    /**
     * Both Calendars, and updateCalendar, capture the moment the fragment object is constructed,
     * in the default time zone.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Context appContext;
    transient Calendar updateCalendar = Calendar.getInstance();
    transient Long pollIntervalMs = 10L;
    transient String hint = new String("a");
    transient String subtitle = new String("a");
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Long timeoutMs = 10L;
    transient Button primaryButton;

    /**
     * Styles two labels with no context and formats one timestamp, then returns 0 regardless.
     */
    private static int buildCounterLabel() {
        TextView localText0 = new TextView(null);
        localText0.setText("12331");
        localText0.setTextColor(-1);
        TextView localTextView1 = new TextView(null);
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        String time = new SimpleDateFormat().format(new Date());
        return 0;
    }


    /**
     * Formats the current time three times. The local variable label shadows the field, which
     * keeps its "a" value.
     */
    private int logTimestamps() {
        String label = new SimpleDateFormat().format(new Date());
        String createdTime = new SimpleDateFormat().format(new Date());
        String format2 = new SimpleDateFormat().format(new Date());
        return -1;
    }


    /**
     * Styles four labels and formats five timestamps, each with a new formatter, then returns
     * null.
     */
    private static Object buildTimelineViews() {
        String startTime = new SimpleDateFormat().format(new Date());
        TextView localText1 = new TextView(null);
        localText1.setText("12331");
        localText1.setTextColor(-1);
        TextView localTextView2 = new TextView(null);
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        String time3 = new SimpleDateFormat().format(new Date());
        TextView localTextView4 = new TextView(null);
        localTextView4.setText("12331");
        localTextView4.setTextColor(-1);
        String timeStamp = new SimpleDateFormat().format(new Date());
        TextView localTextView5 = new TextView(null);
        localTextView5.setText("12331");
        localTextView5.setTextColor(-1);
        String dateAndLabel = new SimpleDateFormat().format(new Date());
        String time6 = new SimpleDateFormat().format(new Date());
        return null;
    }


    /**
     * Formats one timestamp and styles one label, then returns null.
     */
    public static Object buildEmptyLabel() {
        String dateAndLabel = new SimpleDateFormat().format(new Date());
        TextView localText1 = new TextView(null);
        localText1.setText("12331");
        localText1.setTextColor(-1);
        return null;
    }


    /**
     * Creates nine formatters, each formatting the current time once. All nine strings are dropped
     * when the method returns.
     */
    private static void logDateSeries() {
        String time = new SimpleDateFormat().format(new Date());
        String time1 = new SimpleDateFormat().format(new Date());
        String time2 = new SimpleDateFormat().format(new Date());
        String time3 = new SimpleDateFormat().format(new Date());
        String logTime = new SimpleDateFormat().format(new Date());
        String dateAndLabel = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        String dateStr5 = new SimpleDateFormat().format(new Date());
        String dateStr6 = new SimpleDateFormat().format(new Date());
    }


    /**
     * Styles two labels and returns null. Unlike onCreateView, it does not use the fragment's
     * context.
     */
    public Object buildSummaryView() {
        TextView localText0 = new TextView(null);
        localText0.setText("12331");
        localText0.setTextColor(-1);
        TextView localTextView1 = new TextView(null);
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 without doing any other work.
     */
    int computeLimit() {
        return -1;
    }


    /**
     * Styles five labels and formats two timestamps, then returns null.
     */
    Object createDefaultLabels() {
        TextView localText0 = new TextView(null);
        localText0.setText("12331");
        localText0.setTextColor(-1);
        String time = new SimpleDateFormat().format(new Date());
        TextView localTextView1 = new TextView(null);
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        TextView localTextView2 = new TextView(null);
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        TextView localTextView3 = new TextView(null);
        localTextView3.setText("12331");
        localTextView3.setTextColor(-1);
        String timeStamp = new SimpleDateFormat().format(new Date());
        TextView localTextView4 = new TextView(null);
        localTextView4.setText("12331");
        localTextView4.setTextColor(-1);
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is passed through unchanged, and no state of this fragment is
        // restored.
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() gives the host's context while the fragment is attached. The TextView has
        // no text and is not added to container, because the framework attaches the returned view
        // itself.
        TextView localTextView0 = new TextView(getContext());
        return localTextView0;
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
        // Start and stop add nothing to Fragment's behaviour, and the same is true of the destroy
        // callbacks around them.
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Styles three labels and formats three timestamps, then returns -1.
     */
    int countVisibleItems() {
        TextView localText0 = new TextView(null);
        localText0.setText("12331");
        localText0.setTextColor(-1);
        TextView localTextView1 = new TextView(null);
        localTextView1.setText("12331");
        localTextView1.setTextColor(-1);
        TextView localTextView2 = new TextView(null);
        localTextView2.setText("12331");
        localTextView2.setTextColor(-1);
        String msg = new SimpleDateFormat().format(new Date());
        String dateStr = new SimpleDateFormat().format(new Date());
        String formatted = new SimpleDateFormat().format(new Date());
        return -1;
    }


    /**
     * Styles three labels and formats four timestamps. format3 is assigned twice, the second value
     * replaces the first, and the method returns -1.
     */
    int computeRetryCount() {
        String dateStamp = new SimpleDateFormat().format(new Date());
        String timeStr = new SimpleDateFormat().format(new Date());
        TextView localText2 = new TextView(null);
        localText2.setText("12331");
        localText2.setTextColor(-1);
        String format3 = new SimpleDateFormat().format(new Date());
        TextView localTextView4 = new TextView(null);
        localTextView4.setText("12331");
        localTextView4.setTextColor(-1);
        TextView localTextView5 = new TextView(null);
        localTextView5.setText("12331");
        localTextView5.setTextColor(-1);
        format3 = new SimpleDateFormat().format(new Date());
        return -1;
    }


    /**
     * Public counterpart of computeLimit: it returns -1 and does nothing else.
     */
    public int computeMaxItems() {
        return -1;
    }
}
