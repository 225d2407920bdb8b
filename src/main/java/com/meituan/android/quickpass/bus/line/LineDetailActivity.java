/*
 * Shows one line's stops in a VerticalBusStopView, with a status text for the selected stop. While
 * resumed, the activity is registered with BusStatusManager for just this line under its simple
 * class name. Each update picks the matching RealTimeList, hands it to the stop view and
 * recomputes the status. A stop tap only re-runs showStatus, which reads the view's selected stop.
 */
package com.meituan.android.quickpass.bus.line;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.bus.realtime.BusStatusManager;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A line's stops drawn top to bottom with its running buses; the selected stop (first the line's
 * current stop) shows when the next bus gets there, and a tapped stop becomes the selected one.
 */
public class LineDetailActivity extends BaseActivity implements BusStatusManager.Listener {

    private BusLineDetail line;

    private List<StopInfo> stops;

    private VerticalBusStopView stopView;

    private TextView statusView;

    private RealTimeList realTimeList;

    /**
     * The extra key here must match the one onCreate reads back.
     */
    public static void start(Context context, BusLineDetail line) {
        Intent intent = new Intent(context, LineDetailActivity.class);
        intent.putExtra("busLineDetail", line);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_bus_activity_line_detail);
        line = (BusLineDetail) getIntent().getSerializableExtra("busLineDetail");
        // A line without stops becomes an empty list, so the range check in showStatus blanks the
        // status instead of failing.
        stops = line.stops == null ? new ArrayList<>() : line.stops;

        findViewById(R.id.iv_quickpass_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_quickpass_title)).setText(line.name);
        ((TextView) findViewById(R.id.tv_quickpass_line_direction)).setText(line.getStartStopStationByDirection(line.direction));
        statusView = (TextView) findViewById(R.id.tv_quickpass_line_status);

        stopView = (VerticalBusStopView) findViewById(R.id.vbsv_quickpass_line_stops);
        stopView.setStopNames(stops);
        // A stop is selected before any real-time list reaches the view, which reads its times.
        stopView.selectStop(Math.max(line.getCurrentIndex(), 0), true);
        stopView.setOnClickListener((VerticalBusStopView.OnStopClickListener) stop -> showStatus());
        showStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on each resume replaces any earlier registration under the same key and
        // fetches at once.
        BusStatusManager.register(LineDetailActivity.class.getSimpleName(), Collections.singletonList(line), this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering stops the fetches for this screen while it is not in front.
        BusStatusManager.unregister(LineDetailActivity.class.getSimpleName());
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onRealTimeUpdate(List<RealTimeList> realTimeLists) {
        // Reset first so that, when no list matches, the view and status drop the old buses; if
        // several match, the last one wins.
        realTimeList = null;
        for (RealTimeList list : realTimeLists) {
            if (list.isLine(line)) {
                realTimeList = list;
            }
        }
        stopView.setRealTimeList(realTimeList);
        stopView.invalidate();
        showStatus();
    }

    private void showStatus() {
        int stop = stopView.getSelectedStop();
        if (stop < 0 || stop >= stops.size()) {
            statusView.setText("");
            return;
        }
        // Before the first update the status is just the stop name; after it, it reads, e.g., the
        // stop name followed by "：即将到站".
        String status = realTimeList == null ? ""
                : "：" + BusStatus.of(realTimeList.busInfoList, stop).getStatusAndStopsDescription();
        statusView.setText(stops.get(stop).stopName + status);
    }
}
