/*
 * Draws an AR-style scanner: a mask with a round hole in the centre, three rotating arc segments
 * around the hole, a thin ring on its edge, and a scan-line image sweeping down through it,
 * clipped to the circle. One infinite ValueAnimator drives both the scan line's y position and the
 * arcs' start angle, calling invalidate on every update. It is created lazily in onDraw. Detaching
 * cancels it and clears the started flag, so it is rebuilt on the next draw.
 */
package com.meituan.android.bus.scanqr;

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

public class ArView extends View {
    private Paint paint;
    private Drawable scanLineDrawable;
    private Rect scanRect;
    private int scanLineHeight;
    private int arcRadius;
    private int circleRadius;
    private int strokeWidth;
    private int lineOffset;
    /**
     * Bottom edge of the scan line in view pixels; it is 0 until the first animation update.
     */
    int scanLineY;
    private int shadowRadius;
    private PorterDuffXfermode clearMode;
    private RectF arcRect;
    private Path clipPath;
    private ValueAnimator animator;
    private boolean animatorStarted;
    /**
     * Start angle in degrees of the first arc; the other two follow at +120 and +240.
     */
    int arcStartAngle;

    public ArView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Software rendering lets the CLEAR hole and the shadow layer under the arcs take effect
        // on this view's drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        scanLineDrawable = getResources().getDrawable(R.drawable.ar_scan_line_layer);
        scanRect = new Rect();
        // All sizes are dp values turned into whole pixels by dp(), so they scale with screen
        // density.
        scanLineHeight = dp(120);
        arcRadius = dp(135);
        circleRadius = dp(120);
        strokeWidth = dp(10);
        lineOffset = dp(4);
        shadowRadius = dp(5);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        arcRect = new RectF();
        clipPath = new Path();
        arcStartAngle = 40;
    }

    @Override protected void onDraw(Canvas canvas) {
        int viewWidth = getWidth(), viewHeight = getHeight();
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        if (getHeight() != 0) {
            // The animator is built on the first draw with a real height after attaching, because its range
            // depends on that height.
            if (!animatorStarted) {
                int mid = getHeight() / 2;
                final int top = mid - circleRadius + lineOffset;
                final int bottom = mid + circleRadius + lineOffset;
                animator = ValueAnimator.ofInt(top, bottom);
                animator.setDuration(3000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        scanLineY = (int) animation.getAnimatedValue();
                        // At the final value the line jumps back to the top, so the end and start
                        // of each cycle show the same position.
                        if (scanLineY >= bottom) {
                            scanLineY = top;
                        }
                        // Maps the sweep's progress onto a full turn, e.g. density 2 and height
                        // 1000 give top 268 and bottom 748, so scanLineY 508 yields 240 / 480 ×
                        // 360 = 180 degrees.
                        arcStartAngle = (int) ((scanLineY - top) * 1.f / (bottom - top) * 360f);
                        invalidate();
                    }
                });
                animator.start();
                animatorStarted = true;
            }
        }
        int left = viewWidth / 2, top = viewHeight / 2;
        paint.setColor(getResources().getColor(R.color.bus_external_viewfinder_mask));
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);

        // CLEAR erases the mask inside the circle, leaving a transparent hole; the xfermode is
        // reset at once so later strokes paint normally.
        paint.setXfermode(clearMode);
        canvas.drawCircle(left, top, circleRadius, paint);
        paint.setXfermode(null);

        paint.setColor(getResources().getColor(R.color.bus_external_ar_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setShadowLayer(shadowRadius, 0, 0,
                getResources().getColor(R.color.bus_external_ar_circle_shadow_color));
        arcRect.left = left - arcRadius;
        arcRect.top = top - arcRadius;
        // Right and bottom mirror left and top about the view's edges, so the arc box is a square
        // of side 2 × arcRadius centred in the view, just outside the hole.
        arcRect.right = viewWidth - arcRect.left;
        arcRect.bottom = viewHeight - arcRect.top;
        // Three 100-degree arcs spaced 120 degrees apart leave three 20-degree gaps, and the whole
        // set turns as arcStartAngle changes.
        canvas.drawArc(arcRect, arcStartAngle, 100, false, paint);
        canvas.drawArc(arcRect, arcStartAngle + 120, 100, false, paint);
        canvas.drawArc(arcRect, arcStartAngle + 240, 100, false, paint);

        // The shadow is cleared so the inner ring is drawn without it.
        paint.clearShadowLayer();
        paint.setColor(getResources().getColor(R.color.bus_external_ar_interior_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineOffset);
        canvas.drawCircle(left, top, circleRadius, paint);

        // The scan image spans the circle's width and ends at scanLineY, trailing scanLineHeight
        // pixels above it.
        scanRect.set(left - circleRadius, scanLineY - scanLineHeight,
                viewWidth - (left - circleRadius),
                scanLineY);
        scanLineDrawable.setBounds(scanRect);

        arcRect.set(left - circleRadius + lineOffset / 2, top - circleRadius,
                viewWidth - (left - circleRadius + lineOffset / 2),
                top + circleRadius);
        clipPath.reset();
        // A round rect whose corner radius equals its half-height is the circle, inset
        // horizontally by half the ring width, so the scan image shows only inside the hole. The
        // clip is set last because it is never restored and would otherwise cut the mask and arcs.
        clipPath.addRoundRect(arcRect, circleRadius, circleRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);

        scanLineDrawable.draw(canvas);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animatorStarted = false;
    }

    public final int dp(int size) {
        // Truncates toward zero, e.g. 5 dp at density 1.5 gives 7 pixels.
        return (int) (size * getResources().getDisplayMetrics().density);
    }
}
