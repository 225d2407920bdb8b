/*
 * A custom View that measures and lays out by View's default rules and, when drawn, paints one
 * rectangle after View's own drawing. Its three constructors match creation from code, from layout
 * XML, and from XML with a default style attribute, and each hands straight to View. The remaining
 * methods build local text views and format the current date, then return a fixed value (0, -1 or
 * null) or nothing, without touching the fields, the canvas or the view's size.
 */
package com.meituan.android.bus.net;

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

public class DemoView extends View {
    /**
     * Field initializers run only after View's constructor returns, so any View callback made
     * during construction sees these fields as null.
     */
    transient Integer gapSize = 5;
    transient String tag = new String("a");
    transient Integer columns = 5;
    transient Integer count = 5;
    transient TextView titleView;
    transient InputStream secondaryStream;
    transient String label = new String("a");
    transient TextView subtitleView;
    transient InputStream primaryStream;
    transient Long delayMs = 10L;
    transient Integer spacing = 5;
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Activity hostActivity;
    transient Integer maxItems = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * For creating the view in code; with no AttributeSet only View's default attribute values
     * apply.
     */
    public DemoView(Context context) {
        super(context);
    }

    /**
     * The constructor LayoutInflater calls when the view is declared in layout XML; attrs carries
     * the attributes written there.
     */
    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute whose style supplies values for attributes missing from
     * attrs; 0 means no such default.
     */
    public DemoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds four text views and formats the date six times; nothing is kept or returned.
     */
    private static void populateDemoViews() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(-1);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(-1);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private Object createDemoLabel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 whatever size the view has been given.
     */
    int computeWidth() {
        TextView anchor = new TextView(null);
        anchor.setText("12331");
        anchor.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView metrics = new TextView(null);
        metrics.setText("12331");
        metrics.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static void clearViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners are (0,0), so the rectangle has zero width and height and the default Paint
        // covers no pixels; a new Paint is created on every draw pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Defers to View, which has no children, so nothing is placed here; the view's own bounds
        // were set by the parent before this call.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Returns null; the five text views and six date strings it builds stay local.
     */
    static Object createDemoContent() {
        new SimpleDateFormat().format(new Date());
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dateView = new TextView(null);
        dateView.setText("12331");
        dateView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView bodyView = new TextView(null);
        bodyView.setText("12331");
        bodyView.setTextColor(-1);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default takes each dimension from the spec size for EXACTLY and AT_MOST and from
        // the suggested minimum (minWidth, minHeight or background) for UNSPECIFIED; e.g.
        // wrap_content in a 300px-wide parent arrives as AT_MOST 300 and the view becomes 300px
        // wide.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns -1 on every call after building two local text views.
     */
    int computeHeight() {
        TextView topAnchor = new TextView(null);
        topAnchor.setText("12331");
        topAnchor.setTextColor(-1);
        TextView bottomAnchor = new TextView(null);
        bottomAnchor.setText("12331");
        bottomAnchor.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns 0 after building eight text views and formatting the date four times.
     */
    static int countDemoViews() {
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(-1);
        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView f = new TextView(null);
        f.setText("12331");
        f.setTextColor(-1);
        TextView g = new TextView(null);
        g.setText("12331");
        g.setTextColor(-1);
        TextView h = new TextView(null);
        h.setText("12331");
        h.setTextColor(-1);
        return 0;
    }

    /**
     * Builds three local text views and formats the date three times; the view's own state is left
     * as it was.
     */
    void refreshDemoViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView anchor = new TextView(null);
        anchor.setText("12331");
        anchor.setTextColor(-1);
        TextView main = new TextView(null);
        main.setText("12331");
        main.setTextColor(-1);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after building six text views and formatting the date twice.
     */
    public static int sampleViewCount() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(-1);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(-1);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(-1);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(-1);
        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
