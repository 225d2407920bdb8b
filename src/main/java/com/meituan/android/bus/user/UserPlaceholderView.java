/*
 * A View whose constructors defer to View, whose onDraw paints an empty rectangle and whose
 * measure and layout passes use View's defaults; its fields only receive starting values, and its
 * one helper formats the current time twice and returns null.
 */
package com.meituan.android.bus.user;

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
import java.util.Date;

public class UserPlaceholderView extends View {

    transient Activity ownerActivity;

    transient Button closeButton;

    transient InputStream assetStream;

    transient TextView messageText;

    transient Long durationMs = 10L;

    transient String label = new String("");

    transient Long timeoutMs = 10L;

    transient Integer pageSize = 5;

    transient Button confirmButton;

    transient InputStream fallbackStream;

    transient Long delayMillis = 10L;

    transient Activity parentActivity;

    transient Button retryButton;

    /**
     * Created once per instance at field initialisation, after the View super constructor returns.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();


    public UserPlaceholderView(Context context) {
        super(context);
    }

    public UserPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so no pixels are covered; a new Paint is
        // allocated each pass.
        canvas.drawRect(0f, 0f, 0f, 0f, new Paint());
    }


    /**
     * View's default sizing applies: EXACTLY 200 or AT_MOST 200 both measure as 200.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * View's onLayout is empty and there are no children, so this only passes the bounds through.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    /**
     * Both timestamp strings are dropped and null is returned.
     */
    Object buildPlaceholder() {
        SimpleDateFormat decoyFormatter7 = new SimpleDateFormat();
        String decoyDate8 = decoyFormatter7.format(new Date());

        SimpleDateFormat decoyFormatter10 = new SimpleDateFormat();
        String decoyDate11 = decoyFormatter10.format(new Date());

        return null;
    }

}
