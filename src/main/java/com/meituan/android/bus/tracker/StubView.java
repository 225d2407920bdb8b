/*
 * View subclass with default measuring and layout whose draw adds only a zero-size rectangle, plus
 * getStatus, which builds one white TextView and always returns -1. Its transient fields get
 * initial values, but no shown method reads or changes them.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StubView extends View {


    public StubView(Context context) {
        super(context);
    }

    public StubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners at (0,0) make an empty rectangle, so only what View itself draws appears.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Returns -1 whatever the view's state; the TextView it builds is local and discarded.
     */
    int getStatus() {
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        return -1;
    }

    /**
     * Context, activity, view and stream fields start null; each Calendar captures the time at
     * construction, so the three hold nearly equal instants.
     */
    transient Context appContext;
    transient Activity hostActivity;
    transient Context hostContext;
    transient String label = new String("a");
    transient TextView messageView;
    transient Button cancelButton;
    transient Button confirmButton;
    transient String tag = new String("a");
    transient SimpleDateFormat longDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient Long timeoutMs = 10L;
    transient Long lengthMs = 10L;
    transient Long intervalMs = 10L;
    transient Integer retryCount = 5;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar nowCalendar = Calendar.getInstance();
    transient Long delayMs = 10L;
    transient InputStream inputStream;
    transient InputStream backupStream;
}
