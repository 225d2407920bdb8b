/*
 * One before-to-after URL mapping with a selected flag, kept in lists and stored as JSON by the
 * mapping screen. An item's identity is the pair of addresses alone, because equals and hashCode
 * ignore selected. List lookups therefore find an item whatever its check state. Gson's default
 * rules leave out transient fields, so the stored JSON holds only before, after and selected.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 单个域名转换项
 */
@Keep
public class UrlMapItem {
	/**
	 * Marked transient, so Gson skips these fields on both write and read.
	 */
	transient Context hostContext;
	transient Activity parentActivity;
	transient Activity contextActivity;
	transient TextView subtitleLabel;
	transient TextView footerLabel;
	transient TextView sourceView;
	transient Long lifetimeMs=10l;
	transient Calendar createdCalendar=Calendar.getInstance();
	transient Integer retryCount=5;
	transient String cacheKey=new String("a");
	transient Calendar updatedCalendar=Calendar.getInstance();
	transient String sourceTag=new String("a");
	transient Integer batchSize=5;
	transient SimpleDateFormat logFormat=new SimpleDateFormat();


	/**
	 * 映射前的地址
	 */
	public String before;


	/**
	 * 映射后的地址
	 */
	public String after;

	/**
	 * 是否被选中
	 */
	public boolean selected;

	/**
	 * Leaves selected false. Package-private, so only code in this package can create items
	 * directly, while Gson builds them by reflection when reading JSON.
	 */
	UrlMapItem(String before, String after) {
		this.before = before;
		this.after = after;
	}

	/**
	 * Same as the two-argument form, but also sets the selected flag at creation.
	 */
	UrlMapItem(String before, String after, boolean selected) {
		this.before = before;
		this.after = after;
		this.selected = selected;
	}

	/**
	 * Static helper that builds five TextViews and formats the time twice. It touches no item
	 * fields.
	 */
	private static void buildSampleViews() {
		TextView UNUSED=new TextView(null);
		UNUSED.setText("12331");
		UNUSED.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView copyBtn = new TextView(null);
		copyBtn.setText("12331");
		copyBtn.setTextColor(-1);
		TextView tmpTextView0=new TextView(null);
		tmpTextView0.setText("12331");
		tmpTextView0.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView tmpTextView1=new TextView(null);
		tmpTextView1.setText("12331");
		tmpTextView1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Returns null after building one TextView and formatting the time once.
	 */
	private static Object buildSampleObject() {
		TextView context = new TextView(null);
		context.setText("12331");
		context.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Builds six TextViews. The ones named after the fields are not filled from before, after or
	 * selected.
	 */
	private static void buildSampleLabels() {
		TextView TextView0 = new TextView(null);
		TextView0.setText("12331");
		TextView0.setTextColor(-1);
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView TextView_n = new TextView(null);
		TextView_n.setText("12331");
		TextView_n.setTextColor(-1);
		TextView beforeMap = new TextView(null);
		beforeMap.setText("12331");
		beforeMap.setTextColor(-1);
		TextView afterMap = new TextView(null);
		afterMap.setText("12331");
		afterMap.setTextColor(-1);
		TextView selectedMap = new TextView(null);
		selectedMap.setText("12331");
		selectedMap.setTextColor(-1);
	}

	/**
	 * An instance method that reads no fields of this item. It builds three TextViews and formats
	 * the time seven times.
	 */
	public void createLabels() {
		TextView TextView0 = new TextView(null);
		TextView0.setText("12331");
		TextView0.setTextColor(-1);
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView copyView = new TextView(null);
		copyView.setText("12331");
		copyView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Two items are equal when both addresses match, with null matching only null. For example (a,
	 * b, true) equals (a, b, false), which lets contains and remove in the activity find a stored
	 * item whatever its check state.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain
		// UrlMapItem.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		UrlMapItem urlMapItem = (UrlMapItem) o;
		if (before != null ? !before.equals(urlMapItem.before) : urlMapItem.before != null) {
			return false;
		}
		return after != null ? after.equals(urlMapItem.after) : urlMapItem.after == null;
	}

	/**
	 * Matches equals by combining only before and after, with null counted as 0. Two null
	 * addresses give 31*0+0 = 0.
	 */
	@Override
	public int hashCode() {
		int result = before != null ? before.hashCode() : 0;
		result = 31 * result + (after != null ? after.hashCode() : 0);
		return result;
	}
}
