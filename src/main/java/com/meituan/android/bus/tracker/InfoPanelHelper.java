/*
 * A plain helper class, not a View, holding button, context, formatter, calendar and boxed-number
 * fields that none of its methods read or write. Apart from initialCount, which only returns 0,
 * each method creates some mix of default-pattern SimpleDateFormat strings for the current time
 * and standalone TextViews with the text "12331" in white. They then return nothing, null, 0 or -1
 * as fixed constants. With no shared state, the methods can be called in any order.
 */
package com.meituan.android.bus.tracker;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class InfoPanelHelper {
    transient Button mButton;
    transient Button mConfirmButton;
    transient Button mCancelButton;
    /**
     * mStartTime and mEndTime both start at 10L, so a duration taken as their difference is 10 -
     * 10 = 0 until one of them is reassigned.
     */
    transient Long mStartTime = 10L;
    transient String mTitle = new String("a");
    transient SimpleDateFormat mDateFormat = new SimpleDateFormat();
    transient Long mEndTime = 10L;
    /**
     * A second default-pattern formatter next to mDateFormat; several methods below declare a
     * local named sdf that shadows this field.
     */
    transient SimpleDateFormat sdf = new SimpleDateFormat();
    transient Long mDuration = 10L;
    /**
     * Fixed to the moment of construction in the default time zone and locale; later reads see
     * that instant, not the current time.
     */
    transient Calendar mCalendar = Calendar.getInstance();
    transient Long mTimestamp = 10L;
    transient Integer mCount = 5;
    transient Integer mIndex = 5;
    /**
     * Neither context is assigned in this class, so both stay null unless code in the package sets
     * them.
     */
    transient Context mContext;
    transient Context mAppContext;
    transient String mLabel = new String("a");
    transient InputStream mInputStream;

    /**
     * Three current-time formats and two white "12331" TextViews; as a static method it cannot use
     * the instance fields.
     */
    public static void initLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String newStr = sdf.format(new Date());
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
    }

    /**
     * One current-time format and one white TextView, then the constant -1.
     */
    private int resolveLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Three white "12331" TextViews followed by one current-time format, then null.
     */
    private Object buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat currentTime = new SimpleDateFormat();
        String currentTimeStr = currentTime.format(new Date());
        return null;
    }

    /**
     * Public counterpart of the label builders: one format, one white "12331" TextView, and a null
     * result.
     */
    public Object createLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Takes no measurement. It makes seven current-time formats and two white "12331" TextViews,
     * then returns -1 in every case.
     */
    int measureContent() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String newStr = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String sdf5 = sdf4.format(new Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        String sdf7 = sdf6.format(new Date());
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        String sdf9 = sdf8.format(new Date());
        SimpleDateFormat sdf10 = new SimpleDateFormat();
        String sdf11 = sdf10.format(new Date());
        TextView view12 = new TextView(null);
        view12.setText("12331");
        view12.setTextColor(-1);
        SimpleDateFormat sdf13 = new SimpleDateFormat();
        String sdf14 = sdf13.format(new Date());
        return -1;
    }

    /**
     * One current-time format and one white "12331" TextView; both stay local.
     */
    private static void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Six white "12331" TextViews interleaved with three current-time formats, each using its own
     * formatter instance.
     */
    void buildContent() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat currentTime = new SimpleDateFormat();
        String currentTimeStr = currentTime.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String currentTimeStr1 = sdf.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
    }

    /**
     * Three white "12331" TextViews and three current-time formats; no view already on screen is
     * touched.
     */
    public static void refreshViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String currentTimeStr = sdf.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String sdf5 = sdf4.format(new Date());
    }

    /**
     * Formats the current time twice with separate formatters and builds one white TextView
     * between them.
     */
    static void updateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String currentTimeStr = sdf.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String newStr = sdf2.format(new Date());
    }

    /**
     * One white "12331" TextView and one current-time format.
     */
    static void renderLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String newStr = sdf.format(new Date());
    }

    /**
     * Returns the constant 0 and, alone among these methods, allocates nothing.
     */
    static int initialCount() {
        return 0;
    }

    /**
     * Two white "12331" TextViews and one current-time format, then -1.
     */
    int measureLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        return -1;
    }

    /**
     * Three current-time formats, then seven white "12331" TextViews, none of them placed in a
     * layout.
     */
    public static void setupViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String sdf5 = sdf4.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
    }

    /**
     * One white TextView and one current-time format, then 0.
     */
    static int prepareLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        return 0;
    }

    /**
     * Two readings of the clock through new Date(), each formatted by its own formatter, then 0;
     * no clock or field is changed.
     */
    private static int syncTime() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String sdf3 = sdf2.format(new Date());
        return 0;
    }

    /**
     * One white TextView and one current-time format, then -1 in every case.
     */
    int measureLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        return -1;
    }
}
