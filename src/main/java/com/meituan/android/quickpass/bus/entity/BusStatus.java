package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Where the nearest coming bus of a line is, seen from one stop.
 */
public class BusStatus implements Serializable {

    /**
     * In the order a stop's lines are sorted.
     */
    public enum Status {
        ARRIVED, ARRIVING, ON_THE_WAY, WAITING
    }

    public Status status = Status.WAITING;

    /**
     * Stops between the bus and the stop.
     */
    public int stops;

    /**
     * Seconds until the bus reaches the stop.
     */
    public int time;

    /**
     * Picks the bus that reaches stop {@code stop} first; a bus that passed it or has no entry
     * for it does not count, and without any the line is waiting for a departure.
     */
    public static BusStatus of(List<RealTimeInfo> buses, int stop) {
        BusStatus result = new BusStatus();
        if (buses == null || stop < 0) {
            return result;
        }
        for (RealTimeInfo bus : buses) {
            if (bus.times == null || stop >= bus.times.size() || bus.times.get(stop) < 0) {
                continue;
            }
            int time = bus.times.get(stop);
            if (result.status != Status.WAITING && time >= result.time) {
                continue;
            }
            // The first stop not passed yet is where the bus stands (0) or what it heads for.
            int position = 0;
            while (bus.times.get(position) < 0) {
                position++;
            }
            result.time = time;
            result.stops = stop - position + (bus.times.get(position) > 0 ? 1 : 0);
            result.status = time == 0 ? Status.ARRIVED : result.stops <= 1 ? Status.ARRIVING : Status.ON_THE_WAY;
        }
        return result;
    }

    public String getStatusAndStopsDescription() {
        switch (status) {
            case ARRIVED:
                return "已到站";
            case ARRIVING:
                return "即将到站";
            case ON_THE_WAY:
                return stops + "站 · " + (time + 59) / 60 + "分钟";
            default:
                return "等待发车";
        }
    }
}
