package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The running buses of one line in one direction.
 */
public class RealTimeList implements Serializable {

    public String lineId;

    public int direction;

    public List<RealTimeInfo> busInfoList;

    public boolean isLine(BusLineDetail line) {
        return line != null && direction == line.direction && lineId != null && lineId.equals(line.lineId);
    }
}
