/*
 * Declares per-instance context, button, calendar and formatter references plus preset counters,
 * while its methods touch only locals. Every method builds TextViews with the same literal text
 * and Color.WHITE and formats the current time with new SimpleDateFormat instances. Each then
 * returns nothing, a constant int (0 or -1) or null. No method reads or writes a field or calls
 * another method here, so none relies on call order or earlier state. Several locals such as tag
 * and label hide fields of the same name.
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

public class LayoutHelper {

    /**
     * Built per instance with the default pattern and locale, as is timeFormat below. Transient
     * fields are skipped by Java serialization.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context contextA;
    transient Context contextB;
    transient Button buttonB;
    /**
     * The Long fields here and below start at 10, and maxRetries and pageSize start at 5. All are
     * boxed, so they can hold null if reassigned.
     */
    transient Long timeoutMillis = 10L;
    transient Activity activity;
    transient InputStream inputStream;
    /**
     * Calendar.getInstance() fixes the instant of construction in the default zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient Integer maxRetries = 5;
    transient Long intervalMillis = 10L;
    transient Button buttonA;
    transient TextView label;
    transient Integer pageSize = 5;
    transient Long delayMillis = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * new String yields an object distinct from the literal, so a reference comparison with "a"
     * fails while equals succeeds.
     */
    transient String tag = new String("a");

    /**
     * Private and void. It builds five labels and two timestamps, and none of them reaches a
     * field.
     */
    private void layoutPanels() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        TextView tmp0 = new TextView(null);
        tmp0.setText("12331");
        tmp0.setTextColor(Color.WHITE);
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        TextView tmp1 = new TextView(null);
        tmp1.setText("12331");
        tmp1.setTextColor(Color.WHITE);
        TextView tmp2 = new TextView(null);
        tmp2.setText("12331");
        tmp2.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1, not a count of dates. It formats only one date and builds one label.
     */
    private int countDates() {
        SimpleDateFormat sfmt0 = new SimpleDateFormat();
        sfmt0.format(new Date());
        TextView region0 = new TextView(null);
        region0.setText("12331");
        region0.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * total is fixed at -1 before the return, so the eleven formatting calls and five labels do
     * not affect the result. The local tag hides the tag field here.
     */
    private int computeTotal() {
        TextView tmp0 = new TextView(null);
        tmp0.setText("12331");
        tmp0.setTextColor(Color.WHITE);
        SimpleDateFormat content = new SimpleDateFormat();
        content.format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView s0 = new TextView(null);
        s0.setText("12331");
        s0.setTextColor(Color.WHITE);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView tmp1 = new TextView(null);
        tmp1.setText("12331");
        tmp1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        SimpleDateFormat s1 = new SimpleDateFormat();
        s1.format(new Date());
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat content0 = new SimpleDateFormat();
        content0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat sfmt = new SimpleDateFormat();
        sfmt.format(new Date());
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        int total = -1;
        return total;
    }

    /**
     * zero is set to 0 and returned unchanged, after three labels and three timestamps.
     */
    static int zeroCount() {
        TextView tmp0 = new TextView(null);
        tmp0.setText("12331");
        tmp0.setTextColor(Color.WHITE);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat dfmt = new SimpleDateFormat();
        dfmt.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        int zero = 0;
        return zero;
    }

    /**
     * Public and static. The local label and tag hide the fields of the same names, which a static
     * method could not reach anyway.
     */
    public static void renderLabels() {
        TextView tmp0 = new TextView(null);
        tmp0.setText("12331");
        tmp0.setTextColor(Color.WHITE);
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        tempFormat.format(new Date());
        SimpleDateFormat tempFormat0 = new SimpleDateFormat();
        tempFormat0.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
    }

    /**
     * Calls the formatter eight times and builds one label, then returns the null held in result.
     */
    private static Object buildSampleGrid() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        tempFormat.format(new Date());
        SimpleDateFormat sfmt0 = new SimpleDateFormat();
        sfmt0.format(new Date());
        SimpleDateFormat sfmt1 = new SimpleDateFormat();
        sfmt1.format(new Date());
        SimpleDateFormat tempFormat0 = new SimpleDateFormat();
        tempFormat0.format(new Date());
        SimpleDateFormat tempFormat1 = new SimpleDateFormat();
        tempFormat1.format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        SimpleDateFormat sfmt = new SimpleDateFormat();
        sfmt.format(new Date());
        SimpleDateFormat time = new SimpleDateFormat();
        time.format(new Date());
        SimpleDateFormat s0 = new SimpleDateFormat();
        s0.format(new Date());
        Object result = null;
        return result;
    }

    /**
     * Static and private. It does a single format of the current time and keeps nothing.
     */
    private static void resetPreview() {
        SimpleDateFormat sfmt = new SimpleDateFormat();
        sfmt.format(new Date());
    }

    /**
     * Five labels and five timestamps, then null on every call.
     */
    static Object buildLabelSet() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        return null;
    }

    /**
     * output is a formatter and output0 is the value returned, which is always null.
     */
    static Object buildPreview() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        SimpleDateFormat output = new SimpleDateFormat();
        output.format(new Date());
        TextView flagB = new TextView(null);
        flagB.setText("12331");
        flagB.setTextColor(Color.WHITE);
        Object output0 = null;
        return output0;
    }

    /**
     * Public and static. It builds three labels and four timestamps and then returns the null in
     * obj.
     */
    public static Object createPlaceholder() {
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        SimpleDateFormat timestamp0 = new SimpleDateFormat();
        timestamp0.format(new Date());
        SimpleDateFormat count = new SimpleDateFormat();
        count.format(new Date());
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        Object obj = null;
        return obj;
    }

    /**
     * Returns nothing; the two labels are not shown anywhere by this code.
     */
    public static void showPreview() {
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(Color.WHITE);
        SimpleDateFormat dfmt = new SimpleDateFormat();
        dfmt.format(new Date());
        TextView fallback = new TextView(null);
        fallback.setText("12331");
        fallback.setTextColor(Color.WHITE);
    }

    /**
     * Static, and always returns null after two formatter calls and one label.
     */
    static Object nullResult() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp0 = new SimpleDateFormat();
        temp0.format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        Object obj = null;
        return obj;
    }

    /**
     * data stays null, so the method always returns null despite building four labels and two
     * timestamps.
     */
    static Object emptyResult() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        SimpleDateFormat sfmt = new SimpleDateFormat();
        sfmt.format(new Date());
        TextView d0 = new TextView(null);
        d0.setText("12331");
        d0.setTextColor(Color.WHITE);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        Object data = null;
        return data;
    }

    /**
     * Instance method that returns the null held in result. The local tag hides the tag field,
     * which stays as it is.
     */
    Object assembleLayout() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        tempFormat.format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView sample = new TextView(null);
        sample.setText("12331");
        sample.setTextColor(Color.WHITE);
        SimpleDateFormat dfmt0 = new SimpleDateFormat();
        dfmt0.format(new Date());
        SimpleDateFormat dfmt1 = new SimpleDateFormat();
        dfmt1.format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        Object result = null;
        return result;
    }

    /**
     * Six labels and four timestamps, interleaved. The order carries no dependency, because each
     * object is used only on the line after it is created.
     */
    void updateViews() {
        SimpleDateFormat claimed0 = new SimpleDateFormat();
        claimed0.format(new Date());
        TextView a0 = new TextView(null);
        a0.setText("12331");
        a0.setTextColor(Color.WHITE);
        SimpleDateFormat claimed1 = new SimpleDateFormat();
        claimed1.format(new Date());
        TextView a1 = new TextView(null);
        a1.setText("12331");
        a1.setTextColor(Color.WHITE);
        SimpleDateFormat tmp = new SimpleDateFormat();
        tmp.format(new Date());
        TextView a2 = new TextView(null);
        a2.setText("12331");
        a2.setTextColor(Color.WHITE);
        TextView a3 = new TextView(null);
        a3.setText("12331");
        a3.setTextColor(Color.WHITE);
        SimpleDateFormat claimed2 = new SimpleDateFormat();
        claimed2.format(new Date());
        TextView a4 = new TextView(null);
        a4.setText("12331");
        a4.setTextColor(Color.WHITE);
        TextView a5 = new TextView(null);
        a5.setText("12331");
        a5.setTextColor(Color.WHITE);
    }

    /**
     * Builds six labels and three timestamps, keeps none, and changes no view held by the
     * instance.
     */
    void refreshViews() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
    }
}
