/*
 * Draws the camera viewfinder overlay around the framing rectangle supplied by CameraManager: a
 * mask outside it, a thin white border, L-shaped corner marks and a scan-line image moving from
 * top to bottom inside it. Nothing is drawn until setCameraManager has been called and the manager
 * returns a rectangle. The first such draw starts an infinite animator over the frame height, and
 * each update moves the line and invalidates. stopAnimation cancels it and resets the flag so the
 * next draw starts a fresh one.
 */
package com.meituan.android.bus.scanqr;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 描述：二维码扫描框
 */
public final class ViewfinderView extends View {

    private final Paint paint;
    private final int maskColor;
    private Drawable scanLineDrawable;
    private Rect scanLineBounds;
    private int scanLineThickness;
    private int scanLineMargin;
    private int cornerThickness;
    private int cornerLength;
    private int borderWidth;
    private CameraManager cameraManager;
    private ValueAnimator animator;
    private boolean animatorStarted;
    /**
     * Offset of the scan line's centre from the frame top, in pixels.
     */
    int scanLineY;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.bus_external_viewfinder_mask);
        scanLineDrawable = resources.getDrawable(R.drawable.scanner_line);
        scanLineBounds = new Rect();
        scanLineThickness = dp(5);
        scanLineMargin = dp(6);
        cornerThickness = dp(4);
        cornerLength = dp(17);
        borderWidth = dp(1);
    }

    @Override public final void invalidate() {
        super.invalidate();
    }

    @SuppressLint("DrawAllocation") @Override public final void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }

        final Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        if (frame != null) {
            if (!animatorStarted) {
                // One sweep takes 4 s. The range is fixed from the frame at creation, so a new
                // frame height takes effect only after stopAnimation lets the next draw rebuild
                // it.
                animator = ValueAnimator.ofInt(0, frame.bottom - frame.top);
                animator.setDuration(4000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        scanLineY = (int) animation.getAnimatedValue();
                        // At the last value the line jumps back to the top, so the end and start
                        // of a cycle coincide.
                        if (scanLineY >= frame.bottom - frame.top) {
                            scanLineY = 0;
                        }
                        invalidate();
                    }
                });
                animator.start();
                animatorStarted = true;
            }
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor(maskColor);
        // The four mask bands surround the frame, and the +1 keeps the pixels on its right and
        // bottom edges uncovered.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // Border
        paint.setColor(Color.WHITE);
        // Each border strip is borderWidth thick and lies just outside the frame, with the
        // horizontal strips extended to cover the corners.
        canvas.drawRect(frame.left - borderWidth, frame.top - borderWidth,
                frame.left, frame.bottom + borderWidth, paint);
        canvas.drawRect(frame.left - borderWidth, frame.top - borderWidth,
                frame.right + borderWidth, frame.top, paint);
        canvas.drawRect(frame.right, frame.top - borderWidth,
                frame.right + borderWidth, frame.bottom + borderWidth, paint);
        canvas.drawRect(frame.left - borderWidth, frame.bottom,
                frame.right + borderWidth, frame.bottom + borderWidth, paint);

        // Corner
        paint.setColor(getResources().getColor(R.color.bus_external_corner));
        // Each corner gets two overlapping bars, cornerLength long and cornerThickness thick,
        // drawn inside the frame so they form an L at that corner.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerThickness,
                paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + cornerLength,
                paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerThickness,
                paint);
        canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.top + cornerLength,
                paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerThickness,
                frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + cornerLength,
                frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerThickness, frame.right,
                frame.bottom, paint);
        canvas.drawRect(frame.right - cornerThickness, frame.bottom - cornerLength, frame.right,
                frame.bottom, paint);

        // Scan line
        scanLineBounds.set(frame.left - scanLineMargin, frame.top + scanLineY - scanLineThickness / 2,
                frame.right + scanLineMargin, frame.top + scanLineThickness / 2 + scanLineY);
        // The line is centred on frame.top + scanLineY and widened by scanLineMargin on both
        // sides, e.g. frame top 300, scanLineY 100 and a 10-pixel thickness give bounds from 395
        // to 405.
        scanLineDrawable.setBounds(scanLineBounds);
        scanLineDrawable.draw(canvas);
    }

    /**
     * Must be called before the overlay can draw; until then onDraw returns at once.
     */
    public final void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public final int dp(int size) {
        // Converts dp to whole pixels by density, truncating, e.g. 17 dp at density 1.5 is 25
        // pixels.
        return (int) (size * getResources().getDisplayMetrics().density);
    }

    public final void stopAnimation() {
        if (animator == null) {
            return;
        }
        // After cancelling, clearing the reference and the flag lets the next onDraw build and
        // start a new animator.
        animator.cancel();
        animator.end();
        animator = null;
        animatorStarted = false;
    }
}
