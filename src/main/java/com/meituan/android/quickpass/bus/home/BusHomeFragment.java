/*
 * Shows the line search entry and the stops near the user. On each resume it draws stops from the
 * cached location at once, or shows a locating hint, then asks BusLocationManager for a fresh fix
 * keyed by this fragment's hashCode. Each fix reloads the list on the main thread. onPause cancels
 * the location task, queued posts and the running request, and loadStops ignores fixes once the
 * fragment is not resumed, so at most one stops request is alive.
 */
package com.meituan.android.quickpass.bus.home;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.bus.external.web.location.BaseLocationCallBack;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.net.SchedulerProvider;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.search.BusSearchActivity;
import com.meituan.android.quickpass.bus.stop.BusStopActivity;
import com.meituan.android.quickpass.res.R;
import com.meituan.android.quickpass.util.CollectionUtils;
import com.meituan.android.quickpass.util.ErrorReporter;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.Disposable;

/**
 * The way into the real-time bus screens: the line search and the stops near the user, from the
 * last known position and then a fresh fix.
 */
public class BusHomeFragment extends Fragment {

    /**
     * Location callbacks may arrive off the UI thread, so they are posted through this main-looper
     * handler before loadStops touches views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TextView hintView;

    private LinearLayout stopsView;

    /**
     * The one in-flight nearby-stops request; a newer location or onPause disposes it so that a
     * stale answer cannot overwrite newer stops.
     */
    private Disposable request;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.quickpass_bus_fragment_home, container, false);
        root.findViewById(R.id.tv_quickpass_title).setVisibility(
                RealTimeBusManager.getConfig().homePageNeedTitleBar ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.tv_quickpass_home_search).setOnClickListener(view -> BusSearchActivity.start(view.getContext()));
        hintView = (TextView) root.findViewById(R.id.tv_quickpass_home_hint);
        stopsView = (LinearLayout) root.findViewById(R.id.ll_quickpass_home_stops);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        BusLocationManager locationManager = BusLocationManager.getInstance(getContext());
        // A cached location gives an immediate list; without one, the hint says a fix is being
        // sought until the task below reports.
        Location cache = locationManager.getCache(getContext()).getLocation();
        if (cache != null) {
            loadStops(cache);
        } else {
            hintView.setText(R.string.quickpass_bus_home_locating);
            hintView.setVisibility(View.VISIBLE);
        }
        LocationTask task = new LocationTask(new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                mainHandler.post(() -> loadStops(location));
            }
        }, false);
        // The fragment's hashCode is the key that onPause later passes to remove, so both calls
        // must use the same value.
        locationManager.execute(hashCode(), task);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusLocationManager.getInstance(getContext()).remove(hashCode());
        // A null token removes every queued callback, dropping fixes that arrived but have not yet
        // run loadStops.
        mainHandler.removeCallbacksAndMessages(null);
        if (request != null) {
            request.dispose();
        }
    }

    private void loadStops(Location location) {
        // A fix delivered after onPause is ignored, as is a null location.
        if (location == null || !isResumed()) {
            return;
        }
        // The earlier request is disposed first, so only the answer for the newest location
        // reaches showStops.
        if (request != null) {
            request.dispose();
        }
        request = RealTimeBusManager.getService().getNearbyStops(location.getLatitude(), location.getLongitude())
                .compose(SchedulerProvider.getInstance().transformer())
                .subscribe(this::showStops, e -> {
                    // On failure the stops already listed stay; only the hint switches to the
                    // error text.
                    ErrorReporter.report(e);
                    hintView.setText(R.string.quickpass_bus_common_error);
                    hintView.setVisibility(View.VISIBLE);
                });
    }

    private void showStops(List<BusLineList> stops) {
        stopsView.removeAllViews();
        // The hint is reset to the no-stop text and shown only when CollectionUtils.isEmpty holds
        // for the list; otherwise it is hidden, which also removes an earlier error or locating
        // hint.
        hintView.setText(R.string.quickpass_bus_home_no_stop);
        hintView.setVisibility(CollectionUtils.isEmpty(stops) ? View.VISIBLE : View.GONE);
        if (stops == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (BusLineList stop : stops) {
            View item = inflater.inflate(R.layout.quickpass_bus_item_home_stop, stopsView, false);
            ((TextView) item.findViewById(R.id.tv_quickpass_home_stop_name)).setText(stop.name);
            ((TextView) item.findViewById(R.id.tv_quickpass_home_stop_distance)).setText(stop.distance + "米");
            // Both directions of a line stop here; its name shows once.
            Set<String> lines = new LinkedHashSet<>();
            // A LinkedHashSet keeps names in first-seen order, so lines named 12, 5, 12 read "12 /
            // 5".
            for (BusLineDetail line : stop.getLines()) {
                lines.add(line.name);
            }
            ((TextView) item.findViewById(R.id.tv_quickpass_home_stop_lines)).setText(TextUtils.join(" / ", lines));
            item.setOnClickListener(view -> BusStopActivity.start(view.getContext(), stop));
            stopsView.addView(item);
        }
    }
}
