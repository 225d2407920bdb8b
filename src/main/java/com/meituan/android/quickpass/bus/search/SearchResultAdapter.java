/*
 * Feeds a list with the found lines. showResults copies the given lines into the adapter's own
 * list and refreshes. getView fills a row, reusing convertView when given, with the line's name,
 * its direction as start→end, and the stop that matched.
 */
package com.meituan.android.quickpass.bus.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The found lines, one row each: name, direction and the stop that matched.
 */
public class SearchResultAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    private final List<BusLineDetail> results = new ArrayList<>();

    public SearchResultAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void showResults(List<BusLineDetail> list) {
        results.clear();
        if (list != null) {
            // The rows are copied into the adapter's own list, so later adds or removals on the
            // caller's list do not reach it; null leaves the rows empty.
            results.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void release() {
        // Clears the rows without calling notifyDataSetChanged.
        results.clear();
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they do not follow a line across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView != null ? convertView
                : inflater.inflate(R.layout.quickpass_bus_search_listview_item, parent, false);
        // A line without a matched stop gets an empty third text, so a reused row does not keep
        // the previous row's stop.
        BusLineDetail line = results.get(position);
        ((TextView) item.findViewById(R.id.tv_quickpass_bus_line_name)).setText(line.name);
        ((TextView) item.findViewById(R.id.tv_quickpass_bus_station)).setText(line.getStartStopStationByDirection(line.direction));
        ((TextView) item.findViewById(R.id.tv_quickpass_bus_nearly_station)).setText(TextUtils.isEmpty(line.current) ?
                "" :
                "途经：" + line.current);
        return item;
    }
}
