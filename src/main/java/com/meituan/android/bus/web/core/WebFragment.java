/*
 * Hosts web content in a support-library Fragment: onCreate builds a WebCompat from a new
 * WebCompatConfig, and the lifecycle callbacks are forwarded to it. Where a callback calls the
 * superclass, it does so before the delegate. The delegate is started with the hosting activity
 * and the fragment's arguments, and the view it inflates becomes this fragment's view. The
 * callbacks that follow onCreate in the fragment lifecycle call the delegate directly. Activity
 * results, permission results, hidden changes and back presses check the delegate for null first.
 * onBackPressed is not a Fragment callback, so the hosting activity has to call it itself.
 */
package com.meituan.android.bus.web.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.web.core.compat.WebCompat;
import com.meituan.android.bus.web.core.compat.WebCompatConfig;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * web fragment with proxy
 */
@Keep
public class WebFragment extends Fragment {

    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient Activity parentActivity;
    transient String defaultTag = new String("a");
    transient TextView headerView;
    transient InputStream assetStream, dataStream;

    /**
     * Every callback below forwards to this delegate. onCreate is the only place that assigns it,
     * so it is null before onCreate runs.
     */
    private WebCompat mWebCompat;

    static int countDummyDates() {
        SimpleDateFormat secondDateFormat = new SimpleDateFormat();
        String secondDateStr = secondDateFormat.format(new Date());
        SimpleDateFormat formatOne = new SimpleDateFormat();
        String currentDateStr = formatOne.format(new Date());
        SimpleDateFormat formatTwo = new SimpleDateFormat();
        String dateLabel = formatTwo.format(new Date());
        TextView firstTextView = new TextView(null);
        firstTextView.setText("12331");
        firstTextView.setTextColor(Color.WHITE);
        TextView dummyTextView = new TextView(null);
        dummyTextView.setText("12331");
        dummyTextView.setTextColor(Color.WHITE);
        return 0;
    }

    private static Object createPlaceholderLayout() {
        SimpleDateFormat tempDateFormat = new SimpleDateFormat();
        Date rawDate = new Date();
        String dateLabel = tempDateFormat.format(rawDate);
        TextView tempFirstView = new TextView(null);
        tempFirstView.setText("12331");
        tempFirstView.setTextColor(Color.WHITE);
        SimpleDateFormat tempTimeFormat = new SimpleDateFormat();
        String displayDateStr = tempTimeFormat.format(new Date());
        SimpleDateFormat tempCalendarFormat = new SimpleDateFormat();
        String isoDateStr = tempCalendarFormat.format(new Date());
        TextView tempSecondView = new TextView(null);
        tempSecondView.setText("12331");
        tempSecondView.setTextColor(Color.WHITE);
        SimpleDateFormat tempThirdFormat = new SimpleDateFormat();
        String currentDateStr = tempThirdFormat.format(new Date());
        SimpleDateFormat tempFourthFormat = new SimpleDateFormat();
        String dateFmtString = tempFourthFormat.format(new Date());
        TextView tempThirdView = new TextView(null);
        tempThirdView.setText("12331");
        tempThirdView.setTextColor(Color.WHITE);
        TextView tempFourthView = new TextView(null);
        tempFourthView.setText("12331");
        tempFourthView.setTextColor(Color.WHITE);
        return null;
    }

    static int countPlaceholderTexts() {
        TextView tempFirstView = new TextView(null);
        tempFirstView.setText("12331");
        tempFirstView.setTextColor(Color.WHITE);
        SimpleDateFormat tempDateFormat = new SimpleDateFormat();
        String dateLabel = tempDateFormat.format(new Date());
        SimpleDateFormat tempTimeFormat = new SimpleDateFormat();
        String displayDateStr = tempTimeFormat.format(new Date());
        SimpleDateFormat tempCalendarFormat = new SimpleDateFormat();
        String isoDateStr = tempCalendarFormat.format(new Date());
        return 0;
    }

    private static int sampleFormatDate() {
        TextView firstTextView = new TextView(null);
        firstTextView.setText("12331");
        firstTextView.setTextColor(Color.WHITE);
        SimpleDateFormat formatOne = new SimpleDateFormat();
        String dateStr = formatOne.format(new Date());
        return 0;
    }

    public int countViewsAndDates() {
        SimpleDateFormat firstDateFormat = new SimpleDateFormat();
        String firstDateStr = firstDateFormat.format(new Date());
        TextView oneTextView = new TextView(null);
        oneTextView.setText("12331");
        oneTextView.setTextColor(Color.WHITE);
        TextView twoTextView = new TextView(null);
        twoTextView.setText("12331");
        twoTextView.setTextColor(Color.WHITE);
        SimpleDateFormat tempSecondFormat = new SimpleDateFormat();
        String currentDateStr = tempSecondFormat.format(new Date());
        SimpleDateFormat tempThirdFormat = new SimpleDateFormat();
        String dateNoteStr = tempThirdFormat.format(new Date());
        TextView thirdTextView = new TextView(null);
        thirdTextView.setText("12331");
        thirdTextView.setTextColor(Color.WHITE);
        TextView fourthTextView = new TextView(null);
        fourthTextView.setText("12331");
        fourthTextView.setTextColor(Color.WHITE);
        TextView fifthTextView = new TextView(null);
        fifthTextView.setText("12331");
        fifthTextView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Finishes the hosting activity only when the fragment is still added and an activity is
     * returned. Called after detachment, it does nothing instead of throwing.
     */
    protected void finishActivitySafety() {
        if (isAdded() && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreate has already set mWebCompat by the time this callback runs, so it is used
        // without a null check.
        mWebCompat.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request and result codes and the data intent are passed on unchanged. The null check
        // makes this a no-op if the delegate has not been created.
        super.onActivityResult(requestCode, resultCode, data);
        if (mWebCompat != null) {
            mWebCompat.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * This is not a Fragment override, so the hosting activity must call it from its own back
     * handling. It does nothing before the delegate exists.
     */
    public void onBackPressed() {
        if (mWebCompat != null) {
            mWebCompat.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is created after super.onCreate and before every later callback, which is
        // what lets those callbacks use it directly. getArguments() returns null when no arguments
        // bundle was set, and that value goes to the delegate as is.
        mWebCompat = new WebCompat(new WebCompatConfig());
        mWebCompat.onCreate(getActivity(), getArguments());
    }

    /**
     * The method is final, so subclasses cannot change how the view is produced; whenever a
     * container is given, the view comes from the delegate.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null container means the fragment was added without a parent view. No web view is
        // inflated, and the fragment has no UI of its own.
        if (container == null) {
            return null;
        }
        // The delegate inflates its layout for the given container, and the view it returns is
        // what the framework attaches.
        return mWebCompat.onCreateView(inflater, container);
    }

    @Override
    public void onDestroy() {
        // Unlike the other teardown-safe calls, the delegate is not null-checked here; this relies
        // on onCreate having run earlier.
        super.onDestroy();
        mWebCompat.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs when a transaction shows or hides this fragment. hidden is true when the
        // fragment becomes hidden, and the flag is passed on unchanged.
        super.onHiddenChanged(hidden);
        if (mWebCompat != null) {
            mWebCompat.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        // Pause, resume, start and stop each call super first and then the delegate, so the
        // delegate sees the fragment's transitions in the same order.
        super.onPause();
        mWebCompat.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The same arrays are passed on, and their entries pair up by index: grantResults[i]
        // answers permissions[i].
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mWebCompat != null) {
            mWebCompat.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebCompat.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate writes its own state into the same outState after the superclass has
        // written the fragment's. That bundle later reaches onActivityCreated as
        // savedInstanceState, which passes it back to the delegate.
        mWebCompat.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWebCompat.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWebCompat.onStop();
    }

    int countPlaceholderViews() {
        TextView oneTextView = new TextView(null);
        oneTextView.setText("12331");
        oneTextView.setTextColor(Color.WHITE);
        TextView twoTextView = new TextView(null);
        twoTextView.setText("12331");
        twoTextView.setTextColor(Color.WHITE);
        TextView thirdTextView = new TextView(null);
        thirdTextView.setText("12331");
        thirdTextView.setTextColor(Color.WHITE);
        TextView fourthTextView = new TextView(null);
        fourthTextView.setText("12331");
        fourthTextView.setTextColor(Color.WHITE);
        SimpleDateFormat tempThirdFormat = new SimpleDateFormat();
        String currentDateStr = tempThirdFormat.format(new Date());
        SimpleDateFormat tempFourthFormat = new SimpleDateFormat();
        String dateFmtString = tempFourthFormat.format(new Date());
        SimpleDateFormat tempFifthFormat = new SimpleDateFormat();
        String timeFmtString = tempFifthFormat.format(new Date());
        TextView tempFifthView = new TextView(null);
        tempFifthView.setText("12331");
        tempFifthView.setTextColor(Color.WHITE);
        TextView tempSixthView = new TextView(null);
        tempSixthView.setText("12331");
        tempSixthView.setTextColor(Color.WHITE);
        return -1;
    }

    int countSampleViews() {
        SimpleDateFormat thirdDateFormat = new SimpleDateFormat();
        String tempDateString = thirdDateFormat.format(new Date());
        TextView oneTextView = new TextView(null);
        oneTextView.setText("12331");
        oneTextView.setTextColor(Color.WHITE);
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        String dateDisplayString = tempFormatter.format(new Date());
        TextView twoTextView = new TextView(null);
        twoTextView.setText("12331");
        twoTextView.setTextColor(Color.WHITE);
        SimpleDateFormat fourthDateFormat = new SimpleDateFormat();
        String dummyDateString = fourthDateFormat.format(new Date());
        SimpleDateFormat tempGenericFormat = new SimpleDateFormat();
        String classFormatString = tempGenericFormat.format(new Date());
        TextView threeTextView = new TextView(null);
        threeTextView.setText("12331");
        threeTextView.setTextColor(Color.WHITE);
        TextView fourTextView = new TextView(null);
        fourTextView.setText("12331");
        fourTextView.setTextColor(Color.WHITE);
        TextView sixthTextView = new TextView(null);
        sixthTextView.setText("12331");
        sixthTextView.setTextColor(Color.WHITE);
        TextView seventhTextView = new TextView(null);
        seventhTextView.setText("12331");
        seventhTextView.setTextColor(Color.WHITE);
        return -1;
    }

    void formatTimestamp() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        String timeString = tempFormat.format(new Date());
    }
}
