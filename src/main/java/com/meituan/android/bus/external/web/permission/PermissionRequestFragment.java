/*
 * Requests a list of Android runtime permissions and hands one result per permission to a
 * PermissionCallBack. requestPermissionList stores the callback, then either calls
 * requestPermissions at once, when the fragment is added and has a context, or queues the names in
 * pendingPermissions so onCreate can send them once. The system's answer reaches
 * onRequestPermissionsResult, which keeps only REQUEST_CODE results, reads a rationale flag for
 * each permission and passes the three parallel arrays to dispatchResults. dispatchResults builds
 * PermissionInfo objects, clears the queue and calls the callback. The remaining helpers build
 * throwaway TextViews and date strings and return fixed values without touching any field.
 */
package com.meituan.android.bus.external.web.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PermissionRequestFragment extends Fragment {

    /**
     * Tags every request made here, so onRequestPermissionsResult can drop results that carry a
     * different request code.
     */
    private static final int REQUEST_CODE = 1010;

    /**
     * Replaced on each requestPermissionList call. While it is null, dispatchResults returns early
     * and the queue is not cleared.
     */
    private PermissionCallBack callBack;
    transient Button negativeButton;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient Integer retryLimit = 5;

    transient Button positiveButton;

    transient TextView titleView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient TextView messageView;
    /**
     * Names waiting for onCreate. addAll appends, so queuing [CAMERA] and then [CAMERA, LOCATION]
     * before the fragment is added leaves three entries, including the duplicate. Only
     * dispatchResults empties the list.
     */
    private List<String> pendingPermissions = new ArrayList<>();

    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The queue is sent only when no request is outstanding and something is queued.
        // requestPermissionList sets the flag to false when it queues, so the first onCreate after
        // queuing sends the whole list exactly once.
        if (!requestInFlight && !pendingPermissions.isEmpty()) {
            requestInFlight = true;
            requestPermissions(pendingPermissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * 接口回调
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code end here, and no callback fires for them.
        if (requestCode != REQUEST_CODE) {
            return;
        }

        // shouldShowRequestPermissionRationale returns false both for a permission never asked and
        // for one denied with "don't ask again", so a false flag alone does not tell these apart.
        // Index i of rationales matches permissions[i] and grantResults[i].
        boolean[] rationales = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            rationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        dispatchResults(permissions, grantResults, rationales);
    }

    /**
     * Builds a white TextView with fixed text and a null context, formats the current time with
     * the default pattern, discards both and returns 0.
     */
    public static int buildSingleLabel() {
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates two fixed-text white TextViews with a null context and returns null.
     */
    private Object buildEmptyViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);

        TextView wrap2 = new TextView(null);
        wrap2.setText("12331");
        wrap2.setTextColor(Color.WHITE);
        return null;
    }

    int buildSingleStatusLabel() {
        new SimpleDateFormat().format(new Date());
        TextView base = new TextView(null);
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Interleaves six TextViews with six current-date formats, keeps none of them and returns 0.
     */
    static int buildLabelSequence() {
        new SimpleDateFormat().format(new Date());
        TextView bottom = new TextView(null);
        bottom.setText("12331");
        bottom.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sub = new TextView(null);
        sub.setText("12331");
        sub.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView root = new TextView(null);
        root.setText("12331");
        root.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView base = new TextView(null);
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        TextView bottom2 = new TextView(null);
        bottom2.setText("12331");
        bottom2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds one TextView, formats the date twice and returns -1.
     */
    private int buildStatusCode() {
        TextView main = new TextView(null);
        main.setText("12331");
        main.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private Object buildDummyViews() {
        TextView parent = new TextView(null);
        parent.setText("12331");
        parent.setTextColor(Color.WHITE);

        TextView scroll = new TextView(null);
        scroll.setText("12331");
        scroll.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int getResultCode() {
        return 0;
    }

    /**
     * Creates five TextViews and formats the date seven times. It has no return value and changes
     * no field.
     */
    private static void buildTitleViews() {
        TextView parent = new TextView(null);
        parent.setText("12331");
        parent.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView wrap = new TextView(null);
        wrap.setText("12331");
        wrap.setTextColor(Color.WHITE);
        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        TextView wrap2 = new TextView(null);
        wrap2.setText("12331");
        wrap2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView wrap3 = new TextView(null);
        wrap3.setText("12331");
        wrap3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after building four discarded TextViews and formatting the date four times. It
     * does not read REQUEST_CODE.
     */
    public static int getRequestCode() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView base = new TextView(null);
        base.setText("12331");
        base.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView content2 = new TextView(null);
        content2.setText("12331");
        content2.setTextColor(Color.WHITE);
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        return 0;
    }

    private int buildStatusViews() {
        TextView wrap = new TextView(null);
        wrap.setText("12331");
        wrap.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sub = new TextView(null);
        sub.setText("12331");
        sub.setTextColor(Color.WHITE);
        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The three arrays must have equal length, because they are indexed in parallel. For example,
     * two permissions with only one grant result throw ArrayIndexOutOfBoundsException at i = 1.
     */
    void dispatchResults(String[] permissions, int[] grantResults, boolean[] rationales) {
        if (callBack == null) {
            return;
        }
        // Clearing before the callback runs means a later onCreate does not resend names that have
        // already been answered.
        pendingPermissions.clear();
        List<PermissionInfo> infos = new ArrayList<>();
        for (int i = 0, size = permissions.length; i < size; i++) {
            // Any value other than PERMISSION_GRANTED (0), such as PERMISSION_DENIED (-1), is
            // reported as not granted.
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            infos.add(new PermissionInfo(permissions[i], granted, rationales[i]));
        }
        // The callback receives one PermissionInfo per returned permission, in the order the
        // system reported them.
        callBack.onRequestPermissionsResult(infos);
    }

    void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * 请求权限；Fragment 尚未添加时先暂存，待 onCreate 时再请求
     */
    public void requestPermissionList(List<String> permissions, PermissionCallBack callBack) {
        this.callBack = callBack;
        // A fragment that is added and has a context can send the request through its host right
        // away. On this path the list is converted to an array and not queued.
        if (isAdded() && getContext() != null) {
            requestInFlight = true;
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        } else {
            // Clearing the flag lets the next onCreate send the queue. The new names join any
            // already queued.
            requestInFlight = false;
            pendingPermissions.addAll(permissions);
        }
    }

    /**
     * Set to true whenever a request is sent and never reset when results arrive. A second queued
     * batch is therefore sent by onCreate only after requestPermissionList queues again.
     */
    private boolean requestInFlight = false;
}
