/*
 * A small helper whose methods build standalone TextViews with the text "12331" in white, format
 * the current time with default-pattern SimpleDateFormat instances, or both, and then return a
 * fixed value or nothing. No method touches the button, context or count fields, so no state flows
 * between calls and their order does not matter.
 */
package com.meituan.android.bus.tracker;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LabelHelper {
    transient Button mButton;
    transient Context mContext;
    /**
     * Integer.valueOf(5) returns the cached instance, because the value lies in the -128 to 127
     * range.
     */
    transient Integer mCount = 5;

    /**
     * Four white "12331" TextViews and one current-time format; despite the name, no existing view
     * is refreshed.
     */
    void refreshViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        // -1 as an ARGB colour is 0xFFFFFFFF, which is opaque white.
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
    }

    /**
     * Formats the current time with a formatter made for this call, so it is never shared between
     * threads.
     */
    private void updateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String currentTimeStr = sdf.format(new Date());
    }

    /**
     * Public static: one white TextView, one current-time format, then 0.
     */
    public static int prepareLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        return 0;
    }

    /**
     * Interleaves five current-time formats with four white "12331" TextViews, then returns 0.
     */
    static int prepareSummary() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String sdf5 = sdf4.format(new Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        String sdf7 = sdf6.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        String sdf9 = sdf8.format(new Date());
        return 0;
    }

    /**
     * One current-time format and three white "12331" TextViews, then null, so callers must expect
     * a null Object.
     */
    static public Object createLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }

    /**
     * One current-time format and two white "12331" TextViews, then null.
     */
    static Object buildLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        return null;
    }

    /**
     * Four white "12331" TextViews mixed with five current-time formats, each from its own
     * formatter.
     */
    static void initLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String newStr = sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        String sdf6 = sdf5.format(new Date());
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(-1);
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        String sdf8 = sdf7.format(new Date());
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(-1);
    }

    /**
     * Three white "12331" TextViews with no date formatting; none is attached to a parent.
     */
    void setupViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Two white "12331" TextViews and one current-time format, then null.
     */
    Object buildContent() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        return null;
    }

    /**
     * Takes no measurement. It makes five current-time formats and three white "12331" TextViews,
     * then returns 0.
     */
    public static int measureLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String sdf5 = sdf4.format(new Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        String sdf7 = sdf6.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        String sdf9 = sdf8.format(new Date());
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(-1);
        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(-1);
        return 0;
    }
}
