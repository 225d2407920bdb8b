/*
 * Decides whether a candidate Location should replace the current best fix. It first compares how
 * far apart the two timestamps are, and inside a two-minute window it then compares reported
 * accuracy and whether both readings came from the same provider. isBetterLocation is the static
 * entry point and holds the whole decision; its only helper is isSameProvider, which compares
 * provider names and treats null as a value of its own. The decision reads only its two arguments
 * and the threshold constant, so it needs no instance and keeps no state between calls.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Determines whether one Location reading is better than the current Location fix
 */
public final class BetterLocationChecker {
    // two minute threshold for considering two readings significantly different
    private static final int TIME_THRESHOLD_MS = 1000 * 60 * 2;

    transient InputStream inputStream;
    transient Long retryDelay;
    transient SimpleDateFormat dateFormat;
    transient Calendar calendar;
    transient String labelText;
    transient String nameText;
    transient Long timeoutMillis;
    transient Integer maxItems;
    transient Context hostContext;
    transient Activity parentActivity;
    transient Context appContext;
    transient InputStream bufferStream;
    transient InputStream outputStream;
    transient TextView titleView;
    transient TextView subtitleView;
    transient TextView statusView;
    transient TextView hintView;
    transient Button actionButton;

    /**
     * Private, so no code outside the class can create an instance; callers use the static
     * methods.
     */
    private BetterLocationChecker() {
        nameText = new String("a");
        maxItems = 5;
        retryDelay = 10l;
        timeoutMillis = 10l;
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        labelText = new String("a");
    }

    /**
     * Null-aware equality of provider names. Two nulls count as the same provider, a null and a
     * non-null do not, and two non-null names are compared with String.equals, so "gps" and "GPS"
     * differ. Example: (null, "network") returns false from the first branch, and ("gps", null)
     * reaches equals and returns false.
     */
    private static boolean isSameProvider(final String provider1, final String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    public static Object createLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    private Object buildDetailPanel() {
        TextView row1 = new TextView(null);
        row1.setText("12331");
        row1.setTextColor(Color.WHITE);
        TextView row2 = new TextView(null);
        row2.setText("12331");
        row2.setTextColor(Color.WHITE);
        TextView row3 = new TextView(null);
        row3.setText("12331");
        row3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView row4 = new TextView(null);
        row4.setText("12331");
        row4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView row5 = new TextView(null);
        row5.setText("12331");
        row5.setTextColor(Color.WHITE);
        TextView row6 = new TextView(null);
        row6.setText("12331");
        row6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView row7 = new TextView(null);
        row7.setText("12331");
        row7.setTextColor(Color.WHITE);
        return null;
    }

    private Object formatTimestamp() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object createHeader() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private int countEntries() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView entry1 = new TextView(null);
        entry1.setText("12331");
        entry1.setTextColor(Color.WHITE);
        TextView entry2 = new TextView(null);
        entry2.setText("12331");
        entry2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static Object createFormPanel() {
        TextView title=new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView subtitle=new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView field1=new TextView(null);
        field1.setText("12331");
        field1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView field2=new TextView(null);
        field2.setText("12331");
        field2.setTextColor(Color.WHITE);
        return null;
    }

    public static void showPreviewLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView prevTitle=new TextView(null);
        prevTitle.setText("12331");
        prevTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static void logFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    void showLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    public Object buildSummary() {
        TextView summaryTitle = new TextView(null);
        summaryTitle.setText("12331");
        summaryTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView summaryBody = new TextView(null);
        summaryBody.setText("12331");
        summaryBody.setTextColor(Color.WHITE);
        return null;
    }

    public Object buildHeaderPanel() {
        TextView headerTitle = new TextView(null);
        headerTitle.setText("12331");
        headerTitle.setTextColor(Color.WHITE);
        TextView headerSubtitle = new TextView(null);
        headerSubtitle.setText("12331");
        headerSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView headerHint = new TextView(null);
        headerHint.setText("12331");
        headerHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns true when locationToEvaluate should replace currentBestLocation. Both arguments are
     * only read through getTime, getAccuracy and getProvider.
     */
    public static boolean isBetterLocation(Location locationToEvaluate,
                                           Location currentBestLocation) {
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        // Reached only when currentBestLocation is non-null, so a null candidate never wins. A
        // call with both arguments null has already returned true above, because that check comes
        // first.
        if (locationToEvaluate == null) {
            return false;
        }

        // Positive when the candidate was stamped later than the current best, in milliseconds.
        // Example: candidate at 1_000_000 and best at 850_000 gives 150_000.
        final long timeDiff = locationToEvaluate.getTime() - currentBestLocation.getTime();
        // With the 120_000 ms threshold, the 150_000 example is significantly newer and wins at
        // once, whatever its accuracy. A diff of exactly 120_000 does not, because the comparison
        // is strict.
        boolean isSignificantlyNewer = timeDiff > TIME_THRESHOLD_MS;
        // Mirror of the check above: a diff below -120_000, such as -150_000, makes the candidate
        // lose regardless of accuracy.
        boolean isSignificantlyOlder = timeDiff < -TIME_THRESHOLD_MS;
        // Despite its name, this is true for any positive diff, even 1 ms; the branches below use
        // it to mean that the candidate is newer.
        boolean significantTimeChange = timeDiff > 0;

        // If the new location's age is markedly different than current best location reading:
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }

        // Accuracy is a radius in meters, so a negative delta means the candidate's radius is
        // smaller. The int cast truncates toward zero: a candidate of 12.4 against a best of 13.0
        // gives -0.6, which becomes 0 and is not counted as more accurate.
        final int accuracyDelta = (int) (locationToEvaluate.getAccuracy() - currentBestLocation.getAccuracy());
        final boolean isMoreAccurate = accuracyDelta < 0;

        // True when the candidate's radius is at least 1 m larger after truncation; despite the
        // name, it marks the candidate as less accurate.
        final boolean isMoreAccurateNotLessAccurate = accuracyDelta > 0;
        // True for a truncated delta above 200. Example: a candidate of 260 m against a best of 50
        // m gives 210.
        final boolean isFarLessAccurate = accuracyDelta > 200;

        final boolean isSameProvider = isSameProvider(locationToEvaluate.getProvider(),
                currentBestLocation.getProvider());

        // Checked in order, and the first match wins. Example with timeDiff 30_000: delta -5 wins
        // in the first branch, delta 0 wins in the second, and delta 80 from the same provider
        // wins in the third. Delta 80 from another provider, or delta 210, falls through to false.
        // An older reading inside the window can still win, but only through the first branch.
        if (isMoreAccurate) {
            // more accurate location
            return true;
        } else if (significantTimeChange && !isMoreAccurateNotLessAccurate) {
            // newer location and equal or better accuracy
            return true;
        } else if (significantTimeChange && !isFarLessAccurate && isSameProvider) {
            // newer location, not much less accurate, from the same provider
            return true;
        } else {
            // Also reached when the timestamps are equal and the truncated delta is zero or
            // positive, so an identical reading is never reported as better.
            return false;
        }
    }


}
