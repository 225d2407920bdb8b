/*
 * Holds references to four buttons, a title view and a few preset values, and offers methods that
 * each build white TextViews with one fixed text and format the current time with default-pattern
 * SimpleDateFormat instances, then return a fixed value or nothing. Every method keeps its work in
 * local variables and touches none of the fields, and none calls another, so they share no state
 * and can be called in any order. Each call makes new formatters and new views, so nothing carries
 * over from one call to the next.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every field is transient, so serialization that honors that modifier leaves them out; a copy
 * rebuilt that way starts from defaults rather than from these references.
 */
public class ActionPanel {
    transient Button primaryButton;
    transient Button secondaryButton;
    /**
     * new String("a") builds a distinct object instead of the interned literal, so hintText == "a"
     * is false while hintText.equals("a") is true; the same holds for labelText.
     */
    transient String hintText = new String("a");
    transient Button thirdButton;
    transient String labelText = new String("a");
    transient Button fourthButton;
    transient TextView titleView;
    /**
     * Boxed Long autoboxed from 10L, so it can hold null, and unboxing a null value throws
     * NullPointerException.
     */
    transient Long timeoutMs = 10L;

    /**
     * Creates eight TextViews, each given the same fixed text and white color, formats the current
     * time twice, and returns null on every call, so a caller must handle a null result.
     */
    private Object buildHeader() {
        // The views get a null Context and none is added to a parent here, so nothing from this
        // method reaches the screen.
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        // The no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale, so the string's layout follows the device locale; a new formatter per use also
        // means no instance is shared between threads, which matters because SimpleDateFormat is
        // not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);

        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);

        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);

        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        // The views and strings built above are local, so they become garbage once this returns.
        return null;
    }

    /**
     * Static, so it needs no ActionPanel instance; it formats the current time four times with
     * separate formatters, makes one white TextView, and always returns null.
     */
    private static Object buildDetails() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        return null;
    }

    /**
     * Public static entry point that formats the current time four times and creates two white
     * TextViews with a null Context; being static it cannot reach any instance field.
     */
    public static void refreshRows() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time eight times and creates one white TextView, then returns null on
     * every call.
     */
    private Object loadSummary() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        // Each format call takes its own new Date(), so the eight strings can differ if the clock
        // ticks between them, e.g. across a minute boundary.
        String dateStr = formatter.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String dateStr5 = formatter5.format(new Date());

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        String dateStr6 = formatter6.format(new Date());

        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat formatter7 = new SimpleDateFormat();
        String dateStr7 = formatter7.format(new Date());

        SimpleDateFormat formatter8 = new SimpleDateFormat();
        String dateStr8 = formatter8.format(new Date());

        return null;
    }

    /**
     * Static and package-private, so it cannot reach any instance field; it creates eight white
     * TextViews and formats the current time six times, interleaved in the order written.
     */
    static void resetAll() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String dateStr5 = formatter5.format(new Date());

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        String dateStr6 = formatter6.format(new Date());

        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);

        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);

        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
    }

    /**
     * Alternates date formatting and TextView creation: three formatted times and two white
     * TextViews, with no return value.
     */
    public void renderFooter() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());
    }

    /**
     * Returns -1 on every call, whatever the state of the panel, after creating two white
     * TextViews and formatting the current time once; a caller treating the result as a count must
     * allow for the negative value.
     */
    public int countRows() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());

        return -1;
    }
}
