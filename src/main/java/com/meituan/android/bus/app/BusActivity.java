/*
 * An AppCompatActivity that adds nothing to its lifecycle: each override, including back handling,
 * only calls super, and it sets no content view. Its helpers build TextViews with a null context,
 * set text "12331" and color -1 (opaque white as ARGB), and format the current date with the
 * default pattern. They return null, -1 or nothing, and none reads or writes the activity's
 * fields. Those fields are transient and are set only by their initializers.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 继承AppCompatActivity的Activity
 */

public class BusActivity extends AppCompatActivity {

	transient InputStream cacheStream;
	transient InputStream dataStream;
	transient Button cancelButton;
	transient Activity parentActivity;
	transient Button firstButton;
	transient TextView titleView;
	transient Button thirdButton;
	/**
	 * Both date formats use the default pattern and locale, fixed when the activity is
	 * constructed.
	 */
	transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
	transient Context baseContext;
	transient Long timeoutMillis = 10L;
	transient SimpleDateFormat dateFormatB = new SimpleDateFormat();
	/**
	 * retryCount and maxRetries both start at 5 and timeoutMillis at 10; no code in this class
	 * changes them.
	 */
	transient Integer retryCount = 5;
	transient Integer maxRetries = 5;
	transient Activity hostActivity;
	transient String labelText = new String("a");
	transient String tagText = new String("a");
	transient TextView subtitleView;

	/**
	 * Private and not called here; six TextViews and five date formats.
	 */
	private void renderLayoutA() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(-1);
	}

	/**
	 * Static, so it needs no activity instance; four TextViews after one date format, then null.
	 */
	public static Object renderLayoutB() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		return null;
	}

	/**
	 * Private and not called here; three TextViews and six date formats.
	 */
	private void renderLayoutC() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Formats the date once and always returns null, so callers get no summary object.
	 */
	public Object loadSummary() {
		new SimpleDateFormat().format(new Date());
		return null;
	}
	/**
	 * Builds three TextViews that are attached to no layout.
	 */
	public void refreshPreview() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
	}

	/**
	 * One TextView and three date formats; always returns null.
	 */
	Object createGridData() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Always returns -1 after one TextView and three date formats.
	 */
	int measureSample() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	@Override
	public void onBackPressed() {
		// Back handling is left entirely to AppCompatActivity.
		super.onBackPressed();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// No layout is set, so the activity shows the default empty window.
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public void noOp() {

	}

	/**
	 * Formats the current date twice and keeps neither string.
	 */
	public void logDates() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Eight TextViews and four date formats; the views stay local and the method always returns
	 * null.
	 */
	public Object buildPreview() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(-1);
		TextView view6 = new TextView(null);
		view6.setText("12331");
		view6.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view7 = new TextView(null);
		view7.setText("12331");
		view7.setTextColor(-1);
		return null;
	}
}
