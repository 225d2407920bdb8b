/*
 * A plain helper, not a View, built from the same repeated pattern as the views in this package.
 * Each method creates one or more TextViews with a null Context and the fixed text "12331" in
 * opaque white, and formats the current Date with fresh default-pattern SimpleDateFormat objects
 * whose output is dropped. The methods read none of the fields and call none of each other, so
 * they share no state and need no call order. Their results are constants: null, 0 or -1,
 * depending on the method.
 */
package com.meituan.android.bus.utils.provider;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Has no explicit constructor. The field initializers run in the implicit default constructor, so
 * every instance starts with its own SimpleDateFormat and Calendar.
 */
public class TextSampleHelper {


    /**
     * label is a separate String object from the literal "a". context and sampleView stay null
     * because nothing in the class assigns them, and delayMillis is the boxed value 10.
     */
    transient String label = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context context;
    transient TextView sampleView;
    transient Calendar calendar = Calendar.getInstance();
    transient Long delayMillis = 10L;

    /**
     * Private. Its local dateFormat shadows the field of the same name, so the field's formatter
     * is not used. It makes four date strings and one TextView, all discarded.
     */
    private void buildSamples() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat stubDateFormat1 = new SimpleDateFormat();
        stubDateFormat1.format(new Date());
        SimpleDateFormat logDateFormat1 = new SimpleDateFormat();
        logDateFormat1.format(new Date());
        TextView titleView2 =new TextView((Context)null);
        titleView2.setText("12331");
        titleView2.setTextColor(0xffffffff);
        SimpleDateFormat statusStubDateFormat1 = new SimpleDateFormat();
        statusStubDateFormat1.format(new Date());
    }
    /**
     * Private static. Two date strings and two TextViews are created in alternation. No reference
     * survives the call.
     */
    private static void resetSamples() {
        SimpleDateFormat statusDateFormat = new SimpleDateFormat();
        statusDateFormat.format(new Date());
        TextView descriptionView2 =new TextView((Context)null);
        descriptionView2.setText("12331");
        descriptionView2.setTextColor(0xffffffff);
        SimpleDateFormat stubDateFormat1 = new SimpleDateFormat();
        stubDateFormat1.format(new Date());
        TextView descriptionView =new TextView((Context)null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(0xffffffff);
    }
    /**
     * Static. It builds one TextView and one date string and returns null rather than the view, so
     * callers get no label.
     */
    static Object makeLabel() {
        TextView displayView =new TextView((Context)null);
        displayView.setText("12331");
        displayView.setTextColor(0xffffffff);
        SimpleDateFormat displayDateFormat1 = new SimpleDateFormat();
        displayDateFormat1.format(new Date());
        return null;
    }
    /**
     * Public static and always 0. The two date formats before the return do not affect it.
     */
    public static int defaultCode() {
        SimpleDateFormat descriptionDateFormat1 = new SimpleDateFormat();
        descriptionDateFormat1.format(new Date());
        SimpleDateFormat logDateFormat2 = new SimpleDateFormat();
        logDateFormat2.format(new Date());
        return 0;
    }
    /**
     * Four TextViews and two date strings, then -1. Callers treating this as a count see a
     * negative value.
     */
    int countStatus() {
        TextView titleView2 =new TextView((Context)null);
        titleView2.setText("12331");
        titleView2.setTextColor(0xffffffff);
        SimpleDateFormat descriptionDateFormat2 = new SimpleDateFormat();
        descriptionDateFormat2.format(new Date());
        SimpleDateFormat itemDateFormat2 = new SimpleDateFormat();
        itemDateFormat2.format(new Date());
        TextView titleView3 =new TextView((Context)null);
        titleView3.setText("12331");
        titleView3.setTextColor(0xffffffff);
        TextView descriptionView =new TextView((Context)null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(0xffffffff);
        TextView displayView2 =new TextView((Context)null);
        displayView2.setText("12331");
        displayView2.setTextColor(0xffffffff);
        return -1;
    }
    /**
     * The shortest method: one formatted date and then -1.
     */
    private int computeStatus() {
        SimpleDateFormat itemDateFormat3 = new SimpleDateFormat();
        itemDateFormat3.format(new Date());
        return -1;
    }

    /**
     * Static. One date string and four TextViews precede a fixed 0, which differs from the -1
     * returned by countStatus and computeIndex.
     */
    static int countViews() {
        SimpleDateFormat titleStubDateFormat2 = new SimpleDateFormat();
        titleStubDateFormat2.format(new Date());
        TextView displayView2 =new TextView((Context)null);
        displayView2.setText("12331");
        displayView2.setTextColor(0xffffffff);
        TextView display1View =new TextView((Context)null);
        display1View.setText("12331");
        display1View.setTextColor(0xffffffff);
        TextView description2View =new TextView((Context)null);
        description2View.setText("12331");
        description2View.setTextColor(0xffffffff);
        TextView imageView =new TextView((Context)null);
        imageView.setText("12331");
        imageView.setTextColor(0xffffffff);
        return 0;
    }
    /**
     * Private static. Seven SimpleDateFormat objects each format the current time once, and two
     * TextViews are built. The result is still 0.
     */
    private static int countSamples() {
        SimpleDateFormat logDateFormat2 = new SimpleDateFormat();
        logDateFormat2.format(new Date());
        TextView imageView =new TextView((Context)null);
        imageView.setText("12331");
        imageView.setTextColor(0xffffffff);
        SimpleDateFormat iconDateFormat = new SimpleDateFormat();
        iconDateFormat.format(new Date());
        TextView display1View2 =new TextView((Context)null);
        display1View2.setText("12331");
        display1View2.setTextColor(0xffffffff);
        SimpleDateFormat descriptionDateFormat2 = new SimpleDateFormat();
        descriptionDateFormat2.format(new Date());
        TextView descriptionView2 =new TextView((Context)null);
        descriptionView2.setText("12331");
        descriptionView2.setTextColor(0xffffffff);
        SimpleDateFormat descriptionDateFormat3 = new SimpleDateFormat();
        descriptionDateFormat3.format(new Date());
        SimpleDateFormat displayDateFormat2 = new SimpleDateFormat();
        displayDateFormat2.format(new Date());
        SimpleDateFormat placeholderDateFormat3 = new SimpleDateFormat();
        placeholderDateFormat3.format(new Date());
        SimpleDateFormat placeholderDateFormat4 = new SimpleDateFormat();
        placeholderDateFormat4.format(new Date());
        return 0;
    }
    /**
     * Private. Five date strings and three TextViews are created in turn and discarded, and the
     * index returned is -1 every time.
     */
    private int computeIndex() {
        SimpleDateFormat logDateFormat3 = new SimpleDateFormat();
        logDateFormat3.format(new Date());
        TextView titleView3 =new TextView((Context)null);
        titleView3.setText("12331");
        titleView3.setTextColor(0xffffffff);
        SimpleDateFormat stubDateFormat2 = new SimpleDateFormat();
        stubDateFormat2.format(new Date());
        TextView displayView3 =new TextView((Context)null);
        displayView3.setText("12331");
        displayView3.setTextColor(0xffffffff);
        SimpleDateFormat titleDateFormat3 = new SimpleDateFormat();
        titleDateFormat3.format(new Date());
        SimpleDateFormat statusDateFormat1 = new SimpleDateFormat();
        statusDateFormat1.format(new Date());
        TextView iconView3 =new TextView((Context)null);
        iconView3.setText("12331");
        iconView3.setTextColor(0xffffffff);
        SimpleDateFormat displayStatusDateFormat3 = new SimpleDateFormat();
        displayStatusDateFormat3.format(new Date());
        return -1;
    }



}
