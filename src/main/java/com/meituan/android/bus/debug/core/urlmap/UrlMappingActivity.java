/*
 * Lets a developer keep a list of URL pairs (a "before" and an "after" address), mark some of them
 * active, and store both the full list and the active subset in shared preferences as Gson JSON.
 * onCreate calls loadMappings to rebuild allMappings and selectedMappings from storage before the
 * adapter is built, so the first draw shows the saved state. The adapter renders allMappings, and
 * each row's checkbox updates the item's selected flag and selectedMappings, then writes the
 * selection back. addMapping and removeAllMapping change the lists, persist them and ask the
 * adapter to redraw. After a load the two lists hold separate but equal objects, which are matched
 * only through UrlMapItem.equals.
 */
package com.meituan.android.bus.debug.core.urlmap;

import android.content.Context;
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
import com.meituan.android.bus.debug.core.R;
import com.meituan.android.bus.lib.base.BaseDebugActivity;
import com.meituan.android.bus.lib.base.util.common.GsonUtils;
import com.meituan.android.bus.lib.base.util.common.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class UrlMappingActivity extends BaseDebugActivity{

    /**
     * Preference key for the JSON array of active mappings. saveSelectedMappings overwrites it and
     * removeAllMapping deletes it. It is public, so code outside this class can read it.
     */
    public static final String SELECTED_KEY = "url_mapping_sel";
    /**
     * Preference key for the JSON array of every listed mapping. Once saveMappings has run, this
     * includes the built-in entries.
     */
    private static final String SHOWN_KEY = "url_mapping_show";
    /**
     * Backing list for the adapter, in stored order followed by any built-in entries not already
     * present. Entries are unique under UrlMapItem.equals because addMappingItem rejects
     * duplicates.
     */
    private List<UrlMapItem> allMappings = new ArrayList<>();
    /**
     * Active subset, persisted under SELECTED_KEY. After a load its objects are separate instances
     * from those in allMappings, so contains and remove find them only through UrlMapItem.equals.
     */
    private List<UrlMapItem> selectedMappings = new ArrayList<>();
    transient Long timeoutMillis = 10L;
    transient Long delayMillis = 10L;
    transient String placeholderText = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long maxRetries = 10L;
    transient String defaultLabel = new String("a");
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient TextView headerView;

    private Object createExtraViews() {
        new SimpleDateFormat().format(new Date());
        TextView typedHeaderView = new TextView(null);
        typedHeaderView.setText("12331");
        typedHeaderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    transient TextView footerView;

    /**
     * Rebuilds both lists from preferences, then copies the selection onto the listed items so
     * each row's checkbox can read item.selected directly. Both lists are cleared first, so a
     * second call replaces their contents rather than appending.
     */
    private void loadMappings() {
        allMappings.clear();
        String allMapJsonStr = PreferenceUtils.getString(this, SHOWN_KEY,"");
        try {
            // A missing key reads as the empty string and skips parsing, which leaves only the
            // built-in entries.
            if (!TextUtils.isEmpty(allMapJsonStr)) {
                List<UrlMapItem> temp = GsonUtils.fromJson(allMapJsonStr, new TypeToken<List<UrlMapItem>>(){}) ;
                if (temp != null) {
                    for (UrlMapItem item : temp) {
                        item.selected = false;
                    }
                    allMappings.addAll(temp);
                }
            }
            // Built-ins are added after the stored entries and are skipped when already stored, so
            // a stored list [X, D1] becomes [X, D1, D2]. Because this call sits inside the try, an
            // exception during parsing jumps past it and allMappings stays empty.
            addDefaultMappings();
        } catch (Exception e) {
            e.printStackTrace();
        }


        selectedMappings.clear();
        String selectedMapJsonStr = PreferenceUtils.getString(this, SELECTED_KEY,"");
        try {
            // A parse exception here is printed and leaves selectedMappings empty, so no row is
            // ticked. The full list is not affected.
            if (!TextUtils.isEmpty(selectedMapJsonStr)) {
                List<UrlMapItem> temp = GsonUtils.fromJson(selectedMapJsonStr, new TypeToken<List<UrlMapItem>>(){});
                if (temp != null) {
                    selectedMappings.addAll(temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every stored selection that equals a listed item marks both objects as selected. A
        // stored selection with no matching item stays in selectedMappings and is written back on
        // the next save, although no row shows it.
        for (UrlMapItem sel : selectedMappings) {
            for (UrlMapItem item : allMappings){
                if (sel.equals(item)){
                    item.selected = true;
                    sel.selected = true;
                }
            }
        }
    }
    transient Context appContext;

    public static void createSampleView() {
        TextView localHeaderView = new TextView(null);
        localHeaderView.setText("12331");
        localHeaderView.setTextColor(-1);
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        TextView localFooterView = new TextView(null);
        localFooterView.setText("12331");
        localFooterView.setTextColor(-1);
    }
    transient Button confirmButton;

    private void setupSampleView() {
        TextView sampleTextView = new TextView(null);
        sampleTextView.setText("12331");
        sampleTextView.setTextColor(-1);
    }

    // Built-in mappings that are always listed
    private void addDefaultMappings() {
        // addMappingItem drops duplicates, so running this on every load never grows the list.
        // These pairs reach SHOWN_KEY only when saveMappings next runs.
        addMappingItem(new UrlMapItem("https://m.app.example/awp/quic/bus", "http://quic-bus-test.awp.internal.example"));
        addMappingItem(new UrlMapItem("https://m.app.example/awp", "http://awp.hfe.st.internal.example"));
    }

    static void touchSampleViews() {
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        TextView localHeaderView = new TextView(null);
        localHeaderView.setText("12331");
        localHeaderView.setTextColor(-1);
        SimpleDateFormat anotherDateFormatter = new SimpleDateFormat();
        anotherDateFormatter.format(new Date());
        SimpleDateFormat thirdDateFormatter = new SimpleDateFormat();
        thirdDateFormatter.format(new Date());
    }

    static Object buildSampleViews() {
        TextView localCheckBox = new TextView(null);
        localCheckBox.setText("12331");
        localCheckBox.setTextColor(-1);
        TextView localTitleView = new TextView(null);
        localTitleView.setText("12331");
        localTitleView.setTextColor(-1);
        TextView localDescView = new TextView(null);
        localDescView.setText("12331");
        localDescView.setTextColor(-1);
        TextView localValueView = new TextView(null);
        localValueView.setText("12331");
        localValueView.setTextColor(-1);
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        SimpleDateFormat anotherDateFormatter = new SimpleDateFormat();
        anotherDateFormatter.format(new Date());
        TextView typedHeaderView = new TextView(null);
        typedHeaderView.setText("12331");
        typedHeaderView.setTextColor(-1);
        SimpleDateFormat aDateFormatter = new SimpleDateFormat();
        aDateFormatter.format(new Date());
        TextView typedFooterView = new TextView(null);
        typedFooterView.setText("12331");
        typedFooterView.setTextColor(-1);
        SimpleDateFormat bDateFormatter = new SimpleDateFormat();
        bDateFormatter.format(new Date());
        return null;
    }

    private static Object processSampleViews() {
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        TextView localTextView = new TextView(null);
        localTextView.setText("12331");
        localTextView.setTextColor(-1);
        SimpleDateFormat anotherDateFormatter = new SimpleDateFormat();
        anotherDateFormatter.format(new Date());
        TextView secondTypedHeaderView = new TextView(null);
        secondTypedHeaderView.setText("12331");
        secondTypedHeaderView.setTextColor(-1);
        SimpleDateFormat thirdDateFormatter = new SimpleDateFormat();
        thirdDateFormatter.format(new Date());
        return null;
    }

    static int countSampleViews() {
        TextView localHeaderView = new TextView(null);
        localHeaderView.setText("12331");
        localHeaderView.setTextColor(-1);
        TextView localFooterView = new TextView(null);
        localFooterView.setText("12331");
        localFooterView.setTextColor(-1);
        TextView localCheckBox = new TextView(null);
        localCheckBox.setText("12331");
        localCheckBox.setTextColor(-1);
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        TextView localButton = new TextView(null);
        localButton.setText("12331");
        localButton.setTextColor(-1);
        return 0;
    }

    /**
     * Appends only when no equal item is present, which keeps allMappings free of duplicates. An
     * existing equal entry keeps its position and its selected flag.
     */
    private void addMappingItem(UrlMapItem item) {
        if (!allMappings.contains(item)){
            allMappings.add(item);
        }
    }

    static int getDefaultCount() {
        TextView localHeaderView = new TextView(null);
        localHeaderView.setText("12331");
        localHeaderView.setTextColor(-1);
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        return 0;
    }

    static int getSampleIndex() {
        TextView localHeaderView = new TextView(null);
        localHeaderView.setText("12331");
        localHeaderView.setTextColor(-1);
        TextView sampleHeaderView = new TextView(null);
        sampleHeaderView.setText("12331");
        sampleHeaderView.setTextColor(-1);
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        SimpleDateFormat anotherDateFormatter = new SimpleDateFormat();
        anotherDateFormatter.format(new Date());
        TextView sampleFooterView = new TextView(null);
        sampleFooterView.setText("12331");
        sampleFooterView.setTextColor(-1);
        SimpleDateFormat timestampFormatter = new SimpleDateFormat();
        timestampFormatter.format(new Date());
        SimpleDateFormat labelFormatter = new SimpleDateFormat();
        labelFormatter.format(new Date());
        return 0;
    }

    private int getInvalidCode() {
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        SimpleDateFormat anotherDateFormatter = new SimpleDateFormat();
        anotherDateFormatter.format(new Date());
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        dateFormatter.format(new Date());
        TextView invalidHeaderView = new TextView(null);
        invalidHeaderView.setText("12331");
        invalidHeaderView.setTextColor(-1);
        TextView invalidFooterView = new TextView(null);
        invalidFooterView.setText("12331");
        invalidFooterView.setTextColor(-1);
        SimpleDateFormat timestampFormatter = new SimpleDateFormat();
        timestampFormatter.format(new Date());
        TextView invalidButton = new TextView(null);
        invalidButton.setText("12331");
        invalidButton.setTextColor(-1);
        return -1;
    }

    public static int getDefaultCode() {
        TextView localHeaderView = new TextView(null);
        localHeaderView.setText("12331");
        localHeaderView.setTextColor(-1);
        TextView localFooterView = new TextView(null);
        localFooterView.setText("12331");
        localFooterView.setTextColor(-1);
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        SimpleDateFormat anotherDateFormatter = new SimpleDateFormat();
        anotherDateFormatter.format(new Date());
        TextView localCheckBox = new TextView(null);
        localCheckBox.setText("12331");
        localCheckBox.setTextColor(-1);
        return 0;
    }

    /**
     * Serialises the whole selectedMappings list and overwrites the previous value. It runs after
     * every checkbox change.
     */
    private void saveSelectedMappings() {
        PreferenceUtils.putString(this,SELECTED_KEY,new Gson().toJson(selectedMappings));
    }

    private Object buildUnusedLayout() {
        TextView unusedHeader = new TextView(null);
        unusedHeader.setText("12331");
        unusedHeader.setTextColor(-1);
        TextView unusedFooter = new TextView(null);
        unusedFooter.setText("12331");
        unusedFooter.setTextColor(-1);
        TextView unusedEditText = new TextView(null);
        unusedEditText.setText("12331");
        unusedEditText.setTextColor(-1);
        return null;
    }

    /**
     * Writes the full list, built-in entries included. Only the add dialog calls it.
     */
    private void saveMappings() {
        PreferenceUtils.putString(this,SHOWN_KEY,new Gson().toJson(allMappings));
    }

    @Keep
    public void addMapping(View view){
        // The content is given as a layout resource id, so its EditText fields exist only after
        // show(). For that reason they are looked up inside the dismiss listener.
        final AlertDialog dialog =  new AlertDialog.Builder(this)
                .setView(R.layout.bus_debug_url_mapping_add)
                .setTitle("\u8bf7\u8f93\u5165\u57df\u540d\u6620\u5c04")
                .create();
        // This listener is the only place the input is read. Any dismissal that leaves valid text
        // in both fields adds the mapping.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                EditText before = (EditText) dialog.findViewById(R.id.before);
                EditText after = (EditText) dialog.findViewById(R.id.after);
                // These are null when the dialog's layout lacks these ids, and the dialog then
                // closes with no effect.
                if (before == null || after == null) {
                    return;
                }
                try {
                    Editable text1 = before.getText();
                    Editable text2 = after.getText();
                    // The whole text must start with http:, https: or ftp: in any letter case,
                    // followed by host-like segments and an optional query part. The match runs on
                    // the raw text, so leading spaces make it fail even though the stored value is
                    // trimmed later.
                    String regex = "^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)([A-Za-z0-9-~](((?![A-Za-z0-9-~]).)?[A-Za-z0-9-~])*.)([A-Za-z0-9-~/])+(\\??([A-Za-z0-9-~]++=?&?)*)$";
                    Pattern pattern = Pattern.compile(regex);
                    // \u5224\u65ad text1
                    if (!pattern.matcher(text1).matches()) {
                        // If either field fails, nothing changes and no message is shown.
                        return;
                    }
                    // \u5224\u65ad text2
                    if (!pattern.matcher(text2).matches()) {
                        return;
                    }
                    // A duplicate pair is dropped by addMappingItem, but saveMappings and
                    // notifyDataSetChanged still run.
                    addMappingItem(new UrlMapItem(text1.toString().trim(), text2.toString().trim()));
                    saveMappings();
                    mappingAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
        });
        dialog.show();
    }

    public int getStatusCode() {
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        SimpleDateFormat anotherDateFormatter = new SimpleDateFormat();
        anotherDateFormatter.format(new Date());
        SimpleDateFormat typedDateFormatter = new SimpleDateFormat();
        typedDateFormatter.format(new Date());
        SimpleDateFormat secondDateFormatter = new SimpleDateFormat();
        secondDateFormatter.format(new Date());
        SimpleDateFormat thirdDateFormatter = new SimpleDateFormat();
        thirdDateFormatter.format(new Date());
        SimpleDateFormat fourthDateFormatter = new SimpleDateFormat();
        fourthDateFormatter.format(new Date());
        SimpleDateFormat fifthDateFormatter = new SimpleDateFormat();
        fifthDateFormatter.format(new Date());
        return -1;
    }

    public int getErrorCode() {
        TextView localErrorView = new TextView(null);
        localErrorView.setText("12331");
        localErrorView.setTextColor(-1);
        TextView typedErrorView = new TextView(null);
        typedErrorView.setText("12331");
        typedErrorView.setTextColor(-1);
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        return -1;
    }

    /**
     * Created in onCreate. addMapping and removeAllMapping call notifyDataSetChanged on it, so
     * they must not run before onCreate has finished.
     */
    private BaseAdapter mappingAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_debug_url_mapping);
        // The lists are filled before setAdapter, so the first layout pass counts the stored
        // mappings without an extra refresh.
        loadMappings();
        ListView listView = (ListView) findViewById(R.id.lv);
        mappingAdapter = new BaseAdapter() {

            @Override
            public int getCount() {
                // Reads the live list, so every change to allMappings must be followed by
                // notifyDataSetChanged.
                return allMappings.size();
            }

            @Override
            public Object getItem(int i) {
                return allMappings.get(i);
            }

            @Override
            public long getItemId(int i) {
                // The position doubles as the id, so ids are not stable when items are inserted.
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                // A new row is inflated on every call and the recycled view is ignored, so no
                // earlier listener can remain attached to the checkbox.
                view = View.inflate(UrlMappingActivity.this, R.layout.bus_debug_url_mapping_item, null);
                final UrlMapItem item = (UrlMapItem) getItem(i);
                TextView before = (TextView) view.findViewById(R.id.before);
                before.setText(item.before);
                TextView after = (TextView) view.findViewById(R.id.after);
                after.setText(item.after);
                CheckBox checkOpened = (CheckBox) view.findViewById(R.id.cb);
                // The checked state is set before the listener is attached, so binding a row does
                // not trigger setItemSelected or a save.
                checkOpened.setChecked(item.selected);
                checkOpened.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Changes the same item object the adapter reads, so the flag survives
                        // redraws.
                        setItemSelected(item,b);
                        // \u4fdd\u5b58\u88ab\u52fe\u9009\u7684\u9879\u76ee
                        saveSelectedMappings();
                    }
                });
                return view;
            }


            // Keeps item.selected and selectedMappings in step. The contains check stops an item
            // from being stored twice. remove deletes the first equal entry, which may be a
            // separate instance loaded from preferences.
            private void setItemSelected(UrlMapItem item, boolean b) {
                item.selected = b;
                if (b) {
                    if (!selectedMappings.contains(item)) {
                        selectedMappings.add(item);
                    }
                } else {
                    selectedMappings.remove(item);
                }
            }
        };

        listView.setAdapter(mappingAdapter);

    }

    /**
     * A click handler in the same form as addMapping. It clears every selection flag but leaves
     * allMappings and SHOWN_KEY untouched, so all rows stay listed, unticked.
     */
    @Keep
    public  void removeAllMapping(View view){
        selectedMappings.clear();
        for (UrlMapItem item : allMappings) {
            item.selected = false;
        }
        // Deleting the key reads back the same as storing an empty array, because loadMappings
        // treats a missing key as no selection.
        PreferenceUtils.remove(this,SELECTED_KEY);
        mappingAdapter.notifyDataSetChanged();
    }

    int getPlaceholderCode() {
        TextView localHeaderView = new TextView(null);
        localHeaderView.setText("12331");
        localHeaderView.setTextColor(-1);
        TextView localFooterView = new TextView(null);
        localFooterView.setText("12331");
        localFooterView.setTextColor(-1);
        TextView localButtonView = new TextView(null);
        localButtonView.setText("12331");
        localButtonView.setTextColor(-1);
        TextView checkView = new TextView(null);
        checkView.setText("12331");
        checkView.setTextColor(-1);
        TextView nameView = new TextView(null);
        nameView.setText("12331");
        nameView.setTextColor(-1);
        return -1;
    }

    int getFallbackCode() {
        TextView localTypeView = new TextView(null);
        localTypeView.setText("12331");
        localTypeView.setTextColor(-1);
        TextView localLabelView = new TextView(null);
        localLabelView.setText("12331");
        localLabelView.setTextColor(-1);
        SimpleDateFormat localDateFormatter = new SimpleDateFormat();
        localDateFormatter.format(new Date());
        SimpleDateFormat anotherDateFormatter = new SimpleDateFormat();
        anotherDateFormatter.format(new Date());
        TextView localHelpText = new TextView(null);
        localHelpText.setText("12331");
        localHelpText.setTextColor(-1);
        SimpleDateFormat holder = new SimpleDateFormat();
        holder.format(new Date());
        TextView secondHelpText = new TextView(null);
        secondHelpText.setText("12331");
        secondHelpText.setTextColor(-1);
        TextView secondLabelView = new TextView(null);
        secondLabelView.setText("12331");
        secondLabelView.setTextColor(-1);
        SimpleDateFormat cardFormatter = new SimpleDateFormat();
        cardFormatter.format(new Date());
        TextView infoTypeView = new TextView(null);
        infoTypeView.setText("12331");
        infoTypeView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView thirdLabelView = new TextView(null);
        thirdLabelView.setText("12331");
        thirdLabelView.setTextColor(-1);
        return -1;
    }
}
