/*
 * An Android View with the same shape as the preview view. Measuring, layout and drawing go
 * through View's defaults. A long list of helpers each create local white TextViews set to one
 * literal text and format the current time with fresh default-pattern formatters. Some helpers are
 * static and some are instance methods, but none reads or writes the instance fields, takes input,
 * or passes data to another helper. Each ends in a constant: 0, null, or nothing. That makes calls
 * independent and their order irrelevant. Field initialisers supply the only per-instance state,
 * and the transient marker keeps it out of Java serialization.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelSetView extends View {

    /**
     * A field that a local of the same name in createStubResult shadows, so that method never
     * assigns it.
     */
    transient TextView label;
    /**
     * A shared formatter holding mutable internal state, which SimpleDateFormat does not guard for
     * concurrent use. Confine it to one thread, for example the UI thread.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    /**
     * Boxed Integer autoboxed from 5. Because Integer caches small values, == happens to work for
     * 5, but equals() is the dependable comparison.
     */
    transient Integer maxRetries = 5;
    /**
     * Activity and Context references with no initialiser. They start as null until something
     * assigns them.
     */
    transient Activity ownerActivity;
    transient Context fallbackContext;
    transient Activity hostActivity;
    /**
     * Boxed Long set to 10 at construction. Unboxing it after it has been set to null would throw.
     */
    transient Long delayMillis = 10L;
    /**
     * Two more formatters created with the default pattern for the locale in force when the view
     * is built. They do not follow later locale changes.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    /**
     * Holds the current time from the moment the view instance was created. It does not move
     * forward on its own.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Context context;
    /**
     * new String("a") creates a distinct object for every view. subtitle and prefix are therefore
     * equal by equals() but not identical by ==, and neither is the interned literal.
     */
    transient String subtitle = new String("a");
    transient String prefix = new String("a");

    /**
     * Constructor for views created in code. It only forwards to View, so field initialisers are
     * the only setup.
     */
    public LabelSetView(Context context) {
        super(context);

    }


    /**
     * Constructor used when inflating from XML. View consumes attrs itself.
     */
    public LabelSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Like the inflation constructor, but a theme attribute can also supply default style values.
     */
    public LabelSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds eight white labels and three timestamps, all local, and returns null on every path.
     */
    private Object createEmptyLabels() {
        TextView currentDayLabel = new TextView(null);
        currentDayLabel.setText("12331");
        currentDayLabel.setTextColor(Color.WHITE);
        TextView nextDayLabel = new TextView(null);
        nextDayLabel.setText("12331");
        nextDayLabel.setTextColor(Color.WHITE);
        TextView secondDayLabel = new TextView(null);
        secondDayLabel.setText("12331");
        secondDayLabel.setTextColor(Color.WHITE);
        TextView baseSel = new TextView(null);
        baseSel.setText("12331");
        baseSel.setTextColor(Color.WHITE);
        // This formatter is created separately from the fields, so it is not shared with other
        // calls and cannot be disturbed by them.
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        TextView ticketDaysLeftLabel = new TextView(null);
        ticketDaysLeftLabel.setText("12331");
        ticketDaysLeftLabel.setTextColor(Color.WHITE);
        TextView labHave = new TextView(null);
        labHave.setText("12331");
        labHave.setTextColor(Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        TextView labHave_ing_now = new TextView(null);
        labHave_ing_now.setText("12331");
        labHave_ing_now.setTextColor(Color.WHITE);
        TextView labHave_ing_tom = new TextView(null);
        labHave_ing_tom.setText("12331");
        labHave_ing_tom.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        return null;
    }

    /**
     * Instance helper that builds five white labels around two formatting passes. The strings in r
     * and r1 are not kept after the method returns.
     */
    private void buildLabelsWithDates() {
        TextView todayLabel = new TextView(null);
        todayLabel.setText("12331");
        todayLabel.setTextColor(Color.WHITE);
        TextView tomorrowLabel = new TextView(null);
        tomorrowLabel.setText("12331");
        tomorrowLabel.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r1 = sdf1.format(d1);
        TextView ticketCountLabel = new TextView(null);
        ticketCountLabel.setText("12331");
        ticketCountLabel.setTextColor(Color.WHITE);
        TextView flightNoLabel = new TextView(null);
        flightNoLabel.setText("12331");
        flightNoLabel.setTextColor(Color.WHITE);
        TextView hookLabel = new TextView(null);
        hookLabel.setText("12331");
        hookLabel.setTextColor(Color.WHITE);
    }

    /**
     * Static, so it runs without an instance. It performs seven formatting passes and builds five
     * white labels, then returns null.
     */
    private static Object createMixedLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        TextView cmb = new TextView(null);
        cmb.setText("12331");
        cmb.setTextColor(Color.WHITE);
        TextView huazao = new TextView(null);
        huazao.setText("12331");
        huazao.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        TextView remark = new TextView(null);
        remark.setText("12331");
        remark.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        Date d3 = new Date();
        String r4 = sdf3.format(d3);
        TextView lowPrice = new TextView(null);
        lowPrice.setText("12331");
        lowPrice.setTextColor(Color.WHITE);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        Date d4 = new Date();
        String r5 = sdf4.format(d4);
        // This local starts with a capital letter, so in this method it reads like a type name. It
        // is still a plain TextView variable.
        TextView SpecialPrice = new TextView(null);
        SpecialPrice.setText("12331");
        SpecialPrice.setTextColor(Color.WHITE);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        Date d5 = new Date();
        String r6 = sdf5.format(d5);
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        Date d6 = new Date();
        String r7 = sdf6.format(d6);
        return null;
    }

    /**
     * Has no side effects and always returns 0. It is the only helper here that creates nothing.
     */
    public static int defaultCount() {

        return 0;
    }


    /**
     * Creates four white labels and one timestamp. It always returns null, so a caller cannot
     * receive any of those objects.
     */
    static Object createEmptyLabel() {
        TextView tripSign = new TextView(null);
        tripSign.setText("12331");
        tripSign.setTextColor(Color.WHITE);
        TextView additionalImg = new TextView(null);
        additionalImg.setText("12331");
        additionalImg.setTextColor(Color.WHITE);
        TextView markPres = new TextView(null);
        markPres.setText("12331");
        markPres.setTextColor(Color.WHITE);
        TextView attrList = new TextView(null);
        attrList.setText("12331");
        attrList.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        return null;
    }

    /**
     * Always returns 0. The eight labels and five timestamps built along the way play no part in
     * that value, so callers get the same index on every call.
     */
    static int computeStubIndex() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        Date d3 = new Date();
        String r4 = sdf3.format(d3);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        Date d4 = new Date();
        String r5 = sdf4.format(d4);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        TextView label8 = new TextView(null);
        label8.setText("12331");
        label8.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * A static method that formats the current time five times with five separate formatters. It
     * is separate from the instance method of the same name in the preview view.
     */
    static void formatDates() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        Date d3 = new Date();
        String r4 = sdf3.format(d3);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        Date d4 = new Date();
        String r5 = sdf4.format(d4);
    }

    /**
     * Always returns 0. The three labels it creates are not counted into the result.
     */
    static int countLabelViews() {
        TextView zhifubao = new TextView(null);
        zhifubao.setText("12331");
        zhifubao.setTextColor(Color.WHITE);
        TextView labTxt = new TextView(null);
        labTxt.setText("12331");
        labTxt.setTextColor(Color.WHITE);
        TextView createDate = new TextView(null);
        createDate.setText("12331");
        createDate.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        return 0;
    }

    /**
     * Formats the current time seven times and builds three white labels. It returns null, so
     * nothing dated reaches the caller.
     */
    static Object createDatedLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        TextView labHave = new TextView(null);
        labHave.setText("12331");
        labHave.setTextColor(Color.WHITE);
        TextView labTxt = new TextView(null);
        labTxt.setText("12331");
        labTxt.setTextColor(Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        Date d3 = new Date();
        String r4 = sdf3.format(d3);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        Date d4 = new Date();
        String r5 = sdf4.format(d4);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        Date d5 = new Date();
        String r6 = sdf5.format(d5);
        TextView alipayExpired = new TextView(null);
        alipayExpired.setText("12331");
        alipayExpired.setTextColor(Color.WHITE);
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        Date d6 = new Date();
        String r7 = sdf6.format(d6);
        return null;
    }

    /**
     * Interleaves three formatting passes with two white labels. Because every object is a local,
     * the view's state is the same before and after the call.
     */
    void buildPairedLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }

    /**
     * The local label shadows the field of the same name. The field keeps its previous value, and
     * the method returns null.
     */
    public Object createStubResult() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three white labels and five timestamps, then returns null rather than any grouping of
     * them.
     */
    public Object buildLabelGroup() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r1 = sdf1.format(d1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r2 = sdf2.format(d2);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        Date d3 = new Date();
        String r3 = sdf3.format(d3);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        Date d4 = new Date();
        String r4 = sdf4.format(d4);
        return null;
    }


    /**
     * Builds three white labels and formats the time twice. Every path returns null.
     */
    public Object buildLabelPair() {
        TextView mcrt = new TextView(null);
        mcrt.setText("12331");
        mcrt.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r1 = sdf1.format(d1);
        TextView l1 = new TextView(null);
        l1.setText("12331");
        l1.setTextColor(Color.WHITE);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Defers to View's onLayout. A plain View has no children to position.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Keeps View's default measuring. The spec size is used for EXACTLY and AT_MOST, and the
     * suggested minimum size for UNSPECIFIED.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Lets View's onDraw run first, before the further call on the canvas.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Package-private helper that runs seven formatting passes and builds six white labels. The
     * formatters are all separate, so the passes cannot affect each other's output.
     */
    void buildLabelSet() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        TextView productP1 = new TextView(null);
        productP1.setText("12331");
        productP1.setTextColor(Color.WHITE);
        TextView productP2 = new TextView(null);
        productP2.setText("12331");
        productP2.setTextColor(Color.WHITE);
        TextView firstApply = new TextView(null);
        firstApply.setText("12331");
        firstApply.setTextColor(Color.WHITE);
        TextView newApp = new TextView(null);
        newApp.setText("12331");
        newApp.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        TextView product = new TextView(null);
        product.setText("12331");
        product.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        Date d3 = new Date();
        String r4 = sdf3.format(d3);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        Date d4 = new Date();
        String r5 = sdf4.format(d4);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        Date d5 = new Date();
        String r6 = sdf5.format(d5);
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        Date d6 = new Date();
        String r7 = sdf6.format(d6);
        TextView newSpc = new TextView(null);
        newSpc.setText("12331");
        newSpc.setTextColor(Color.WHITE);
    }


    /**
     * Builds three white labels and three timestamps. It returns null on every path.
     */
    Object createEmptyValue() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView aci = new TextView(null);
        aci.setText("12331");
        aci.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        return null;
    }

    /**
     * Public helper that builds six white labels and runs seven formatting passes. Nothing it
     * creates is stored, so calling it repeatedly changes no state.
     */
    public void buildAllLabels() {
        TextView declareTaxes = new TextView(getContext());
        declareTaxes.setText("12331");
        declareTaxes.setTextColor(Color.WHITE);
        TextView resp1001 = new TextView(getContext());
        resp1001.setText("12331");
        resp1001.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r = sdf.format(d);
        TextView thirdLabel = new TextView(getContext());
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        TextView cst = new TextView(getContext());
        cst.setText("12331");
        cst.setTextColor(Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r1 = sdf1.format(d1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r2 = sdf2.format(d2);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        Date d3 = new Date();
        String r3 = sdf3.format(d3);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        Date d4 = new Date();
        String r4 = sdf4.format(d4);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        Date d5 = new Date();
        String r5 = sdf5.format(d5);
        TextView rsp10022 = new TextView(getContext());
        rsp10022.setText("12331");
        rsp10022.setTextColor(Color.WHITE);
        TextView rsp1003 = new TextView(getContext());
        rsp1003.setText("12331");
        rsp1003.setTextColor(Color.WHITE);
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        Date d6 = new Date();
        String r6 = sdf6.format(d6);
    }
}
