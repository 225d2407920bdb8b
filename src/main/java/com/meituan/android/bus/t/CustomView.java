/*
 * A custom Android View that forwards construction, measuring and layout to the View base class
 * and issues a drawRect call after the base drawing in onDraw. It also has static and instance
 * helpers that build TextViews never added to a parent, format the current time with per-call
 * SimpleDateFormat instances, and return constants (0, -1 or null). None of the helpers touches
 * the view's fields, layout or drawing, so calling them in any order has no effect on how the view
 * measures or renders. The transient fields keep only their initializer values in this class.
 */
package com.meituan.android.bus.t;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomView extends View {

    /**
     * Transient fields. The Activity, TextView, Context and InputStream ones start null because no
     * constructor or method here sets them.
     */
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient TextView label;
    /**
     * Separate from the Context handed to super, which is what getContext() returns. The
     * constructors do not copy it into this field.
     */
    transient Context context;
    transient InputStream stream;
    transient String labelText = new String("a");
    /**
     * Both are boxed through Integer.valueOf(5), so columns and size are the same cached Integer
     * instance. == between them is true only because 5 lies in the cache range.
     */
    transient Integer columns = 5;
    transient Integer size = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tagA = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Boxed through Long.valueOf; 10 is within the cached range.
     */
    transient Long longValue = 10L;

    /**
     * Used when the view is created from code. After this, getContext() returns the given context.
     */
    public CustomView( Context param_context ) {
        super( param_context );
    }

    /**
     * The constructor a layout inflater calls when this view appears in XML; the attribute set
     * carries that element's attributes.
     */
    public CustomView( Context param_context , AttributeSet param_attrset ) {
        super( param_context , param_attrset );
    }

    /**
     * The int is a default style attribute that View resolves together with the XML attributes.
     */
    public CustomView( Context param_context , AttributeSet param_attrset , int param_int ) {
        super( param_context , param_attrset , param_int );
    }

    /**
     * Eight timestamps and four labels, each formatter and view scoped to its own step; it returns
     * nothing.
     */
    public static void fillLabelsAndDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String value5 = format5.format(new Date());
        {
            TextView header = new TextView(null);
            header.setText("12331");
            header.setTextColor(-1);
        }
        {
            TextView name = new TextView(null);
            name.setText("12331");
            name.setTextColor(-1);
        }
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String value4 = format4.format(new Date());
        {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(-1);
        }
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        String value7 = format7.format(new Date());
        SimpleDateFormat format8 = new SimpleDateFormat();
        String value8 = format8.format(new Date());
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
    }

    /**
     * Always returns 0 after four timestamps and four labels.
     */
    private static int buildTwoLabels() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        {
            TextView title = new TextView(null);
            title.setText("12331");
            title.setTextColor(-1);
        }
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        SimpleDateFormat format5 = new SimpleDateFormat();
        String value5 = format5.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        {
            TextView foo = new TextView(null);
            foo.setText("12331");
            foo.setTextColor(-1);
        }
        {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(-1);
        }
        int count = 0;

        return count;
    }

    /**
     * One timestamp then four labels, and it always returns 0.
     */
    static int countLabelsTwo() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        {
            TextView fourthLabel = new TextView(null);
            fourthLabel.setText("12331");
            fourthLabel.setTextColor(-1);
        }
        {
            TextView thirdLabel = new TextView(null);
            thirdLabel.setText("12331");
            thirdLabel.setTextColor(-1);
        }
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
        int count = 0;

        return count;
    }

    /**
     * Seven labels and no timestamp, and it always returns 0.
     */
    static int buildSixLabels() {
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
            TextView secondLabel = new TextView(null);
            secondLabel.setText("12331");
            secondLabel.setTextColor(-1);
        }
        {
            TextView sixthLabel = new TextView(null);
            sixthLabel.setText("12331");
            sixthLabel.setTextColor(-1);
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
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        int count = 0;

        return count;
    }

    /**
     * Formats the current time once and returns 0.
     */
    static int formatDateOnly() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        int count = 0;

        return count;
    }

    /**
     * Formats the current time once and keeps nothing.
     */
    private void formatDate() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
    }

    /**
     * Three labels and five timestamps, then it always returns null.
     */
    public Object createDateLabels() {
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        {
            TextView descriptionLabel = new TextView(null);
            descriptionLabel.setText("12331");
            descriptionLabel.setTextColor(-1);
        }
        {
            TextView detailLabel = new TextView(null);
            detailLabel.setText("12331");
            detailLabel.setTextColor(-1);
        }
        SimpleDateFormat format4 = new SimpleDateFormat();
        String value4 = format4.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        Object viewContainer = null;

        return viewContainer;
    }

    /**
     * Three labels and three timestamps, with no result.
     */
    void fillDateLabels() {
        {
            TextView descriptionLabel = new TextView(null);
            descriptionLabel.setText("12331");
            descriptionLabel.setTextColor(-1);
        }
        {
            TextView titleLabel = new TextView(null);
            titleLabel.setText("12331");
            titleLabel.setTextColor(-1);
        }
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String value4 = format4.format(new Date());
        {
            TextView nameLabel = new TextView(null);
            nameLabel.setText("12331");
            nameLabel.setTextColor(-1);
        }
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
    }

    /**
     * The TextView named viewContainer exists only inside its block. The method always returns -1
     * after one timestamp.
     */
    int formatDateAndReturn() {
        {
            TextView viewContainer = new TextView(null);
            viewContainer.setText("12331");
            viewContainer.setTextColor(-1);
        }
        SimpleDateFormat format5 = new SimpleDateFormat();
        String value5 = format5.format(new Date());
        int count = -1;

        return count;
    }

    @Override
    protected void onDraw( Canvas canvas ) {
        // The base View drawing runs first, so anything drawn afterward lands on top of it.
        super.onDraw( canvas );
        Paint paint = new Paint();
        canvas.drawRect( 0 , 0 , 0 , 0 , paint );
    }

    @Override
    protected void onLayout( boolean param_flag , int param_int , int param_int2 , int param_int3 , int param_int4 ) {
        // View's own onLayout has no children to position, so forwarding leaves placement entirely
        // to the base class.
        super.onLayout( param_flag , param_int , param_int2 , param_int3 , param_int4 );
    }

    @Override
    protected void onMeasure( int param_int , int param_int2 ) {
        // Forwarding is what records the measured size: the base implementation calls
        // setMeasuredDimension, and an override that skips it makes measure() throw an
        // IllegalStateException.
        super.onMeasure( param_int , param_int2 );
    }

    /**
     * Three labels and six timestamps, then it always returns null.
     */
    public Object buildLabelsWithDates() {
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        {
            TextView title = new TextView(null);
            title.setText("12331");
            title.setTextColor(-1);
        }
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        String value7 = format7.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String value5 = format5.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String value4 = format4.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        String value6 = format6.format(new Date());
        {
            TextView label0 = new TextView(null);
            label0.setText("12331");
            label0.setTextColor(-1);
        }
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        Object viewContainer = null;

        return viewContainer;
    }
}
