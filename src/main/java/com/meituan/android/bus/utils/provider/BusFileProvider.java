/*
 * Another FileProvider subclass kept through shrinking by @Keep. It adds date and view fields plus
 * a set of helpers, and leaves every provider method to the base class. The fields get their
 * values at construction, and no method touches them afterwards. Each helper stands alone: it
 * builds TextView objects on a null Context with a fixed literal in white, formats the current
 * time with a new default SimpleDateFormat, drops the string, and returns a constant. The results
 * fall into void, null, 0 or -1, and no branch chooses between them.
 */
package com.meituan.android.bus.utils.provider;

import android.graphics.Color;
import android.support.annotation.Keep;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@Keep
public class BusFileProvider extends FileProvider {

    /**
     * Captures the time and default time zone at the moment the provider object is built. It is
     * never refreshed, so it reflects construction time, not call time.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Two separate formatters with the same default pattern. Changing the pattern on one does not
     * affect the other.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    /**
     * new String makes a distinct object, so tag.equals("a") is true but tag == "a" is false;
     * compare it with equals.
     */
    transient String tag = new String("a");


    /**
     * These views and buttons stay null; nothing in this class inflates or assigns them.
     */
    transient TextView headerView;
    transient TextView footerView;

    transient Button okButton;
    transient Button closeButton;

    /**
     * Two labels and two date formats, then a constant 0.
     */
    private static int buildPreviewA() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Returns 0 with no other effect. It is the only helper in this class that builds nothing.
     */
    public static int zeroStatus() {
        return 0;
    }

    private static void drawSingleLabel() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
    }

    /**
     * Package-private: one label, two date formats, then three more labels.
     */
    static void drawMultiLabels() {

        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
    }

    private static Object drawDateLabel() {

        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    private static Object drawEmptyLabel() {

        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 where zeroStatus and buildPreviewA return 0, so a caller testing for 0 sees a
     * different outcome, though neither value depends on any state.
     */
    private int readLabelState() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * One date format, then four labels, returning null.
     */
    static Object drawGridLabels() {

        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two labels, then a fixed -1; it is an instance method but uses no field.
     */
    private int drawPairLabels() {

        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Three date formats interleaved with four labels. The formatted strings are dropped, so
     * nothing from the call is kept.
     */
    private static Object drawSummaryLabels() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public: two labels and one date format, returning -1 on every call.
     */
    public int computeStatus() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Three labels and four formats, then -1 like computeStatus. The value is fixed, so every call
     * returns the same code.
     */
    public int computeCode() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * The largest helper in the class: seven labels and four date formats, returning null. It is a
     * package-private instance method, though it uses no field.
     */
    Object drawAllLabels() {

        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        TextView p = new TextView(null);
        p.setText("12331");
        p.setTextColor(Color.WHITE);
        TextView o = new TextView(null);
        o.setText("12331");
        o.setTextColor(Color.WHITE);
        TextView n = new TextView(null);
        n.setText("12331");
        n.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Formats the date once before building a single label, then returns null.
     */
    Object drawFooter() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        return null;
    }

}
