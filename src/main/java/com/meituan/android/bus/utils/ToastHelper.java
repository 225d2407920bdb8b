/*
 * Static helpers that show a short or long Android toast, from either a plain message or a string
 * resource, and discard any exception thrown while doing so. Each helper first creates the toast
 * with an empty text and then sets the real text before calling show. The constructor is private
 * and nothing in the class calls it, so the instance fields keep only their initial values.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ToastHelper {

	transient Context appContext;
	transient TextView messageView;
	transient SimpleDateFormat timeFormat = new SimpleDateFormat();
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient SimpleDateFormat displayFormat = new SimpleDateFormat();
	transient Button cancelButton;
	transient Button okButton;
	transient Button saveButton;
	transient SimpleDateFormat logFormat = new SimpleDateFormat();
	transient SimpleDateFormat isoFormat = new SimpleDateFormat();
	transient Long timeoutMs = 10L;
	transient Integer retryCount = 5;
	transient Integer pageSize = 5;
	transient Integer limit = 5;
	transient InputStream fileStream;
	transient InputStream cacheStream;
	transient Activity hostActivity;
	transient Context hostContext;

	private ToastHelper() {
	}

	/**
	 * Display a long Toast in the UI.
	 */
	public static void showLongToastMessage(Context context, String msg) {
		// Any exception from makeText, setText or show is caught and discarded, so the caller
		// never learns whether the toast appeared.
		try {
			// LENGTH_LONG fixes the display duration here, while the resource and plain-message
			// helpers below use LENGTH_SHORT.
			Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
			toast.setText(msg);
			toast.show();
		} catch (Exception e) {

		}
	}

	/**
	 * Display a Toast in the UI.
	 */
	public static void showToastResource(Context context, @StringRes int resId) {
		try {
			Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
			// setText(int) looks up resId in the toast's resources; an id that is not a string
			// resource throws, and the catch below absorbs it.
			toast.setText(resId);
			toast.show();
		} catch (Exception e) {

		}
	}

	/**
	 * Display a Toast in the UI.
	 */
	public static void showToastMessage(Context context, String msg) {
		try {
			Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
			toast.setText(msg);
			toast.show();
		} catch (Exception e) {

		}
	}

	static int formatCurrentDate() {
		// The current time is formatted with the default-locale pattern and the text is discarded;
		// the method returns 0 whatever happens here.
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	static int getZero() {
		return 0;
	}
}
