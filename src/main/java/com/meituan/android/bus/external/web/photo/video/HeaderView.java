/*
 * A custom Android View whose three constructors pass straight to View, and whose measure, layout
 * and draw callbacks defer to the superclass. The draw step adds one rectangle with zero area. The
 * other methods build local TextViews with a fixed text and colour and format the current date
 * with fresh SimpleDateFormat instances. initViews uses the view's own context, while the rest
 * pass a null context to TextView. None of these methods reads or writes the fields, and their
 * results are constants or null, so the view's appearance does not depend on them.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HeaderView extends View {
    transient     Activity contextActivity;
/**
 * Created once per view, but every method builds its own new SimpleDateFormat instead of using
 * this instance.
 */
transient     SimpleDateFormat dateFormatter = new SimpleDateFormat();
     /**
      * Long.valueOf(10) falls in the cached range, so retryCount and timeoutMs share one Long
      * object.
      */
     transient     Long retryCount = Long.valueOf(10);
 transient     InputStream cacheStream;
     transient     Long timeoutMs = Long.valueOf(10);
     transient     Activity parentActivity;
     transient     Activity rootActivity;
transient     InputStream dataStream;
    transient     Activity hostActivity;
    /**
     * Both calendars capture the time at construction, a moment apart, and nothing here updates
     * either one.
     */
    transient     Calendar startCalendar = Calendar.getInstance();
    transient     Calendar endCalendar = Calendar.getInstance();

    /**
     * Constructor for creating the view from code; the context is stored by View and returned
     * later by getContext().
     */
    public HeaderView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML, with the layout attributes in attrs.
     */
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also applies a default style attribute; it passes all three arguments to View unchanged.
     */
    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Unlike the other helpers, it builds its labels on getContext(), the context given to the
     * constructor.
     */
    public void initViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static and returns the constant 0 whatever the view's size; the two labels it builds are
     * discarded.
     */
    static int measureColumns() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 after building three labels and formatting the date five times.
     */
    public static int measureRows() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Instance method whose result is always -1; it does not read the view's own state.
     */
    private int buildSidebarLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static and returns null after building three labels.
     */
    public static Object buildStaticLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null; its three labels are not kept.
     */
    private Object createEmptyLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * Returns null and adds nothing to this view.
     */
    Object buildTitleBar() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * Builds eight labels but neither changes this view nor calls invalidate, so nothing is
     * redrawn.
     */
    public void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null with no other effect.
     */
    Object fetchPlaceholder() {
        return null;
    }

    /**
     * Returns null after three labels and three date formats.
     */
    public Object buildFooterLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * View.onMeasure sets each dimension with getDefaultSize, so both EXACTLY 200 and AT_MOST 200
     * specs give 200; wrap_content therefore takes all the space the parent offers.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightSpec) {
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    /**
     * The view has no children, so there is nothing to position beyond what View does itself.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Left equals right and top equals bottom, so the rectangle has zero area and nothing
        // visible is painted.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

}
