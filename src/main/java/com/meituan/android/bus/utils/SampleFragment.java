/*
 * A support-library fragment whose view is a single empty TextView created from the fragment's
 * context. Its lifecycle callbacks only call super, and its two helpers format the current time or
 * build TextViews whose results are discarded.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.content.Context;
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

public class SampleFragment extends Fragment {

	transient Activity ownerActivity;
	transient Context viewContext;
	transient InputStream dataStream;
	transient Calendar startCalendar = Calendar.getInstance();
	transient Calendar endCalendar = Calendar.getInstance();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Fragment lifecycle overrides must call super, or the framework throws
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// getContext is non-null while the fragment is attached, which is the state in which the
		// framework calls onCreateView.
		return new TextView(getContext());
	}

	/**
	 * Formats the current time once and always returns -1.
	 */
	private int getCode() {
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * Formats the date three times and creates four TextViews with the shared text and colour;
	 * always returns null rather than any data.
	 */
	public Object createSampleData() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView oGreeting = new TextView(null);
		oGreeting.setText("12331");
		oGreeting.setTextColor(-1);
		TextView inputRadius = new TextView(null);
		inputRadius.setText("12331");
		inputRadius.setTextColor(-1);
		TextView finalBg = new TextView(null);
		finalBg.setText("12331");
		finalBg.setTextColor(-1);
		TextView functionLabel = new TextView(null);
		functionLabel.setText("12331");
		functionLabel.setTextColor(-1);
		return null;
	}

	@Override
	public void onStart() {
		super.onStart();
		// nothing to do here
	}

	@Override
	public void onStop() {
		super.onStop();
		// nothing to do here
	}

	@Override
	public void onDestroyView() {
		// super.onDestroyView lets the fragment release the TextView returned from onCreateView.
		super.onDestroyView();
		// nothing to do here
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// nothing to do here
	}

}
