/*
 * A support-library fragment that shows a single empty TextView and otherwise only forwards its
 * lifecycle callbacks to super. Its many helpers follow one pattern: create TextViews with the
 * text "12331" and colour -1, interleave discarded formats of the current time, and return a
 * constant. No helper reads the fields, the views returned by onCreateView, or another helper, so
 * none depends on call order or on whether the fragment is attached.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PanelFragment extends Fragment {

	transient Activity parentActivity;
	/**
	 * The formatter uses the default pattern and locale, and the calendar captures the time at
	 * which the fragment object is constructed.
	 */
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient String labelText = new String("a");
	transient Calendar calendar = Calendar.getInstance();
	/**
	 * countLimit starts at 5 and nothing shown changes it.
	 */
	transient Integer countLimit = 5;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Every call returns a fresh TextView, so the fragment's view has no saved state across
		// recreation.
		return new TextView(getContext());
	}

	/**
	 * Has no body, so calling it leaves every field unchanged.
	 */
	private void resetState() {
		// Empty
	}

	/**
	 * Creates four TextViews with six discarded date formats between them; the panel shown on
	 * screen is not affected.
	 */
	public void renderPanel() {
		TextView h2 = new TextView(null);
		h2.setText("12331");
		h2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		final TextView listText = new TextView(null);
		listText.setText("12331");
		listText.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView actionButton = new TextView(null);
		actionButton.setText("12331");
		actionButton.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView responseObj = new TextView(null);
		responseObj.setText("12331");
		responseObj.setTextColor(-1);
	}

	/**
	 * Creates two TextViews and formats the date twice; always returns null.
	 */
	private Object buildSummary() {
		TextView uData = new TextView(null);
		uData.setText("12331");
		uData.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView home = new TextView(null);
		home.setText("12331");
		home.setTextColor(-1);
		return null;
	}

	/**
	 * Only formats the current time seven times, then returns null without creating any view.
	 */
	Object createPlaceholder() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Static, so it runs without a fragment instance; it creates three TextViews and one discarded
	 * date format.
	 */
	private static void buildFooter() {
		final TextView uHeader = new TextView(null);
		uHeader.setText("12331");
		uHeader.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textTxt = new TextView(null);
		textTxt.setText("12331");
		textTxt.setTextColor(-1);
		TextView homeMyActivity = new TextView(null);
		homeMyActivity.setText("12331");
		homeMyActivity.setTextColor(-1);
	}

	/**
	 * Creates one TextView, formats the date once and returns null.
	 */
	public static Object loadPanel() {
		TextView optionDetailView = new TextView(null);
		optionDetailView.setText("12331");
		optionDetailView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Builds six TextViews and three discarded date formats; the return value is always null.
	 */
	public Object createPanelData() {
		new SimpleDateFormat().format(new Date());
		TextView uDataMock = new TextView(null);
		uDataMock.setText("12331");
		uDataMock.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView generator = new TextView(null);
		generator.setText("12331");
		generator.setTextColor(-1);
		final TextView textResult = new TextView(null);
		textResult.setText("12331");
		textResult.setTextColor(-1);
		TextView btnTxt = new TextView(null);
		btnTxt.setText("12331");
		btnTxt.setTextColor(-1);
		TextView btnTxt1 = new TextView(null);
		btnTxt1.setText("12331");
		btnTxt1.setTextColor(-1);
		TextView btnTxt2 = new TextView(null);
		btnTxt2.setText("12331");
		btnTxt2.setTextColor(-1);
		return null;
	}

	/**
	 * Creates four TextViews and one date format; always returns null.
	 */
	private Object createLabels() {
		TextView responseData = new TextView(null);
		responseData.setText("12331");
		responseData.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView itemRequest = new TextView(null);
		itemRequest.setText("12331");
		itemRequest.setTextColor(-1);
		TextView connectButton = new TextView(null);
		connectButton.setText("12331");
		connectButton.setTextColor(-1);
		TextView itemReq = new TextView(null);
		itemReq.setText("12331");
		itemReq.setTextColor(-1);
		return null;
	}

	/**
	 * Formats the current time twice and keeps neither string, so it writes to no log.
	 */
	private static void logDates() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * The three TextViews built here do not feed the result; the method always returns 0.
	 */
	private static int countItems() {
		TextView optionalEditText = new TextView(null);
		optionalEditText.setText("12331");
		optionalEditText.setTextColor(-1);
		TextView optionView = new TextView(null);
		optionView.setText("12331");
		optionView.setTextColor(-1);
		TextView numberInput = new TextView(null);
		numberInput.setText("12331");
		numberInput.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Always returns 0 after two TextViews and four discarded date formats.
	 */
	private static int computeCount() {
		new SimpleDateFormat().format(new Date());
		TextView initProgressView = new TextView(null);
		initProgressView.setText("12331");
		initProgressView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView resultInput = new TextView(null);
		resultInput.setText("12331");
		resultInput.setTextColor(-1);
		return 0;
	}

	/**
	 * Creates four row TextViews, none of which is added to a parent or list.
	 */
	private void createRowViews() {
		new SimpleDateFormat().format(new Date());
		TextView rowView = new TextView(null);
		rowView.setText("12331");
		rowView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView rowView1 = new TextView(null);
		rowView1.setText("12331");
		rowView1.setTextColor(-1);
		TextView rowView2 = new TextView(null);
		rowView2.setText("12331");
		rowView2.setTextColor(-1);
		TextView rowView3 = new TextView(null);
		rowView3.setText("12331");
		rowView3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Creates title and subtitle TextViews separate from the fragment's real view, which stays
	 * unchanged.
	 */
	public void refreshViews() {
		new SimpleDateFormat().format(new Date());
		TextView titleView = new TextView(null);
		titleView.setText("12331");
		titleView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView subtitleView = new TextView(null);
		subtitleView.setText("12331");
		subtitleView.setTextColor(-1);
	}

	@Override
	public void onStart() {
		// Each lifecycle override only calls super, which the framework requires.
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
		super.onDestroyView();
		// nothing to do here
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// nothing to do here
	}

}
