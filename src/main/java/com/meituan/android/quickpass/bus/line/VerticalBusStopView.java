/*
 * Draws a bus line as a vertical column of equal rows, one per stop, each with a dot on a
 * connecting line and the stop name to its right, plus a highlight and marker on the selected row
 * and one bus icon per real-time entry. Every row is the text height plus twice verticalPadding,
 * and draw, onMeasure, onTouchEvent and selectStop all derive row positions from that figure.
 * setStopNames and setRealTimeList supply the data and ask for layout. A tap selects the touched
 * row and notifies the OnStopClickListener, while selectStop can also scroll a parent ScrollView
 * to the row.
 */
package com.meituan.android.quickpass.bus.line;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.meituan.android.quickpass.bus.entity.RealTimeInfo;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.net.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalBusStopView extends View {

    private RealTimeList realTimeList;

    /**
     * Shared by the line, the stop dots and the selected stop's name.
     */
    @ColorInt
    private int primaryColor = Color.parseColor("#31BCAD");

    @ColorInt
    private int textColor = Color.parseColor("#8E8D8E");

    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Field initializers run after the View constructor, so getContext() is already available
     * here; this padding sits above and below each name.
     */
    private int verticalPadding = dpToPx(18);

    /**
     * Replaced by the list passed to setStopNames; the initial empty list gives a view of zero
     * height.
     */
    private List<StopInfo> stopInfos = new ArrayList<>(20);

    /**
     * -1 means no stop is selected: no highlight or marker is drawn, and every bus icon is drawn
     * in the normal color.
     */
    private int selectedStopIndex = -1;

    private OnStopClickListener stopClickListener;

    public VerticalBusStopView(Context context) {
        this(context, null);
    }

    public VerticalBusStopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBusStopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initLinePaint() {
        linePaint.setColor(primaryColor);
        linePaint.setStrokeWidth(dpToPx(3));
    }

    private void initTextPaints() {
        textPaint.setColor(textColor);
        textPaint.setTextSize(dpToPx(15));

        // Same size as textPaint, so ellipsizing with textPaint in draw gives the right width for
        // the selected name too.
        selectedTextPaint.setColor(primaryColor);
        selectedTextPaint.setTextSize(dpToPx(15));
    }

    private Rect getSelectedRect() {
        // Example: with verticalPadding 36 and text height 30, a row is 102 px, so index 3 spans
        // 306 to 408.
        int itemHeight = getStopNameHeight() + 2 * verticalPadding;
        int top = selectedStopIndex * itemHeight;
        int bottom = (selectedStopIndex + 1) * itemHeight;
        return new Rect(0, top, getWidth(), bottom);
    }

    private int getStopNameHeight() {
        Rect rect = new Rect();
        // Only the first character of the sample string is measured, so every row uses one fixed
        // height rather than each name's own bounds; the value is recomputed, with a new Rect, on
        // each call.
        textPaint.getTextBounds("站点", 0, 1, rect);
        return rect.height();
    }

    private void initExtraPaint() {

    }

    private int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;

        // Rounds to the nearest pixel: at density 1.5, 15 dp gives 22.5 + 0.5, truncated to 23.
        return (int) (dp * scale + 0.5f);
    }

    // A time of 0 puts the bus at that stop; a positive time puts it between the previous stop and that one.
    private int getBusPositionY(List<Integer> times) {
        // The result starts at the centre of the first dot, and negative times are passed over.
        int itemHeight = verticalPadding * 2 + getStopNameHeight();
        int ret = verticalPadding + getStopNameHeight() / 2;
        for (int i = 0; i < times.size(); i++) {
            int time = times.get(i);
            if (time == 0) {
                ret += i * itemHeight;
                break;
            } else if (time > 0) {
                // Example with a 102 px row and a first centre of 51: times {-1, -1, 120} stop at
                // i = 2, giving 51 + 102 = 153 (the centre of stop 1), and since 120 > 90 a
                // quarter row is added, 153 + 25.5 truncated to 178; a time of 60 would instead
                // add three quarters and reach 229. If no time is zero or positive, the first
                // centre is returned.
                ret += (i - 1) * itemHeight;
                if (time > 90) {
                    ret += itemHeight * 0.25;
                    break;
                } else {
                    ret += itemHeight * 0.75;
                    break;
                }
            }
        }
        return ret;
    }

    private void initPaints() {
        // Runs from the constructor, so colors and sizes are set before the first measure or draw.
        initTextPaints();
        initLinePaint();
        initCirclePaint();
        initShadowPaint();
    }

    private void drawCenteredIcon(Canvas canvas, @DrawableRes int res, int centerX, int centerY) {
        // The bitmap is decoded from resources on every call, then drawn scaled into a box of its
        // own size centred on the given point.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), res);
        Rect bus = new Rect(centerX - icon.getWidth() / 2,
                centerY - icon.getHeight() / 2,
                centerX + icon.getWidth() / 2,
                centerY + icon.getHeight() / 2);
        canvas.drawBitmap(icon, null, bus, null);
    }

    private void initShadowPaint() {
        int shadowColor = Color.parseColor("#1031BCAD");
        shadowPaint.setColor(shadowColor);
        // Unlike the other paints, this stroke width and the shadow radius and offsets are raw
        // pixels, not converted from dp.
        shadowPaint.setStrokeWidth(4);
        shadowPaint.setShadowLayer(6, 6, 6, shadowColor);
    }

    private void initCirclePaint() {
        circlePaint.setColor(primaryColor);
        circlePaint.setStrokeWidth(dpToPx(5));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int stopNameHeight = getStopNameHeight();
        // Within each row the text baseline sits at verticalPadding plus the text height, while
        // the dots and line ends sit at the row's vertical middle.
        int dy = stopNameHeight + verticalPadding;
        int x = dpToPx(45);
        int lineX = dpToPx(26);
        int lineY = verticalPadding + stopNameHeight / 2;

        int circleX = dpToPx(26);
        int circleY = verticalPadding + stopNameHeight / 2;

        int busPositionX = dpToPx(26);
        int itemHeight = verticalPadding * 2 + stopNameHeight;

        // Names are cut with an ellipsis so they fit between x and a 16 dp right margin.
        int maxTextWidth = getWidth() - x - dpToPx(16);
        for (int i = 0; i < stopInfos.size(); i++) {
            String stopName = stopInfos.get(i).stopName;
            Paint p = textPaint;
            if (i == selectedStopIndex) {
                p = selectedTextPaint;
            }
            CharSequence text = TextUtils.ellipsize(stopName, textPaint, maxTextWidth, TextUtils.TruncateAt.END);
            canvas.drawText(text.toString(), x, dy, p);
            dy += verticalPadding * 2 + stopNameHeight;

            // Each segment joins this stop's dot to the next one, so n stops get n - 1 segments
            // and the line ends at the last dot.
            if (i < stopInfos.size() - 1) {
                int nextY = lineY + itemHeight;
                canvas.drawLine(lineX, lineY, lineX, nextY, linePaint);
                lineY = nextY;
            }
            canvas.drawCircle(circleX, circleY, dpToPx(4), circlePaint);
            circleY += verticalPadding * 2 + stopNameHeight;
        }

        // Drawn after the names, line and dots, so the translucent highlight covers the whole
        // selected row; the current-position icon is drawn on that row's dot.
        if (selectedStopIndex >= 0) {
            Rect shadow = new Rect(0, selectedStopIndex * itemHeight, getWidth(), (selectedStopIndex + 1) * itemHeight);
            canvas.drawRect(shadow, shadowPaint);
            int curPositionX = dpToPx(26);

            int curPositionY = itemHeight * selectedStopIndex + verticalPadding + getStopNameHeight() / 2;

            drawCenteredIcon(canvas, R.drawable.ic_quickpass_bus_current_position, curPositionX, curPositionY);
        }
        if (realTimeList != null) {
            for (RealTimeInfo busInfo : realTimeList.busInfoList) {
                int res = R.drawable.ic_quickpass_bus_bus;
                // Skips a bus whose times list has no entry for the selected stop; with
                // selectedStopIndex at -1 the gray check below is skipped.
                if (selectedStopIndex > busInfo.times.size() - 1) continue;
                // A negative time at the selected stop swaps in the gray icon for that bus.
                if (selectedStopIndex >= 0 && busInfo.times.get(selectedStopIndex) < 0) {
                    res = R.drawable.ic_quickpass_bus_bus_gray;
                }
                drawCenteredIcon(canvas, res, busPositionX, getBusPositionY(busInfo.times));
            }
        }
    }

    public int getSelectedStop() {
        return selectedStopIndex;
    }

    /**
     * Stores the index without a range check and redraws. When scrollTo is set and the direct
     * parent is a ScrollView, the scroll check is posted so that it runs after this call returns.
     */
    public void selectStop(int stop, boolean scrollTo) {
        selectedStopIndex = stop;
        invalidate();
        if (scrollTo) {
            ViewParent parent = getParent();
            if (parent instanceof ScrollView) {
                final ScrollView scrollView = (ScrollView) parent;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Rect rect = getSelectedRect();
                        Rect visible = new Rect();
                        getLocalVisibleRect(visible);
                        // Scroll so that the selected stop ends up three items below the top edge
                        if (rect.bottom > visible.bottom) {
                            // Example: with 102 px rows and index 10, the row spans 1020 to 1122;
                            // if 1122 is below the visible bottom, the scroll goes to 1122 - 306 =
                            // 816.
                            int y = getSelectedRect().bottom - (getStopNameHeight() + verticalPadding * 2) * 3;
                            scrollView.smoothScrollTo(0, y);
                        } else if (rect.top < visible.top) {
                            int y = getSelectedRect().top - (getStopNameHeight() + verticalPadding * 2) * 3;
                            scrollView.smoothScrollTo(0, y);
                        }
                    }
                }, 0);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to one row per stop, so an empty list measures 0; width follows the
        // parent's spec unchanged.
        int height = MeasureSpec.makeMeasureSpec((getStopNameHeight() + verticalPadding * 2) * stopInfos.size(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down event is what lets the later up event reach this view.
                return true;
            case MotionEvent.ACTION_UP:
                // Maps the touch point to a row by integer division; a release above the first row
                // or below the last row is ignored.
                int stopIndex = (int) (event.getY() / (verticalPadding * 2 + getStopNameHeight()));
                if (event.getY() < 0 || stopIndex >= stopInfos.size()) {
                    return true;
                }
                // Example: with 102 px rows, a release at y = 250 gives 250 / 102 = 2, the third
                // stop; selecting by touch never scrolls.
                selectStop(stopIndex, false);
                if (stopClickListener != null) {
                    stopClickListener.onStopClick(stopIndex);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Returning false marks move events as not handled by this view.
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Overloads View's setOnClickListener with a different parameter type; the listener gets the
     * tapped index from onTouchEvent after the view has already selected it.
     */
    public void setOnClickListener(OnStopClickListener listener) {
        stopClickListener = listener;
    }

    public void setRealTimeList(RealTimeList realTimeList) {
        // A null list only triggers a redraw, which drops the bus icons; a non-null list requests
        // layout.
        this.realTimeList = realTimeList;
        if (realTimeList == null) {
            invalidate();
            return;
        }
        requestLayout();
    }

    public void setStopNames(List<StopInfo> stopInfos) {
        // A null list is ignored and the previous stops stay; otherwise the given list object
        // itself is kept, and layout is requested so the height follows the new count.
        if (stopInfos == null) {
            return;
        }
        this.stopInfos = stopInfos;
        requestLayout();
    }

    /**
     * Receives the zero-based row index of a tapped stop.
     */
    public interface OnStopClickListener {
        void onStopClick(int i);
    }
}
