/*
 * Plain helper class whose static and instance methods each build standalone TextViews with a
 * fixed label and color and format the current time with new SimpleDateFormat objects, then return
 * a constant. No method reads or writes the fields and none takes parameters, so calls are
 * independent and order-free. The counts, sizes, checksums and statuses they report are always 0
 * or -1, never derived from data.
 */
package com.meituan.android.bus;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusUtil {
    
    /**
     * title and label are separate String objects equal to "a" by equals but not by ==.
     */
    transient String title = new String("a");
    transient Button statusButton;
    /**
     * appContext and statusButton start null; the methods below pass a null Context to their
     * TextViews instead of this field.
     */
    transient Context appContext;
    /**
     * retryCount boxes 5, and dateFormat holds its own formatter, separate from the ones made
     * inside the methods.
     */
    transient Integer retryCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient InputStream configStream;

    /**
     * Builds eleven TextViews interleaved with four date formats; it returns nothing and changes
     * no field.
     */
    private void renderAll() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(0xFFFFFFFF);
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(0xFFFFFFFF);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(0xFFFFFFFF);
        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static; returns 0 after building one TextView.
     */
    private static int getDefaultCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Four date formats and no views; the result is -1 on every call.
     */
    int estimateSize() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * One date format, then -1, the same value as estimateSize, parseStatus and calculateTotal.
     */
    private int countItems() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static; six date formats and five TextViews lead to a constant 0, not a value computed from
     * any data.
     */
    private static int computeChecksum() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two formats and two TextViews, then -1.
     */
    private int parseStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Void; five date formats and three TextViews, with nothing returned or stored.
     */
    private void refreshView() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three formats and two TextViews, then -1.
     */
    private int calculateTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return -1;
    }
}
