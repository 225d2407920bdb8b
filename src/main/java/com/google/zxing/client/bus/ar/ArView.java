/*
 * Draws a circular scanning overlay: a dimmed background with a transparent circle cut out in the
 * middle, three glowing arcs around it, a thin inner ring, and a scan-line image that sweeps down
 * inside the circle. One infinite animator drives both the scan line's vertical position and the
 * arcs' start angle, so the arcs make one full turn per sweep. The animator starts from onDraw
 * once the view has a size, and stopAnimation ends it until the next draw.
 */
package com.google.zxing.client.bus.ar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meituan.android.quickpass.net.R;

public class ArView extends View {

    private ValueAnimator animator;
    private Paint paint;
    private Drawable scanLine;
    private Rect scanRect;
    /**
     * Height of the scan-line image; its bottom edge sits at scanLineY, so the image trails above
     * the current position.
     */
    private int scanLineOffset;
    private int outerRadius;
    private int innerRadius;
    private int outerStrokeWidth;
    private int innerStrokeWidth;
    private int scanLineY;
    private int shadowRadius;
    private PorterDuffXfermode clearMode;
    private ValueAnimator scanAnimator;
    private boolean animating;
    private RectF outerRect;
    private Path path;
    /**
     * Rotation of the three outer arcs in degrees; it stays at 40 until the first animation
     * update.
     */
    private int arcStartAngle;
    private static final long SCAN_DURATION = 3000;

    public ArView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sweeps scanLineY from just inside the top of the inner circle to just past its bottom, both
     * ends shifted down by the inner stroke width. At density 1 on a 1000-pixel-high view the
     * range is 384 to 624. Halfway, at 504, the arcs start at 120 / 240 * 360 = 180 degrees.
     * Reaching the end resets the value to the start.
     */
    private void startScanAnimation() {
        if (getHeight() == 0) {
            return;
        }
        if (animating) {
            return;
        }
        int top = getHeight() / 2;
        final int start = top - innerRadius + innerStrokeWidth;
        final int end = top + innerRadius + innerStrokeWidth;
        scanAnimator = ValueAnimator.ofInt(start, end);
        scanAnimator.setDuration(SCAN_DURATION);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scanLineY = (int) animation.getAnimatedValue();
                if (scanLineY >= end) {
                    scanLineY = start;
                }
                arcStartAngle = (int) ((scanLineY - start) * 1f / (end - start) * 360);
                invalidate();
            }
        });
        scanAnimator.start();
        animating = true;
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Software rendering makes the CLEAR circle erase pixels in this view's own bitmap, so
        // what lies beneath shows through, and lets the arc shadow layer be drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
        scanLine = getResources().getDrawable(R.drawable.ar_scan_line_layer);
        scanRect = new Rect();
        scanLineOffset = dpToPx(120);
        outerRadius = dpToPx(135);
        innerRadius = dpToPx(120);
        outerStrokeWidth = dpToPx(10);
        innerStrokeWidth = dpToPx(4);
        shadowRadius = dpToPx(5);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        outerRect = new RectF();
        path = new Path();
        arcStartAngle = 40;
    }

    public int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Clears the flag along with the animator so the next onDraw can build a new one.
     */
    public void stopAnimation() {
        if (scanAnimator == null) {
            return;
        }
        scanAnimator.cancel();
        scanAnimator.end();
        scanAnimator = null;
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        startScanAnimation();
        int x = getWidth() / 2;
        int y = getHeight() / 2;

        //draw background
        paint.setColor(getResources().getColor(R.color.viewfinder_mask));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, width, height, paint);
        // CLEAR erases the mask inside innerRadius; the xfermode is reset at once because the same
        // paint draws everything after.
        paint.setXfermode(clearMode);
        canvas.drawCircle(x, y, innerRadius, paint);
        paint.setXfermode(null);

        //draw outer circle
        paint.setColor(getResources().getColor(R.color.ar_external_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outerStrokeWidth);
        paint.setShadowLayer(shadowRadius, 0, 0, getResources().getColor(R.color.ar_external_circle_shadow_color));
        // outerRect doubles as the clip bounds later, so it is rebuilt on every draw. Right and
        // bottom mirror left and top across the view, giving a square of side about 2 *
        // outerRadius around the centre.
        outerRect.left = x - outerRadius;
        outerRect.top = y - outerRadius;
        outerRect.right = width - outerRect.left;
        outerRect.bottom = height - outerRect.top;
        // Three 100-degree arcs spaced 120 degrees apart leave 20-degree gaps, and the shared
        // arcStartAngle offset turns them together.
        canvas.drawArc(outerRect, arcStartAngle, 100, false, paint);
        canvas.drawArc(outerRect, arcStartAngle + 120,
                100, false, paint);
        canvas.drawArc(outerRect, arcStartAngle + 240,
                100, false, paint);
        // Cleared so the inner ring is drawn without the glow.
        paint.clearShadowLayer();

        //draw inner circle
        paint.setColor(getResources().getColor(R.color.ar_interior_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerStrokeWidth);
        canvas.drawCircle(x, y, innerRadius, paint);

        //draw scan line
        scanRect.set(x - innerRadius,
                scanLineY - scanLineOffset,
                width - (x - innerRadius),
                scanLineY);

        // The scan image spans the inner circle's width and ends at scanLineY.
        scanLine.setBounds(scanRect);
        // The clip is a rounded rectangle whose corner radius equals half its height, which gives
        // a round shape of innerRadius narrowed by half the inner stroke on each side, so the
        // image shows only inside the ring. It is applied last, so nothing drawn earlier is
        // clipped, but anything drawn after it would be.
        outerRect.set(x - innerRadius + innerStrokeWidth / 2,
                y - innerRadius,
                width - (x - innerRadius + innerStrokeWidth / 2),
                y + innerRadius);
        path.reset();
        path.addRoundRect(outerRect, innerRadius, innerRadius, Path.Direction.CW);
        canvas.clipPath(path);

        scanLine.draw(canvas);
    }
}
