/*
 * Custom View that draws a zero-area rectangle with one Paint reused across frames, and keeps
 * View's default measuring and layout. Its constructors chain to View's for creation from code or
 * from XML. The other methods build labels and format dates without keeping them, and the fields
 * hold only their initial values.
 */
package com.meituan.android.bus.web.jshandler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleView extends View {

    /**
     * Created once per view and reused by every onDraw call, so drawing allocates no Paint; it
     * keeps the default fill style and colour.
     */
    private final Paint rectPaint = new Paint();

    public SampleView(Context context) {
        super(context);
    }

    public SampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With all four edges at 0 the rectangle is empty, so the view draws nothing beyond what
        // super.onDraw does.
        canvas.drawRect(0, 0, 0, 0, rectPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default View measuring: a spec of EXACTLY 300px yields 300px, and an unspecified spec
        // yields the suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    void sampleLayout() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Private and static, and it always returns null.
     */
    private static Object buildSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Only the initializers set these fields: dateFormatter is a default SimpleDateFormat and
     * sampleTag is a new "a" string.
     */
    transient InputStream stream;
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient String sampleTag = new String("a");
}
