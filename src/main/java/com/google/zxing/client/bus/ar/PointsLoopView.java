/*
 * Animates a trailing ellipsis on a text view, cycling through one, two and three dots and then
 * the bare text every 600 ms. start captures the current text as the base and posts a repeating
 * runnable on a Handler; stop removes it, restores the base text and resets the cycle. The stopped
 * flag stops repeated start calls from posting the runnable twice.
 */
package com.google.zxing.client.bus.ar;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PointsLoopView extends AppCompatTextView {

    private Runnable dotsRunnable;
    private static int DOT_INTERVAL = 600;
    private Handler handler;
    private String baseText;
    int dotIndex = 0;
    private boolean stopped = true;

    public PointsLoopView(Context context) {
        super(context);
        init();
    }

    public PointsLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointsLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void updateDots() {
        String text = null;
        switch (dotIndex) {
            case 0:
                text = baseText + ".";
                break;
            case 1:
                text = baseText + "..";
                break;
            case 2:
                text = baseText + "...";
                break;
        }
        if (text == null) {
            text = baseText;
        }
        setText(text);

    }

    private void init() {
        baseText = getText().toString();
        setWidth(getWidth() + 150);
        // Bound to the Looper of the thread that builds the view, which is where the runnable
        // runs.
        handler = new Handler();
        dotsRunnable = new Runnable() {
            @Override
            public void run() {
                if (stopped) {
                    return;
                }
                // The index wraps to 0..3, and 3 matches no case in updateDots, so the bare text
                // shows; one full cycle takes 4 * 600 = 2400 ms.
                dotIndex = dotIndex % 4;
                updateDots();
                dotIndex++;
                if (handler != null) {
                    handler.postDelayed(dotsRunnable, DOT_INTERVAL);
                }
            }
        };
    }

    public void restart() {
        stop();
        start();
    }

    public void start() {
        if (stopped) {
            stopped = false;
            if (handler != null) {
                // Re-read here so text set while stopped becomes the new base.
                baseText = getText().toString();
                handler.postDelayed(dotsRunnable, DOT_INTERVAL);
            }
        }
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(dotsRunnable);
        }
        // Restores the text only if the dots were running, so a second stop leaves any newer text
        // alone.
        if (!stopped) {
            setText(baseText);
        }
        stopped = true;
        // Reset so the next start begins with a single dot.
        dotIndex = 0;
    }
}
