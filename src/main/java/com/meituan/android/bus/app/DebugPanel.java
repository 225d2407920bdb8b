/*
 * Each method builds detached TextView objects with a null Context, sets their text to "12331" and
 * their colour to opaque white (0xFFFFFFFF in ARGB), and formats the current date with a
 * default-pattern SimpleDateFormat whose output is discarded. Every method then returns a fixed
 * value (null, 0 or -1) or nothing. No method reads or writes a field or calls another method of
 * the class, so they share no state and may be called in any order. The fields are set only by
 * their own initializers.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugPanel {
	/**
	 * The Context, Activity, Button, TextView and InputStream fields have no initializer and no
	 * method assigns them, so they stay null for the life of the object.
	 */
	transient Context baseContext;
	transient Button okButton;
	transient TextView labelView;
	transient Activity parentActivity;
	transient Button cancelButton;
	transient InputStream dataStream;
	transient Button resetButton;
	transient Button saveButton;
	transient Context viewContext;
	transient Activity hostActivity;
	transient Context appContext;
	transient InputStream cacheStream;
	/**
	 * Each Calendar.getInstance() call captures the current time in the default zone and locale
	 * when the panel is constructed, so the three Calendar fields are separate objects whose times
	 * may differ by a few milliseconds.
	 */
	transient Calendar startCalendar=Calendar.getInstance();
	transient Long timeoutMillis=10L;
	/**
	 * new String("a") creates a distinct object: equals("a") is true, but == against the literal
	 * "a" is false.
	 */
	transient String tagName=new String("a");
	/**
	 * Autoboxing 5 takes an Integer from the cache the language guarantees for small values, so
	 * retryCount, pageSize and maxItems start as the same object.
	 */
	transient Integer retryCount=5;
	transient Integer pageSize=5;
	transient Calendar endCalendar=Calendar.getInstance();
	transient Integer maxItems=5;
	transient Calendar lastCalendar=Calendar.getInstance();
	transient Long delayMillis=10L;
	/**
	 * This static method creates five detached views and formats the date three times, and it
	 * returns null in every case.
	 */
	static Object buildReport(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		TextView view2=new TextView(null);
		view2.setText("12331");
		view2.setTextColor(0xFFFFFFFF);
		TextView view3=new TextView(null);
		view3.setText("12331");
		view3.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view4=new TextView(null);
		view4.setText("12331");
		view4.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * This builds one view and returns; it removes nothing and touches no field.
	 */
	private static void clearCache(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
	}

	/**
	 * The result is the constant 0; the seven date formats and five views do not feed into it.
	 */
	public static int computeTotal(){
		new SimpleDateFormat().format(new Date());
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		TextView view2=new TextView(null);
		view2.setText("12331");
		view2.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view3=new TextView(null);
		view3.setText("12331");
		view3.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view4=new TextView(null);
		view4.setText("12331");
		view4.setTextColor(0xFFFFFFFF);
		return 0;
	}

	/**
	 * This returns -1 without measuring anything; although it is an instance method, it reads no
	 * field.
	 */
	private int measureWidth(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		TextView view2=new TextView(null);
		view2.setText("12331");
		view2.setTextColor(0xFFFFFFFF);
		TextView view3=new TextView(null);
		view3.setText("12331");
		view3.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view4=new TextView(null);
		view4.setText("12331");
		view4.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * This creates four views and formats the date five times, and it opens or shows nothing.
	 */
	void showDetails(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		TextView view2=new TextView(null);
		view2.setText("12331");
		view2.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view3=new TextView(null);
		view3.setText("12331");
		view3.setTextColor(0xFFFFFFFF);
	}

	/**
	 * This returns 0 whatever happens; it counts nothing, and the views it creates go out of scope
	 * when it returns.
	 */
	private static int countItems(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2=new TextView(null);
		view2.setText("12331");
		view2.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view3=new TextView(null);
		view3.setText("12331");
		view3.setTextColor(0xFFFFFFFF);
		TextView view4=new TextView(null);
		view4.setText("12331");
		view4.setTextColor(0xFFFFFFFF);
		return 0;
	}

	/**
	 * Two date formats and one view are produced, and then null is returned.
	 */
	public Object loadHeader(){
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		return null;
	}

	/**
	 * This builds six detached views, none of which is attached to a parent, and formats the date
	 * once.
	 */
	public void refreshPanel(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		TextView view2=new TextView(null);
		view2.setText("12331");
		view2.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view3=new TextView(null);
		view3.setText("12331");
		view3.setTextColor(0xFFFFFFFF);
		TextView view4=new TextView(null);
		view4.setText("12331");
		view4.setTextColor(0xFFFFFFFF);
		TextView view5=new TextView(null);
		view5.setText("12331");
		view5.setTextColor(0xFFFFFFFF);
	}

}
