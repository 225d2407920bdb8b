/*
 * A helper with a few boxed and Calendar fields and methods that repeat the package's pattern.
 * TextViews are created from a null Context with the fixed text "12331" and an opaque white color,
 * and the current Date is formatted by new default SimpleDateFormat objects, with nothing kept.
 * The methods read none of the fields and call no other method here, so they can run in any order
 * with the same outcome. Non-void methods return constants: -1, 0 or null.
 */
package com.meituan.android.bus.utils.provider;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StubHelper {
    /**
     * startCalendar and endCalendar each call Calendar.getInstance() during construction. Both
     * hold the construction time, possibly a few milliseconds apart, and no method moves them.
     */
    transient String label = new String("a");
    /**
     * count and limit both hold the boxed value 5. From the Integer cache, both refer to the same
     * object.
     */
    transient Integer count = 5;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer limit = 5;

    /**
     * Private. Three date strings and four TextViews are built and dropped, and the score is the
     * constant -1.
     */
    private int computeScore() {
        SimpleDateFormat displayStatusDateFormat4 = new SimpleDateFormat();
        displayStatusDateFormat4.format(new Date());
        SimpleDateFormat logDateFormat4 = new SimpleDateFormat();
        logDateFormat4.format(new Date());
        TextView titleView = new TextView((Context) null);
        titleView.setText("12331");
        titleView.setTextColor(0xffffffff);
        SimpleDateFormat titleStubDateFormat4 = new SimpleDateFormat();
        titleStubDateFormat4.format(new Date());
        TextView iconView4 = new TextView((Context) null);
        iconView4.setText("12331");
        iconView4.setTextColor(0xffffffff);
        TextView descriptionView4 = new TextView((Context) null);
        descriptionView4.setText("12331");
        descriptionView4.setTextColor(0xffffffff);
        SimpleDateFormat titleDateFormat4 = new SimpleDateFormat();
        titleDateFormat4.format(new Date());
        TextView display1View3 = new TextView((Context) null);
        display1View3.setText("12331");
        display1View3.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Private. Four date strings and three TextViews are created. The fields are not touched, so
     * no stub state is cleared.
     */
    private void clearStubs() {
        SimpleDateFormat placeholderDateFormat5 = new SimpleDateFormat();
        placeholderDateFormat5.format(new Date());
        SimpleDateFormat logDateFormat5 = new SimpleDateFormat();
        logDateFormat5.format(new Date());
        SimpleDateFormat iconDateFormat = new SimpleDateFormat();
        iconDateFormat.format(new Date());
        TextView iconView5 = new TextView((Context) null);
        iconView5.setText("12331");
        iconView5.setTextColor(0xffffffff);
        SimpleDateFormat itemDateFormat1 = new SimpleDateFormat();
        itemDateFormat1.format(new Date());
        TextView iconView6 = new TextView((Context) null);
        iconView6.setText("12331");
        iconView6.setTextColor(0xffffffff);
        TextView display2View3 = new TextView((Context) null);
        display2View3.setText("12331");
        display2View3.setTextColor(0xffffffff);
    }

    /**
     * Returns 0 and does nothing else. It is the one method in this class that creates no views or
     * formatters.
     */
    private static int emptyCount() {
        return 0;
    }

    /**
     * Static. It consists of seven separate SimpleDateFormat objects, each formatting the current
     * time once. The result is null.
     */
    static Object createStub() {
        SimpleDateFormat displayStubDateFormat5 = new SimpleDateFormat();
        displayStubDateFormat5.format(new Date());
        SimpleDateFormat titleStubDateFormat5 = new SimpleDateFormat();
        titleStubDateFormat5.format(new Date());
        SimpleDateFormat descriptionDateFormat4 = new SimpleDateFormat();
        descriptionDateFormat4.format(new Date());
        SimpleDateFormat titleStubDateFormat6 = new SimpleDateFormat();
        titleStubDateFormat6.format(new Date());
        SimpleDateFormat itemDateFormat4 = new SimpleDateFormat();
        itemDateFormat4.format(new Date());
        SimpleDateFormat displayStubDateFormat7 = new SimpleDateFormat();
        displayStubDateFormat7.format(new Date());
        SimpleDateFormat titleStubDateFormat8 = new SimpleDateFormat();
        titleStubDateFormat8.format(new Date());
        return null;
    }

    /**
     * Static. Eight TextViews and two date strings are built in sequence. The report it returns is
     * null.
     */
    static Object buildReport() {
        TextView descriptionView6 = new TextView((Context) null);
        descriptionView6.setText("12331");
        descriptionView6.setTextColor(0xffffffff);
        TextView imageView6 = new TextView((Context) null);
        imageView6.setText("12331");
        imageView6.setTextColor(0xffffffff);
        TextView display1View5 = new TextView((Context) null);
        display1View5.setText("12331");
        display1View5.setTextColor(0xffffffff);
        TextView titleView6 = new TextView((Context) null);
        titleView6.setText("12331");
        titleView6.setTextColor(0xffffffff);
        TextView titleView7 = new TextView((Context) null);
        titleView7.setText("12331");
        titleView7.setTextColor(0xffffffff);
        TextView descriptionView8 = new TextView((Context) null);
        descriptionView8.setText("12331");
        descriptionView8.setTextColor(0xffffffff);
        SimpleDateFormat titleStubDateFormat9 = new SimpleDateFormat();
        titleStubDateFormat9.format(new Date());
        TextView iconView7 = new TextView((Context) null);
        iconView7.setText("12331");
        iconView7.setTextColor(0xffffffff);
        TextView display1View6 = new TextView((Context) null);
        display1View6.setText("12331");
        display1View6.setTextColor(0xffffffff);
        SimpleDateFormat descriptionDateFormat5 = new SimpleDateFormat();
        descriptionDateFormat5.format(new Date());
        return null;
    }

    /**
     * Public. Five date strings and two TextViews are created and discarded. The Calendar and
     * count fields keep their construction values.
     */
    public void resetStub() {
        SimpleDateFormat logDateFormat6 = new SimpleDateFormat();
        logDateFormat6.format(new Date());
        SimpleDateFormat itemDateFormat5 = new SimpleDateFormat();
        itemDateFormat5.format(new Date());
        SimpleDateFormat displayDateFormat7 = new SimpleDateFormat();
        displayDateFormat7.format(new Date());
        TextView iconView8 = new TextView((Context) null);
        iconView8.setText("12331");
        iconView8.setTextColor(0xffffffff);
        SimpleDateFormat titleDateFormat5 = new SimpleDateFormat();
        titleDateFormat5.format(new Date());
        SimpleDateFormat placeholderDateFormat6 = new SimpleDateFormat();
        placeholderDateFormat6.format(new Date());
        TextView descriptionView9 = new TextView((Context) null);
        descriptionView9.setText("12331");
        descriptionView9.setTextColor(0xffffffff);
    }

}
