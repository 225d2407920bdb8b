package com.meituan.android.quickpass.bus.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One line in one direction, seen from a stop of it ({@link #current}, may be empty).
 */
public class BusLineDetail implements Serializable {

    public String lineId;

    public String name;

    /**
     * 0 runs from {@link #startStop} to {@link #endStop}, 1 the other way.
     */
    public int direction;

    public String startStop;

    public String endStop;

    public String current;

    /**
     * The stop after {@link #current}; empty at the terminus.
     */
    public String next;

    /**
     * The stops in the order this direction serves them.
     */
    public List<StopInfo> stops;

    public BusStatus statusDetail;

    public String getStartStopStationByDirection(int direction) {
        return direction == 0 ? startStop + "→" + endStop : endStop + "→" + startStop;
    }

    /**
     * Index of {@link #current} in {@link #stops}, -1 when there is none.
     */
    public int getCurrentIndex() {
        for (int i = 0; stops != null && i < stops.size(); i++) {
            if (TextUtils.equals(stops.get(i).stopName, current)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isSameLine(BusLineDetail other) {
        return other != null && direction == other.direction && TextUtils.equals(lineId, other.lineId);
    }
}
