/*
 * Shows a single empty TextView as this support-library Fragment's whole UI, created in
 * onCreateView from the host context. Every other lifecycle callback only forwards to the
 * superclass. Each remaining helper, static or instance, builds local TextViews with fixed text
 * and color -1, formats the current time with default-pattern SimpleDateFormat objects, then
 * returns a constant (0, -1 or null) or nothing. No helper reads or writes the fields or calls
 * another helper, so they share no state and need no call order.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.content.Context;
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
import java.util.Date;

// Fragment showing a bare TextView; the helpers build throwaway labels and timestamps.
public class BaseScanActivity extends Fragment {

    /**
     * The boxed Integer fields start at 5 through autoboxing. The transient modifier only matters
     * to Java serialization.
     */
    transient Integer pageSize = 5;

    /**
     * The L suffix is required: a plain int literal cannot be boxed into Long, so the value starts
     * as a Long of 10.
     */
    transient Long delayMillis = 10L;

    /**
     * new String("a") makes a distinct object equal to the literal "a". So == against "a" is false
     * while equals is true, and the same holds for the other String fields.
     */
    transient String labelText = new String("a");

    /**
     * The context, activity, stream and view fields start null and nothing here assigns them, so
     * new code that reads them must handle null.
     */
    transient Context appContext;

    transient String subtitle = new String("a");

    transient TextView contentView;

    transient String footer = new String("a");

    transient Integer retryLimit = 5;

    transient Activity hostActivity;

    transient InputStream sourceStream;

    transient Integer sampleCount = 5;

    transient String summaryText = new String("a");

    transient Context themeContext;

    transient InputStream inputBuffer;

    transient InputStream cacheStream;

    transient TextView titleView;

    /**
     * Each formatter field gets its own SimpleDateFormat, built with the default pattern and
     * locale when the fragment is constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * The fragment framework re-creates fragments through a public no-argument constructor after
     * configuration changes, so this one must stay; setup belongs in the lifecycle methods.
     */
    public BaseScanActivity() {
    }

    /**
     * The result is 0 in every case. The three formatted timestamps and the labelled TextView feed
     * nothing into it.
     */
    public static int calculateDelay() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        // setTextColor takes an ARGB int, so -1 (0xFFFFFFFF) is opaque white. The view is never
        // attached to a layout, so nothing is drawn.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Builds two labelled views, formats the time three times and builds a third view, then
     * returns -1 whatever those steps produced.
     */
    public int computeHeight() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    /**
     * Creates seven TextViews and four formatted timestamps in alternating order. The value
     * returned is always -1.
     */
    int countViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the current time five times with fresh formatters and returns -1. Neither retryLimit
     * nor any other field is consulted.
     */
    int nextRetry() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        return -1;
    }

    /**
     * Private, static and void. It builds four TextViews interleaved with three timestamp formats,
     * and every object is local, so the call leaves no trace once it returns.
     */
    private static void refreshPreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

    /**
     * Being private and static, it cannot reach the fragment's fields. It returns 0 after three
     * timestamps and one labelled view.
     */
    private static int countSamples() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        return 0;
    }

    /**
     * Always returns null, so callers must treat the Object result as absent. The two views it
     * builds are dropped on return.
     */
    Object buildLabel() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Three views and four timestamps are built, then 0 is returned regardless.
     */
    private static int countPreviews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Only forwards to Fragment.onCreate. The super call is mandatory, because the fragment
     * framework throws if an override skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The returned view becomes the fragment's entire UI. It is left out of container because the
     * framework attaches the returned view itself.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() supplies the host the fragment is attached to. The TextView gets no text,
        // so it shows nothing.
        View view = new TextView(getContext());
        return view;
    }

    /**
     * Forwards to the superclass, which the framework requires of every lifecycle override.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Creates five views and three formatted timestamps and touches no field, so calling it
     * changes no fragment state.
     */
    static void resetState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

    /**
     * Public, and returns null in every case after one timestamp and one labelled view.
     */
    public Object createSummary() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * The largest helper: nine TextViews and seven timestamps, interleaved, followed by a null
     * return. Each call allocates more, but the result never changes.
     */
    static Object createPreviewViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        return null;
    }

    /**
     * Builds two new labelled TextViews rather than touching titleView or contentView, so the
     * fragment's displayed view stays as it was.
     */
    public void updateViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Creates one labelled view and returns, without clearing any existing view.
     */
    void clearLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Forwards to the superclass, as the fragment framework requires.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Two views and three timestamps are built, and nothing is returned or put on screen.
     */
    static void showPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

    /**
     * One timestamp and then one view. No Canvas is involved despite the method's drawing-related
     * name.
     */
    static void drawSample() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Forwarding is required here too; the superclass handles view teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Forwards to the superclass, which the framework requires for onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Five views and four timestamps are built, then a constant 0 is returned.
     */
    private static int countLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return 0;
    }
}
