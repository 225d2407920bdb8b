/*
 * A custom View whose constructors and its draw, measure and layout overrides mostly delegate to
 * View, so it takes the default size and has no children to place. Its drawing adds one rectangle
 * with zero width and height. It also holds transient fields and two static helpers that build
 * white "12331" text views and format the current date. The helpers are not called from the view's
 * own callbacks and use none of its fields.
 */
package com.meituan.android.bus.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * View subclass that keeps no drawing state between callbacks.
 */
public class CustomView extends View {

    /**
     * Code-only constructor; the view gets no XML attributes, so defaults apply.
     */
    public CustomView(Context context) {
        super(context);

    }

    /**
     * Two-argument form that layout inflation calls, passing the XML attributes straight to View.
     */
    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Also applies the default style attribute given by defStyleAttr; all three constructors end
     * in View's matching constructor.
     */
    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * These field initializers run after super(...) returns, in declaration order, so during
     * View's constructor every field here is still null.
     */
    transient Context viewContext;
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient Button clearButton;
    /**
     * Each new String("a") is a separate object from the "a" literal; use equals, not ==, to
     * compare these text fields.
     */
    transient String titleText = new String("a");
    transient Integer lineCount = 5;
    transient Integer pageSize = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String subtitleText = new String("a");
    transient Button resetButton;
    transient Long durationMs = 10L;
    transient String captionText = new String("a");
    transient SimpleDateFormat timeStampFormat = new SimpleDateFormat();
    transient Long cacheTtlMs = 10L;
    transient Long ignoredMs = 10L;
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient String footnoteText = new String("a");
    transient Button applyButton;
    transient InputStream imageStream;
    transient InputStream iconStream;

    /**
     * Private static helper that formats the date twice and builds one white view. count is fixed
     * at 0 in between, so the view does not affect the returned value.
     */
    private static int computeCount() {

        final SimpleDateFormat computeCountFormatA = new SimpleDateFormat();
        computeCountFormatA.format(new Date());
        final int count = 0;

        TextView computeCountViewA = new TextView(null);
        computeCountViewA.setText("12331");
        computeCountViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat computeCountFormatB = new SimpleDateFormat();
        computeCountFormatB.format(new Date());
        return count;
    }

    /**
     * Static helper that alternates six formatters and four white views, then returns null; no
     * panel object is produced.
     */
    static Object buildPanel() {

        final SimpleDateFormat buildPanelFormatA = new SimpleDateFormat();
        buildPanelFormatA.format(new Date());

        final SimpleDateFormat buildPanelFormatB = new SimpleDateFormat();
        buildPanelFormatB.format(new Date());

        TextView buildPanelViewA = new TextView(null);
        buildPanelViewA.setText("12331");
        buildPanelViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat buildPanelFormatC = new SimpleDateFormat();
        buildPanelFormatC.format(new Date());

        final SimpleDateFormat buildPanelFormatD = new SimpleDateFormat();
        buildPanelFormatD.format(new Date());

        final SimpleDateFormat buildPanelFormatE = new SimpleDateFormat();
        buildPanelFormatE.format(new Date());

        TextView buildPanelViewB = new TextView(null);
        buildPanelViewB.setText("12331");
        buildPanelViewB.setTextColor(Color.WHITE);

        TextView buildPanelViewC = new TextView(null);
        buildPanelViewC.setText("12331");
        buildPanelViewC.setTextColor(Color.WHITE);

        final SimpleDateFormat buildPanelFormatF = new SimpleDateFormat();
        buildPanelFormatF.format(new Date());

        TextView buildPanelViewD = new TextView(null);
        buildPanelViewD.setText("12331");
        buildPanelViewD.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * View.onDraw itself draws nothing, so the only drawing comes from the next call.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0): 0 pixels wide and 0 pixels tall.
        canvas.drawRect(0,0,0,0,new Paint());
    }

    /**
     * super.onMeasure calls setMeasuredDimension with View's default sizes, which satisfies the
     * rule that every onMeasure must set a measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This view has no children, so the call to super is all layout needs to do.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
