/*
 * Draws the scanning overlay for a camera preview. It dims everything outside the framing
 * rectangle that CameraManager supplies, then adds a thin white border, four corner brackets and a
 * scan line that sweeps down the frame. Nothing is drawn until setCameraManager has been called
 * and the manager returns a rectangle. The sweep animation starts from onDraw on the first draw
 * with a frame, and each animation update invalidates the view, which keeps onDraw running.
 * stopAnimation ends the sweep, but the next draw starts a new one.
 */
package com.google.zxing.client.bus;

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

import com.google.zxing.client.bus.camera.CameraManager;
import com.meituan.android.quickpass.net.R;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the scanner line
 * animation.
 */
@SuppressWarnings("all")
public final class ViewfinderView extends View {

    private CameraManager cameraManager;
    private final Paint paint;
    private final int maskColor;
    private Drawable scannerLine;
    private Rect lineBounds;
    private int lineHeight;
    private int lineOverhang;
    private int cornerThickness;
    private int cornerLength;
    private int borderWidth;
    /**
     * Current offset of the scan line below frame.top in pixels; the animator writes it and onDraw
     * reads it.
     */
    private int scannerLinePos;
    private ValueAnimator animator;
    /**
     * Stops repeated onDraw calls from stacking animators.
     */
    private boolean animating;
    private static final long ANIMATION_DURATION = 4000;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        // Sizes are converted from dp once here; dpToPx truncates, so at density 1.5 the 5dp line
        // height becomes 7 pixels.
        super(context, attrs);

        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        scannerLine = resources.getDrawable(R.drawable.scanner_line);
        lineBounds = new Rect();
        lineHeight = dpToPx(5);
        lineOverhang = dpToPx(6);
        cornerThickness = dpToPx(4);
        cornerLength = dpToPx(17);
        borderWidth = dpToPx(1);
    }

    /**
     * Animates the offset from 0 to the frame height, easing at both ends and restarting forever.
     * The rect from the first call fixes the range, so a later change to the framing rect does not
     * resize the sweep until the animation is stopped and restarted. When the value reaches the
     * full height, e.g. 300 for a 300-pixel frame, it is reset to 0, so the line jumps back to the
     * top.
     */
    private void startScanAnimation(final Rect rect) {
        if (rect == null) {
            return;
        }
        if (animating) {
            return;
        }
        animator = ValueAnimator.ofInt(0, rect.bottom - rect.top);
        animator.setDuration(ANIMATION_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scannerLinePos = (int) animation.getAnimatedValue();
                if (scannerLinePos >= rect.bottom - rect.top) {
                    scannerLinePos = 0;
                }
                invalidate();
            }
        });
        animator.start();
        animating = true;
    }

    public void refresh() {
        invalidate();
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }


    /**
     * Cancels, ends and drops the animator and clears the flag, so startScanAnimation builds a
     * fresh one on the next draw.
     */
    public void stopAnimation() {
        if (animator == null) {
            return;
        }
        animator.cancel();
        animator.end();
        animator = null;
        animating = false;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        startScanAnimation(frame);
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(maskColor);
        // The four strips tile the canvas around the frame: full width above frame.top, the two
        // sides down to frame.bottom, and full width from frame.bottom + 1. The +1 offsets leave
        // the frame's rows and columns through frame.right and frame.bottom undimmed.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        paint.setColor(Color.WHITE);
        // A white border borderWidth thick runs along all four edges; the top and bottom bars span
        // the full width including the side bars, so the corners close.
        canvas.drawRect(frame.left - borderWidth, frame.top - borderWidth, frame.left, frame.bottom + borderWidth, paint);
        canvas.drawRect(frame.left - borderWidth, frame.top - borderWidth, frame.right + borderWidth, frame.top, paint);
        canvas.drawRect(frame.right, frame.top - borderWidth, frame.right + borderWidth, frame.bottom + borderWidth, paint);
        canvas.drawRect(frame.left - borderWidth, frame.bottom, frame.right + borderWidth, frame.bottom + borderWidth, paint);
        // Each bracket is two bars, cornerLength long and cornerThickness thick, drawn inside the
        // frame and meeting at its corner.
        paint.setColor(getResources().getColor(R.color.corner));
        // Top left
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerThickness, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + cornerLength, paint);
        // Top right
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerThickness, paint);
        canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.top + cornerLength, paint);
        // Bottom left
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerThickness, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + cornerLength, frame.bottom, paint);
        // Bottom right
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerThickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerThickness, frame.bottom - cornerLength, frame.right, frame.bottom, paint);
        // Scanner line
        lineBounds.set(frame.left - lineOverhang, frame.top + scannerLinePos - lineHeight / 2,
                frame.right + lineOverhang, frame.top + lineHeight / 2 + scannerLinePos);
        // The line is lineOverhang wider than the frame on each side and lineHeight tall, centred
        // on frame.top + scannerLinePos. For example, top 100, offset 40 and a 10-pixel line give
        // a vertical span of 135 to 145.
        scannerLine.setBounds(lineBounds);
        scannerLine.draw(canvas);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
