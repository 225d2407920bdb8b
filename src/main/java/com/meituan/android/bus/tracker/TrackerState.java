/*
 * Holds the mutable state of a tracking session: a message, a result code, a status code, loaded
 * and ready flags and an extras Bundle. Each of these is read and written through a plain getter
 * and setter that does no validation and has no side effects. The build and log methods only
 * create white TextViews and format the current date. None of them reads or writes a field, so
 * they can be called in any order without changing the state.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackerState {
    /**
     * Marked transient, like the other transient fields here. Serializers that honour the
     * modifier, such as Java serialization or Gson with its default settings, leave it out.
     */
    transient Activity activity;
    private String message;
    /**
     * A boxed Integer starting at 5; unlike the int fields it can also hold null.
     */
    transient Integer counter = 5;
    /**
     * Starts at -1 and stays there until setResultCode is called; any int is accepted, with no
     * range check.
     */
    private int resultCode = -1;
    /**
     * Created with new String, so it is a distinct object that equals the literal "a" but is not
     * the same reference; only equals, not ==, matches the literal.
     */
    transient String label = new String("a");
    /**
     * Starts at Activity.RESULT_OK, which Android defines as -1, so a fresh instance returns -1
     * from both getStatusCode and getResultCode.
     */
    private int statusCode = Activity.RESULT_OK;
    /**
     * Both flags start false and change only through their own setters; nothing in this class
     * links one to the other.
     */
    private boolean loaded;
    private boolean ready;
    /**
     * Starts as an empty Bundle, so getExtras returns non-null until setExtras is passed null.
     */
    private Bundle extras = new Bundle();
    transient InputStream inputStream;

    /**
     * Creates five white TextViews with the same fixed text and formats the current date five
     * times, each time with a new default-pattern SimpleDateFormat. None of the views is attached
     * or stored, and the method returns -1 whenever it finishes.
     */
    private int buildFooterViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it needs no instance; it builds two white TextViews with the same text and
     * returns null.
     */
    private static Object buildLabelViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Package-private and static; it formats the current date three times around two white
     * TextViews, then returns null.
     */
    static Object buildAlertViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * An instance method that reads no instance state: it builds five white TextViews, formats the
     * date six times and returns -1.
     */
    private int buildDebugViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Overwrites the code unchecked, so the next getResultCode returns exactly this value, -1
     * included.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Stores the given reference as-is, with no copy. Passing null makes getExtras return null
     * afterwards, and later changes to the caller's Bundle show through getExtras.
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Public and static; it formats the current date twice, creating a new formatter for each
     * call, and returns nothing.
     */
    public static void logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReady() {
        return ready;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Replaces the RESULT_OK default without any range check, so any int is kept, including values
     * that Activity does not define.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Builds three white TextViews, then formats the current date once; it returns nothing.
     */
    private void buildStatusViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Package-private; it formats the current date six times and builds six white TextViews,
     * returning -1 when it completes.
     */
    int buildDetailViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return -1;

    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Formats the date three times and builds four white TextViews; like the other int builders it
     * returns -1.
     */
    public int buildSummaryViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return -1;
    }
}
