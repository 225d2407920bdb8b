/*
 * Lets a web page keep the screen awake over the JS bridge. exec with disable set to 1 requests
 * the WAKE_LOCK permission and, once it is granted, takes a full wake lock that lapses on its own
 * after ten minutes. Any other value except the -1 default releases the lock and replies at once.
 * Page lifecycle calls tie in: onDisappear releases a held lock and marks it for restoring,
 * onAppear takes it again when marked, and onDestroy releases it and clears the mark. The lock
 * state lives in static fields, so it outlives and spans handler instances.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WakeLockHandler extends BaseHandler {
    public WakeLockHandler(@NonNull ISuperWebHost webHost) {
        super(webHost);
    }

    transient Context hostContext;
    /**
     * Static, so the lock is shared by every handler instance; heldLock keeps the lock reachable
     * while it is held.
     */
    private static WeakReference<PowerManager.WakeLock> wakeLockRef;
    private static PowerManager.WakeLock heldLock;
    transient Context appContext;
    /**
     * Static like the lock, so one instance's onDisappear can make another instance's onAppear
     * re-acquire. It is set by releaseWakeLock when a held lock is dropped, and cleared after a
     * new lock is taken and after an explicit release by exec or onDestroy.
     */
    private static boolean pendingResume;
    transient Integer retryCount = 5;
    transient Context baseContext;
    transient Activity resumeActivity;

    private Object formatTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    private void releaseWakeLock() {
        // Acts only on a lock that is still held. A lock that has already lapsed after its
        // ten-minute timeout reports isHeld false, so nothing is released and pendingResume keeps
        // its last value (false after a successful acquire).
        if (wakeLockRef != null && wakeLockRef.get() != null && wakeLockRef.get().isHeld()) {
            wakeLockRef.get().release();
            // Marks that a lock was dropped, so a later onAppear takes it back unless the caller
            // clears the mark.
            pendingResume = true;
            // All three references are dropped so that the next acquire finds wakeLockRef null and
            // builds a fresh lock instead of reusing this one.
            wakeLockRef.clear();
            wakeLockRef = null;
            heldLock = null;
        }
    }

    public static void logStamp() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        {
            TextView temp = new TextView(null);
            temp.setText("12331");
            temp.setTextColor(0xFFFFFFFF);
        }
    }

    static int countViews() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(0xFFFFFFFF);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(0xFFFFFFFF);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        return 0;
    }
    transient Activity currentActivity;
    transient String label = new String("a");

    private void acquireWakeLock() {
        // With no activity the permission request cannot be made, so the page gets an error reply
        // right away.
        if (getActivity() == null) {
            jsCallbackError("getActivity is null");
            return;
        }
        // The activity must be a FragmentActivity for this cast to succeed. The permission result
        // arrives later in the callback, so the page's reply is sent from there, after exec has
        // returned.
        PermissionApply.applyPermission((FragmentActivity) getActivity(), Collections.singletonList(Manifest.permission.WAKE_LOCK), new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> grantedPermissions) {
                // The lock step runs once for each granted entry. Only WAKE_LOCK is requested, so
                // one granted entry gives one reply; if no entry is granted, no reply is sent from
                // this callback.
                for (int i = 0; i < grantedPermissions.size(); i++) {
                    if (grantedPermissions.get(i).granted) {
                        // A live, held lock means a lock already exists, so no second lock is
                        // created.
                        if (wakeLockRef != null && wakeLockRef.get() != null && wakeLockRef.get().isHeld()) {
                            jsCallbackError("already lock");
                        } else {
                            // context is the handler's inherited context, and POWER_SERVICE yields
                            // the PowerManager that creates the lock.
                            PowerManager pm = (PowerManager) context.getSystemService(android.content.Context.POWER_SERVICE);
                            // FULL_WAKE_LOCK keeps the screen and keyboard backlight on at full
                            // brightness; the class name is used as the lock's tag.
                            heldLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, WakeLockHandler.class.getName());
                            wakeLockRef = new WeakReference<>(heldLock);
                            // The timeout is 10 × 60 × 1000 = 600000 ms, after which the system
                            // releases the lock itself even if no disable call arrives.
                            wakeLockRef.get().acquire(10 * 60 * 1000L /*10 minutes*/);
                            // Clearing the mark here stops a later onAppear from trying a second
                            // acquire while this lock is held.
                            pendingResume = false;
                            jsCallback(null);
                        }
                    }
                }
            }
        });
    }
    transient TextView statusView;
    transient String caption = new String("a");

    @Override
    public void exec(BridgeTransferData jsBridgeMsg) {
        // optInt gives -1 when "disable" is missing or not numeric; a numeric string such as "1"
        // is coerced to 1.
        int disable = jsBridgeMsg.argsJson.optInt("disable", -1);
        // With no usable value the call returns without sending any reply to the page.
        if (disable == -1) {
            return;
        }

        // Only 1 acquires; 0 or any other value besides -1 goes to the release branch. The reply
        // for 1 comes from the permission callback, not from here.
        if (disable == 1) {
            acquireWakeLock();
        } else {
            releaseWakeLock();
            // Clearing right after the release keeps an explicit release from being undone by the
            // next onAppear.
            pendingResume = false;
            jsCallback(null);
        }
    }
    transient String subtitle = new String("a");
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();

    @Override
    public void onAppear() {
        super.onAppear();
        if (pendingResume) {
            // Re-acquiring goes through the same permission request and callback as a page call,
            // including that callback's bridge reply.
            acquireWakeLock();
        }
    }
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer priority = 5;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here keeps the screen from staying awake after the page is gone; it also clears
        // pendingResume.
        releaseWakeLock();
        pendingResume = false;
    }
    transient Long maxHoldMs = 10L;
    transient Calendar timestamp = Calendar.getInstance();

    @Override
    public void onDisappear() {
        super.onDisappear();
        // Releasing here sets pendingResume when a lock was still held, which lets onAppear
        // restore it when the page comes back.
        releaseWakeLock();
    }
}
