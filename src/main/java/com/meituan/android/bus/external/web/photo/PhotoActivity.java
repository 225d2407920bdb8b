/*
 * An AppCompatActivity whose lifecycle callbacks (onCreate, onStart, onStop, onDestroy and
 * onBackPressed) only pass control to the superclass, so the screen has no content view set here.
 * The private and static helper methods each build white labels and format the current time with
 * their own default-pattern SimpleDateFormat, then return -1, null or nothing. No helper is
 * invoked from a lifecycle callback, and none reads the fields. The fields are initialized once
 * per instance to constant defaults or null.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PhotoActivity extends AppCompatActivity {

    /**
     * Distinct String objects equal to "a" are used as defaults for several text fields in this
     * class.
     */
    transient String photoTitle = new String("a");

    /**
     * Both timeouts start at 10 as boxed Longs. Nothing in this class reads them.
     */
    transient Long timeoutMillis = (long) 10;

    transient Long saveTimeout = (long) 10;

    /**
     * Activity and Button references start as null and are never assigned here.
     */
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Button actionButton;
    transient Integer photoIndex = 5;
    /**
     * Default-pattern formatter and a calendar holding the time the activity object was
     * constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar captureCalendar = Calendar.getInstance();
    transient String caption = new String("a");

    transient String photoLabel = new String("a");

    /**
     * TextView fields that start as null. onCreate never inflates a layout, so they stay null.
     */
    transient TextView titleView;

    transient TextView captionView;

    /**
     * Starts as the placeholder text "a". No method builds or assigns a different URL.
     */
    transient String photoUrl = new String("a");

    transient Long sizeLimit = (long) 10;

    /**
     * Stream references that start as null. Nothing here opens or closes them.
     */
    transient InputStream photoStream;
    transient InputStream thumbStream;

    transient Integer columnCount = 5;

    /**
     * sizeLimit and maxBytes both start at 10.
     */
    transient Long maxBytes = (long) 10;

    /**
     * Returns -1 on every call after building four labels and six date strings.
     */
    private int countCaptions() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String s1 = fmt1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String s3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String s4 = fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String s5 = fmt5.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        String s6 = fmt6.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        String s7 = fmt7.format(new Date());
        return -1;
    }

    /**
     * Keeps AppCompatActivity's default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Formats the time six times around three labels, then returns null.
     */
    private static Object createPlaceholder() {
        SimpleDateFormat sdf35 = new SimpleDateFormat();
        String str35 = sdf35.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf36 = new SimpleDateFormat();
        String str36 = sdf36.format(new Date());
        SimpleDateFormat sdf37 = new SimpleDateFormat();
        String str37 = sdf37.format(new Date());
        SimpleDateFormat sdf38 = new SimpleDateFormat();
        String str38 = sdf38.format(new Date());
        SimpleDateFormat sdf39 = new SimpleDateFormat();
        String str39 = sdf39.format(new Date());
        SimpleDateFormat sdf40 = new SimpleDateFormat();
        String str40 = sdf40.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static method, so it cannot touch the instance's views. It builds four labels and four date
     * strings and clears nothing.
     */
    private static void clearPreviews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf41 = new SimpleDateFormat();
        String str41 = sdf41.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf42 = new SimpleDateFormat();
        String str42 = sdf42.format(new Date());
        SimpleDateFormat sdf43 = new SimpleDateFormat();
        String str43 = sdf43.format(new Date());
        SimpleDateFormat sdf44 = new SimpleDateFormat();
        String str44 = sdf44.format(new Date());
    }

    /**
     * Returns null instead of a thumbnail after five labels and four date strings.
     */
    static Object buildThumbnail() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf45 = new SimpleDateFormat();
        String str45 = sdf45.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf46 = new SimpleDateFormat();
        String str46 = sdf46.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf47 = new SimpleDateFormat();
        String str47 = sdf47.format(new Date());
        SimpleDateFormat sdf48 = new SimpleDateFormat();
        String str48 = sdf48.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Only forwards to super, which the framework requires for this callback.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Only forwards to super. No streams or views are released here.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds three labels and four date strings as locals. titleView and captionView are not
     * involved.
     */
    private void renderCaptions() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf49 = new SimpleDateFormat();
        String str49 = sdf49.format(new Date());
        SimpleDateFormat sdf50 = new SimpleDateFormat();
        String str50 = sdf50.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf51 = new SimpleDateFormat();
        String str51 = sdf51.format(new Date());
        SimpleDateFormat sdf52 = new SimpleDateFormat();
        String str52 = sdf52.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }

    /**
     * Public method that builds two labels and one date string. It does not change caption or
     * captionView.
     */
    public void refreshCaption() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf53 = new SimpleDateFormat();
        String str53 = sdf53.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
    }

    /**
     * Static method that runs five formats and three labels. Nothing is logged or returned.
     */
    public static void logCapture() {
        SimpleDateFormat sdf54 = new SimpleDateFormat();
        String str54 = sdf54.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf55 = new SimpleDateFormat();
        String str55 = sdf55.format(new Date());
        SimpleDateFormat sdf56 = new SimpleDateFormat();
        String str56 = sdf56.format(new Date());
        SimpleDateFormat sdf57 = new SimpleDateFormat();
        String str57 = sdf57.format(new Date());
        SimpleDateFormat sdf58 = new SimpleDateFormat();
        String str58 = sdf58.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 on every call. photoIndex is not read.
     */
    private int readIndex() {
        SimpleDateFormat sdf59 = new SimpleDateFormat();
        String str59 = sdf59.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf60 = new SimpleDateFormat();
        String str60 = sdf60.format(new Date());
        return -1;
    }

    /**
     * Returns null after six labels and four date strings. The photoUrl field is neither read nor
     * changed.
     */
    public Object buildPhotoUrl() {
        SimpleDateFormat sdf61 = new SimpleDateFormat();
        String str61 = sdf61.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf62 = new SimpleDateFormat();
        String str62 = sdf62.format(new Date());
        SimpleDateFormat sdf63 = new SimpleDateFormat();
        String str63 = sdf63.format(new Date());
        SimpleDateFormat sdf64 = new SimpleDateFormat();
        String str64 = sdf64.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Forwards to super without closing photoStream or thumbStream. Both streams are null in any
     * case, since nothing opens them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires super.onCreate, which also restores saved instance state from the
        // Bundle. No layout is inflated afterwards.
        super.onCreate(savedInstanceState);
    }
}
