package com.meituan.android.bus.tracker.oneplus;

import android.content.Context;

import com.meituan.android.bus.tracker.util.TrackerStore;

/**
 * BaseEvent 恢复事件序号的入口，由 TrackerStore 完成
 */
public final class milk {

    private milk() {
    }

    public static void restoreSeq(Context context) {
        TrackerStore.restoreSeq(context);
    }
}
