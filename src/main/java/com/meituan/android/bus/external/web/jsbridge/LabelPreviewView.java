/*
 * A custom Android View that measures, lays out and draws through View's own defaults, plus helper
 * methods that each build white TextViews holding one literal text and format the current time
 * with default-pattern SimpleDateFormat instances. No helper takes arguments or touches an
 * instance field, and each returns a constant: 0, -1 or null. Because no data passes between them,
 * they can run in any order. The instance fields are set once by their initialisers at
 * construction. They are marked transient, so Java serialization skips them.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelPreviewView extends View {
    /**
     * These references have no initialiser, so they start as null, and code that reads them must
     * allow for that.
     */
    transient Context fallbackContext;
    transient InputStream inputStream;
    transient Context context;
    /**
     * These are boxed Long values autoboxed from 10. Because they are wrapper types they can later
     * hold null, and unboxing a null value throws NullPointerException.
     */
    transient Long timeoutMillis = 10L;
    transient Long pollMillis = 10L;
    /**
     * Each Calendar.getInstance() call runs while the view is being constructed and takes the
     * current time in the default time zone and locale. startCalendar, endCalendar, tempCalendar
     * and nowCalendar are filled one after another, so they can differ by a few milliseconds.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * The no-argument SimpleDateFormat takes the default pattern and symbols for the locale that
     * is the default at construction. SimpleDateFormat keeps mutable state and is not thread-safe,
     * so a shared field like this one must not be used from two threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar tempCalendar = Calendar.getInstance();
    transient TextView label;
    /**
     * Boxed Integer values autoboxed from 5 at construction. Compare them with equals() rather
     * than ==.
     */
    transient Integer pageCount = 5;
    transient Integer rowCount = 5;
    transient SimpleDateFormat labelFormat = new SimpleDateFormat();
    transient Calendar nowCalendar = Calendar.getInstance();

    /**
     * This is the constructor for views created in code. It only forwards to View, so the field
     * initialisers are the only setup that runs.
     */
    public LabelPreviewView(Context context) {
        super(context);
    }


    /**
     * This is the constructor used for XML inflation. attrs carries the layout attributes, which
     * View reads itself.
     */
    public LabelPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as the inflation constructor, but it also lets a theme attribute supply default style
     * values.
     */
    public LabelPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps View's default measuring. Under EXACTLY or AT_MOST the size taken is the spec size,
     * and under UNSPECIFIED it is the suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Defers to View's onLayout, which places no children.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }



    /**
     * Formats the current time and drops the resulting string. The method always returns 0,
     * whatever the clock or locale.
     */
    public static int formatDateZero() {
        Date d=new Date();
        SimpleDateFormat sdf =new SimpleDateFormat();
        sdf.format(d);

        return 0;
    }

    /**
     * Builds six TextViews with no Context and gives each the same literal text in white. Between
     * them it runs four formatting passes, each over its own Date. Everything created here is a
     * local, so the method leaves no trace on the view.
     */
    private void buildLabels() {
        Date d=new Date();
        SimpleDateFormat sdf =new SimpleDateFormat();
        sdf.format(d);
        // This local shares the name of the label field and shadows it, so these calls never reach
        // the field.
        TextView label=new TextView(getContext());
        label.setText("12331");
        label.setTextColor(Color.WHITE);

        // Each pass takes a fresh Date, so d, d1, d2 and d3 can each carry a slightly later
        // instant.
        Date d1=new Date();
        SimpleDateFormat sdf1 =new SimpleDateFormat();
        sdf1.format(d1);


        Date d2=new Date();
        SimpleDateFormat sdf2 =new SimpleDateFormat();
        sdf2.format(d2);

        TextView labSubSite = new TextView(getContext());
        labSubSite.setText("12331");
        labSubSite.setTextColor(Color.WHITE);

        TextView labHava = new TextView(getContext());
        labHava.setText("12331");
        labHava.setTextColor(Color.WHITE);

        TextView labHava_ing_now = new TextView(getContext());
        labHava_ing_now.setText("12331");
        labHava_ing_now.setTextColor(Color.WHITE);
        TextView labHavaTomorrow = new TextView(getContext());
        labHavaTomorrow.setText("12331");
        labHavaTomorrow.setTextColor(Color.WHITE);
        Date d3=new Date();
        SimpleDateFormat sdf3 =new SimpleDateFormat();
        sdf3.format(d3);

        TextView labExpired = new TextView(getContext());
        labExpired.setText("12331");
        labExpired.setTextColor(Color.WHITE);
    }

    /**
     * Builds one white label and one timestamp string, then always returns 0. r1 holds the
     * formatted text but does not affect the result.
     */
    static int buildStubValue() {
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        return 0;
    }

    /**
     * Static, so it cannot see instance fields. It formats the time twice, builds three white
     * labels, then formats the time twice more. Every object is local and goes out of scope at
     * return.
     */
    private static void buildSampleLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        TextView mcrtQc = new TextView(DebugInfoFragment.getAppContext());
        mcrtQc.setText("12331");
        mcrtQc.setTextColor(Color.WHITE);
        TextView customMcrt = new TextView(DebugInfoFragment.getAppContext());
        customMcrt.setText("12331");
        customMcrt.setTextColor(Color.WHITE);
        TextView crown = new TextView(DebugInfoFragment.getAppContext());
        crown.setText("12331");
        crown.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        Date d3 = new Date();
        String r4 = sdf3.format(d3);
    }

    /**
     * A single formatting pass over the current time. The string stays in r1 and is neither
     * returned nor written anywhere.
     */
    private static void logCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
    }

    /**
     * Public static helper that runs seven separate formatting passes and builds three white
     * labels. Every formatter is new, so no pattern or internal calendar state carries from one
     * pass to the next.
     */
    public static void buildPreviewLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date d2 = new Date();
        String r3 = sdf2.format(d2);
        TextView mcrPreTag = new TextView(DebugInfoFragment.getAppContext());
        mcrPreTag.setText("12331");
        mcrPreTag.setTextColor(Color.WHITE);
        TextView customMcrtAirport = new TextView(DebugInfoFragment.getAppContext());
        customMcrtAirport.setText("12331");
        customMcrtAirport.setTextColor(Color.WHITE);
        // A fresh formatter reads the default locale when it is constructed, so if that locale
        // changes between passes, the later strings follow the new locale.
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
        TextView crown = new TextView(DebugInfoFragment.getAppContext());
        crown.setText("12331");
        crown.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null after building three labels and six timestamps, so a caller must treat
     * the result as null.
     */
    public static Object createPlaceholderObject() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        TextView vipFlag = new TextView(DebugInfoFragment.getAppContext());
        vipFlag.setText("12331");
        vipFlag.setTextColor(Color.WHITE);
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
        TextView vipFlagSeat = new TextView(DebugInfoFragment.getAppContext());
        vipFlagSeat.setText("12331");
        vipFlagSeat.setTextColor(Color.WHITE);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        Date d5 = new Date();
        String r6 = sdf5.format(d5);
        TextView customMcrtWrap = new TextView(DebugInfoFragment.getAppContext());
        customMcrtWrap.setText("12331");
        customMcrtWrap.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates six white labels and one timestamp. It returns null on every path.
     */
    private static Object createPlaceholderLabels() {
        TextView vipFlag = new TextView(DebugInfoFragment.getAppContext());
        vipFlag.setText("12331");
        vipFlag.setTextColor(Color.WHITE);
        TextView vipFlagSeat = new TextView(DebugInfoFragment.getAppContext());
        vipFlagSeat.setText("12331");
        vipFlagSeat.setTextColor(Color.WHITE);
        TextView vipEntranceExit = new TextView(DebugInfoFragment.getAppContext());
        vipEntranceExit.setText("12331");
        vipEntranceExit.setTextColor(Color.WHITE);
        TextView customRmk = new TextView(DebugInfoFragment.getAppContext());
        customRmk.setText("12331");
        customRmk.setTextColor(Color.WHITE);
        TextView homo = new TextView(DebugInfoFragment.getAppContext());
        homo.setText("12331");
        homo.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        TextView onlyAdultTxt = new TextView(DebugInfoFragment.getAppContext());
        onlyAdultTxt.setText("12331");
        onlyAdultTxt.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The smallest of the helpers: one white label and one formatted timestamp, with nothing
     * returned.
     */
    private static void buildOneLabel() {
        TextView vip = new TextView(DebugInfoFragment.getAppContext());
        vip.setText("12331");
        vip.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
    }

    /**
     * Package-private instance method that formats the current time four times. Each Date is taken
     * separately, so r1 to r4 can differ if the clock crosses a unit shown by the default pattern
     * between two calls.
     */
    void formatDates() {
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
    }

    /**
     * Runs View's own onDraw first, so whatever the base class draws comes before the call that
     * follows.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Always returns -1. The two timestamps and the label built first do not feed into that value.
     */
    public int getLabelCount() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        String r1 = sdf.format(d);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Date d1 = new Date();
        String r2 = sdf1.format(d1);
        TextView vip = new TextView(getContext());
        vip.setText("12331");
        vip.setTextColor(Color.WHITE);
        return -1;
    }
}
