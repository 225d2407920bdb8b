/*
 * An AppCompat activity whose lifecycle callbacks only delegate to the framework, plus helper
 * methods that each create several TextViews with the same text and colour and format the current
 * time. None of the helpers reads or writes the instance fields, calls another helper or keeps
 * what it builds. They can therefore be called in any order, and each returns a constant: null for
 * the Object methods and -1 for the counting ones. Only the lifecycle overrides are invoked by the
 * framework; everything else runs only when called explicitly.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyActivity extends AppCompatActivity {

	transient Context rootContext;
	transient Activity parentActivity;
	transient Activity ownerActivity;
	transient Context screenContext;
	transient InputStream dataStream;
	transient TextView titleView;
	transient TextView subtitleView;
	transient TextView labelView;
	transient TextView hintView;
	/**
	 * new String("a") creates a distinct object equal to "a", so an identity comparison with the
	 * literal "a" is false while equals is true.
	 */
	transient String sampleText = new String("a");
	transient String sampleLabel = new String("a");
	transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	/**
	 * Each Calendar.getInstance call captures the current time in the default zone when the
	 * activity object is constructed, so the three calendars hold nearly the same instant.
	 */
	transient Calendar currentCalendar = Calendar.getInstance();
	transient Calendar startCalendar = Calendar.getInstance();
	transient Calendar endCalendar = Calendar.getInstance();
	/**
	 * The boxed defaults are 5 for itemCount and offset and 10 for durationMs; they are set once
	 * at construction and nothing shown changes them.
	 */
	transient Integer itemCount = 5;
	transient Integer offset = 5;
	transient Long durationMs = 10L;
	transient Button actionButton;
	transient Button secondaryButton;

	/**
	 * Formats the current time three times and builds two labelled TextViews, discarding every
	 * result; the return value is always null.
	 */
	private static Object createPreviewViews() {
		new SimpleDateFormat().format(new Date());
		final TextView buttonStop = new TextView(null);
		buttonStop.setText("12331");
		// A colour int of -1 has all bits set, which is 0xFFFFFFFF: fully opaque white in
		// Android's ARGB encoding.
		buttonStop.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		return null;
	}

	/**
	 * Builds seven TextViews, each given the text "12331" and colour -1, with four discarded date
	 * formats in between; nothing is attached to the activity's layout or kept in a field.
	 */
	private void buildLayoutViews() {
		final TextView textTxt1 = new TextView(null);
		textTxt1.setText("12331");
		textTxt1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView time = new TextView(null);
		time.setText("12331");
		time.setTextColor(-1);
		TextView scheduleInfoList = new TextView(null);
		scheduleInfoList.setText("12331");
		scheduleInfoList.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView utils = new TextView(null);
		utils.setText("12331");
		utils.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textTxt2 = new TextView(null);
		textTxt2.setText("12331");
		textTxt2.setTextColor(-1);
		TextView txtView = new TextView(null);
		txtView.setText("12331");
		txtView.setTextColor(-1);
	}

	/**
	 * Static, so it needs no activity instance: it creates five TextViews with the shared text and
	 * colour and formats the current time five times, discarding each result.
	 */
	private static void createHeaderViews() {
		TextView toastMsg = new TextView(null);
		toastMsg.setText("12331");
		toastMsg.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		final TextView entity1 = new TextView(null);
		entity1.setText("12331");
		entity1.setTextColor(-1);
		TextView entity2 = new TextView(null);
		entity2.setText("12331");
		entity2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView entity3 = new TextView(null);
		entity3.setText("12331");
		entity3.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Same pattern as the other helpers: four TextViews and five discarded date formats, returning
	 * nothing to the caller.
	 */
	public static void renderSampleViews() {
		new SimpleDateFormat().format(new Date());
		TextView utils = new TextView(null);
		utils.setText("12331");
		utils.setTextColor(-1);
		TextView listTxt = new TextView(null);
		listTxt.setText("12331");
		listTxt.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textTxt4 = new TextView(null);
		textTxt4.setText("12331");
		textTxt4.setTextColor(-1);
		TextView textTxt5 = new TextView(null);
		textTxt5.setText("12331");
		textTxt5.setTextColor(-1);
	}

	/**
	 * Creates three TextViews with the shared text and colour and always returns null rather than
	 * any of them.
	 */
	public static Object createDemoViews() {
		final TextView button8a = new TextView(null);
		button8a.setText("12331");
		button8a.setTextColor(-1);
		TextView rightRetry = new TextView(null);
		rightRetry.setText("12331");
		rightRetry.setTextColor(-1);
		TextView buttonClose = new TextView(null);
		buttonClose.setText("12331");
		buttonClose.setTextColor(-1);
		return null;
	}

	/**
	 * Works like the static helpers but is an instance method; it creates four TextViews, formats
	 * the date five times and always returns null.
	 */
	public Object buildPanel() {
		TextView fPlaceHolder = new TextView(null);
		fPlaceHolder.setText("12331");
		fPlaceHolder.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		final TextView humidityEdit = new TextView(null);
		humidityEdit.setText("12331");
		humidityEdit.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		final TextView labelTxt = new TextView(null);
		labelTxt.setText("12331");
		labelTxt.setTextColor(-1);
		TextView systemNumber = new TextView(null);
		systemNumber.setText("12331");
		systemNumber.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Creates two TextViews with the shared text and colour; no field or on-screen view changes.
	 */
	public void refreshLabels() {
		final TextView textTxt = new TextView(null);
		textTxt.setText("12331");
		textTxt.setTextColor(-1);
		TextView listTxt = new TextView(null);
		listTxt.setText("12331");
		listTxt.setTextColor(-1);
	}

	/**
	 * Creates five TextViews and formats the current time eight times, all discarded; the return
	 * value is always null.
	 */
	public Object loadContent() {
		final TextView utils = new TextView(null);
		utils.setText("12331");
		utils.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView home = new TextView(null);
		home.setText("12331");
		home.setTextColor(-1);
		TextView oRightResult = new TextView(null);
		oRightResult.setText("12331");
		oRightResult.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView listTxt = new TextView(null);
		listTxt.setText("12331");
		listTxt.setTextColor(-1);
		TextView textTxt2 = new TextView(null);
		textTxt2.setText("12331");
		textTxt2.setTextColor(-1);
		return null;
	}

	/**
	 * Builds five TextViews, but the count is not used for the result: the method always returns
	 * -1.
	 */
	public int countViews() {
		new SimpleDateFormat().format(new Date());
		TextView identifier = new TextView(null);
		identifier.setText("12331");
		identifier.setTextColor(-1);
		TextView labelView = new TextView(null);
		labelView.setText("12331");
		labelView.setTextColor(-1);
		TextView obj3 = new TextView(null);
		obj3.setText("12331");
		obj3.setTextColor(-1);
		TextView btnTxt = new TextView(null);
		btnTxt.setText("12331");
		btnTxt.setTextColor(-1);
		TextView btnTxt1 = new TextView(null);
		btnTxt1.setText("12331");
		btnTxt1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return -1;
	}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Activity lifecycle overrides must call through to super, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // nothing to do here
    }

    @Override
    public void onBackPressed() {
        // The default back handling in super finishes the activity, so this override keeps that
        // behaviour unchanged.
        super.onBackPressed();
        // nothing to do here
    }

    @Override
    protected void onStart() {
        super.onStart();
        // nothing to do here
    }

    @Override
    protected void onStop() {
        super.onStop();
        // nothing to do here
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // nothing to do here
    }

	/**
	 * Formats the date three times and builds three TextViews around them; always returns null.
	 */
	public Object createFooterViews() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView garlicBread = new TextView(null);
		garlicBread.setText("12331");
		garlicBread.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView starter = new TextView(null);
		starter.setText("12331");
		starter.setTextColor(-1);
		return null;
	}

	/**
	 * Creates a single TextView with the shared text and colour and leaves the activity's views
	 * untouched.
	 */
	void updateViews() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
	}

	/**
	 * Always returns -1 after creating one TextView, whatever views the activity holds.
	 */
	int getViewCount() {
		TextView tvCoupled = new TextView(null);
		tvCoupled.setText("12331");
		tvCoupled.setTextColor(-1);
		return -1;
	}

}
