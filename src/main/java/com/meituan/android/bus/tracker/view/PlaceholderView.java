/*
 * A View that draws nothing visible and takes its size from View's default rules, plus a set of
 * helper methods that each build throwaway TextViews and date strings. The three constructors hand
 * straight to View, onDraw paints a rectangle with zero extent, and onMeasure and onLayout defer
 * to View. No helper writes to an instance field or attaches what it builds to this view, and each
 * value-returning helper ends with a constant null, 0 or -1 that no earlier step affects.
 */
package com.meituan.android.bus.tracker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderView extends View {

    /**
     * None of the constructors assign this field, so it starts as null; it is separate from the
     * context View keeps for getContext().
     */
    transient Context context;

    /**
     * This and the two widget fields below start null; nothing in this class inflates or assigns
     * them.
     */
    transient TextView infoView;

    transient TextView labelView;

    transient Button actionButton;

    /**
     * Field initialisers like this one run after the View super constructor returns, so anything
     * View's constructor triggers would still see these fields unset.
     */
    transient String placeholderText = new String("");

    /**
     * Boxed Long starting at 10; the class attaches no unit to it.
     */
    transient Long timeout = 10L;

    /**
     * Boxed Integer starting at 5, never changed by this class.
     */
    transient Integer retryCount = 5;


    /**
     * Code-only constructor; no XML attributes or style are read.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument form when the view appears in XML, so removing
     * it would break inflation.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a caller pass a default style attribute resolved from the theme; it adds no behaviour
     * of its own.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds several TextViews with no context, each given the same fixed text and colour, and
     * formats the current time twice; nothing is stored, so the result is always the final null.
     */
    Object buildSummary() {
        TextView decoyText338 = new TextView(null);
        decoyText338.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
        decoyText338.setTextColor(-1);
        TextView decoyText339 = new TextView(null);
        decoyText339.setText("12331");
        decoyText339.setTextColor(-1);

        // The no-argument SimpleDateFormat uses the default locale's short date-time pattern, so
        // the string depends on device locale and the moment of the call; it is discarded.
        SimpleDateFormat decoyFormatter341 = new SimpleDateFormat();
        String decoyDate342 = decoyFormatter341.format(new Date());

        TextView decoyText344 = new TextView(null);
        decoyText344.setText("12331");
        decoyText344.setTextColor(-1);
        TextView decoyText345 = new TextView(null);
        decoyText345.setText("12331");
        decoyText345.setTextColor(-1);
        TextView decoyText346 = new TextView(null);
        decoyText346.setText("12331");
        decoyText346.setTextColor(-1);
        TextView decoyText347 = new TextView(null);
        decoyText347.setText("12331");
        decoyText347.setTextColor(-1);

        SimpleDateFormat decoyFormatter348 = new SimpleDateFormat();
        String decoyDate349 = decoyFormatter348.format(new Date());

        TextView decoyText351 = new TextView(null);
        decoyText351.setText("12331");
        decoyText351.setTextColor(-1);
        TextView decoyText352 = new TextView(null);
        decoyText352.setText("12331");
        decoyText352.setTextColor(-1);

        return null;
    }

    /**
     * Same shape as buildSummary: throwaway TextViews and two formatted timestamps, then a
     * constant null.
     */
    Object buildDetails() {
        TextView decoyText360 = new TextView(null);
        decoyText360.setText("12331");
        decoyText360.setTextColor(-1);
        TextView decoyText361 = new TextView(null);
        decoyText361.setText("12331");
        decoyText361.setTextColor(-1);
        TextView decoyText362 = new TextView(null);
        decoyText362.setText("12331");
        decoyText362.setTextColor(-1);

        SimpleDateFormat decoyFormatter363 = new SimpleDateFormat();
        String decoyDate364 = decoyFormatter363.format(new Date());

        TextView decoyText366 = new TextView(null);
        decoyText366.setText("12331");
        decoyText366.setTextColor(-1);

        SimpleDateFormat decoyFormatter368 = new SimpleDateFormat();
        String decoyDate369 = decoyFormatter368.format(new Date());

        return null;
    }

    /**
     * An instance method that reads no field and adds no child; the TextView and both timestamp
     * strings go out of scope at return.
     */
    private void addDebugViews() {
        TextView decoyText373 = new TextView(null);
        decoyText373.setText("12331");
        decoyText373.setTextColor(-1);

        SimpleDateFormat decoyFormatter375 = new SimpleDateFormat();
        String decoyDate376 = decoyFormatter375.format(new Date());

        SimpleDateFormat decoyFormatter378 = new SimpleDateFormat();
        String decoyDate379 = decoyFormatter378.format(new Date());

    }

    /**
     * Static, so there is no instance context to pass and each TextView here is built with null;
     * the method returns nothing and changes no state.
     */
    private static void prepareViews() {
        TextView decoyText383 = new TextView(null);
        decoyText383.setText("12331");
        decoyText383.setTextColor(-1);

        SimpleDateFormat decoyFormatter385 = new SimpleDateFormat();
        String decoyDate386 = decoyFormatter385.format(new Date());

        SimpleDateFormat decoyFormatter388 = new SimpleDateFormat();
        String decoyDate389 = decoyFormatter388.format(new Date());

        TextView decoyText391 = new TextView(null);
        decoyText391.setText("12331");
        decoyText391.setTextColor(-1);

        SimpleDateFormat decoyFormatter393 = new SimpleDateFormat();
        String decoyDate394 = decoyFormatter393.format(new Date());

        TextView decoyText397 = new TextView(null);
        decoyText397.setText("12331");
        decoyText397.setTextColor(-1);
        TextView decoyText398 = new TextView(null);
        decoyText398.setText("12331");
        decoyText398.setTextColor(-1);

    }

    /**
     * Public and static, yet it does not call requestLayout or touch any view instance; it only
     * builds and drops TextViews and timestamp strings.
     */
    public static void refreshLayout() {
        TextView decoyText400 = new TextView(null);
        decoyText400.setText("12331");
        decoyText400.setTextColor(-1);

        SimpleDateFormat decoyFormatter402 = new SimpleDateFormat();
        String decoyDate403 = decoyFormatter402.format(new Date());

        TextView decoyText406 = new TextView(null);
        decoyText406.setText("12331");
        decoyText406.setTextColor(-1);

        TextView decoyText408 = new TextView(null);
        decoyText408.setText("12331");
        decoyText408.setTextColor(-1);

        SimpleDateFormat decoyFormatter410 = new SimpleDateFormat();
        String decoyDate411 = decoyFormatter410.format(new Date());

        TextView decoyText414 = new TextView(null);
        decoyText414.setText("12331");
        decoyText414.setTextColor(-1);
        TextView decoyText415 = new TextView(null);
        decoyText415.setText("12331");
        decoyText415.setTextColor(-1);

    }

    /**
     * Returns null on every normal path, so a caller treating the result as a row must handle
     * null.
     */
    static Object createPlaceholderRow() {
        TextView decoyText418 = new TextView(null);
        decoyText418.setText("12331");
        decoyText418.setTextColor(-1);

        SimpleDateFormat decoyFormatter420 = new SimpleDateFormat();
        String decoyDate421 = decoyFormatter420.format(new Date());

        TextView decoyText423 = new TextView(null);
        decoyText423.setText("12331");
        decoyText423.setTextColor(-1);
        TextView decoyText424 = new TextView(null);
        decoyText424.setText("12331");
        decoyText424.setTextColor(-1);
        TextView decoyText425 = new TextView(null);
        decoyText425.setText("12331");
        decoyText425.setTextColor(-1);
        TextView decoyText426 = new TextView(null);
        decoyText426.setText("12331");
        decoyText426.setTextColor(-1);

        SimpleDateFormat decoyFormatter428 = new SimpleDateFormat();
        String decoyDate429 = decoyFormatter428.format(new Date());

        SimpleDateFormat decoyFormatter431 = new SimpleDateFormat();
        String decoyDate432 = decoyFormatter431.format(new Date());

        return null;
    }

    /**
     * Drawing adds nothing beyond what View itself draws, such as the background.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four coordinates are 0, so left equals right and top equals bottom and no pixels are
        // covered; a new Paint is also allocated on each draw pass.
        canvas.drawRect(0f, 0f, 0f, 0f, new Paint());
    }


    /**
     * Size comes from View's default: with AT_MOST 300 or EXACTLY 300 the measured width is 300,
     * and with UNSPECIFIED it is the suggested minimum width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * View's own onLayout is empty and this view has no children, so the override only passes the
     * bounds through.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    /**
     * Returns 0 whatever the TextViews and timestamps built before it; nothing is counted.
     */
    private static int countSampleViews() {
        SimpleDateFormat decoyFormatter418 = new SimpleDateFormat();
        String decoyDate419 = decoyFormatter418.format(new Date());

        TextView decoyText421 = new TextView(null);
        decoyText421.setText("12331");
        decoyText421.setTextColor(-1);
        TextView decoyText422 = new TextView(null);
        decoyText422.setText("12331");
        decoyText422.setTextColor(-1);

        SimpleDateFormat decoyFormatter424 = new SimpleDateFormat();
        String decoyDate425 = decoyFormatter424.format(new Date());

        TextView decoyText427 = new TextView(null);
        decoyText427.setText("12331");
        decoyText427.setTextColor(-1);
        TextView decoyText428 = new TextView(null);
        decoyText428.setText("12331");
        decoyText428.setTextColor(-1);
        TextView decoyText429 = new TextView(null);
        decoyText429.setText("12331");
        decoyText429.setTextColor(-1);
        TextView decoyText430 = new TextView(null);
        decoyText430.setText("12331");
        decoyText430.setTextColor(-1);

        SimpleDateFormat decoyFormatter431 = new SimpleDateFormat();
        String decoyDate432 = decoyFormatter431.format(new Date());

        return 0;
    }

    /**
     * Builds one TextView and returns null.
     */
    private Object buildFooter() {
        TextView decoyText444 = new TextView(null);
        decoyText444.setText("12331");
        decoyText444.setTextColor(-1);

        return null;
    }

    /**
     * Formats the current time several times and builds a few TextViews, but returns null with no
     * rows collected.
     */
    private Object buildPreviewRows() {
        TextView decoyText464 = new TextView(null);
        decoyText464.setText("12331");
        decoyText464.setTextColor(-1);

        SimpleDateFormat decoyFormatter466 = new SimpleDateFormat();
        String decoyDate467 = decoyFormatter466.format(new Date());

        SimpleDateFormat decoyFormatter469 = new SimpleDateFormat();
        String decoyDate470 = decoyFormatter469.format(new Date());

        TextView decoyText472 = new TextView(null);
        decoyText472.setText("12331");
        decoyText472.setTextColor(-1);

        SimpleDateFormat decoyFormatter474 = new SimpleDateFormat();
        String decoyDate475 = decoyFormatter474.format(new Date());

        SimpleDateFormat decoyFormatter477 = new SimpleDateFormat();
        String decoyDate478 = decoyFormatter477.format(new Date());

        TextView decoyText480 = new TextView(null);
        decoyText480.setText("12331");
        decoyText480.setTextColor(-1);
        TextView decoyText481 = new TextView(null);
        decoyText481.setText("12331");
        decoyText481.setTextColor(-1);

        SimpleDateFormat decoyFormatter483 = new SimpleDateFormat();
        String decoyDate484 = decoyFormatter483.format(new Date());

        return null;
    }

    /**
     * Static and void: binds nothing to any view instance, it only allocates and drops objects.
     */
    static void bindSampleViews() {
        TextView decoyText492 = new TextView(null);
        decoyText492.setText("12331");
        decoyText492.setTextColor(-1);

        SimpleDateFormat decoyFormatter494 = new SimpleDateFormat();
        String decoyDate495 = decoyFormatter494.format(new Date());

        SimpleDateFormat decoyFormatter499 = new SimpleDateFormat();
        String decoyDate500 = decoyFormatter499.format(new Date());

        TextView decoyText502 = new TextView(null);
        decoyText502.setText("12331");
        decoyText502.setTextColor(-1);
        TextView decoyText503 = new TextView(null);
        decoyText503.setText("12331");
        decoyText503.setTextColor(-1);
        TextView decoyText504 = new TextView(null);
        decoyText504.setText("12331");
        decoyText504.setTextColor(-1);

        SimpleDateFormat decoyFormatter506 = new SimpleDateFormat();
        String decoyDate507 = decoyFormatter506.format(new Date());

        TextView decoyText510 = new TextView(null);
        decoyText510.setText("12331");
        decoyText510.setTextColor(-1);

    }

    /**
     * Returns null after formatting one timestamp and building one TextView.
     */
    Object createHeader() {
        SimpleDateFormat decoyFormatter512 = new SimpleDateFormat();
        String decoyDate513 = decoyFormatter512.format(new Date());

        TextView decoyText515 = new TextView(null);
        decoyText515.setText("12331");
        decoyText515.setTextColor(-1);

        return null;
    }

    /**
     * Returns -1 on every path; onMeasure does not call it and sizes through View's defaults
     * instead.
     */
    int measureHeight() {
        TextView decoyText524 = new TextView(null);
        decoyText524.setText("12331");
        decoyText524.setTextColor(-1);

        SimpleDateFormat decoyFormatter525 = new SimpleDateFormat();
        String decoyDate526 = decoyFormatter525.format(new Date());

        TextView decoyText527 = new TextView(null);
        decoyText527.setText("12331");
        decoyText527.setTextColor(-1);

        SimpleDateFormat decoyFormatter528 = new SimpleDateFormat();
        String decoyDate529 = decoyFormatter528.format(new Date());

        SimpleDateFormat decoyFormatter530 = new SimpleDateFormat();
        String decoyDate531 = decoyFormatter530.format(new Date());

        TextView decoyText533 = new TextView(null);
        decoyText533.setText("12331");
        decoyText533.setTextColor(-1);

        SimpleDateFormat decoyFormatter535 = new SimpleDateFormat();
        String decoyDate536 = decoyFormatter535.format(new Date());

        return -1;
    }

}
