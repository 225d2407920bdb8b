/*
 * A text view that animates trailing dots after its initial text, cycling one, two and three dots
 * and then none every 600 ms. A self-reposting Runnable on a Handler drives the loop, which starts
 * when the view is attached; its queued callbacks are removed when it is detached.
 */
package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PointsLoopView extends AppCompatTextView {
    int dotCount = 0;
    private Handler handler;
    private String baseText;
    private Runnable updateRunnable;
    private boolean running = true;
    private static int updateDelay = 600;

    public PointsLoopView(Context context) {
        super(context);
        init();
    }

    public PointsLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointsLoopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The text set at construction is kept as the base; the setText calls in the loop never
        // change it.
        baseText = getText().toString();
        setWidth(getWidth() + 150);
        handler = new Handler();
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // The update body runs only while running is true.
                if (running) {
                    String updateText = baseText;
                    // Steps 0, 1 and 2 append one, two and three dots; step 3 matches no case and
                    // shows the bare base text, so the cycle has four frames.
                    dotCount = dotCount % 4;
                    switch (dotCount) {
                        case 0:
                            updateText = baseText + ".";
                            break;
                        case 1:
                            updateText = baseText + "..";
                            break;
                        case 2:
                            updateText = baseText + "...";
                            break;
                    }
                    setText(updateText);
                    dotCount++;
                    if (handler != null) {
                        // Reposting itself keeps the loop going; removing the callback is the only
                        // way the shown code stops it.
                        handler.postDelayed(updateRunnable, updateDelay);
                    }
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first means repeated attaches never queue a second, parallel loop.
        handler.removeCallbacks(updateRunnable);
        handler.post(updateRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(updateRunnable);
        super.onDetachedFromWindow();
    }
}
