package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A stop and the lines that serve it.
 */
public class BusLineList implements Serializable {

    public String stopId;

    /**
     * The stop's name.
     */
    public String name;

    /**
     * Metres from the user.
     */
    public int distance;

    public List<BusLineDetail> line = new ArrayList<>();

    public List<BusLineDetail> getLines() {
        return line;
    }

    /**
     * Sets each line's status at this stop from its real-time list; null keeps the statuses
     * there are, and a line missing from the lists has no bus running.
     */
    public void updateBusStatus(List<RealTimeList> realTimeLists) {
        if (realTimeLists == null) {
            return;
        }
        for (BusLineDetail detail : line) {
            RealTimeList buses = null;
            for (RealTimeList list : realTimeLists) {
                if (list.isLine(detail)) {
                    buses = list;
                }
            }
            detail.statusDetail = BusStatus.of(buses == null ? null : buses.busInfoList, detail.getCurrentIndex());
        }
    }

    /**
     * Puts arrived lines first, then arriving ones, then the others by waiting time; false while
     * no line has a status yet, leaving the order as it is.
     */
    public boolean sort() {
        for (BusLineDetail detail : line) {
            if (detail.statusDetail != null) {
                Collections.sort(line, (a, b) -> rank(a) != rank(b) ? Integer.compare(rank(a), rank(b))
                        : Integer.compare(time(a), time(b)));
                return true;
            }
        }
        return false;
    }

    private static int rank(BusLineDetail detail) {
        return detail.statusDetail == null ? BusStatus.Status.WAITING.ordinal() : detail.statusDetail.status.ordinal();
    }

    private static int time(BusLineDetail detail) {
        return detail.statusDetail == null ? 0 : detail.statusDetail.time;
    }
}
