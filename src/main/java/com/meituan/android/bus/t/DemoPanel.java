/*
 * A plain class, neither a View nor a Fragment, that holds a set of transient fields with initial
 * values plus a few helpers. Each helper builds TextViews that are never added to a parent and set
 * with a fixed text and color. Most also format the current time with a new default-pattern
 * SimpleDateFormat. Each then returns a constant: null from the Object-returning helpers, and -1
 * or 0 from the int ones. The helpers read no fields and share no state, so they can be called in
 * any order.
 */
package com.meituan.android.bus.t;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoPanel {

    /**
     * Transient, so excluded from default Java serialization. Nothing in this class assigns these
     * references, so they stay null.
     */
    transient Button firstLabel;
    transient Button secondLabel;
    transient Button thirdLabel;
    transient String tagA = new String("a");
    /**
     * Stream and Context fields start null, and this class never opens or closes either stream.
     */
    transient InputStream rawStream;
    transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
    transient InputStream firstStream;
    transient Context firstContext;
    /**
     * Each new String("a") is its own object, so tagA, tagB and tagC are equal by equals but not
     * by ==.
     */
    transient String tagB = new String("a");
    transient Button fourthLabel;
    transient InputStream secondStream;
    /**
     * Holds the time at which the panel was constructed, in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Context secondContext;
    transient String tagC = new String("a");
    /**
     * Boxed through Long.valueOf, which caches -128 to 127. Because 10 falls in that range, longA
     * and longB refer to the same Long instance and longA == longB is true.
     */
    transient Long longA = 10L;
    transient Integer maxItems = 5;
    transient Long longB = 10L;
    transient SimpleDateFormat dateFormatC = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatB = new SimpleDateFormat();

    /**
     * Static, so its locals named like the instance fields are unrelated to them. It builds four
     * labels and one timestamp, then always returns null.
     */
    private static Object buildFourLabels() {
        {
            TextView fourthLabel = new TextView(null);
            fourthLabel.setText("12331");
            fourthLabel.setTextColor(-1);
        }
        {
            TextView firstLabel = new TextView(null);
            firstLabel.setText("12331");
            firstLabel.setTextColor(-1);
        }
        {
            TextView secondLabel = new TextView(null);
            secondLabel.setText("12331");
            secondLabel.setTextColor(-1);
        }
        {
            TextView thirdLabel = new TextView(null);
            thirdLabel.setText("12331");
            thirdLabel.setTextColor(-1);
        }
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        Object viewContainer = null;

        return viewContainer;
    }

    /**
     * An instance method that builds one label without changing any field.
     */
    private void fillLabel() {
        {
            TextView title = new TextView(null);
            title.setText("12331");
            title.setTextColor(-1);
        }
    }

    /**
     * Seven label blocks and one timestamp, then always returns -1.
     */
    private int countSixLabels() {
        {
            TextView secondLabel = new TextView(null);
            secondLabel.setText("12331");
            secondLabel.setTextColor(-1);
        }
        {
            TextView firstLabel = new TextView(null);
            firstLabel.setText("12331");
            firstLabel.setTextColor(-1);
        }
        {
            TextView fourthLabel = new TextView(null);
            fourthLabel.setText("12331");
            fourthLabel.setTextColor(-1);
        }
        {
            TextView sixthLabel = new TextView(null);
            sixthLabel.setText("12331");
            sixthLabel.setTextColor(-1);
        }
        {
            TextView thirdLabel = new TextView(null);
            thirdLabel.setText("12331");
            thirdLabel.setTextColor(-1);
        }
        {
            TextView fifthLabel = new TextView(null);
            fifthLabel.setText("12331");
            fifthLabel.setTextColor(-1);
        }
        {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(-1);
        }
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        int count = -1;

        return count;
    }

    /**
     * One label, then always returns null.
     */
    static Object createSingleLabel() {
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        Object viewContainer = null;

        return viewContainer;
    }

    /**
     * Four timestamps interleaved with six labels, then null. Each formatter is only used for the
     * format call that follows it.
     */
    public static Object formatDatesAndFiveLabels() {
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        {
            TextView header = new TextView(null);
            header.setText("12331");
            header.setTextColor(-1);
        }
        {
            TextView title = new TextView(null);
            title.setText("12331");
            title.setTextColor(-1);
        }
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        {
            TextView description = new TextView(null);
            description.setText("12331");
            description.setTextColor(-1);
        }
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        {
            TextView name = new TextView(null);
            name.setText("12331");
            name.setTextColor(-1);
        }
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(-1);
        }
        SimpleDateFormat format4 = new SimpleDateFormat();
        String value4 = format4.format(new Date());
        Object viewContainer = null;

        return viewContainer;
    }

    /**
     * Always returns 0 after one timestamp and one label.
     */
    private static int formatDateAndLabel() {
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        int count = 0;

        return count;
    }
}
