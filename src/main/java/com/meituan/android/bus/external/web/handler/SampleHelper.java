/*
 * Groups helper methods that each build short-lived date formatters and TextViews in local
 * variables and return a constant: null, 0 or -1. None of them reads the three instance fields or
 * another method's result, so they can be called in any order. Each TextView is created with a
 * null Context and given the text "12331" and colour -1, which as an ARGB int is opaque white.
 */
package com.meituan.android.bus.external.web.handler;

import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Plain class with the implicit no-argument constructor; only the instance methods need an object
 * to be created.
 */
public class SampleHelper {
    /**
     * These per-instance fields are transient, so Java serialization skips them. stampCalendar
     * holds the time and default zone at construction.
     */
    transient SimpleDateFormat unusedFormat = new SimpleDateFormat();
    transient Calendar stampCalendar = Calendar.getInstance();
    transient InputStream unusedStream;

    /**
     * Configures one TextView and returns null.
     */
    private Object buildEmptyLabel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        return null;
    }

    /**
     * Interleaves four TextViews with five date formats, then returns -1 whatever they produce.
     */
    int sampleFlagValue() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(-1);
        return -1;
    }

    /**
     * This static method does three date formats and builds five TextViews, then returns 0.
     */
    public static int countSampleViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(-1);
        TextView viewE = new TextView(null);
        viewE.setText("12331");
        viewE.setTextColor(-1);
        return 0;
    }

    /**
     * Builds two labelled TextViews and returns null instead of either one.
     */
    private Object createEmptyPair() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        return null;
    }

    /**
     * PlaceholderFragment has an instance method with this same name, but this one is static. It
     * builds three formats and three TextViews and returns 0.
     */
    public static int buildSampleLabels() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        return 0;
    }
}
