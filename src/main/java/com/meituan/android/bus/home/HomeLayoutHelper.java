/*
 * Builds short-lived TextView objects and formats the current time with fresh SimpleDateFormat
 * instances, then returns a fixed value or nothing. Every method works only on its own locals, so
 * the methods share no state, keep nothing between calls and need no particular call order.
 */
package com.meituan.android.bus.home;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeLayoutHelper {
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Autoboxed through Integer.valueOf, so 5 is the shared cached Integer; == between two such
     * fields is true only because 5 lies in the cached range -128 to 127.
     */
    transient Integer defaultCount = 5;
    transient Integer fallbackCount = 5;

    /**
     * Returns -1 on every call whatever the object's state; each formatted date string is
     * discarded, so those calls only read the clock and allocate.
     */
    public int getDefaultStatus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        // The colour int -1 has all 32 bits set, ARGB 0xFFFFFFFF, which is fully opaque white.
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return -1;
    }

    /**
     * Always returns null, so a caller must handle a null result.
     */
    public Object buildSampleMessage() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    public void buildSampleGrid() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Static, so it runs without a helper instance and cannot reach the instance fields; its five
     * views are dropped on return.
     */
    public static void buildSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    public static void formatAndRender() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }
}
