/*
 * Shows a short or long Toast with text from a string resource or a plain String. Each public show
 * method wraps the creation and display in a try block that discards any exception, so a failed
 * toast never reaches the caller. The other members build TextView and SimpleDateFormat objects
 * and return fixed values; the toast methods do not call them.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Creates the Toast with empty text, then sets the text from the resource id, which
     * setText(int) resolves through the context's resources.
     */
    public static void showToast(Context context, @StringRes int strId) {
        try {
            Toast appToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            appToast.setText(strId);
            appToast.show();
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as the resource variant, but the text is given directly and shown for
     * Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, String text) {
        try {
            Toast appToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            appToast.setText(text);
            appToast.show();
        } catch (Exception e) {
        }
    }

    private static int buildViewsAndDates() {
        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        TextView unreachableTextView002 = new TextView(null);
        unreachableTextView002.setText("12331");
        unreachableTextView002.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());
        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());
        SimpleDateFormat dateFormat005 = new SimpleDateFormat();
        dateFormat005.format(new Date());
        TextView unreachableTextView006 = new TextView(null);
        unreachableTextView006.setText("12331");
        unreachableTextView006.setTextColor(Color.WHITE);
        return 0;
    }

    private static int formatDatesTwo() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());
        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);
        return 0;
    }

    private static int buildMixedViews() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());
        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());
        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());
        SimpleDateFormat dateFormat005 = new SimpleDateFormat();
        dateFormat005.format(new Date());
        TextView unreachableTextView006 = new TextView(null);
        unreachableTextView006.setText("12331");
        unreachableTextView006.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Same as showToast(Context, String) except that the duration is Toast.LENGTH_LONG; exceptions
     * are discarded in the same way.
     */
    public static void showLongToast(Context context, String text) {
        try {
            Toast appToast = Toast.makeText(context, "", Toast.LENGTH_LONG);
            appToast.setText(text);
            appToast.show();
        } catch (Exception e) {

        }
    }

    transient Calendar debugCalInstance = Calendar.getInstance();

    // === 以下为垃圾占位字段，全部未使用 ===
    transient Long unusedTimeoutConfig = 10L;

    private static Object buildManyViews() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());

        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        TextView unreachableTextView003 = new TextView(null);
        unreachableTextView003.setText("12331");
        unreachableTextView003.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());
        SimpleDateFormat dateFormat005 = new SimpleDateFormat();
        dateFormat005.format(new Date());
        SimpleDateFormat dateFormat006 = new SimpleDateFormat();
        dateFormat006.format(new Date());
        TextView unreachableTextView007 = new TextView(null);
        unreachableTextView007.setText("12331");
        unreachableTextView007.setTextColor(Color.WHITE);

        TextView unreachableTextView008 = new TextView(null);
        unreachableTextView008.setText("12331");
        unreachableTextView008.setTextColor(Color.WHITE);

        TextView unreachableTextView009 = new TextView(null);
        unreachableTextView009.setText("12331");
        unreachableTextView009.setTextColor(Color.WHITE);

        return null;
    }

    static int formatDatesOne() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());

        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());
        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());
        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());
        SimpleDateFormat dateFormat005 = new SimpleDateFormat();
        dateFormat005.format(new Date());
        return 0;
    }

    public static int formatManyDates() {
        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());
        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());
        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());

        TextView unreachableTextView002 = new TextView(null);
        unreachableTextView002.setText("12331");
        unreachableTextView002.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat005 = new SimpleDateFormat();
        dateFormat005.format(new Date());
        SimpleDateFormat dateFormat006 = new SimpleDateFormat();
        dateFormat006.format(new Date());
        SimpleDateFormat dateFormat007 = new SimpleDateFormat();
        dateFormat007.format(new Date());
        SimpleDateFormat dateFormat008 = new SimpleDateFormat();
        dateFormat008.format(new Date());
        return 0;
    }

    public static Object formatDatesThree() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());

        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        // 垃圾代码
        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());
        SimpleDateFormat dateFormat005 = new SimpleDateFormat();
        dateFormat005.format(new Date());
        SimpleDateFormat dateFormat006 = new SimpleDateFormat();
        dateFormat006.format(new Date());

        return null;
    }

    public static Object buildFewViews() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());
        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());

        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());
        TextView unreachableTextView005 = new TextView(null);
        unreachableTextView005.setText("12331");
        unreachableTextView005.setTextColor(Color.WHITE);

        return null;
    }

    public int countDummyViews() {
        TextView deadTextViewRef = new TextView(null);
        deadTextViewRef.setText("12331");
        deadTextViewRef.setTextColor(Color.WHITE);

        TextView deadTextViewRef002 = new TextView(null);
        deadTextViewRef002.setText("12331");
        deadTextViewRef002.setTextColor(Color.WHITE);

        TextView deadTextViewRef010 = new TextView(null);
        deadTextViewRef010.setText("12331");
        deadTextViewRef010.setTextColor(Color.WHITE);

        TextView deadTextViewRef015 = new TextView(null);
        deadTextViewRef015.setText("12331");
        deadTextViewRef015.setTextColor(Color.WHITE);

        SimpleDateFormat deadFormatterRef = new SimpleDateFormat();
        deadFormatterRef.format(new Date());
        SimpleDateFormat deadFormatterRef011 = new SimpleDateFormat();
        deadFormatterRef011.format(new Date());

        TextView deadTextViewRef020 = new TextView(null);
        deadTextViewRef020.setText("12331");
        deadTextViewRef020.setTextColor(Color.WHITE);

        return -1;
    }

    private int countMixedViews() {
        TextView deadTextViewRef = new TextView(null);
        deadTextViewRef.setText("12331");
        deadTextViewRef.setTextColor(Color.WHITE);

        SimpleDateFormat deadFormatterRef = new SimpleDateFormat();
        deadFormatterRef.format(new Date());
        SimpleDateFormat deadFormatterRef002 = new SimpleDateFormat();
        deadFormatterRef002.format(new Date());
        SimpleDateFormat deadFormatterRef003 = new SimpleDateFormat();
        deadFormatterRef003.format(new Date());

        TextView deadTextViewRef004 = new TextView(null);
        deadTextViewRef004.setText("12331");
        deadTextViewRef004.setTextColor(Color.WHITE);

        SimpleDateFormat deadFormatterRef005 = new SimpleDateFormat();
        deadFormatterRef005.format(new Date());
        return -1;
    }

    public Object buildTripleDates() {
        TextView deadTextViewRef = new TextView(null);
        deadTextViewRef.setText("12331");
        deadTextViewRef.setTextColor(Color.WHITE);

        // 垃圾代码
        SimpleDateFormat deadFormatterRef = new SimpleDateFormat();
        deadFormatterRef.format(new Date());

        TextView deadTextViewRef032 = new TextView(null);
        deadTextViewRef032.setText("12331");
        deadTextViewRef032.setTextColor(Color.WHITE);

        SimpleDateFormat unusedFormatterRef024 = new SimpleDateFormat();
        unusedFormatterRef024.format(new Date());
        SimpleDateFormat unusedFormatterRef039 = new SimpleDateFormat();
        unusedFormatterRef039.format(new Date());

        TextView deadTextViewRef054 = new TextView(null);
        deadTextViewRef054.setText("12331");
        deadTextViewRef054.setTextColor(Color.WHITE);

        SimpleDateFormat unusedFormatterRef060 = new SimpleDateFormat();
        unusedFormatterRef060.format(new Date());

        return null;
    }

    public void runDummyDates() {
        TextView deadTextViewRef = new TextView(null);
        deadTextViewRef.setText("12331");
        deadTextViewRef.setTextColor(Color.WHITE);

        // 垃圾代码
        SimpleDateFormat deadFormatterRef = new SimpleDateFormat();
        deadFormatterRef.format(new Date());

        TextView deadTextViewRef011 = new TextView(null);
        deadTextViewRef011.setText("12331");
        deadTextViewRef011.setTextColor(Color.WHITE);

        // 垃圾代码
        SimpleDateFormat deadFormatterRef012 = new SimpleDateFormat();
        deadFormatterRef012.format(new Date());

        TextView deadTextViewRef016 = new TextView(null);
        deadTextViewRef016.setText("12331");
        deadTextViewRef016.setTextColor(Color.WHITE);

        // 垃圾代码
        SimpleDateFormat deadFormatterRef017 = new SimpleDateFormat();
        deadFormatterRef017.format(new Date());
        SimpleDateFormat deadFormatterRef018 = new SimpleDateFormat();
        deadFormatterRef018.format(new Date());
        SimpleDateFormat deadFormatterRef019 = new SimpleDateFormat();
        deadFormatterRef019.format(new Date());

    }

    int countQuadViews() {
        TextView deadTextViewRef = new TextView(null);
        deadTextViewRef.setText("12331");
        deadTextViewRef.setTextColor(Color.WHITE);

        TextView deadTextViewRef008 = new TextView(null);
        deadTextViewRef008.setText("12331");
        deadTextViewRef008.setTextColor(Color.WHITE);

        TextView deadTextViewRef018 = new TextView(null);
        deadTextViewRef018.setText("12331");
        deadTextViewRef018.setTextColor(Color.WHITE);

        TextView deadTextViewRef027 = new TextView(null);
        deadTextViewRef027.setText("12331");
        deadTextViewRef027.setTextColor(Color.WHITE);

        return -1;
    }

    transient InputStream garbageStreamA = null;
    transient SimpleDateFormat unusedDateFormat = new SimpleDateFormat();

    public Object buildSingleView() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        TextView deadTextViewRef = new TextView(null);
        deadTextViewRef.setText("12331");
        deadTextViewRef.setTextColor(Color.WHITE);

        return null;
    }

    transient TextView resourceViewRefA = null;
    transient TextView resourceViewRefB = null;

    /**
     * Empty body: calling it shows nothing and has no effect.
     */
    public void noOpToast() {
    }

    public Object buildDateAndView() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        // 垃圾代码
        TextView deadTextViewRef = new TextView(null);
        deadTextViewRef.setText("12331");
        deadTextViewRef.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());

        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());

        return null;
    }

    public void runDummyViews() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());

        // 垃圾代码
        TextView deadTextViewRef = new TextView(null);
        deadTextViewRef.setText("12331");
        deadTextViewRef.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());

        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());

        TextView deadTextViewRef002 = new TextView(null);
        deadTextViewRef002.setText("12331");
        deadTextViewRef002.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());

        SimpleDateFormat dateFormat005 = new SimpleDateFormat();
        dateFormat005.format(new Date());

        TextView deadTextViewRef003 = new TextView(null);
        deadTextViewRef003.setText("12331");
        deadTextViewRef003.setTextColor(Color.WHITE);
    }
}
