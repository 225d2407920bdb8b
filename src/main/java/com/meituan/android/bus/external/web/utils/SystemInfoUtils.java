/*
 * Reports facts about the running app and device for the web layer: the current process name,
 * whether the app is in the background, connectivity and network generation, the app version name,
 * whether an activity is still usable, and the extras and URI query of an Intent merged into one
 * Bundle. The process name comes from resolveProcessName, which tries three sources in turn and
 * keeps the first non-empty answer in the static cachedProcessName for later calls.
 * isAppInBackground reaches it through getCurrentProcessName. getNetworkTypeName turns the integer
 * code from getNetworkType2 into a short label. Most public helpers catch failures and return a
 * fallback value instead of throwing.
 */
package com.meituan.android.bus.external.web.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SystemInfoUtils {

    /**
     * Holds the inverse of the class's desired assertion status. It is set once in the static
     * initializer and read only by readFileBytes, where it decides whether a null stream in the
     * finally block raises AssertionError.
     */
    static final private boolean assertionsDisabled;

    /**
     * Internal codes produced by getNetworkType2 and mapped to labels in getNetworkTypeName.
     * NETWORK_UNKNOWN (-1) is the starting value there, so any case that assigns nothing ends up
     * reported as "unknown".
     */
    static final private int NETWORK_NONE = 0x00;
    static final private int NETWORK_WIFI = 0x01;
    static final private int NETWORK_MOBILE = 0x02;
    static final private int NETWORK_2G = 0x03;
    static final private int NETWORK_3G = 0x04;
    static final private int NETWORK_4G = 0x05;
    static final private int NETWORK_UNKNOWN = -1;
    @SuppressLint("SimpleDateFormat")
    transient TextView bannerView;
    @SuppressLint("SimpleDateFormat")
    transient TextView titleView;
    @SuppressLint("SimpleDateFormat")
    @SuppressWarnings({"unused", "unused"})
    transient Button confirmButton;

    @SuppressWarnings({"unused"})
    transient Long timeoutMillis = 10L;
    @SuppressWarnings({"unused"})
    transient Calendar calendar;
    @SuppressWarnings({"unused"})
    transient SimpleDateFormat dateFormat;
    @SuppressLint("SimpleDateFormat")
    @SuppressWarnings({"unused", "unused"})
    transient Integer maxRetries = 5;
    @SuppressWarnings({"unused", "unused"})
    transient SimpleDateFormat timeFormat;

    static {
        assertionsDisabled = !SystemInfoUtils.class.desiredAssertionStatus();
    }

    @SuppressWarnings({"unused"})
    private SystemInfoUtils() {
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        timeFormat = new SimpleDateFormat();
    }

    /**
     * get current process name by manager
     */
    private static String getProcessNameFromManager(Context context) {
        // Finds this process by matching its pid against the running app processes. It returns
        // null when the list is null, when no entry matches, or when any Throwable is thrown, for
        // example a missing ActivityManager; that failure is printed and swallowed.
        try {
            final int pid = Process.myPid();
            final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
            if (runningApps != null) {
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningApps) {
                    if (runningAppProcessInfo.pid == pid) {
                        return runningAppProcessInfo.processName;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Shared cache for resolveProcessName. It is written only with a non-empty name, so a failed
     * lookup leaves it empty and every source is tried again on the next call.
     */
    @SuppressWarnings({})
    private static String cachedProcessName = null;

    /**
     * get the process name of application
     * get from ActivityThread when called on the main thread
     * otherwise from AMS.RunningAppProcessInfo when a context is given,
     * finally from /proc/[pid]/cmdline
     */
    private static String resolveProcessName(Context appContext) {
        String processName;
        // Once a name has been cached, none of the lookup sources run again for the life of the
        // class.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            processName = cachedProcessName;
        } else {
            processName = getProcessNameFromActivityThread();
            // With a context, a non-empty ActivityThread result is cached and returned at once.
            // Otherwise the ActivityManager result replaces it, even when that result is null.
            // With a null context, as getCurrentProcessName passes, the ActivityManager step is
            // skipped and the ActivityThread result goes straight on to the /proc fallback check.
            if (appContext != null) {
                if (!TextUtils.isEmpty(processName)) {
                    cachedProcessName = processName;
                    return processName;
                }
                processName = getProcessNameFromManager(appContext);
            }
            // The /proc read is the last resort. It runs whenever the earlier steps produced null
            // or an empty string, including off the main thread with no context.
            if (TextUtils.isEmpty(processName)) {
                processName = readProcessNameFromProc();
            }
            if (!TextUtils.isEmpty(processName)) {
                cachedProcessName = processName;
            }
        }
        return processName;
    }

    private static void initDummyViews() {
        new SimpleDateFormat().format(new Date());
        @SuppressLint("SimpleDateFormat") TextView dummy1 = new TextView(null);
        dummy1.setText("12331");
        dummy1.setTextColor(Color.WHITE);

    }

    public static Object createDummyObject() {
        final SimpleDateFormat formatter = new SimpleDateFormat();
        final String dummyValue = formatter.format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());

        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Treats the process as background only when its RunningAppProcessInfo importance equals
     * IMPORTANCE_BACKGROUND exactly. Any other importance level counts as not background.
     */
    public static boolean isAppInBackground(Context context) {
        boolean background = false;
        try {
            // The process name is resolved without a context, so it comes from ActivityThread, the
            // cache, or /proc. If it is null, no entry's equals matches and the method returns
            // false.
            final String curProcessName = getCurrentProcessName();
            final ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
            // A null process list throws NullPointerException here. The catch below absorbs it, so
            // the method answers false.
            for (ActivityManager.RunningAppProcessInfo app : runningApps) {
                if (app.processName.equals(curProcessName)) {
                    background = (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
                    break;
                }
            }
        } catch (Throwable ignore) {
        }
        // Every failure path leaves the initial false, so errors are reported as "in foreground".
        return background;
    }

    private static String getCurrentProcessName() {
        return resolveProcessName(null);
    }

    private static String readProcessNameFromProc() {
        BufferedReader bufferedReader = null;
        try {
            // /proc/<pid>/cmdline holds the command line with arguments separated by NUL bytes.
            // readLine reads up to the first newline or the end of the file.
            File inputFile = new File("/proc/" + Process.myPid() + "/cmdline");
            bufferedReader = new BufferedReader(new FileReader(inputFile));
            // An empty file makes readLine return null. The following replaceAll then throws
            // NullPointerException, which the catch turns into a null result.
            String processName = bufferedReader.readLine();
            // Removes every run of characters outside letters, digits and . _ + : -, which drops
            // NUL separators and padding. For example, "com.example.app:web" followed by NUL bytes
            // becomes "com.example.app:web".
            return processName.replaceAll("[^0-9a-zA-Z._+:-]+", "").replace("\n", "");
        } catch (Throwable exception) {
            exception.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable exception) {
                    exception.printStackTrace();
                }
            }
        }
        return null;
    }

    public static boolean isNetworkDisconnected(Context context) {
        // Starts at true, so a null context, a missing ConnectivityManager or any other Exception
        // reports the network as disconnected.
        boolean disconnectedOrNot = true;
        try {
            @SuppressLint("SimpleDateFormat") final ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Counts the device as connected only when there is an active network and it reports
            // isConnected(). An active but not yet connected network still counts as disconnected.
            disconnectedOrNot = ((networkInfo == null) || !networkInfo.isConnected());
        } catch (Exception ignore) {
        }
        return disconnectedOrNot;
    }

    private static void prepareDummyViews() {
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());

        @SuppressLint("SimpleDateFormat") final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    private static void drawDummyViews() {
        final TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        final TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        final TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        final TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        final SimpleDateFormat formatterX = new SimpleDateFormat();
        formatterX.format(new Date());
    }

    /**
     * A null intent yields an empty, non-null Bundle, so callers can read from the result without
     * a null check.
     */
    public static Bundle intentToBundle(Intent intent) {
        final Bundle result = new Bundle();
        if (intent == null) {
            return result;
        }
        final Bundle extrasBundle = intent.getExtras();
        if (extrasBundle != null) {
            try {
                // Extras are copied first. If putAll throws, the extras are dropped but the URI
                // step still runs.
                result.putAll(extrasBundle);
            } catch (Exception ignore) {
            }
        }
        Uri uri = intent.getData();
        if (uri != null) {
            try {
                // The URI query is applied after the extras into the same Bundle, so its writes
                // are the last ones made. An exception here leaves whatever was already copied.
                UrlUtils.fillBundleFromQuery(uri, result);
            } catch (Exception ignore) {
            }
        }
        return result;
    }

    public static String getAppVersionName(Context appContext) {
        // Returns "" for a null context or a failed package lookup. The result can still be null
        // if the package declares no versionName.
        if (appContext == null) {
            return "";
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (Throwable ignored) {
        }
        return packageInfo != null ? packageInfo.versionName : "";
    }

    public static boolean isActivityAlive(Activity activity) {
        boolean alive = false;
        // Checks null and isFinishing first, so isDestroyed below is only called on a non-null
        // activity that is not finishing.
        if ((activity != null) && !activity.isFinishing()) {
            alive = true;
        }
        if (alive) {
            alive = !activity.isDestroyed();
        }
        return alive;
    }

    public static byte[] readFileBytes(String path) {
        FileInputStream finStream = null;
        try {
            final File file = new File(path);
            finStream = new FileInputStream(file);
            // The buffer is sized to the file's length at this moment, cast to int, and filled
            // with a single read call.
            final byte[] data = new byte[(int) file.length()];
            finStream.read(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // With assertions disabled, a null stream is simply skipped. With assertions enabled,
            // a stream that was never opened (for example a missing file) makes the finally block
            // throw AssertionError, which replaces the null return or the pending exception.
            if (assertionsDisabled || (finStream != null)) {
                if (finStream != null) {
                    try {
                        finStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                throw new AssertionError();
            }
        }
        return null;
    }

    public static int getDummyCode() {
        final TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());

        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return 0;
   }

    @SuppressLint("SwitchIntDef")
    static private int getNetworkType2(Context appContext) {
        // Starts as NETWORK_UNKNOWN, so any Throwable, a type name other than wifi or mobile, or a
        // mobile link of unknown telephony type all return -1.
        int type = NETWORK_UNKNOWN;
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Uses isAvailable rather than isConnected. A null or unavailable active network
            // returns NETWORK_NONE, which getNetworkTypeName labels "none".
            if ((networkInfo != null) && networkInfo.isAvailable()) {
                // The type name is lower-cased with Locale.ROOT, so "WIFI" and "wifi" both match
                // regardless of the device locale.
                if (TextUtils.equals(networkInfo.getTypeName().toLowerCase(Locale.ROOT), "wifi")) {
                    type = NETWORK_WIFI;
                } else if (TextUtils.equals(networkInfo.getTypeName().toLowerCase(Locale.ROOT), "mobile")) {
                    final TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                    // Maps the telephony network type to a generation. GPRS, EDGE and CDMA give
                    // 2G, and the value 13, noted inline as LTE, gives 4G.
                    switch (telephonyManager.getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            type = NETWORK_2G;
                            break;
                        case 13: /*TelephonyManager.NETWORK_TYPE_LTE*/ // 4G
                            type = NETWORK_4G;
                            break;
                        // Every other telephony type not listed above is reported as 3G.
                        default:
                            type = NETWORK_3G;
                            break;
                    }
                }
            } else {
                type = NETWORK_NONE;
            }
        } catch (Throwable ignore) {
        }
        return type;
    }

    static String getNetworkTypeName(Context appContext) {
        // Calls getApplicationContext outside any try, so appContext must be non-null. Only
        // failures inside getNetworkType2 are absorbed.
        switch (getNetworkType2(appContext.getApplicationContext())) {
            case NETWORK_4G:
                return "4g";
            case NETWORK_3G:
                return "3g";
            case NETWORK_2G:
                return "2g";
            case NETWORK_MOBILE:
                return "mobile";
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_NONE:
                return "none";
            // Covers NETWORK_UNKNOWN and any other code, which are reported as "unknown".
            default:
                return "unknown";
        }
    }

    /**
     * reads the process name from ActivityThread via reflection, only on the main thread
     */
    @SuppressLint("PrivateApi")
    private static String getProcessNameFromActivityThread() {
        String processName = null;
        // Compares the current Looper with the main Looper. On any other thread the method returns
        // null without reflection, which sends resolveProcessName on to its other sources.
        if (Looper.myLooper() == Looper.getMainLooper()) { // only on the main thread
            try {
                // Loads ActivityThread by name and calls its static currentActivityThread and then
                // getProcessName on the returned object. setAccessible is called before each
                // invoke to allow non-public access. Any failure, such as a missing method, is
                // printed and leaves the result null.
                final Class<?> activityThread = Class.forName("android.app.ActivityThread");
                final Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                final Object activityThreadObject = currentActivityThread.invoke(null);
                final Method getProcessName = activityThread.getDeclaredMethod("getProcessName");
                getProcessName.setAccessible(true);
                processName = (String) getProcessName.invoke(activityThreadObject);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return processName;
    }

    public Object createStubRecord() {
        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        final SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        final SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        final SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        final SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());

        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        final SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        final SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        return null;
    }

    public void refreshDummyViews() {
        final TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());

        final TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);

        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
    }

    Object createDummyHolder() {
        final TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);

        final TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());

        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        final TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);

        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    public Object createStubInfo() {
        final TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    public Object createStubState() {
        final TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }
}
