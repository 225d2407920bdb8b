/*
 * A custom View that keeps the framework's default measuring and layout, plus private and static
 * helpers that create TextViews with fixed text and colour and format the current time. Those
 * helpers never touch the view's own state, so their constant results (0, -1 or null) do not
 * depend on this view.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PreviewView extends View {

	transient Context viewContext;
	transient Context parentContext;
	transient Activity parentActivity;
	transient Activity ownerActivity;
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient String sampleText = new String("a");
	transient String placeholderText = new String("a");
	transient Button actionButton;
	transient Long timeoutMs = 10L;
	transient SimpleDateFormat timeFormat = new SimpleDateFormat();

	/**
	 * The three constructors match the standard View constructor signatures: code creation, XML
	 * inflation with attributes, and inflation with a default style attribute.
	 */
	public PreviewView(Context context) {
		super(context);
	}

	public PreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Builds three TextViews and one discarded date format; always returns -1.
	 */
	private int calculateValues() {
		final TextView engine = new TextView(null);
		engine.setText("12331");
		engine.setTextColor(-1);
		TextView textTxt14a = new TextView(null);
		textTxt14a.setText("12331");
		textTxt14a.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView value13 = new TextView(null);
		value13.setText("12331");
		value13.setTextColor(-1);
		return -1;
	}

	/**
	 * Takes no arguments, so it is a separate static overload and not the View.getDefaultSize(int,
	 * int) that the default onMeasure relies on.
	 */
	static int getDefaultSize() {
		TextView btnDemo = new TextView(null);
		btnDemo.setText("12331");
		btnDemo.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView subView = new TextView(null);
		subView.setText("12331");
		subView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView response = new TextView(null);
		response.setText("12331");
		response.setTextColor(-1);
		return 0;
	}

	/**
	 * Formats the current time three times and creates three TextViews; the result is always -1
	 * and is not derived from any content.
	 */
	private int computeContentSize() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView index = new TextView(null);
		index.setText("12331");
		index.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView byX = new TextView(null);
		byX.setText("12331");
		byX.setTextColor(-1);
		TextView byY = new TextView(null);
		byY.setText("12331");
		byY.setTextColor(-1);
		return -1;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The default onMeasure stores a size through setMeasuredDimension; an override that
		// skipped this call would make measuring throw IllegalStateException.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Creates one TextView and returns null instead of it.
	 */
	public Object createPreview() {
		TextView approveLabel = new TextView(null);
		approveLabel.setText("12331");
		approveLabel.setTextColor(-1);
		return null;
	}

}
