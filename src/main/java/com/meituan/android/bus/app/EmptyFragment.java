/*
 * A support-library Fragment that shows a single empty TextView and whose lifecycle overrides only
 * call super. Its helper methods build TextViews with a null context, set text "12331" and color
 * -1, format the current date with the default pattern, and return -1, 0 or null; none reads or
 * writes the fields, which are set only by their initializers.
 */
package com.meituan.android.bus.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import android.app.Activity;
import android.content.Context;

public class EmptyFragment extends Fragment {

	transient TextView statusView;
	/**
	 * Transient; calendar and dateFormat are created with the fragment, and the calendar holds the
	 * construction time.
	 */
	transient InputStream dataStream;
	transient Calendar calendar = Calendar.getInstance();
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();

	/**
	 * Private and not called in this class; two TextViews and four date formats, then -1.
	 */
	private int computeSampleA() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		return -1;
	}

	/**
	 * Four TextViews and four date formats; always returns 0.
	 */
	public static int computeSampleB() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		return 0;
	}

	/**
	 * Five date formats, then four TextViews; always returns null.
	 */
	public static Object computeSampleC() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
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
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		return null;
	}

	/**
	 * Three date formats and two TextViews; always returns null.
	 */
	public static Object computeSampleD() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		return null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Builds a new TextView on getContext() each time and ignores the inflater, container and
		// saved state.
		return new TextView(getContext());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Five TextViews and three date formats; always returns -1, whatever happens before.
	 */
	public int computeSampleE() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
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
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	transient Context rootContext;
	transient TextView titleView;
	transient TextView messageView;
	transient TextView countView;
	transient TextView subtitleView;
	transient Activity parentActivity;
	transient Activity ownerActivity;
	transient SimpleDateFormat shortDateFormat=new SimpleDateFormat();
	transient SimpleDateFormat longDateFormat=new SimpleDateFormat();
	transient Calendar updatedCalendar=Calendar.getInstance();
	transient Calendar createdCalendar=Calendar.getInstance();
	transient Long intervalMillis=10L;
	transient Integer maxCount=5;
	/**
	 * Binds nothing to the view fields such as titleView or statusView; the views made here are
	 * local.
	 */
	void bindViews(){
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
	}

	/**
	 * Keeps no timer; both formatted times are discarded.
	 */
	private void refreshTimer(){
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Emits no log; its views and formatted strings are all local.
	 */
	private static void logMessage(){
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
	}

	/**
	 * Always returns -1.
	 */
	private int measureHeight(){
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
		return -1;
	}

	/**
	 * Always returns null, not a formatted string, even though it formats the current time four
	 * times.
	 */
	public static Object formatTimestamp(){
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Always returns 0.
	 */
	public static int calcRows(){
		TextView view=new TextView(null);
		view.setText("12331");
		view.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		TextView view1=new TextView(null);
		view1.setText("12331");
		view1.setTextColor(0xFFFFFFFF);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Always returns null.
	 */
	static Object buildEmptyState(){
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Always returns 0 although seven views are created.
	 */
	static int countViews(){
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
		TextView view6=new TextView(null);
		view6.setText("12331");
		view6.setTextColor(0xFFFFFFFF);
		return 0;
	}
}
