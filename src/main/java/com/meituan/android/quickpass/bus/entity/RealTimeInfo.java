package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One running bus: times holds one entry per stop of its line, 0 while the bus is at that stop,
 * the seconds until it gets there when positive, and a negative value for a stop it has passed.
 */
public class RealTimeInfo implements Serializable {

    public List<Integer> times;
}
