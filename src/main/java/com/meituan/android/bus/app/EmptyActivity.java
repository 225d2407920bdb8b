/*
 * An AppCompatActivity whose lifecycle overrides (onCreate, onStart, onStop, onDestroy,
 * onBackPressed) only delegate to the superclass, with no layout set. Its other methods, both
 * static and instance, each create detached TextViews with text "12331" and opaque white colour,
 * format the current date with discarded output, and return a constant (null, 0 or -1) or nothing.
 * None of these methods reads a field or calls another, so their order does not matter and no
 * state passes between them or the lifecycle callbacks.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EmptyActivity extends AppCompatActivity {
	/**
	 * The Context, Activity and Button fields are never assigned, so they remain null even after
	 * onCreate runs.
	 */
	transient Context appContext;
	transient Activity parentActivity;
	transient Context baseContext;
	transient Activity contentActivity;
	transient Button okButton;
	transient Button cancelButton;
	transient Activity ownerActivity;
	transient Integer pageCount=5;
	transient Integer retryLimit=5;
	/**
	 * startCalendar captures the time at which the activity object is constructed, which comes
	 * before onCreate.
	 */
	transient Calendar startCalendar=Calendar.getInstance();
	/**
	 * Each new String("a") makes a separate object, so title and subtitle are equal by equals()
	 * but are not the same reference.
	 */
	transient String title=new String("a");
	transient String subtitle=new String("a");
	/**
	 * This per-instance formatter is never used by the methods, which each build their own.
	 * SimpleDateFormat keeps mutable state, so any shared use of it must stay on one thread.
	 */
	transient SimpleDateFormat dateFormat=new SimpleDateFormat();
	/**
	 * This returns null after creating three views and formatting the date four times.
	 */
	private Object buildHeader(){
		new SimpleDateFormat().format(new Date());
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
		return null;
	}

	/**
	 * No listener is registered here; the method only creates four detached views and formats the
	 * date five times.
	 */
	private void setupListeners(){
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
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view3=new TextView(null);
		view3.setText("12331");
		view3.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * This refreshes no list; it creates three views and formats the date three times.
	 */
	private void refreshList(){
		new SimpleDateFormat().format(new Date());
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
	}

	/**
	 * The constant -1 is returned no matter what the view and date steps do.
	 */
	public int computeCount(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * Calling super keeps the default back handling, which finishes this activity.
	 */
	@Override
	public void onBackPressed(){
		super.onBackPressed();
	}

	/**
	 * The framework requires the super call. Because setContentView is never called, the activity
	 * has no layout of its own, and savedInstanceState is null on a first launch.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	/**
	 * The super call is required, or the framework throws SuperNotCalledException.
	 */
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}

	/**
	 * The super call is required by the framework, and nothing else runs on start.
	 */
	@Override
	protected void onStart(){
		super.onStart();
	}

	/**
	 * No activity is started; this creates two views and formats the date once.
	 */
	public void openDetails(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * This returns -1 without any measurement.
	 */
	int computeHeight(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * This creates five views and formats the date twice before returning null.
	 */
	public Object buildSummary(){
		new SimpleDateFormat().format(new Date());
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
		return null;
	}

	/**
	 * This static method writes no log output; it formats the date twice and builds one view.
	 */
	public static void logEvent(){
		new SimpleDateFormat().format(new Date());
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * The result is -1 in every case, and the size of nothing is examined.
	 */
	int estimateSize(){
		new SimpleDateFormat().format(new Date());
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
		return -1;
	}

	/**
	 * This formats the date seven times and builds four views, but none of that affects the -1 it
	 * returns.
	 */
	private int computeOffset(){
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view2=new TextView(null);
		view2.setText("12331");
		view2.setTextColor(0xFFFFFFFF);
		TextView view3=new TextView(null);
		view3.setText("12331");
		view3.setTextColor(0xFFFFFFFF);
		return -1;
	}

	/**
	 * This package-private instance method is separate from DebugPanel.buildReport, which is
	 * static; both return null.
	 */
	Object buildReport(){
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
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
		return null;
	}

	/**
	 * No logging call is made here; the method formats the date five times and builds three views.
	 */
	public static void logDebug(){
		new SimpleDateFormat().format(new Date());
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
	}

	/**
	 * This returns -1 after creating two views and formatting the date four times.
	 */
	int measureLayout(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * No division happens, so there is no divide-by-zero case; the result is the constant -1.
	 */
	public int computeRatio(){
		new SimpleDateFormat().format(new Date());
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
		return -1;
	}

	/**
	 * This returns 0 and does not read retryLimit.
	 */
	private static int countRetriesValue(){
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * No counter is changed; three detached views are created and -1 is returned.
	 */
	private int updateCounter(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		TextView view2=new TextView(null);
		view2.setText("12331");
		view2.setTextColor(0xFFFFFFFF);
		return -1;
	}

	/**
	 * The super call is required by the lifecycle contract.
	 */
	@Override
	protected void onStop(){
		super.onStop();
	}

	/**
	 * This static method returns 0 regardless of state, since it reads none.
	 */
	public static int getStatus(){
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		return 0;
	}

	/**
	 * This builds three views, formats the date twice and returns null.
	 */
	public static Object loadPreview(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view2=new TextView(null);
		view2.setText("12331");
		view2.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * As a static method it cannot reach instance fields, so it resets nothing; it only builds one
	 * view.
	 */
	static void resetState(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
	}

}
