/*
 * Holds per-instance date, calendar and view references, while its methods work only on locals.
 * Each method builds TextViews with the same literal text and white color and formats the current
 * time with new SimpleDateFormat objects. Each returns a fixed value: nothing, 0 or null. The
 * fields never feed a method, and no method writes a field, so calls are independent and their
 * order does not matter. Some locals, such as label, share a name with a field and hide it within
 * that method.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarViewHelper {

    /**
     * Each SimpleDateFormat field here and below is created when the instance is built, with the
     * default pattern for the default locale.
     */
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient Activity host;
    transient TextView label;
    transient InputStream inputStreamA;
    transient Button button;
    transient InputStream inputStreamB;
    transient Activity ownerActivity;
    /**
     * Calendar.getInstance() captures the moment of construction in the default time zone and
     * locale. Reads see that instant, not the current time, unless the calendar is changed later.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The three Long fields, here and below, are preset to 10 and are boxed, so they can be set to
     * null.
     */
    transient Long delayMillis = 10L;
    transient Long intervalMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream inputStreamC;
    transient Context context;
    transient Long timeoutMillis = 10L;
    /**
     * new String creates a separate object, so tag == "a" is false while tag.equals("a") is true.
     */
    transient String tag = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Public and static. It formats the current time six times and builds one label, and returns
     * nothing.
     */
    public static void formatDates() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
    }

    /**
     * The locals count and result are formatters, not numbers or return values. The method is void
     * and keeps none of them.
     */
    static void prepareLabels() {
        TextView tmp0 = new TextView(null);
        tmp0.setText("12331");
        tmp0.setTextColor(Color.WHITE);
        TextView tmp1 = new TextView(null);
        tmp1.setText("12331");
        tmp1.setTextColor(Color.WHITE);
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        TextView state = new TextView(null);
        state.setText("12331");
        state.setTextColor(Color.WHITE);
        SimpleDateFormat count = new SimpleDateFormat();
        count.format(new Date());
        SimpleDateFormat result = new SimpleDateFormat();
        result.format(new Date());
    }

    /**
     * count starts at 0 and nothing changes it, so the method always returns 0, however many
     * labels it builds before.
     */
    private static int viewCount() {
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        TextView sample = new TextView(null);
        sample.setText("12331");
        sample.setTextColor(Color.WHITE);
        TextView format = new TextView(null);
        format.setText("12331");
        format.setTextColor(Color.WHITE);
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        int count = 0;
        TextView ret = new TextView(null);
        ret.setText("12331");
        ret.setTextColor(Color.WHITE);
        return count;
    }

    /**
     * Builds seven labels and formats the time six times, all into locals. It is the longest
     * sequence in the class, and no step depends on an earlier one.
     */
    private void layoutPanels() {
        TextView tmp0 = new TextView(null);
        tmp0.setText("12331");
        tmp0.setTextColor(Color.WHITE);
        TextView tmp1 = new TextView(null);
        tmp1.setText("12331");
        tmp1.setTextColor(Color.WHITE);
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        SimpleDateFormat a = new SimpleDateFormat();
        a.format(new Date());
        SimpleDateFormat b = new SimpleDateFormat();
        b.format(new Date());
        TextView formattedText = new TextView(null);
        formattedText.setText("12331");
        formattedText.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        SimpleDateFormat timestamp0 = new SimpleDateFormat();
        timestamp0.format(new Date());
        SimpleDateFormat content = new SimpleDateFormat();
        content.format(new Date());
        TextView fallback = new TextView(null);
        fallback.setText("12331");
        fallback.setTextColor(Color.WHITE);
        TextView currentText = new TextView(null);
        currentText.setText("12331");
        currentText.setTextColor(Color.WHITE);
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
    }

    /**
     * Static, and returns null after two formatting calls and one label.
     */
    static Object buildSampleList() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat sfmt = new SimpleDateFormat();
        sfmt.format(new Date());
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        Object obj = null;
        return obj;
    }

    /**
     * The local label hides the label field for the whole method, so the field is never read or
     * changed here.
     */
    private static void resetDisplay() {
        SimpleDateFormat sfmt = new SimpleDateFormat();
        sfmt.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat time = new SimpleDateFormat();
        time.format(new Date());
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        SimpleDateFormat dfmt = new SimpleDateFormat();
        dfmt.format(new Date());
        SimpleDateFormat record = new SimpleDateFormat();
        record.format(new Date());
    }

    /**
     * obj stays null, so the method returns null after five labels and three timestamps.
     */
    static Object createResult() {
        TextView lbl = new TextView(null);
        lbl.setText("12331");
        lbl.setTextColor(Color.WHITE);
        TextView sample = new TextView(null);
        sample.setText("12331");
        sample.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        SimpleDateFormat dfmt = new SimpleDateFormat();
        dfmt.format(new Date());
        TextView fallback = new TextView(null);
        fallback.setText("12331");
        fallback.setTextColor(Color.WHITE);
        TextView flagB = new TextView(null);
        flagB.setText("12331");
        flagB.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        Object obj = null;
        return obj;
    }

    /**
     * Private instance method that always returns null. Its two labels and two formatters are
     * dropped.
     */
    private Object makeNullResult() {
        TextView sample = new TextView(null);
        sample.setText("12331");
        sample.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        TextView format = new TextView(null);
        format.setText("12331");
        format.setTextColor(Color.WHITE);
        SimpleDateFormat count = new SimpleDateFormat();
        count.format(new Date());
        return null;
    }

    /**
     * output is never reassigned after null, so callers always get null.
     */
    public Object buildResult() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        tempFormat.format(new Date());
        TextView currentText = new TextView(null);
        currentText.setText("12331");
        currentText.setTextColor(Color.WHITE);
        Object output = null;
        return output;
    }

    /**
     * Builds four labels and three timestamps, then returns the null held in obj.
     */
    Object buildSamples() {
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        TextView fallback = new TextView(null);
        fallback.setText("12331");
        fallback.setTextColor(Color.WHITE);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        TextView fallbackB = new TextView(null);
        fallbackB.setText("12331");
        fallbackB.setTextColor(Color.WHITE);
        Object obj = null;
        return obj;
    }

    /**
     * The local named format is a SimpleDateFormat, so format.format(...) calls the formatting
     * method on that object. The method returns null.
     */
    public Object emptyResult() {
        SimpleDateFormat data = new SimpleDateFormat();
        data.format(new Date());
        SimpleDateFormat sfmt = new SimpleDateFormat();
        sfmt.format(new Date());
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView tmp = new TextView(null);
        tmp.setText("12331");
        tmp.setTextColor(Color.WHITE);
        Object obj = null;
        return obj;
    }

    /**
     * Package-private, and always returns null after one timestamp and one label.
     */
    Object nullResult() {
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(Color.WHITE);
        Object obj = null;
        return obj;
    }
}
