/*
 * Carries the fields every tracking event shares: type, cid, creation time, a sequence number and
 * a string label map. Subclasses must call the two-argument constructor, which stamps the time and
 * takes the next value of a counter that all events share.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.support.annotation.Keep;

import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.tracker.util.TrackerHelper;

import java.util.HashMap;
import java.util.Map;

@Keep
public abstract class BaseEvent {
    private Map<String, String> labelMap = new HashMap<>();
    private String cid;
    private String type;
    private long timestamp;
    private long seq;

    public static long cacheSeq = -1;

    public BaseEvent() {
        throw new UnsupportedOperationException("please call Event(String cid, String type)");
    }

    public BaseEvent(String type, String cid) {
        timestamp = System.currentTimeMillis();
        // While the shared counter still reads -1, TrackerHelper.restore runs before the
        // increment. For example, with cacheSeq at 4 on entry, the event gets seq 5 and cacheSeq
        // is left at 5.
        if (cacheSeq == -1) {
            TrackerHelper.restore(DebugInfoFragment.getAppContext());
        }
        cacheSeq++;
        seq = cacheSeq;
        this.cid = cid;
        this.type = type;
    }

    public String getCid() {
        return cid;
    }

    public long getSeq() {
        return seq;
    }

    public String getType() {
        return type;
    }

    public String getValLab(String key) {
        return labelMap.get(key);
    }

    public BaseEvent setValLab(String key, String value) {
        labelMap.put(key, value);
        return this;
    }
}
