/*
 * Builds white text labels and date strings inside a set of independent static and instance
 * methods, and each method returns a fixed constant or null. Each method makes its own TextView
 * and SimpleDateFormat objects as locals, gives every label the same literal text in Color.WHITE,
 * formats the current time with the default pattern, and lets every result go when it returns. No
 * method calls another or reads or writes a field, so no call order is required. The fields get
 * their initial values when an object is constructed and keep them.
 */
package com.meituan.android.bus.external.web.photo;

import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Declares no constructor, so the implicit no-argument constructor runs the field initializers
 * below.
 */
public class LabelSamples {


    /**
     * Being transient keeps this field out of Java serialization. Calendar.getInstance() records
     * the construction time in the default time zone and locale, and no method here moves it
     * afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Starts as null, and no method in this class assigns it.
     */
    transient TextView sampleView;

    /**
     * Returns 0 whatever happens above. The two labels and the formatted date exist only as
     * locals, so the caller gets nothing back from them.
     */
    static int createSampleLabels() {
        // Every label in this class is built the same way: a TextView constructed with a null
        // Context, then given its text, then given its text color.
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        // The no-argument SimpleDateFormat uses the default pattern and symbols for the default
        // locale, so the shape of str1 depends on the device locale. new Date() holds the moment
        // of the call.
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        String str1 = sdf1.format(new Date());
        return 0;
    }
    /**
     * Interleaves three labels with four date formats, each with its own formatter. It returns
     * nothing and writes no field, so the caller sees no lasting effect.
     */
    static void logSamples() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String str2 = sdf2.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        String str3 = sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String str4 = sdf4.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        String str5 = sdf5.format(new Date());
    }

    transient InputStream inputStream;

    /**
     * Builds five labels and six formatted date strings in sequence, then returns null rather than
     * any of the objects it built.
     */
    private Object createHuaweiLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        String str6 = sdf6.format(new Date());
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        String str7 = sdf7.format(new Date());
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        String str8 = sdf8.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf9 = new SimpleDateFormat();
        String str9 = sdf9.format(new Date());
        SimpleDateFormat sdf10 = new SimpleDateFormat();
        String str10 = sdf10.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        SimpleDateFormat sdf11 = new SimpleDateFormat();
        String str11 = sdf11.format(new Date());
        return null;
    }
    /**
     * Returns -1 after building eight labels and two date strings. The returned value is the same
     * on every call and does not depend on the work above.
     */
    private int createLabelBatch() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf12 = new SimpleDateFormat();
        String str12 = sdf12.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        SimpleDateFormat sdf13 = new SimpleDateFormat();
        String str13 = sdf13.format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current time once with a fresh default-pattern formatter. str15 is dropped when
     * the method returns.
     */
    static void formatDate() {
        SimpleDateFormat sdf15 = new SimpleDateFormat();
        String str15 = sdf15.format(new Date());
    }

    /**
     * Uses two separate formatter instances, each formatting its own new Date. The two strings can
     * differ if the clock moves between the calls. Returns null.
     */
    private static Object formatDates() {
        SimpleDateFormat sdf14 = new SimpleDateFormat();
        String str14 = sdf14.format(new Date());
        SimpleDateFormat sdf16 = new SimpleDateFormat();
        String str16 = sdf16.format(new Date());
        return null;
    }

    /**
     * Returns the constant 0 after building three labels and one date string. The value does not
     * reflect how many labels were built.
     */
    public static int countLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf17 = new SimpleDateFormat();
        String str17 = sdf17.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * Formats the current time once, then returns -1 on every call.
     */
    private int formatSingle() {
        SimpleDateFormat sdf19 = new SimpleDateFormat();
        String str19 = sdf19.format(new Date());
        return -1;
    }

    /**
     * Builds seven labels and three date strings in a fixed order and returns nothing. No field of
     * this instance is touched.
     */
    private void resetSamples() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf20 = new SimpleDateFormat();
        String str20 = sdf20.format(new Date());
        SimpleDateFormat sdf21 = new SimpleDateFormat();
        String str21 = sdf21.format(new Date());
        SimpleDateFormat sdf22 = new SimpleDateFormat();
        String str22 = sdf22.format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
    }
    /**
     * Formats the time first and then builds six labels. Returns null on every call.
     */
    public static Object buildMixedLabels() {
        SimpleDateFormat sdf29 = new SimpleDateFormat();
        String str29 = sdf29.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Alternates six date formats with three labels, then returns 0 on every call.
     */
    private static int formatAndCount() {
        SimpleDateFormat sdf30 = new SimpleDateFormat();
        String str30 = sdf30.format(new Date());
        SimpleDateFormat sdf31 = new SimpleDateFormat();
        String str31 = sdf31.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf32 = new SimpleDateFormat();
        String str32 = sdf32.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf33 = new SimpleDateFormat();
        String str33 = sdf33.format(new Date());
        SimpleDateFormat sdf34 = new SimpleDateFormat();
        String str34 = sdf34.format(new Date());
        SimpleDateFormat sdf35 = new SimpleDateFormat();
        String str35 = sdf35.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * An instance method that still touches no field. It builds eight labels and one date string,
     * then returns null.
     */
    public Object createTimestampLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf36 = new SimpleDateFormat();
        String str36 = sdf36.format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Formats the time before and after building two labels, so str37 and str38 bracket the label
     * work. Returns null.
     */
    Object formatTimestamp() {
        SimpleDateFormat sdf37 = new SimpleDateFormat();
        String str37 = sdf37.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf38 = new SimpleDateFormat();
        String str38 = sdf38.format(new Date());
        return null;
    }
    /**
     * Two back-to-back formats with separate formatters. Within the same second under the default
     * pattern, they usually produce equal strings.
     */
    void formatTwice() {
        SimpleDateFormat sdf39 = new SimpleDateFormat();
        String str39 = sdf39.format(new Date());
        SimpleDateFormat sdf40 = new SimpleDateFormat();
        String str40 = sdf40.format(new Date());
    }
}
