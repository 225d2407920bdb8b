package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;

/**
 * One stop of a line, in the order the line serves it.
 */
public class StopInfo implements Serializable {

    public String stopId;

    public String stopName;
}
