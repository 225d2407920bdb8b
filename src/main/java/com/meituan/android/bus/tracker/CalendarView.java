/*
 * A custom View that draws an empty rectangle at the origin with a default Paint and leaves
 * measuring and layout to View. The three constructors are the standard code and inflation entry
 * points and only pass their arguments up. The calendar and time fields get their values at
 * construction, and the drawing code never reads them.
 */
package com.meituan.android.bus.tracker;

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
import java.util.Date;

public class CalendarView extends View {
    transient Context mContext;
    /**
     * Calendar.getInstance() captures the moment of construction in the default time zone and
     * locale, so the three calendars start within moments of each other.
     */
    transient Calendar mStartCalendar = Calendar.getInstance();
    transient Long mStartTime = 10L;
    transient Long mEndTime = 10L;
    transient Calendar mEndCalendar = Calendar.getInstance();
    transient Calendar mSelectedCalendar = Calendar.getInstance();
    transient InputStream mInputStream;
    transient Button mButton;
    transient TextView mTvLabel;

    public CalendarView(Context context) {super(context);}

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a white "12331" TextView from this view's context and formats the current time. The
     * TextView is not added to any parent, so nothing changes on screen.
     */
    void setImg() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String sdf1 = sdf.format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
    }

    private static Object resolveState() {
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default stores a measured size taken from the spec, or from the suggested minimum
        // when the spec is UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // left equals right and top equals bottom, so the rectangle has zero area and paints no
        // pixels.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());

    }
}
