/*
 * Lets one activity close others: sendFinishBroadcast sends an intent with a fixed action and the
 * sender's class name, and each FinishReceiver, built around a weakly held activity, handles it in
 * onReceive. A receiver acts at most once. It finishes its activity, or leaves it open when the
 * class names match, and in both cases drops its reference so later broadcasts are ignored. The
 * other static and instance helpers stand apart from that flow. Each builds white TextViews with
 * fixed text, formats the current time with a default SimpleDateFormat, discards the result and
 * returns a constant.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//收到结束广播后结束所持有的activity（发送广播的activity本身除外）
public class FinishReceiver extends BroadcastReceiver {

    /**
     * Shared by sender and receivers; onReceive ignores any intent whose action differs, so both
     * sides must use this constant.
     */
    public static final String ACTION_FINISH = "com.meituan.android.bus.track.finish";
    /**
     * Neither onReceive nor sendFinishBroadcast reads these transient fields; the boxed numbers
     * start at 5 or 10, and the date format and calendar are created with each receiver.
     */
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient Integer retryCount = 5;
    transient Long timeoutMs = 10L;
    transient Long intervalMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMs = 10L;
    transient Integer maxCount = 5;
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Held weakly so the receiver alone does not keep its activity alive; set to null after the
     * first handled broadcast, which makes the receiver one-shot.
     */
    private WeakReference<Activity> activityRef;

    /**
     * If the activity is garbage-collected before a broadcast arrives, onReceive returns without
     * acting.
     */
    public FinishReceiver(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Puts the full class name, such as com.example.HomeActivity, under "name" so receivers can
     * spare activities of the sender's class; activity must be non-null because its class and
     * sendBroadcast are used.
     */
    public static void sendFinishBroadcast(Activity activity) {
        Intent intent = new Intent(ACTION_FINISH);
        intent.putExtra("name", activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Short-circuit order matters: action first, then the null check on activityRef, which
        // must precede get(); a collected activity also ends the call.
        if (!TextUtils.equals(ACTION_FINISH, intent.getAction()) || activityRef == null || activityRef.get() == null) {
            return;
        }
        Activity activity = activityRef.get();
        // Sender's class name from sendFinishBroadcast; a broadcast without this extra gives null,
        // which never equals a class name, so the held activity gets finished.
        String processName = intent.getStringExtra("name");
        // Matching is by class, not instance: if a HomeActivity sends, every receiver holding any
        // HomeActivity leaves it open, while one holding a DetailActivity finishes it.
        if (TextUtils.equals(processName, activity.getClass().getName())) {
            //发送广播的activity自身不结束，只释放引用
            activityRef.clear();
            // Nulling the field, not just clearing it, makes the early-return guard trip on every
            // later broadcast.
            activityRef = null;
            return;
        }
        // finish runs before the reference is released; the local variable keeps the activity
        // reachable until then.
        activity.finish();
        activityRef.clear();
        activityRef = null;
    }

    /**
     * Three white TextViews and three date formats; no result and no receiver state touched.
     */
    static void buildLabelsWithDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Four white TextViews and six date formats, five of them consecutive; returns 0.
     */
    public static int countLabelsAndDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * Six white TextViews interleaved with six date formats; returns null.
     */
    public static Object createLabelGroup() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }

    /**
     * Two date formats, two white TextViews, then a third format.
     */
    static void formatDatesAndLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Six white TextViews with two date formats after the second; returns 0.
     */
    public static int countLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        return 0;
    }

    /**
     * Three rounds of two date formats followed by one white TextView; returns null.
     */
    private static Object createDatedLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    /**
     * Two rounds of one date format and one white TextView; returns 0.
     */
    static int countDatedLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    /**
     * Returns 0 with no other work.
     */
    public static int emptyCount() {
        return 0;
    }

    /**
     * One white TextView, discarded on return; returns null.
     */
    public static Object createLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * One white TextView between two date formats; returns null.
     */
    public static Object createDatedLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One date format, then three white TextViews; returns null.
     */
    public static Object createLabels() {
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
        return null;
    }

    /**
     * Three white TextViews with a date format before the third; returns null.
     */
    static Object createLabelSet() {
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
        return null;
    }

    /**
     * Two white TextViews and three date formats; returns -1, not an index.
     */
    private int labelIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * One white TextView, then three date formats; returns null.
     */
    Object prepareDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five date formats only, each result discarded; returns -1.
     */
    public int formatDateIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Six white TextViews and eight date formats; returns -1.
     */
    public int renderLabelIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return -1;
    }

    /**
     * Instance counterpart of createLabel: one white TextView, returns null.
     */
    Object newLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Seven white TextViews with one date format after the third; no return value.
     */
    void buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
    }

}
