/*
 * Tracks reports in two stages: a FIFO queue waiting to be sent and a list already handed to the
 * Tracker but not acknowledged. enqueue adds a report and calls notifySend, which, once the
 * tracker is started, drains the whole queue into the sent list while passing each report to
 * sendReportData. handleResult drops acknowledged entries and requeues failed ones. saveCache and
 * flushCache move every unacknowledged report back to the queue, so a later notifySend sends it
 * again.
 */
package com.meituan.android.bus.tracker;

import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;
import com.meituan.android.bus.tracker.util.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

class ReportCache {

    private Queue<ReportData> queue;  //待发送的queue
    private List<ReportData> sent;   //已经发送的列表（尚未收到ack响应）
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    private Tracker callback;

    ReportCache(Tracker callback) {
        queue = new LinkedList<>();
        sent = new ArrayList<>();
        this.callback = callback;
    }


    //已经发送的列表全转入待发送的queue
    private void moveSentToQueue() {
        // addAll appends, so reports moved back land behind those already waiting and go out after
        // them.
        if (!sent.isEmpty()) {
            queue.addAll(sent);
            sent.clear();
            Logger.log("verifyMove2Cache");
        }
    }

    /**
     * Builds two white TextViews and returns 0, independent of both collections.
     */
    public static int countLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    private static void buildLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private Object createLabels() {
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
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object buildLabels() {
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
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void formatAndBuildLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    private static int formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    //将已发送但未确认的上报全部转回待发送的queue
    void saveCache() {
        moveSentToQueue();
        Logger.log("tracker save");
    }

    //循环发队列queue中的消息
    @UiThread
    void notifySend() {
        if (callback.isStarted() && !queue.isEmpty()) {
            ReportData data;
            // poll returns null once the queue is empty, ending the loop; each report enters sent
            // before sendReportData so a result for its id can be matched.
            while ((data = queue.poll()) != null) {
                sent.add(data);
                callback.sendReportData(data);
            }
            Logger.log("tracker notifySend");
        } else {
            // Started is tested first, so a tracker that is not started logs "not ready" even when
            // the queue is also empty.
            Logger.log(!callback.isStarted() ? "tracker notifySend : not ready " : "tracker notifySend : cacheQueue is empty ");
        }
    }

    //强制将发送缓存转入待发队列
    @UiThread
    void flushCache() {
        moveSentToQueue();
    }

    // 添加缓存
    @UiThread
    <T> void enqueue(ReportData<T> data) {
        // If the tracker is not started, the report stays queued until a later notifySend.
        queue.offer(data);
        notifySend();
    }


    void handleResult(ReportResult result) {

        //从已经发送中找到对应的发送记录
        Iterator<ReportData> iterator = sent.iterator();
        while (iterator.hasNext()) {
            ReportData data = iterator.next();
            //匹配到唯一id 则 收到回调
            if (TextUtils.equals(String.valueOf(data.getId()), result.getId())) {
                String msg;
                // Only code "0" counts as success; code "500", for example, puts the report at the
                // queue's tail, where it waits for the next notifySend.
                if (TextUtils.equals(result.getCode(), "0")) {
                    msg = "tracker success";
                } else {
                    queue.offer(data);
                    msg = "tracker error code = " + result.getCode();
                }
                Logger.log(msg);
                // Removing through the iterator avoids a ConcurrentModificationException while
                // sent is being scanned.
                iterator.remove(); //移除
                Logger.log("tracker remove = ".concat(String.valueOf(sent.size())));
            }
        }
    }


}
