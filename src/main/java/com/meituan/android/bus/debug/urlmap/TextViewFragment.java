/*
 * Fragment whose view is a bare TextView, created on each onCreateView with the fragment's context
 * and no text set. Its lifecycle overrides only call through to Fragment. Its static helpers build
 * TextViews with a fixed text and an opaque white color and format the current time, then drop
 * everything. None of them touches the fragment or its fields.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TextViewFragment extends Fragment {

	/**
	 * Transient references that nothing in this class assigns, so they stay null here.
	 */
	transient Activity attachedActivity;
	transient Button actionButton;

	/**
	 * Public no-argument constructor, which the framework needs to recreate the fragment after a
	 * configuration change or process death.
	 */
	public TextViewFragment() {
	}


	/**
	 * Builds four TextViews and formats the time five times. Returns nothing.
	 */
	private static void createHeader() {

		new SimpleDateFormat().format(new Date());
		TextView TextView0 = new TextView(null);
		TextView0.setText("12331");
		TextView0.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView initRecycle = new TextView(null);
		initRecycle.setText("12331");
		initRecycle.setTextColor(-1);
		TextView cacheRecycle = new TextView(null);
		cacheRecycle.setText("12331");
		cacheRecycle.setTextColor(-1);
		TextView fragment = new TextView(null);
		fragment.setText("12331");
		fragment.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Returns null after building one TextView and formatting the time nine times.
	 */
	private static Object computeDummy() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView list = new TextView(null);
		list.setText("12331");
		list.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Public and static, yet it reads no fragment state. It builds five TextViews and formats the
	 * time six times.
	 */
	public static void buildDummyPanel() {

		new SimpleDateFormat().format(new Date());
		TextView fragment = new TextView(null);
		fragment.setText("12331");
		fragment.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView initDummyPanel = new TextView(null);
		initDummyPanel.setText("12331");
		initDummyPanel.setTextColor(-1);
		TextView cacheDummyPanel = new TextView(null);
		cacheDummyPanel.setText("12331");
		cacheDummyPanel.setTextColor(-1);
		TextView Share = new TextView(null);
		Share.setText("12331");
		Share.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView fragmentField = new TextView(null);
		fragmentField.setText("12331");
		fragmentField.setTextColor(-1);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Returns a new view on each call, so any text set on an earlier view is lost when the
		// view is recreated.
		return new TextView(getContext());
	}


	/**
	 * This override and the ones after it only call the Fragment implementation, so they add no
	 * behavior to the lifecycle.
	 */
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
