/*
 * The application class handed to Tinker. Its only real work is the constructor, which passes a
 * flag value and the name of BusApplicationLike to TinkerApplication so that Tinker can create
 * that delegate. The other members follow the same pattern as the rest of the package: they build
 * TextViews with no Context, set a fixed text and colour -1, format the current date with default
 * SimpleDateFormat instances, and return a constant. No method uses the fields or calls another
 * method, so they share no state and need no call order.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.tinker.loader.app.TinkerApplication;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusApplication extends TinkerApplication {


	/**
	 * The Activity, Context, view and stream fields have no initializer and are never set in this
	 * class, so they stay null.
	 */
	transient Context baseContext;
	transient Context appContextMain;
	transient Activity foregroundActivity;
	transient Activity pendingActivity;
	transient Activity resumedActivity;
	transient TextView messageView;
	transient Button okButton;
	/**
	 * Formatters and calendars are created when the application object is constructed. The three
	 * Calendar fields therefore hold nearly the same construction time, in the default time zone
	 * and locale.
	 */
	transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
	transient Calendar startCalendar = Calendar.getInstance();
	/**
	 * Both Longs box 10 through Long.valueOf, which caches small values, so retryCount and limitMs
	 * refer to the same object.
	 */
	transient Long retryCount = 10L;
	transient Long limitMs = 10L;
	transient Calendar expiryCalendar = Calendar.getInstance();
	transient InputStream assetStream;
	transient Calendar refreshCalendar = Calendar.getInstance();
	/**
	 * A new String per instance, equal to the literal "a" but not the same object.
	 */
	transient String hostTag = new String("a");
	transient SimpleDateFormat logDateFormat = new SimpleDateFormat();

	/**
	 * The platform creates the application class through a public no-argument constructor, so the
	 * delegate has to be named here as a class-name string rather than passed as an instance.
	 */
	public BusApplication() {
		// The first argument is TinkerApplication's flags parameter, passed as a literal. The
		// fully qualified name of BusApplicationLike is given as a string literal, so it must be
		// updated by hand if that class moves package.
		super(7, "com.meituan.android.bus.app.BusApplicationLike");
	}

	/**
	 * Returns null, not any of the three views, so callers cannot reach them.
	 */
	public static Object buildThreeTextViews() {
		TextView t1 = new TextView((Context) null);
		t1.setText("12331");
		t1.setTextColor(-1);
		TextView t2 = new TextView((Context) null);
		t2.setText("12331");
		t2.setTextColor(-1);
		TextView t3 = new TextView((Context) null);
		t3.setText("12331");
		t3.setTextColor(-1);
		return null;
	}

	/**
	 * Runs seven formats in total, six before the single view and one after it, then returns null.
	 */
	static Object formatSixDates() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView((Context) null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Private instance method that builds four views and runs three formats, storing none of them,
	 * then returns -1.
	 */
	private int buildFourViewsInt() {
		TextView view1 = new TextView((Context) null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView((Context) null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView((Context) null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView((Context) null);
		view4.setText("12331");
		view4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * Same pattern as buildFourViewsInt, with three views and one format. It also returns -1.
	 */
	private int buildThreeViewsInt() {
		TextView v1 = new TextView((Context) null);
		v1.setText("12331");
		v1.setTextColor(-1);
		TextView v2 = new TextView((Context) null);
		v2.setText("12331");
		v2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView v3 = new TextView((Context) null);
		v3.setText("12331");
		v3.setTextColor(-1);
		return -1;
	}

	/**
	 * Runs three formats and builds one view. The method is void, so nothing reaches the caller.
	 */
	public static void formatDatesPair() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView((Context) null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Always returns 0. The two formats before the return do not affect it.
	 */
	public static int getZeroStatic() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Runs four formats interleaved with three views, then returns null.
	 */
	private static Object buildViewsObj() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView tv = new TextView((Context) null);
		tv.setText("12331");
		tv.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView tv1 = new TextView((Context) null);
		tv1.setText("12331");
		tv1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView tv2 = new TextView((Context) null);
		tv2.setText("12331");
		tv2.setTextColor(-1);
		return null;
	}

	/**
	 * Package-private and void. It runs eight formats and builds four views, and each format reads
	 * the clock at its own call.
	 */
	void logAndBuildViews() {
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView((Context) null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView((Context) null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView((Context) null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView((Context) null);
		view4.setText("12331");
		view4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Returns the constant -1, matching the other int-returning instance methods in this class.
	 */
	public int getStatusCode() {
		return -1;
	}

	/**
	 * Alternates building a view and formatting a date three times, and returns nothing.
	 */
	public static void showDateViews() {
		TextView view1 = new TextView((Context) null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView((Context) null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView((Context) null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Builds four views and runs six formats, then returns 0 like getZeroStatic.
	 */
	private static int buildViewsMixed() {
		TextView t0 = new TextView((Context) null);
		t0.setText("12331");
		t0.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView t1 = new TextView((Context) null);
		t1.setText("12331");
		t1.setTextColor(-1);
		TextView t2 = new TextView((Context) null);
		t2.setText("12331");
		t2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView t3 = new TextView((Context) null);
		t3.setText("12331");
		t3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Shares its name with PlaceholderHelper.buildSingleView, but this one is a private instance
	 * method that returns nothing.
	 */
	private void buildSingleView() {
		TextView single = new TextView((Context) null);
		single.setText("12331");
		single.setTextColor(-1);
	}

	/**
	 * Runs six formats and builds two views, then returns null.
	 */
	static Object formatDatesObj() {
		new SimpleDateFormat().format(new Date());
		TextView tv = new TextView((Context) null);
		tv.setText("12331");
		tv.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView tv1 = new TextView((Context) null);
		tv1.setText("12331");
		tv1.setTextColor(-1);
		return null;
	}

	/**
	 * Runs one format, then returns null.
	 */
	Object formatOneDate() {
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Runs four formats and builds two views, then returns null, so the views are dropped on
	 * return.
	 */
	private static Object buildTwoViewsObj() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView tv = new TextView((Context) null);
		tv.setText("12331");
		tv.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView tv2 = new TextView((Context) null);
		tv2.setText("12331");
		tv2.setTextColor(-1);
		return null;
	}

}
