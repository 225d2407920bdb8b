/*
 * A plain class, neither View nor Fragment, that groups helpers working only on locals. Each
 * helper formats the current time with default SimpleDateFormat instances and creates TextViews
 * with a fixed text and opaque white colour, passing null where a Context is expected. Calls need
 * no order and share no state, and even the instance methods leave the fields alone. Results are
 * constants: null from the Object helpers, -1 from measureTiles and countEntries, 0 from
 * readCount, and nothing from the void ones.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ScheduleHelper {
    /**
     * Both Calendars capture the construction time in the default zone and locale. As separate
     * instances, they can differ by the time that passes between the two initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream inputStream;
    /**
     * A boxed Long of 10. Like every field here it is transient, so Java serialization leaves it
     * out.
     */
    transient Long timeoutMillis = 10L;

    /**
     * Static. Seven TextViews and five date formats run in a fixed interleaved order, and nothing
     * is returned or stored.
     */
    public static void buildSchedule() {
        // new SimpleDateFormat() takes the default pattern and symbols of the default locale, so
        // the same call produces differently shaped text under different locales.
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        // 0xffffffff packs alpha, red, green and blue at 0xff each, which is fully opaque white.
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(0xffffffff);
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
    }

    /**
     * Produces no value. It runs four date formats and builds five TextViews, all local.
     */
    public static void computeSlots() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
    }

    /**
     * Runs six date formats and builds three TextViews, then returns 0xffffffff, which as a 32-bit
     * int is -1.
     */
    private int measureTiles() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatted6 = format6.format(new Date());
        return 0xffffffff;
    }

    /**
     * Private static, so only code inside this class can call it. It builds five TextViews and
     * runs four date formats.
     */
    private static void renderFooter() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
    }

    /**
     * Builds six TextViews and runs four date formats, then returns null, so no schedule object
     * reaches the caller.
     */
    public static Object createSchedule() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        return null;
    }

    /**
     * The label field is neither read nor changed. The only effect is styling one new TextView.
     */
    private void clearLabel() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
    }

    /**
     * Runs one date format, then returns null.
     */
    static Object emptySchedule() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        return null;
    }

    /**
     * Builds two TextViews around one date format and returns null.
     */
    private Object buildFallback() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Runs three date formats and builds two TextViews, then returns -1 (0xffffffff). The reported
     * count therefore does not depend on any entries.
     */
    private int countEntries() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        return 0xffffffff;
    }

    /**
     * Static. It runs two date formats, then returns 0x0, which is 0.
     */
    public static int readCount() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        return 0x0;
    }

    /**
     * Alternates four TextViews with three date formats, all local.
     */
    private void renderDetails() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
    }

    /**
     * Public. It runs five date formats and builds four TextViews, with no return value and no
     * field change.
     */
    public void renderPreview() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
    }

    /**
     * Builds two TextViews, then runs two date formats.
     */
    public void renderTitle() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
    }

    /**
     * Builds only two TextViews with the fixed text and white colour, with no date formatting.
     */
    public void renderSubtitle() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
    }
}
