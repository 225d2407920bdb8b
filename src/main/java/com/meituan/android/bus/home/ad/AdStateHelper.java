/*
 * Plain helper with no base class whose methods each build local TextView objects, format the
 * current time and then return -1, null or nothing. The static methods need no instance, and the
 * calls share no state, so they can come in any order.
 */
package com.meituan.android.bus.home.ad;

import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AdStateHelper {
    transient Button cancelButton;
    /**
     * Captured at construction, so it reflects the time the helper was created, not the time of
     * any later call.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Separate String objects per helper; compare with equals, since == against "a" is false.
     */
    transient String statusText = new String("a");
    transient String captionText = new String("a");

    /**
     * Always -1; the six formatted dates are not used for the result.
     */
    public int countVisibleRows() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public static void renderPreviewRow() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after one view, so callers always get null.
     */
    private Object buildEmptyLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    private Object buildLabelRow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Package-private and static; it formats the date four times and builds two views without
     * storing any.
     */
    static void refreshLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }
}
