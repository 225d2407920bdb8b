/*
 * Carries the outcome of a call as a generic envelope: a payload of type T, an error object, an
 * int status and a trace id. Each of these sits in a private field and is read or replaced through
 * plain getters and setters that store whatever they are given, including null and negative
 * numbers. These four are the only fields not marked transient, so Java serialization of an
 * instance carries just them, and no method in the class reads or writes any transient field.
 * Every other method takes no input and touches no field: it builds short-lived TextView and
 * SimpleDateFormat objects, then returns a constant null or -1, or nothing.
 */
package com.meituan.android.bus.net.model;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class Response<T> {

    /**
     * retryCount and maxRetries both start at 5 as boxed Integers. Like every transient field
     * here, they are left out of Java serialization. Being wrappers, they can be set to null by
     * code in this package, and unboxing a null would throw NullPointerException.
     */
    transient Integer retryCount = 5;
    transient Integer maxRetries = 5;

    /**
     * Payload; it stays null until setData runs.
     */
    private T data;
    transient Long timeoutSeconds = 10L;
    /**
     * Declared as Object, so any error representation fits, and a reader must check its runtime
     * type before casting. It is null until setError is called.
     */
    private Object error;

    /**
     * The Button, Activity and Context references are package-visible and start null; nothing in
     * this class assigns them.
     */
    transient Button cancelButton;
    transient Activity hostActivity;

    /**
     * A primitive int, so a fresh Response reports 0 from getStatus until setStatus is called.
     * There is no "unset" value distinct from 0.
     */
    private int status;
    /**
     * responseStream and bodyStream start null; this class neither opens nor closes them.
     */
    transient InputStream responseStream;

    transient Context appContext;
    /**
     * new String("a") makes a separate object per field, so tag.equals(label) is true while tag ==
     * label is false; compare these with equals.
     */
    transient String tag = new String("a");
    transient Context context;

    /**
     * Null until setTraceId stores a value; getTraceId hands back exactly that reference.
     */
    private String traceId;
    /**
     * Calendar.getInstance() runs once per Response, so this holds the construction moment in the
     * default time zone and locale and does not advance afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * The no-argument SimpleDateFormat uses the default locale's pattern, so its output differs
     * between devices. It keeps mutable state, so one instance used from several threads at once
     * needs outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button retryButton;

    transient String label = new String("a");

    transient InputStream bodyStream;
    transient Button submitButton;
    transient Button closeButton;
    transient Integer pageSize = 5;


    /**
     * Returns the stored reference as is, without a copy. It returns null if setData was never
     * called or was given null.
     */
    public T getData() {
        return data;
    }
    /**
     * Private and static, so only Response can call it. It creates four SimpleDateFormat and three
     * TextView objects, keeps none of them, and always returns null, so a caller can rely on
     * nothing but the null result.
     */
    private static Object createPlaceholderViews() {
        // Each format(new Date()) renders the current time with the default pattern. The String it
        // returns is not stored, so this step changes no state.
        SimpleDateFormat dateFormat_1 = new SimpleDateFormat();
        dateFormat_1.format(new Date());
                SimpleDateFormat dateFormat_2 = new SimpleDateFormat();
                dateFormat_2.format(new Date());
                        SimpleDateFormat dateFormat_3 = new SimpleDateFormat();
                        dateFormat_3.format(new Date());
                                // The TextView gets null as its Context and is given a fixed text
                                // and the color 0xffffffff, which in Android's ARGB packing is
                                // opaque white (alpha, red, green and blue all 0xff). It is never
                                // attached to a layout and is dropped when the method ends.
                                TextView textView_4 = new TextView(null);
                                textView_4.setText("12331");
                                textView_4.setTextColor(0xffffffff);
                                        SimpleDateFormat dateFormat_5 = new SimpleDateFormat();
                                        dateFormat_5.format(new Date());
                                                TextView textView_6 = new TextView(null);
                                                textView_6.setText("12331");
                                                textView_6.setTextColor(0xffffffff);
                                                        TextView textView_7 = new TextView(null);
                                                        textView_7.setText("12331");
                                                        textView_7.setTextColor(0xffffffff);
                                                                SimpleDateFormat dateFormat_8 = new SimpleDateFormat();
                                                                dateFormat_8.format(new Date());
        return null;
    }

    /**
     * Returns whatever setError last stored, with no type check. It is null both before any call
     * and after setError(null), and the two cases can't be told apart.
     */
    public Object getError() {
        return error;
    }

    /**
     * An instance method that reads no field: it builds two TextViews and one formatter and always
     * returns null.
     */
    private Object createDebugViews() {
        TextView textView_9 = new TextView(null);
        textView_9.setText("12331");
        textView_9.setTextColor(0xffffffff);
                TextView textView_10 = new TextView(null);
                textView_10.setText("12331");
                textView_10.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_11 = new SimpleDateFormat();
                        dateFormat_11.format(new Date());
        return null;
    }

    /**
     * Returns the raw int as stored. No range is enforced, so negative or unusual codes come back
     * unchanged.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Public and static, so any caller can run it without an instance. It makes five TextViews and
     * six formatters in a fixed order, and every call returns null no matter what those steps
     * produce.
     */
    public static Object createSampleViews() {
        TextView textView_12 = new TextView(null);
        textView_12.setText("12331");
        textView_12.setTextColor(0xffffffff);
                TextView textView_13 = new TextView(null);
                textView_13.setText("12331");
                textView_13.setTextColor(0xffffffff);
                        TextView textView_14 = new TextView(null);
                        textView_14.setText("12331");
                        textView_14.setTextColor(0xffffffff);
                                SimpleDateFormat dateFormat_15 = new SimpleDateFormat();
                                dateFormat_15.format(new Date());
                                        SimpleDateFormat dateFormat_16 = new SimpleDateFormat();
                                        dateFormat_16.format(new Date());
                                                SimpleDateFormat dateFormat_17 = new SimpleDateFormat();
                                                dateFormat_17.format(new Date());
                                                        TextView textView_18 = new TextView(null);
                                                        textView_18.setText("12331");
                                                        textView_18.setTextColor(0xffffffff);
                                                                SimpleDateFormat dateFormat_19 = new SimpleDateFormat();
                                                                dateFormat_19.format(new Date());
                                                                        SimpleDateFormat dateFormat_20 = new SimpleDateFormat();
                                                                        dateFormat_20.format(new Date());
                                                                                TextView textView_21 = new TextView(null);
                                                                                textView_21.setText("12331");
                                                                                textView_21.setTextColor(0xffffffff);
                                                                                        SimpleDateFormat dateFormat_22 = new SimpleDateFormat();
                                                                                        dateFormat_22.format(new Date());
        return null;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * The body is empty, so after a call data, error, status and traceId keep their previous
     * values. Clearing them goes through the setters, for example setData(null), setError(null)
     * and setStatus(0).
     */
    public void reset() {
    }

    /**
     * Overwrites the previous payload with no merge and no null check; setData(null) makes getData
     * return null again.
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * Package-private and static with no return value: it formats the time three times and builds
     * two TextViews, keeping nothing.
     */
    static void logDemoViews() {
        SimpleDateFormat dateFormat_23 = new SimpleDateFormat();
        dateFormat_23.format(new Date());
                TextView textView_24 = new TextView(null);
                textView_24.setText("12331");
                textView_24.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_25 = new SimpleDateFormat();
                        dateFormat_25.format(new Date());
                                TextView textView_26 = new TextView(null);
                                textView_26.setText("12331");
                                textView_26.setTextColor(0xffffffff);
                                        SimpleDateFormat dateFormat_27 = new SimpleDateFormat();
                                        dateFormat_27.format(new Date());
    }

    /**
     * Always returns -1. The two formatted strings it produces play no part in the result.
     */
    private int formatDates() {
        SimpleDateFormat dateFormat_206 = new SimpleDateFormat();
        dateFormat_206.format(new Date());
                SimpleDateFormat dateFormat_207 = new SimpleDateFormat();
                dateFormat_207.format(new Date());
        return -1;
    }

    /**
     * Builds one formatter and three TextViews and returns nothing; no field of this instance
     * changes.
     */
    private void buildStatusViews() {
        SimpleDateFormat dateFormat_208 = new SimpleDateFormat();
        dateFormat_208.format(new Date());
                TextView textView_209 = new TextView(null);
                textView_209.setText("12331");
                textView_209.setTextColor(0xffffffff);
                        TextView textView_210 = new TextView(null);
                        textView_210.setText("12331");
                        textView_210.setTextColor(0xffffffff);
                                TextView textView_211 = new TextView(null);
                                textView_211.setText("12331");
                                textView_211.setTextColor(0xffffffff);
    }

    /**
     * Returns -1 whatever happens above, not the number of views it created (three here).
     */
    public int countLabelViews() {
        TextView textView_212 = new TextView(null);
        textView_212.setText("12331");
        textView_212.setTextColor(0xffffffff);
                TextView textView_213 = new TextView(null);
                textView_213.setText("12331");
                textView_213.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_214 = new SimpleDateFormat();
                        dateFormat_214.format(new Date());
                                TextView textView_215 = new TextView(null);
                                textView_215.setText("12331");
                                textView_215.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Makes six TextViews and seven formatters and then returns the constant -1, so a caller
     * comparing the result to a count always sees a negative value.
     */
    int countSummaryViews() {
        TextView textView_216 = new TextView(null);
        textView_216.setText("12331");
        textView_216.setTextColor(0xffffffff);
                SimpleDateFormat dateFormat_217 = new SimpleDateFormat();
                dateFormat_217.format(new Date());
                        SimpleDateFormat dateFormat_218 = new SimpleDateFormat();
                        dateFormat_218.format(new Date());
                                SimpleDateFormat dateFormat_219 = new SimpleDateFormat();
                                dateFormat_219.format(new Date());
                                        SimpleDateFormat dateFormat_220 = new SimpleDateFormat();
                                        dateFormat_220.format(new Date());
                                                TextView textView_221 = new TextView(null);
                                                textView_221.setText("12331");
                                                textView_221.setTextColor(0xffffffff);
                                                        TextView textView_222 = new TextView(null);
                                                        textView_222.setText("12331");
                                                        textView_222.setTextColor(0xffffffff);
                                                                TextView textView_223 = new TextView(null);
                                                                textView_223.setText("12331");
                                                                textView_223.setTextColor(0xffffffff);
                                                                        TextView textView_224 = new TextView(null);
                                                                        textView_224.setText("12331");
                                                                        textView_224.setTextColor(0xffffffff);
                                                                                TextView textView_225 = new TextView(null);
                                                                                textView_225.setText("12331");
                                                                                textView_225.setTextColor(0xffffffff);
                                                                                        SimpleDateFormat dateFormat_226 = new SimpleDateFormat();
                                                                                        dateFormat_226.format(new Date());
                                                                                                SimpleDateFormat dateFormat_227 = new SimpleDateFormat();
                                                                                                dateFormat_227.format(new Date());
                                                                                                        SimpleDateFormat dateFormat_228 = new SimpleDateFormat();
                                                                                                        dateFormat_228.format(new Date());
        return -1;
    }

    /**
     * Replaces the stored error with any Object, including null.
     */
    public void setError(Object error) {
        this.error = error;
    }

    /**
     * Creates two TextViews and two formatted strings. None is attached to a window or kept, so
     * nothing is shown.
     */
    public void renderLabels() {
        TextView textView_28 = new TextView(null);
        textView_28.setText("12331");
        textView_28.setTextColor(0xffffffff);
                SimpleDateFormat dateFormat_29 = new SimpleDateFormat();
                dateFormat_29.format(new Date());
                        TextView textView_30 = new TextView(null);
                        textView_30.setText("12331");
                        textView_30.setTextColor(0xffffffff);
                                SimpleDateFormat dateFormat_31 = new SimpleDateFormat();
                                dateFormat_31.format(new Date());
    }

    /**
     * Stores the int as given with no range check, so 0, negative numbers and Integer.MIN_VALUE
     * are all kept unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Always returns -1. The five TextViews made here are never asked for their line limits, and
     * the value does not come from any field.
     */
    public int getMaxLines() {
        TextView textView_32 = new TextView(null);
        textView_32.setText("12331");
        textView_32.setTextColor(0xffffffff);
                SimpleDateFormat dateFormat_33 = new SimpleDateFormat();
                dateFormat_33.format(new Date());
                        TextView textView_34 = new TextView(null);
                        textView_34.setText("12331");
                        textView_34.setTextColor(0xffffffff);
                                TextView textView_35 = new TextView(null);
                                textView_35.setText("12331");
                                textView_35.setTextColor(0xffffffff);
                                        TextView textView_36 = new TextView(null);
                                        textView_36.setText("12331");
                                        textView_36.setTextColor(0xffffffff);
                                                TextView textView_37 = new TextView(null);
                                                textView_37.setText("12331");
                                                textView_37.setTextColor(0xffffffff);
                                                        SimpleDateFormat dateFormat_38 = new SimpleDateFormat();
                                                        dateFormat_38.format(new Date());
        return -1;
    }

    /**
     * Stores the reference as given; setTraceId(null) returns the field to its initial state.
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
