/*
 * A support-library Fragment whose whole view is one new TextView on the host context; every
 * lifecycle override only calls super, so it adds nothing to the lifecycle. Its static helpers
 * each build a few TextViews with a null context, set the text "12331" and the color -1 (opaque
 * white as ARGB), and format the current date with the default pattern. They return null, 0 or
 * nothing, keep none of what they build, and call neither each other nor the fragment's fields.
 * The fields are set only by their initializers.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {

	/**
	 * All transient. The three SimpleDateFormat instances and the Calendar are built when the
	 * fragment is constructed, and the Calendar holds that moment in the default time zone.
	 */
	transient Activity hostActivity;
	transient Context fragmentContext;
	transient Button okButton;
	transient TextView messageView;
	transient Context viewContext;
	/**
	 * The six sample counts all start at 5 and are never changed by the code in this class.
	 */
	transient Integer sampleCountA = 5;
	transient Button cancelButton;
	transient InputStream inputStream;
	transient Button actionButton;
	transient Calendar sampleCalendar = Calendar.getInstance();
	transient Integer sampleCountB = 5;
	transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
	transient Integer sampleCountC = 5;
	transient SimpleDateFormat dateFormatB = new SimpleDateFormat();
	transient Integer sampleCountD = 5;
	transient SimpleDateFormat dateFormatC = new SimpleDateFormat();
	transient Integer sampleCountE = 5;
	transient Long delayMillis = 10L;
	transient String labelText = new String("a");
	transient Integer sampleCountF = 5;

	/**
	 * One TextView and two date formats; always returns 0.
	 */
	public static int countSamples() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Builds two local TextViews and changes no field, so calling it leaves the fragment as it
	 * was.
	 */
	static void resetSamples() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
	}

	/**
	 * Five TextViews and five date formats, interleaved; returns nothing.
	 */
	public static void renderSampleA() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
	}

	/**
	 * Three TextViews and six date formats; always returns null.
	 */
	public static Object renderSampleD() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		return null;
	}

	/**
	 * Private and called nowhere in this class; it builds three TextViews, formats the date five
	 * times and returns null.
	 */
	private static Object renderSampleE() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * One TextView between five date formats; always returns null.
	 */
	static Object renderSampleC() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Six TextViews and four date formats; returns nothing.
	 */
	static void renderSampleG() {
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
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Four TextViews and three date formats; returns nothing.
	 */
	public static void renderSampleH() {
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
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Two TextViews and four date formats; returns nothing.
	 */
	public static void renderSampleI() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Private and called nowhere in this class; one TextView and three date formats.
	 */
	private static void renderSampleJ() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflater, container and saved state are ignored, so every creation yields a fresh empty
		// TextView and nothing is restored after recreation.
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
}
