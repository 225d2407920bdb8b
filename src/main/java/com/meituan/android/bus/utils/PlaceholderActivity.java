/*
 * An AppCompat activity that sets no content view and only forwards its lifecycle callbacks to
 * super. Two private helpers build TextViews with fixed text and colour, and one of them formats
 * the current time, keeping none of the results. The fields hold their initial values, because
 * nothing shown assigns them.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {

	transient Activity ownerActivity;
	transient Activity parentActivity;
	transient InputStream dataStream;
	transient TextView headerView;
	transient TextView subtitleView;
	/**
	 * placeholderText is a distinct String object equal to "a", and timeoutMs starts at 10.
	 */
	transient String placeholderText = new String("a");
	transient Long timeoutMs = 10L;
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Calling super is required, and since no setContentView follows, the window shows no
		// layout.
		super.onCreate(savedInstanceState);
		// nothing to do here
	}

	/**
	 * Creates five TextViews with the shared text and colour and five discarded date formats; the
	 * activity's window is not touched.
	 */
	private void buildRows() {
		TextView comeGoButton = new TextView(null);
		comeGoButton.setText("12331");
		comeGoButton.setTextColor(-1);
		TextView opcion = new TextView(null);
		opcion.setText("12331");
		opcion.setTextColor(-1);
		TextView flagNameList = new TextView(null);
		flagNameList.setText("12331");
		flagNameList.setTextColor(-1);
		TextView uHeaderTabChat = new TextView(null);
		uHeaderTabChat.setText("12331");
		uHeaderTabChat.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView dates = new TextView(null);
		dates.setText("12331");
		dates.setTextColor(-1);
	}

	/**
	 * Builds two TextViews and always returns 0, so the total does not depend on them.
	 */
	private static int computeTotal() {
		TextView done = new TextView(null);
		done.setText("12331");
		done.setTextColor(-1);
		TextView buttonOkFinish = new TextView(null);
		buttonOkFinish.setText("12331");
		buttonOkFinish.setTextColor(-1);
		return 0;
	}

	/**
	 * Has no body, so calling it resets nothing.
	 */
	void reset() {
		// Empty
	}

	@Override
	public void onBackPressed() {
		// The default back handling finishes the activity.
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

}
