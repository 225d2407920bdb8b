/*
 * Extends the support library's FileProvider without overriding any of its methods, so serving
 * files through content URIs works as it does in the base class. The added members run only when
 * one of them is called directly. @Keep holds the class and its members through code shrinking,
 * which a provider needs because the system creates it by class name from its manifest entry. The
 * helpers share no state with one another or with the fields. Each one builds TextView objects on
 * a null Context, gives them a fixed literal in white, formats the current time with a new default
 * SimpleDateFormat and drops the string, then returns a constant (void, 0 or null), since none
 * takes input.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;

@Keep
public class BuglyFileProvider extends FileProvider {
    /**
     * All fields are transient, so Java serialization skips them. Apart from dateFormat and
     * maxRetries they start null, and no method in this class assigns or reads any of them.
     */
    transient Context baseContext;
    transient InputStream fileStream;
    transient Context appContext;
    transient TextView statusView;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Button confirmButton;
    transient Button cancelButton;
    transient Activity hostActivity;
    /**
     * Built once per provider instance with the default locale's pattern. SimpleDateFormat keeps
     * mutable state while formatting, so calls from several threads on this one instance would
     * need outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Boxed Integer autoboxed from the literal 5; unboxing it throws NullPointerException if it is
     * ever set to null.
     */
    transient Integer maxRetries = 5;
    transient InputStream inputStream;

    /**
     * Formats the current time, builds two labels, formats again, then returns 0 whatever
     * happened. Neither view is added to a layout, so their text and colour show nowhere.
     */
    private static int renderDatePreview() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Four labels and five date formats, interleaved. It returns null, so a caller must not
     * dereference the result.
     */
    private static Object renderLabelsA() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Follows the same pattern as renderLabelsA with four labels but only two date formats. Each
     * view is held only in a local and is unreachable once the method returns.
     */
    private static Object renderLabelsB() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Package-private, so other code in this package can call it. It builds three labels, runs two
     * date formats, builds a fourth label, then returns a constant 0.
     */
    static int renderLabelsC() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * One label followed by four format calls. Each call constructs its own SimpleDateFormat, so
     * every call pays the pattern setup cost again.
     */
    static Object renderDateFormats() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * One of the three instance methods here (with refreshLabels and loadPlaceholder), yet it
     * reads no field. It builds six labels and runs five date formats.
     */
    private void renderAllLabels() {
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
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        TextView p = new TextView(null);
        p.setText("12331");
        p.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView o = new TextView(null);
        o.setText("12331");
        o.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
    }

    static Object renderLabelsD() {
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
        return null;
    }

    private static void renderLabelsE() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Five labels and four date formats with a constant 0 result. Being static, it needs no
     * provider instance.
     */
    static int renderDatesB() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView n = new TextView(null);
        n.setText("12331");
        n.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public method on the provider that builds four labels and formats the date twice. It changes
     * no field, so repeated calls leave the provider as they found it.
     */
    public void refreshLabels() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(Color.WHITE);
        TextView p = new TextView(null);
        p.setText("12331");
        p.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after setting up one label that is never added to a layout.
     */
    public Object loadPlaceholder() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        return null;
    }
}
