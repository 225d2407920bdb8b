package com.meituan.android.bus.utils;

/**
 * The toast helpers under the name the debug screens use; they are {@link ToastHelper}'s own.
 */
public final class ToastUtils extends ToastHelper {

	private ToastUtils() {
	}
}
