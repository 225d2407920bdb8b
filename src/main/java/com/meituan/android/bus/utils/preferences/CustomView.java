/*
 * A View subclass whose three constructors pass straight through to View's, and whose measure and
 * layout overrides defer entirely to the superclass. Its size therefore comes from View's default
 * rules, and it adds no layout logic of its own.
 */
package com.meituan.android.bus.utils.preferences;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomView extends View {
    transient Context appContext;
    transient Context baseContext;
    transient Context layoutContext;
    transient Context drawContext;
    transient Button leftButton;
    transient TextView titleView;
    transient Button rightButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer levelValue = 5;
    transient Long timeoutMillis = 10L;
    transient Button middleButton;
    transient Calendar clock = Calendar.getInstance();
    transient TextView subtitleView;
    transient Integer countValue = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String tagText = new String("a");
    transient Long durationMillis = 10L;
    transient Button fourthButton;
    transient InputStream streamSource;
    transient Paint rectPaint = new Paint();

    /**
     * Used when the view is created in code; no XML attributes or style are applied.
     */
    public CustomView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this constructor for views declared in XML; attrs carries the XML
     * attribute values.
     */
    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies a default style, used for any attribute
     * not set in attrs.
     */
    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static void buildEmptyViews() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(DebugInfoFragment.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(DebugInfoFragment.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }

    private void buildBorderViews() {
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }

    static Object buildDefaultViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object buildPanel() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int countPanels() {
        TextView textView = new TextView(DebugInfoFragment.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, rectPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View.onLayout does nothing, since a plain View has no children to position; the bounds
        // arrive already set by layout().
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default uses the suggested minimum size under UNSPECIFIED and the spec size
        // otherwise, so wrap_content fills the available space just like match_parent. The super
        // call also calls setMeasuredDimension, which onMeasure must do or View throws
        // IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void refreshLayout() {
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }
}
