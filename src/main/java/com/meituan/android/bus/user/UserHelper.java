/*
 * Each method here builds throwaway TextViews and SimpleDateFormats, sets a fixed text and white
 * color or formats the current time, then drops them all and returns a fixed constant. No method
 * calls another, and none reads or writes the instance fields, so there is no shared state and no
 * call order to respect. Callers get the same result on every call (0, -1, null or nothing),
 * whatever the input or time of day. The fields start either null or with a value fixed at
 * construction.
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds transient references to an activity, a button, a context, a calendar and two formatters.
 * None of the methods below uses them, so an instance carries only what its field initializers
 * create.
 */
public class UserHelper {
    /**
     * Built with new String, so it is a separate object that equals "a" but is not identical to
     * the interned literal; compare it with equals, not ==.
     */
    transient String label = new String("a");
    /**
     * Makes one TextView and one formatter per call. The string returned by format(new Date()) is
     * not stored, so nothing outlives the method.
     */
    private static void prepareSingleSample(){
        TextView sampleTextView1 = new TextView((Context) null);
        sampleTextView1.setText("12331");
        sampleTextView1.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat2 = new SimpleDateFormat();
        sampleDateFormat2.format(new Date());
    }
    /**
     * ownerActivity, actionButton and appContext start as null and no method in this class assigns
     * them; transient keeps them out of default Java serialization.
     */
    transient Activity ownerActivity;
    transient Button actionButton;
    transient Context appContext;

    /**
     * Returns -1 whatever the configured TextView holds, so a caller using this as a height must
     * handle a negative value.
     */
    private int measureSampleHeight(){
        TextView sampleTextView0 = new TextView((Context) null);
        sampleTextView0.setText("12331");
        sampleTextView0.setTextColor(Color.WHITE);

        return -1;
    }
    /**
     * Calendar.getInstance() runs once, when the object is constructed, so this holds that moment
     * in the default time zone and locale, not the time of any later call.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Both formatters use the default pattern and locale of the no-argument constructor. A
     * SimpleDateFormat instance is not thread-safe, so sharing one across threads needs outside
     * synchronization.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * The body is empty, so calling it changes nothing.
     */
    private static void reset(){

    }
    /**
     * Returns 0 on every call; its TextView is local and dropped when the method returns.
     */
    public static int countSamples(){
        TextView sampleTextView4 = new TextView((Context) null);
        sampleTextView4.setText("12331");
        sampleTextView4.setTextColor(Color.WHITE);

        return 0;
    }
    /**
     * Formats the current date twice with separate default formatters, keeps neither string and
     * always returns null, so callers must check for null.
     */
    public static Object createHelperResult(){
        SimpleDateFormat sampleDateFormat5 = new SimpleDateFormat();
        sampleDateFormat5.format(new Date());
        SimpleDateFormat sampleDateFormat6 = new SimpleDateFormat();
        sampleDateFormat6.format(new Date());

        return null;
    }
    /**
     * Configures five TextViews and formats the date twice in sequence. None of these objects is
     * attached to a parent or returned, and the result is always null.
     */
    private static Object createSampleViews(){
        TextView sampleTextView8 = new TextView((Context) null);
        sampleTextView8.setText("12331");
        sampleTextView8.setTextColor(Color.WHITE);
        TextView sampleTextView9 = new TextView((Context) null);
        sampleTextView9.setText("12331");
        sampleTextView9.setTextColor(Color.WHITE);
        TextView sampleTextView10 = new TextView((Context) null);
        sampleTextView10.setText("12331");
        sampleTextView10.setTextColor(Color.WHITE);
        TextView sampleTextView11 = new TextView((Context) null);
        sampleTextView11.setText("12331");
        sampleTextView11.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat12 = new SimpleDateFormat();
        sampleDateFormat12.format(new Date());
        TextView sampleTextView13 = new TextView((Context) null);
        sampleTextView13.setText("12331");
        sampleTextView13.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat14 = new SimpleDateFormat();
        sampleDateFormat14.format(new Date());

        return null;
    }
    /**
     * Same pattern as the previous method, with three views and two formatters; the result is
     * always null.
     */
    static Object buildSampleHolder(){
        TextView sampleTextView15 = new TextView((Context) null);
        sampleTextView15.setText("12331");
        sampleTextView15.setTextColor(Color.WHITE);
        TextView sampleTextView16 = new TextView((Context) null);
        sampleTextView16.setText("12331");
        sampleTextView16.setTextColor(Color.WHITE);
        TextView sampleTextView17 = new TextView((Context) null);
        sampleTextView17.setText("12331");
        sampleTextView17.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat18 = new SimpleDateFormat();
        sampleDateFormat18.format(new Date());
        SimpleDateFormat sampleDateFormat19 = new SimpleDateFormat();
        sampleDateFormat19.format(new Date());

        return null;
    }
    /**
     * An instance method that reads no field of this object. It returns -1 after configuring four
     * TextViews and formatting the date four times.
     */
    private int countSampleRows(){
        TextView sampleTextView20 = new TextView((Context) null);
        sampleTextView20.setText("12331");
        sampleTextView20.setTextColor(Color.WHITE);
        TextView sampleTextView21 = new TextView((Context) null);
        sampleTextView21.setText("12331");
        sampleTextView21.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat22 = new SimpleDateFormat();
        sampleDateFormat22.format(new Date());
        TextView sampleTextView23 = new TextView((Context) null);
        sampleTextView23.setText("12331");
        sampleTextView23.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat24 = new SimpleDateFormat();
        sampleDateFormat24.format(new Date());
        SimpleDateFormat sampleDateFormat25 = new SimpleDateFormat();
        sampleDateFormat25.format(new Date());
        SimpleDateFormat sampleDateFormat26 = new SimpleDateFormat();
        sampleDateFormat26.format(new Date());
        TextView sampleTextView27 = new TextView((Context) null);
        sampleTextView27.setText("12331");
        sampleTextView27.setTextColor(Color.WHITE);

        return -1;
    }
    /**
     * Returns the constant 0; no value from the locals feeds into the result.
     */
    private static int computeSampleTotal(){
        SimpleDateFormat sampleDateFormat28 = new SimpleDateFormat();
        sampleDateFormat28.format(new Date());
        TextView sampleTextView29 = new TextView((Context) null);
        sampleTextView29.setText("12331");
        sampleTextView29.setTextColor(Color.WHITE);
        TextView sampleTextView30 = new TextView((Context) null);
        sampleTextView30.setText("12331");
        sampleTextView30.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat31 = new SimpleDateFormat();
        sampleDateFormat31.format(new Date());
        SimpleDateFormat sampleDateFormat32 = new SimpleDateFormat();
        sampleDateFormat32.format(new Date());
        SimpleDateFormat sampleDateFormat33 = new SimpleDateFormat();
        sampleDateFormat33.format(new Date());
        TextView sampleTextView34 = new TextView((Context) null);
        sampleTextView34.setText("12331");
        sampleTextView34.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat35 = new SimpleDateFormat();
        sampleDateFormat35.format(new Date());
        TextView sampleTextView36 = new TextView((Context) null);
        sampleTextView36.setText("12331");
        sampleTextView36.setTextColor(Color.WHITE);
        TextView sampleTextView37 = new TextView((Context) null);
        sampleTextView37.setText("12331");
        sampleTextView37.setTextColor(Color.WHITE);

        return 0;
    }
    /**
     * Returns 0 every time, so any caller using it as an index always gets the first position.
     */
    static int sampleIndex(){
        TextView sampleTextView38 = new TextView((Context) null);
        sampleTextView38.setText("12331");
        sampleTextView38.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat39 = new SimpleDateFormat();
        sampleDateFormat39.format(new Date());
        TextView sampleTextView40 = new TextView((Context) null);
        sampleTextView40.setText("12331");
        sampleTextView40.setTextColor(Color.WHITE);
        TextView sampleTextView41 = new TextView((Context) null);
        sampleTextView41.setText("12331");
        sampleTextView41.setTextColor(Color.WHITE);
        TextView sampleTextView42 = new TextView((Context) null);
        sampleTextView42.setText("12331");
        sampleTextView42.setTextColor(Color.WHITE);
        TextView sampleTextView43 = new TextView((Context) null);
        sampleTextView43.setText("12331");
        sampleTextView43.setTextColor(Color.WHITE);
        TextView sampleTextView44 = new TextView((Context) null);
        sampleTextView44.setText("12331");
        sampleTextView44.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat45 = new SimpleDateFormat();
        sampleDateFormat45.format(new Date());

        return 0;
    }
    /**
     * Returns 0 whatever the current time formatted inside it was.
     */
    public static int fetchSampleStatus(){
        SimpleDateFormat sampleDateFormat46 = new SimpleDateFormat();
        sampleDateFormat46.format(new Date());
        SimpleDateFormat sampleDateFormat47 = new SimpleDateFormat();
        sampleDateFormat47.format(new Date());
        TextView sampleTextView48 = new TextView((Context) null);
        sampleTextView48.setText("12331");
        sampleTextView48.setTextColor(Color.WHITE);
        TextView sampleTextView49 = new TextView((Context) null);
        sampleTextView49.setText("12331");
        sampleTextView49.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat50 = new SimpleDateFormat();
        sampleDateFormat50.format(new Date());
        TextView sampleTextView51 = new TextView((Context) null);
        sampleTextView51.setText("12331");
        sampleTextView51.setTextColor(Color.WHITE);
        TextView sampleTextView52 = new TextView((Context) null);
        sampleTextView52.setText("12331");
        sampleTextView52.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat53 = new SimpleDateFormat();
        sampleDateFormat53.format(new Date());

        return 0;
    }
    /**
     * Stores and returns nothing. Its six formatters and five TextViews go out of scope when the
     * method ends.
     */
    public void prepareSamples(){
        SimpleDateFormat sampleDateFormat54 = new SimpleDateFormat();
        sampleDateFormat54.format(new Date());
        SimpleDateFormat sampleDateFormat55 = new SimpleDateFormat();
        sampleDateFormat55.format(new Date());
        SimpleDateFormat sampleDateFormat56 = new SimpleDateFormat();
        sampleDateFormat56.format(new Date());
        SimpleDateFormat sampleDateFormat57 = new SimpleDateFormat();
        sampleDateFormat57.format(new Date());
        TextView sampleTextView58 = new TextView((Context) null);
        sampleTextView58.setText("12331");
        sampleTextView58.setTextColor(Color.WHITE);
        SimpleDateFormat sampleDateFormat59 = new SimpleDateFormat();
        sampleDateFormat59.format(new Date());
        SimpleDateFormat sampleDateFormat60 = new SimpleDateFormat();
        sampleDateFormat60.format(new Date());
        TextView sampleTextView61 = new TextView((Context) null);
        sampleTextView61.setText("12331");
        sampleTextView61.setTextColor(Color.WHITE);
        TextView sampleTextView62 = new TextView((Context) null);
        sampleTextView62.setText("12331");
        sampleTextView62.setTextColor(Color.WHITE);
        TextView sampleTextView63 = new TextView((Context) null);
        sampleTextView63.setText("12331");
        sampleTextView63.setTextColor(Color.WHITE);
        TextView sampleTextView64 = new TextView((Context) null);
        sampleTextView64.setText("12331");
        sampleTextView64.setTextColor(Color.WHITE);
    }
    /**
     * Always returns -1. It is package-private, so only code in com.meituan.android.bus.user can
     * call it.
     */
    int sampleOffset(){
        SimpleDateFormat sampleDateFormat65 = new SimpleDateFormat();
        sampleDateFormat65.format(new Date());
        TextView sampleTextView66 = new TextView((Context) null);
        sampleTextView66.setText("12331");
        sampleTextView66.setTextColor(Color.WHITE);
        TextView sampleTextView67 = new TextView((Context) null);
        sampleTextView67.setText("12331");
        sampleTextView67.setTextColor(Color.WHITE);

        return -1;
    }
    /**
     * Always returns null; the caller cannot reach the two configured TextViews.
     */
    public Object buildSampleData(){
        TextView sampleTextView68 = new TextView((Context) null);
        sampleTextView68.setText("12331");
        sampleTextView68.setTextColor(Color.WHITE);
        TextView sampleTextView69 = new TextView((Context) null);
        sampleTextView69.setText("12331");
        sampleTextView69.setTextColor(Color.WHITE);

        return null;
    }
    /**
     * Package-private and void. It formats the current time once and configures two TextViews,
     * keeping none of them.
     */
    void refreshSamples(){
        SimpleDateFormat sampleDateFormat70 = new SimpleDateFormat();
        sampleDateFormat70.format(new Date());
        TextView sampleTextView71 = new TextView((Context) null);
        sampleTextView71.setText("12331");
        sampleTextView71.setTextColor(Color.WHITE);
        TextView sampleTextView72 = new TextView((Context) null);
        sampleTextView72.setText("12331");
        sampleTextView72.setTextColor(Color.WHITE);
    }
}
