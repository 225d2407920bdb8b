/*
 * Debug screen for editing URL mappings. It loads the full list and the selected subset from
 * preferences as JSON and shows every mapping in a ListView with a checkbox. It writes the full
 * list back when a mapping is added and the selected list each time a checkbox changes, each under
 * its own key. After loading, the two lists hold separate objects with the same addresses, so
 * matching between them relies on UrlMapItem.equals.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.ui.BaseActivity;
import com.meituan.android.bus.utils.preferences.JsonUtils;
import com.meituan.android.bus.utils.preferences.PreferenceUtils;
import com.meituan.android.bus.yanan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class UrlMappingActivity extends BaseActivity {
	/**
	 * Preference key for the JSON of every mapping shown in the list.
	 */
	private static final String SHOW_KEY = "url_mapping_show";
	/**
	 * Preference key for the JSON of the checked mappings. It is public, so code outside this
	 * class can read the same entry.
	 */
	public static final String SELECTED_KEY = "url_mapping_sel";
	transient Button confirmButton;
	transient Button actionButton;
	transient TextView emptyView;
	transient InputStream inputStream;
	transient Integer spacing=5;

	/**
	 * Every mapping shown, in display order: stored ones first, then built-in ones not already
	 * present.
	 */
	private List<UrlMapItem> allMappings = new ArrayList<>();
	/**
	 * The checked subset. Once loaded, its items are separate objects from those in allMappings,
	 * matched only by address equality.
	 */
	private List<UrlMapItem> selectedMappings = new ArrayList<>();
	private BaseAdapter adapter;
	transient TextView statusView;
	transient SimpleDateFormat dateFormat=new SimpleDateFormat();
	transient Integer maxItems=5;
	transient Integer minItems=5;




	private void saveShownMappings() {
		// Gson writes before, after and selected and skips transient fields, so each item's check
		// state is stored under this key too.
		String mUrl = new Gson().toJson(allMappings);
		PreferenceUtils.putValue(this, SHOW_KEY, mUrl);
	}

	private void saveSelectedMappings() {
		String mUrl = new Gson().toJson(selectedMappings);
		PreferenceUtils.putValue(this, SELECTED_KEY, mUrl);
	}

	/**
	 * Appended after the stored list, so a built-in mapping appears only if no equal mapping was
	 * saved earlier.
	 */
	private void loadDefaultMappings() {
		addMappingItem(new UrlMapItem("https://i.shop.example/awp/quic/bus", "http://quic-bus-test.awp.test.example"));
		addMappingItem(new UrlMapItem("https://i.shop.example/awp", "http://awp.hfe.staging.example"));
	}

	private void addMappingItem(UrlMapItem item) {
		// contains uses equals on before and after. Adding a pair that is already listed, even
		// with a different selected flag, therefore does nothing.
		if (!allMappings.contains(item)) {
			allMappings.add(item);
		}
	}

	private void loadMappings() {
		// Cleared first so that repeated calls rebuild the list instead of appending to it.
		allMappings.clear();
		//加载所有mapping
		String result = PreferenceUtils.getValue(this, SHOW_KEY, "");
		try {
			if (!TextUtils.isEmpty(result)) {
				List<UrlMapItem> mUrl = JsonUtils.fromJson(result, new TypeToken<List<UrlMapItem>>() {
				});
				if (mUrl != null) {
					for (UrlMapItem item : mUrl) {
						item.selected = false;
					}
					allMappings.addAll(mUrl);
				}
			}
			// This call sits inside the try. If parsing the stored JSON throws, the defaults are
			// skipped too and the list stays empty.
			loadDefaultMappings();
		} catch (Exception e) {
			e.printStackTrace();
		}

		selectedMappings.clear();
		// Read in a separate try, so a failure here leaves the full list intact and only the
		// selection empty.
		String mUrlSelected = PreferenceUtils.getValue(this, SELECTED_KEY,"");
		try {
			if (!TextUtils.isEmpty(mUrlSelected)) {
				List<UrlMapItem> selectedItems = JsonUtils.fromJson(mUrlSelected, new TypeToken<List<UrlMapItem>>() {
				});
				if (selectedItems != null) {
					selectedMappings.addAll(selectedItems);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		//标记已经被选中的
		for (UrlMapItem item : selectedMappings) {
			for (UrlMapItem allItem : allMappings) {
				if (item.equals(allItem)) {
					allItem.selected = true;
					item.selected = true;
				}
			}
		}
	}

	/**
	 * Static helper that builds five TextViews, formats the time four times and returns 0.
	 */
	static int createSampleViews() {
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
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		return 0;
	}

	/**
	 * Returns null after building five TextViews and formatting the time four times.
	 */
	private Object createSampleObject() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		return null;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_debug_url_mapping);
		// Must run before the adapter is created and attached, because getCount and getView read
		// allMappings directly.
		loadMappings();
		ListView lv = (ListView) findViewById(R.id.lv);
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return allMappings.size();
			}

			@Override
			public Object getItem(int position) {
				return allMappings.get(position);
			}

			@Override
			public long getItemId(final int position) {
				return position;
			}

			// Keeps the flag and the selected list in step. Adding checks contains first so a pair
			// is never listed twice, and remove drops the first equal item.
			private void updateSelection(UrlMapItem item, boolean isCheck) {
				item.selected = isCheck;
				if (isCheck) {
					if (!selectedMappings.contains(item)) {
						selectedMappings.add(item);
					}
				} else {
					selectedMappings.remove(item);
				}
			}

			@Override
			public View getView(int position, View convertView, final ViewGroup parent) {
				// Inflates a fresh row every time and ignores convertView, so each row gets a new
				// listener bound to its own item.
				View itemView = View.inflate(UrlMappingActivity.this, R.layout.bus_debug_url_mapping_item, null);
				final UrlMapItem mapItem = (UrlMapItem) getItem(position);
				((TextView) itemView.findViewById(R.id.before)).setText(mapItem.before);
				((TextView) itemView.findViewById(R.id.after)).setText(mapItem.after);
				CheckBox cb = (CheckBox) itemView.findViewById(R.id.cb);
				// Set before the listener is attached, so filling in the row does not fire a
				// change and rewrite preferences.
				cb.setChecked(mapItem.selected);
				cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						updateSelection(mapItem, isChecked);
						// Saves on every toggle, so the selection survives leaving the screen
						// without a separate save step.
						saveSelectedMappings();
					}
				});
				return itemView;
			}
		};
		lv.setAdapter(adapter);
	}

	@Keep
	public void addMapping(View v) {
		final AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.bus_debug_url_mapping_add).setTitle("请输入域名映射").create();
		// Input is read when the dialog closes, however it is closed, so the pair is checked and
		// added on dismissal rather than on a button press.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog1) {
				EditText beforeInput = (EditText) dialog.findViewById(R.id.before);
				EditText afterInput = (EditText) dialog.findViewById(R.id.after);
				if (beforeInput != null && afterInput != null) {
					try {
						final Editable inputBefore = beforeInput.getText();
						final Editable inputAfter = afterInput.getText();
						//两个输入都必须是合法的 URL 才会被添加
						String text = "^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)([A-Za-z0-9-~](((?![A-Za-z0-9-~]).)?[A-Za-z0-9-~])*.)([A-Za-z0-9-~/])+(\\??([A-Za-z0-9-~]++=?&?)*)$";
						Pattern p = Pattern.compile(text);
						if (p.matcher(inputBefore).matches() && p.matcher(inputAfter).matches()) {
							// The list is saved and redrawn only on success. Any exception in this
							// block is caught, and the dialog simply closes with no change.
							addMappingItem(new UrlMapItem(inputBefore.toString().trim(), inputAfter.toString().trim()));
							saveShownMappings();
							adapter.notifyDataSetChanged();
						}
					} catch (Exception ex) {
					}
				}
			}
		});
		dialog.show();
	}

	/**
	 * Clears only the selection: every flag is reset and the selected key is removed, while the
	 * shown list and its stored JSON stay as they were.
	 */
	@Keep
	public void removeAllMapping(View v) {
		selectedMappings.clear();
		for(UrlMapItem item:allMappings){
			item.selected=false;
		}
		PreferenceUtils.remove(this, UrlMappingActivity.SELECTED_KEY);
		adapter.notifyDataSetChanged();
	}
}
