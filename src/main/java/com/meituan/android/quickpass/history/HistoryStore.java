/*
 * Persists the search history as one JSON string in a private preferences file, with Gson turning
 * the list of BusLineDetail into text and back, and the app context taken from DebugInfoFragment.
 */
package com.meituan.android.quickpass.history;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines the user opened from the search screen, newest first, kept in preferences.
 */
public final class HistoryStore {

    private static final String PREFS = "quickpass_history";

    private static final String KEY = "bus_lines";

    private HistoryStore() {
    }

    private static SharedPreferences prefs() {
        return DebugInfoFragment.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Stores the records; null clears them.
     */
    public static void update(List<BusLineDetail> records) {
        if (records == null) {
            prefs().edit().remove(KEY).apply();
        } else {
            // apply writes to disk in the background, but the in-memory preferences change at
            // once, so a load right after sees the new list.
            prefs().edit().putString(KEY, new Gson().toJson(records)).apply();
        }
    }

    public static List<BusLineDetail> load() {
        String json = prefs().getString(KEY, null);
        List<BusLineDetail> records = json == null ? null
                : new Gson().<List<BusLineDetail>>fromJson(json, new TypeToken<List<BusLineDetail>>() {}.getType());
        // Nothing stored, or JSON that parses to null, yields a new empty ArrayList, so callers
        // such as saveHistory can add to the result without a null check.
        return records == null ? new ArrayList<>() : records;
    }
}
