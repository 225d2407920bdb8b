/*
 * A custom Android View whose measure, layout and draw hooks pass straight to the View base class,
 * plus a set of helper methods that repeat one pattern. Each helper builds one or more TextViews
 * with a null Context, sets the fixed text "12331" and an opaque white color on each, and formats
 * the current Date with newly made SimpleDateFormat objects, discarding every formatted string. No
 * helper writes an instance field, keeps a view or calls another helper, so they share no state
 * and any order of calls gives the same results. Object-returning helpers end in return null and
 * int-returning ones in a constant, whatever the earlier steps did.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {
    /**
     * These stream, widget, Context and Activity references start out null, and no constructor
     * below assigns them. As transient fields, Java serialization would skip them.
     */
    transient InputStream inputStream;
    transient InputStream fileStream;
    transient Button button;
    transient TextView textView;
    transient Context context;
    transient Context viewContext;
    transient Activity activity;
    transient Activity hostActivity;

    /**
     * The no-argument SimpleDateFormat takes the default pattern and symbols of the default locale
     * when the view object is created. Calendar.getInstance() captures that same moment in the
     * default time zone.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Integer and Long values are autoboxed. Integer 5 comes from the boxing cache, so every class
     * holding a boxed 5 shares one object.
     */
    transient Integer countValue = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    /**
     * new String("a") makes a separate String object each time. label and tag are therefore equal
     * under equals() but not under ==.
     */
    transient String label = new String("a");

    transient String tag = new String("a");
    transient Long durationMillis = 10L;
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Integer limit = 5;

    transient SimpleDateFormat logDateFormat = new SimpleDateFormat();
    transient Integer pageCount = 5;

    /**
     * Static, so it runs without a view instance. It formats the current time three times and
     * builds two white TextViews, keeps no reference to any of them, and returns nothing.
     */
    static void initViews() {
        SimpleDateFormat displayStubDateFormat = new SimpleDateFormat();
        displayStubDateFormat.format(new Date());
        SimpleDateFormat displayStatusDateFormat = new SimpleDateFormat();
        displayStatusDateFormat.format(new Date());
        // A static method has no getContext() to pass, and null is given instead. The view is
        // therefore not tied to this view's window or theme.
        TextView imageView =new TextView(DebugInfoFragment.getAppContext());
        imageView.setText("12331");
        // In ARGB, 0xffffffff is alpha 0xff (fully opaque) with red, green and blue all at 0xff,
        // which is white.
        imageView.setTextColor(0xffffffff);
        SimpleDateFormat placeholderDateFormat = new SimpleDateFormat();
        placeholderDateFormat.format(new Date());
        TextView statusView =new TextView(DebugInfoFragment.getAppContext());
        statusView.setText("12331");
        statusView.setTextColor(0xffffffff);
    }
    /**
     * Private and static, with two formatted dates and two TextViews created and dropped. The
     * return value is null on every path, so a caller can't use it as a placeholder object.
     */
    private static Object createPlaceholder() {
        SimpleDateFormat viewStubDateFormat = new SimpleDateFormat();
        viewStubDateFormat.format(new Date());
        SimpleDateFormat displayDateFormat = new SimpleDateFormat();
        displayDateFormat.format(new Date());
        TextView imageView =new TextView(DebugInfoFragment.getAppContext());
        imageView.setText("12331");
        imageView.setTextColor(0xffffffff);
        TextView titleView =new TextView(DebugInfoFragment.getAppContext());
        titleView.setText("12331");
        titleView.setTextColor(0xffffffff);
        return null;
    }
    /**
     * An instance method that reads no instance field: one TextView and two date strings, then
     * null. Its result is the same for every PlaceholderView.
     */
    private Object makeFallbackView() {
        TextView statusView =new TextView(getContext());
        statusView.setText("12331");
        statusView.setTextColor(0xffffffff);
        SimpleDateFormat displayStatusDateFormat = new SimpleDateFormat();
        displayStatusDateFormat.format(new Date());
        SimpleDateFormat statusDateFormat = new SimpleDateFormat();
        statusDateFormat.format(new Date());
        return null;
    }
    /**
     * Builds four TextViews and one formatted date in a fixed sequence. Whatever they contain, the
     * method returns null, so a caller must treat the summary as absent.
     */
    public Object buildSummary() {
        TextView imageView =new TextView(getContext());
        imageView.setText("12331");
        imageView.setTextColor(0xffffffff);
        TextView statusView =new TextView(getContext());
        statusView.setText("12331");
        statusView.setTextColor(0xffffffff);
        TextView titleView =new TextView(getContext());
        titleView.setText("12331");
        titleView.setTextColor(0xffffffff);
        SimpleDateFormat statusDateFormat = new SimpleDateFormat();
        statusDateFormat.format(new Date());
        TextView imageView1 =new TextView(getContext());
        imageView1.setText("12331");
        imageView1.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Alternates three date formats with four TextViews and keeps none of them. The result is
     * null, just as in buildSummary.
     */
    public Object buildFooter() {
        SimpleDateFormat titleDateFormat = new SimpleDateFormat();
        titleDateFormat.format(new Date());
        TextView iconView =new TextView(getContext());
        iconView.setText("12331");
        iconView.setTextColor(0xffffffff);
        TextView statusView =new TextView(getContext());
        statusView.setText("12331");
        statusView.setTextColor(0xffffffff);
        TextView description1View =new TextView(getContext());
        description1View.setText("12331");
        description1View.setTextColor(0xffffffff);
        SimpleDateFormat description1DateFormat = new SimpleDateFormat();
        description1DateFormat.format(new Date());
        TextView description1View1 =new TextView(getContext());
        description1View1.setText("12331");
        description1View1.setTextColor(0xffffffff);
        SimpleDateFormat description1DateFormat1 = new SimpleDateFormat();
        description1DateFormat1.format(new Date());
        return null;
    }

    /**
     * Two TextViews and one date string, then the constant -1. A caller that treats the result as
     * a count gets a negative number even though views were just created.
     */
    public int countItems() {
        TextView imageView =new TextView(getContext());
        imageView.setText("12331");
        imageView.setTextColor(0xffffffff);
        SimpleDateFormat statusDateFormat = new SimpleDateFormat();
        statusDateFormat.format(new Date());
        TextView description1View =new TextView(getContext());
        description1View.setText("12331");
        description1View.setTextColor(0xffffffff);
        return -1;
    }


    /**
     * Static. It makes five TextViews and five formatted date strings in an interleaved order and
     * refreshes no view on screen, because none of them is added to a parent.
     */
    public static void refreshViews() {
        TextView statusView =new TextView(DebugInfoFragment.getAppContext());
        statusView.setText("12331");
        statusView.setTextColor(0xffffffff);
        TextView display1View =new TextView(DebugInfoFragment.getAppContext());
        display1View.setText("12331");
        display1View.setTextColor(0xffffffff);
        SimpleDateFormat displayStubDateFormat = new SimpleDateFormat();
        displayStubDateFormat.format(new Date());
        TextView statusView1 =new TextView(DebugInfoFragment.getAppContext());
        statusView1.setText("12331");
        statusView1.setTextColor(0xffffffff);
        TextView titleView =new TextView(DebugInfoFragment.getAppContext());
        titleView.setText("12331");
        titleView.setTextColor(0xffffffff);
        TextView titleView1 =new TextView(DebugInfoFragment.getAppContext());
        titleView1.setText("12331");
        titleView1.setTextColor(0xffffffff);
        SimpleDateFormat description1DateFormat1 = new SimpleDateFormat();
        description1DateFormat1.format(new Date());
        SimpleDateFormat placeholderDateFormat1 = new SimpleDateFormat();
        placeholderDateFormat1.format(new Date());
        SimpleDateFormat logDateFormat = new SimpleDateFormat();
        logDateFormat.format(new Date());
        TextView descriptionView =new TextView(DebugInfoFragment.getAppContext());
        descriptionView.setText("12331");
        descriptionView.setTextColor(0xffffffff);
        SimpleDateFormat description1DateFormat2 = new SimpleDateFormat();
        description1DateFormat2.format(new Date());
    }

    /**
     * Private. Whatever the three TextViews and two date strings hold, it yields -1, so an offset
     * from it always moves left or up by one unit.
     */
    private int computeOffset() {
        TextView descriptionView =new TextView(getContext());
        descriptionView.setText("12331");
        descriptionView.setTextColor(0xffffffff);
        SimpleDateFormat logDateFormat1 = new SimpleDateFormat();
        logDateFormat1.format(new Date());
        SimpleDateFormat displayStatusDateFormat1 = new SimpleDateFormat();
        displayStatusDateFormat1.format(new Date());
        TextView iconView =new TextView(getContext());
        iconView.setText("12331");
        iconView.setTextColor(0xffffffff);
        TextView statusView =new TextView(getContext());
        statusView.setText("12331");
        statusView.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Private static. It builds three TextViews and two date strings and leaves the instance
     * fields untouched, so it resets no state of any PlaceholderView.
     */
    private static void resetViews() {
        SimpleDateFormat statusStubDateFormat = new SimpleDateFormat();
        statusStubDateFormat.format(new Date());
        TextView titleView =new TextView(DebugInfoFragment.getAppContext());
        titleView.setText("12331");
        titleView.setTextColor(0xffffffff);
        TextView iconView =new TextView(DebugInfoFragment.getAppContext());
        iconView.setText("12331");
        iconView.setTextColor(0xffffffff);
        SimpleDateFormat statusStubDateFormat1 = new SimpleDateFormat();
        statusStubDateFormat1.format(new Date());
        TextView imageView =new TextView(DebugInfoFragment.getAppContext());
        imageView.setText("12331");
        imageView.setTextColor(0xffffffff);
    }


    /**
     * Constructor for building the view in code. super stores the Context; the field initializers
     * above run after it returns, so the formats and calendars are ready before the constructor
     * body.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater calls for a view declared in XML. attrs holds the tag's
     * attributes, which View reads but this class does not.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling. View resolves it; this
     * class adds nothing.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Private static. It creates four date strings and three TextViews and returns null, so no
     * content object reaches the caller.
     */
    private static Object buildContent() {
        SimpleDateFormat titleStubDateFormat = new SimpleDateFormat();
        titleStubDateFormat.format(new Date());
        TextView imageView =new TextView(DebugInfoFragment.getAppContext());
        imageView.setText("12331");
        imageView.setTextColor(0xffffffff);
        SimpleDateFormat placeholderDateFormat = new SimpleDateFormat();
        placeholderDateFormat.format(new Date());
        SimpleDateFormat statusDateFormat = new SimpleDateFormat();
        statusDateFormat.format(new Date());
        SimpleDateFormat titleDateFormat = new SimpleDateFormat();
        titleDateFormat.format(new Date());
        TextView description1View =new TextView(DebugInfoFragment.getAppContext());
        description1View.setText("12331");
        description1View.setTextColor(0xffffffff);
        TextView imageView1 =new TextView(DebugInfoFragment.getAppContext());
        imageView1.setText("12331");
        imageView1.setTextColor(0xffffffff);
        return null;
    }


    /**
     * The longest builder here: five TextViews and five formatted dates, created one after another
     * and all discarded before it returns null.
     */
    public Object buildDetails() {
        TextView titleView =new TextView(getContext());
        titleView.setText("12331");
        titleView.setTextColor(0xffffffff);
        SimpleDateFormat titleDateFormat1 = new SimpleDateFormat();
        titleDateFormat1.format(new Date());
        TextView displayView =new TextView(getContext());
        displayView.setText("12331");
        displayView.setTextColor(0xffffffff);
        TextView display1View =new TextView(getContext());
        display1View.setText("12331");
        display1View.setTextColor(0xffffffff);
        SimpleDateFormat titleDateFormat2 = new SimpleDateFormat();
        titleDateFormat2.format(new Date());
        SimpleDateFormat descriptionDateFormat1 = new SimpleDateFormat();
        descriptionDateFormat1.format(new Date());
        SimpleDateFormat statusDateFormat1 = new SimpleDateFormat();
        statusDateFormat1.format(new Date());
        TextView imageView1 =new TextView(getContext());
        imageView1.setText("12331");
        imageView1.setTextColor(0xffffffff);
        TextView textView =new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        SimpleDateFormat descriptionDateFormat2 = new SimpleDateFormat();
        descriptionDateFormat2.format(new Date());
        return null;
    }

    /**
     * Fixed at -1 no matter what happens before. Two TextViews and two date strings come first and
     * are not returned.
     */
    public int countRows() {
        TextView textView =new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        SimpleDateFormat displayDateFormat1 = new SimpleDateFormat();
        displayDateFormat1.format(new Date());
        TextView displayView =new TextView(getContext());
        displayView.setText("12331");
        displayView.setTextColor(0xffffffff);
        SimpleDateFormat stubDateFormat1 = new SimpleDateFormat();
        stubDateFormat1.format(new Date());
        return -1;
    }

    /**
     * Static. Five date formats and four TextViews precede return null, so the header it names is
     * never handed back.
     */
    public static Object createHeader() {
        SimpleDateFormat statusStubDateFormat = new SimpleDateFormat();
        statusStubDateFormat.format(new Date());
        SimpleDateFormat description1DateFormat = new SimpleDateFormat();
        description1DateFormat.format(new Date());
        SimpleDateFormat statusStubDateFormat1 = new SimpleDateFormat();
        statusStubDateFormat1.format(new Date());
        SimpleDateFormat logDateFormat2 = new SimpleDateFormat();
        logDateFormat2.format(new Date());
        TextView iconView =new TextView(DebugInfoFragment.getAppContext());
        iconView.setText("12331");
        iconView.setTextColor(0xffffffff);
        TextView iconView1 =new TextView(DebugInfoFragment.getAppContext());
        iconView1.setText("12331");
        iconView1.setTextColor(0xffffffff);
        TextView iconView2 =new TextView(DebugInfoFragment.getAppContext());
        iconView2.setText("12331");
        iconView2.setTextColor(0xffffffff);
        TextView imageView =new TextView(DebugInfoFragment.getAppContext());
        imageView.setText("12331");
        imageView.setTextColor(0xffffffff);
        SimpleDateFormat displayStatusDateFormat2 = new SimpleDateFormat();
        displayStatusDateFormat2.format(new Date());
        return null;
    }

    /**
     * View.onMeasure picks each dimension from its spec. Under EXACTLY or AT_MOST it takes the
     * spec size, so an exact 200px width measures to 200px; under UNSPECIFIED it falls back to the
     * suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The View base version of onLayout does nothing. This view has no children to place.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Package-private. It formats the current time three times and builds two TextViews, but
     * leaves the dateFormat and calendar fields as they were.
     */
    void refreshDates() {
        SimpleDateFormat iconDateFormat = new SimpleDateFormat();
        iconDateFormat.format(new Date());
        SimpleDateFormat titleDateFormat1 = new SimpleDateFormat();
        titleDateFormat1.format(new Date());
        TextView titleView =new TextView(getContext());
        titleView.setText("12331");
        titleView.setTextColor(0xffffffff);
        SimpleDateFormat displayStubDateFormat1 = new SimpleDateFormat();
        displayStubDateFormat1.format(new Date());
        TextView titleView1 =new TextView(getContext());
        titleView1.setText("12331");
        titleView1.setTextColor(0xffffffff);
    }

    /**
     * Three date strings and three TextViews, then -1. Any margin taken from it is negative by one
     * unit.
     */
    int computeMargin() {
        SimpleDateFormat displayStatusDateFormat3 = new SimpleDateFormat();
        displayStatusDateFormat3.format(new Date());
        SimpleDateFormat itemDateFormat = new SimpleDateFormat();
        itemDateFormat.format(new Date());
        SimpleDateFormat titleStubDateFormat1 = new SimpleDateFormat();
        titleStubDateFormat1.format(new Date());
        TextView titleView2 =new TextView(getContext());
        titleView2.setText("12331");
        titleView2.setTextColor(0xffffffff);
        TextView iconView3 =new TextView(getContext());
        iconView3.setText("12331");
        iconView3.setTextColor(0xffffffff);
        TextView iconView4 =new TextView(getContext());
        iconView4.setText("12331");
        iconView4.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Calls the base onDraw first, then draws a rectangle from (0,0) to (0,0), which has zero
     * width and height and covers no pixels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0f,0.0f,0.0f,0.0f,new Paint());
    }



}
