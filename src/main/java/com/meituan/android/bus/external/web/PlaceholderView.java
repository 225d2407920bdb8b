/*
 * Defines a View that measures, lays out and draws as a plain View, plus helpers that build
 * TextViews with white text and format the current date, returning a constant instead of any view
 * or string. The three constructors forward to the matching View constructors, so creation in
 * code, XML inflation and styled inflation all work. The transient fields get their values at
 * construction and are excluded from Java serialization.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View{
    transient Context hostContext;
    transient Button primaryButton;
    transient Activity hostActivity;
    transient Button secondaryButton;
    transient Activity ownerActivity;
    transient Context appContext;
    transient Context baseContext;
    transient TextView titleView;
    transient Context themedContext;
    /**
     * The Long fields start at 10L, and each String field is made with new String, so every
     * instance holds its own String object rather than the shared literal.
     */
    transient Long timeoutMs = 10L;
    transient String placeholderText = new String("a");
    /**
     * Each SimpleDateFormat uses the default pattern and locale; Calendar.getInstance() captures
     * the construction time in the default time zone.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Long intervalMs = 10L;
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long delayMs = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Long durationMs = 10L;
    transient String statusText = new String("a");
    transient SimpleDateFormat logFormatter = new SimpleDateFormat();

    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation; attrs carries the XML attributes passed on to View.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies defaults for attributes absent from
     * attrs.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default sizing: the spec's size for AT_MOST and EXACTLY, the suggested
        // minimum for UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle spans (0,0) to (0,0), so it has no area and paints nothing; a new Paint is
        // allocated on every draw.
        canvas.drawRect(0 , 0, 0, 0,new Paint());
    }

    private static Object buildPreviewViews() {
        // Builds seven TextViews with a null Context; color -1 is the ARGB int 0xFFFFFFFF, opaque
        // white. No view is kept and the method returns null.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        // The formatted date string is discarded.
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 whatever the one label and three date formats produce.
     */
    static int createDateLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static int buildTextViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Color.WHITE equals the -1 used by the static helpers; the view is dropped and null is
     * returned.
     */
    public Object createSampleView() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        return null;
    }

    Object buildPlaceholderView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    static Object formatTimeTags() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0, not the three views it builds.
     */
    static int countTextViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 after five labels and five date formats.
     */
    private static int getComputeValue() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }
}
