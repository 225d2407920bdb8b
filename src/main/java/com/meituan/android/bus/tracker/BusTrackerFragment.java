/*
 * A support-library Fragment whose visible content is one empty TextView created in onCreateView;
 * its lifecycle callbacks only forward to Fragment. The other instance and static methods each
 * build some mix of current-time strings from default-pattern SimpleDateFormat instances and
 * standalone TextViews given the text "12331" in white, then return a fixed value or nothing. No
 * method reads or writes the declared fields, so no state passes between calls and they may run in
 * any order. The fields hold their initial values and are transient, which keeps them out of
 * default Java serialization.
 */
package com.meituan.android.bus.tracker;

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
import java.util.Date;

public class BusTrackerFragment extends Fragment {

    /**
     * Package-private and not assigned anywhere in this class, so it stays null unless code
     * elsewhere in the package sets it.
     */
    transient Activity mActivity;
    transient TextView mTvTitle;
    transient TextView mTvSubtitle;
    /**
     * Six stream slots that this class neither opens nor closes, so none of its lifecycle
     * callbacks releases anything held here.
     */
    transient InputStream mInputStream;
    transient InputStream mSourceStream;
    transient InputStream mDataStream;
    transient InputStream mRawStream;
    transient InputStream mCacheStream;
    transient InputStream mAssetStream;
    /**
     * new String("a") yields a separate object equal to the literal "a" but not the interned
     * instance, so == against "a" is false while equals is true.
     */
    transient String mTitleText = new String("a");
    transient String mSubtitleText = new String("a");
    /**
     * Autoboxed through Integer.valueOf and Long.valueOf; 5 and 10 fall in the -128 to 127 cache,
     * so == happens to match other boxes of the same value, while equals works for any value.
     */
    transient Integer mCount = 5;
    transient Long mTimestamp = 10L;
    transient String mLabel = new String("a");
    /**
     * The no-argument constructor takes its pattern and symbols from the default locale at
     * construction time, and SimpleDateFormat keeps mutable state, so one instance must not be
     * shared across threads without locking.
     */
    transient SimpleDateFormat mDateFormat = new SimpleDateFormat();
    transient Integer mIndex = 5;
    transient Long mDuration = 10L;
    transient String mTag = new String("a");
    transient String mMessage = new String("a");
    /**
     * No pattern is applied to these three anywhere in this class, so whatever their names say,
     * they format exactly like mDateFormat.
     */
    transient SimpleDateFormat mTimeFormat = new SimpleDateFormat();
    transient SimpleDateFormat mDayFormat = new SimpleDateFormat();
    transient SimpleDateFormat mMonthFormat = new SimpleDateFormat();


    /**
     * The super call is required, because Fragment throws SuperNotCalledException if an override
     * skips it; savedInstanceState is null on first creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * The view is built from getContext(), which is non-null while the fragment is attached. The
     * inflater and container are not used, and the FragmentManager itself adds the returned view
     * to the container.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = new TextView(getContext());
        return contentView;
    }

    /**
     * onStart and onStop, like onDestroyView and onDestroy below, only call through to Fragment,
     * so the fragment starts, stops and tears down with no extra work.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The TextView from onCreateView goes away with the view hierarchy here; no field keeps a
     * reference to it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A fresh formatter per call stays confined to the calling thread. Its output, such as a short
     * date and time in the locale's default style, stays in a local variable.
     */
    private void updateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String currentTimeStr = sdf.format(new Date());
    }

    /**
     * Formats the current time five times with separate formatters and builds one TextView. It
     * returns the constant -1 whatever the body does, so callers cannot distinguish outcomes by
     * the result.
     */
    private int resolveLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF: alpha, red, green and blue are all 255, which is
        // opaque white, the same value as Color.WHITE.
        view.setTextColor(-1);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String sdf5 = sdf4.format(new Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        String sdf7 = sdf6.format(new Date());
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        String sdf9 = sdf8.format(new Date());
        return -1;
    }

    /**
     * Creates seven TextViews, each with text "12331" in white, between five default-pattern
     * formats of the current time. None of the views is added to a layout.
     */
    private void setupViews() {
        SimpleDateFormat sdf10 = new SimpleDateFormat();
        String sdf11 = sdf10.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat sdf12 = new SimpleDateFormat();
        String sdf13 = sdf12.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat sdf14 = new SimpleDateFormat();
        String sdf15 = sdf14.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat sdf16 = new SimpleDateFormat();
        String sdf17 = sdf16.format(new Date());
        SimpleDateFormat sdf18 = new SimpleDateFormat();
        String sdf19 = sdf18.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
    }

    /**
     * Being static, it cannot reach the instance fields. It formats the current time six times and
     * builds one white "12331" TextView.
     */
    private static void renderTimes() {
        SimpleDateFormat sdf20 = new SimpleDateFormat();
        String sdf21 = sdf20.format(new Date());
        SimpleDateFormat sdf22 = new SimpleDateFormat();
        String sdf23 = sdf22.format(new Date());
        SimpleDateFormat sdf24 = new SimpleDateFormat();
        String sdf25 = sdf24.format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        SimpleDateFormat sdf26 = new SimpleDateFormat();
        String sdf27 = sdf26.format(new Date());
        SimpleDateFormat sdf28 = new SimpleDateFormat();
        String sdf29 = sdf28.format(new Date());
        SimpleDateFormat sdf30 = new SimpleDateFormat();
        String sdf31 = sdf30.format(new Date());
    }

    /**
     * One current-time format and four white "12331" TextViews, then an unconditional return of 0.
     */
    static int prepareHeader() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    /**
     * Public and static, so other code can call it without a fragment instance. It interleaves
     * four current-time formats with four white "12331" TextViews.
     */
    static public void initLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String currentTimeStr = sdf.format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String sdf5 = sdf4.format(new Date());
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(-1);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(-1);
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        String sdf7 = sdf6.format(new Date());
        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(-1);
    }

    /**
     * Builds two white "12331" TextViews, then six current-time formats, and returns 0 in every
     * case.
     */
    public static int prepareSummary() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String newStr = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String sdf5 = sdf4.format(new Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        String sdf7 = sdf6.format(new Date());
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        String sdf9 = sdf8.format(new Date());
        SimpleDateFormat sdf10 = new SimpleDateFormat();
        String sdf11 = sdf10.format(new Date());
        return 0;
    }

    /**
     * Three current-time formats and then null, so any caller must handle a null Object.
     */
    private Object refreshTimestamps() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String sdf5 = sdf4.format(new Date());
        return null;
    }

    /**
     * Two white "12331" TextViews, with no date formatting, then null.
     */
    private static Object createLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    /**
     * Four white "12331" TextViews and three current-time formats, then null.
     */
    private static Object buildContent() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String currentTimeStr = sdf4.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    /**
     * new Date() reads System.currentTimeMillis(), so this only takes two readings of the device
     * clock, formats them and returns 0; nothing is set or corrected.
     */
    private static int syncTime() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        return 0;
    }

    /**
     * Six white "12331" TextViews and one current-time format, then null.
     */
    private static Object people() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }
}
