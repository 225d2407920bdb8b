/*
 * Works out the name of the process the code is running in, and from it whether this is the app's
 * main process, a process with a given name, or a process the system ranks as background. It can
 * also kill itself. The name is resolved at most once per process and kept in a static cache that
 * getProcessNameWithContext, isMainProcess and isProcessNamed all read and fill. Lookups fall back
 * in order: reflection on ActivityThread (main thread only), then the ActivityManager process list
 * matched by pid (only when a Context is given), then /proc/<pid>/cmdline. The main-process answer
 * is cached separately as a tri-state int. Most other methods build white-text TextViews and
 * format the current date, returning fixed values.
 */
package com.meituan.android.bus.utils.preferences;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ProcessUtils {
    transient Button placeholderButton;
    transient Button secondaryButton;
    /**
     * Shared cache for the process name. Null or empty means not yet resolved, so every caller
     * that finds it empty tries the lookup chain again, while a non-empty value is returned from
     * then on without further lookups.
     */
    private static String cachedProcessName = null;
    /**
     * Formats the date six times, discarding each string, and builds one view; it always returns
     * 0.
     */
    public static int initPlaceholderViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three white-text TextViews and formats the date four times; returns 0.
     */
    public static int createPlaceholderViewsE(){
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    private Object createPlaceholderViewsB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        return null;
    }
    private Object createPlaceholderViewsD(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Builds seven white-text TextViews and formats the date four times; nothing is returned or
     * kept.
     */
    public static void createPlaceholderViewsC(){
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        String content4 = "12331";
        textView4.setText(content4);
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        String content5 = "12331";
        textView5.setText(content5);
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        String content6 = "12331";
        textView6.setText(content6);
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        String content7 = "12331";
        textView7.setText(content7);
        textView7.setTextColor(Color.WHITE);
    }
    private static Object createPlaceholderViewsF(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        return null;
    }

    static Object createPlaceholderViewsH(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Same pattern as its neighbours with two views and four date formats; it returns -1.
     */
    int createPlaceholderViewsForStatus(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds two white-text TextViews and returns null rather than either view.
     */
    static Object createPlaceholderViewPair(){
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    private static void createPlaceholderViewsK(){
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        String content4 = "12331";
        textView4.setText(content4);
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        String content5 = "12331";
        textView5.setText(content5);
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        String content6 = "12331";
        textView6.setText(content6);
        textView6.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 after building two views and formatting the date once.
     */
    public int createPlaceholderViewsForCode(){
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * 当前进程是否处于后台
     */
    public static boolean isInBackground(Context context) {
        // Stays false unless the matching process is found with exactly background importance, so
        // failures and missing entries both read as "not in background".
        boolean result = false;
        try {
            // Called without a Context, so unless the name is already cached, only the
            // ActivityThread lookup (main thread only) and the cmdline fallback are tried.
            final String currentProcessName = ProcessUtils.getProcessName();
            ActivityManager manager = (ActivityManager)context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            // A null process list, a null name or any other failure is caught below and leaves the
            // result false.
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.processName.equals(currentProcessName)) {
                    // The test is for equality, so any other importance level, higher or lower,
                    // counts as not in background.
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                        result = true;
                    }
                    // Stops at the first entry whose name matches, whatever its importance.
                    break;
                }
            }
        } catch (final Throwable ignored) {
        }
        return result;
    }

    public static void killCurrentProcess(){
        // Kills this app process at once with its own pid; no further lifecycle callbacks or
        // finally blocks run after this call.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static int createPlaceholderViewsJ(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        return 0;
    }

    public Object createPlaceholderViewsM(){
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    Object createPlaceholderViewsO(){
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        String content4 = "12331";
        textView4.setText(content4);
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        String content5 = "12331";
        textView5.setText(content5);
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date once, discards it, and returns null.
     */
    public static Object createPlaceholderDate(){
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object createPlaceholderViewsP(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        String content4 = "12331";
        textView4.setText(content4);
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        String content5 = "12331";
        textView5.setText(content5);
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Cached main-process answer: -1 means not yet known, 1 means main, 0 means another process.
     * Once set to 0 or 1 it is never reset, so later calls ignore their Context.
     */
    private static int mainProcessState = -1;

    /**
     * 确定是否为主程
     *
     * @return true为主程,false为非主程
     */
    public static boolean isMainProcess(Context context) {
        // Fast path once an answer has been cached by an earlier call.
        if (-1 != mainProcessState) {
            return mainProcessState == 1;
        }

        // Fills the shared name cache only when it is empty; getProcessNameWithContext checks the
        // cache again itself.
        if (TextUtils.isEmpty(cachedProcessName)) {
            cachedProcessName = ProcessUtils.getProcessNameWithContext(context);
        }
        // The app's default process is named after its package, so the package name serves as the
        // main process name.
        String mainProcessName = (null == context) ? null : context.getPackageName();
        if (null != cachedProcessName && null != mainProcessName) {
            // Compared ignoring case. With package "com.example.app", process "com.example.app"
            // gives 1 and true, while "com.example.app:push" gives 0 and false.
            mainProcessState = (cachedProcessName.equalsIgnoreCase(mainProcessName) ? 1 : 0);
            return 1 == mainProcessState;
        }

        // If either name is unknown, the answer is true and nothing is cached, so a later call
        // tries again.
        return true;
    }

    /**
     * Builds three white-text TextViews and formats the date five times; returns null.
     */
    public static Object createPlaceholderViewsBatch(){
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * 获取当前进程名
     *
     * @return null may be returned if the specified process not found
     */
    public static String getProcessName() {
        // Passing no Context skips the ActivityManager step, so off the main thread only the cache
        // and /proc cmdline can supply the name.
        return getProcessNameWithContext(null);
    }

    /**
     * 获取当前进程名
     *
     * @return null may be returned if the specified process not found
     */
    public static String getProcessNameWithContext(Context context) {
        // A cached non-empty name is returned at once; no lookup step runs again.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        // Replaces the cache with the reflection result, which is null whenever this runs off the
        // main thread or the reflection fails.
        cachedProcessName = getProcessNameFromActivityThread();
        if (null != context) {
            if (!TextUtils.isEmpty(cachedProcessName)) {
                return cachedProcessName;
            }
            // Used only when a Context was given and reflection found nothing; a pid lookup that
            // finds no match stores null.
            cachedProcessName = findProcessNameByPid(context);
        }
        if (TextUtils.isEmpty(cachedProcessName)) {
            // Last resort, reached on any thread with or without a Context; its result, possibly
            // null, is cached and returned. For example, a worker thread with a null Context goes
            // straight from the failed reflection to this read.
            cachedProcessName = readProcessCmdline();
            return cachedProcessName;
        }
        return cachedProcessName;
    }

    /**
     * 确认当前进程是否为相应进程名,以":"开头时按后缀匹配
     */
    public static boolean isProcessNamed(Context context, String processName) {
        // Resolves and caches the name first if needed, using the Context for the pid fallback.
        if (TextUtils.isEmpty(cachedProcessName)) {
            cachedProcessName = getProcessNameWithContext(context);
        }

        if (TextUtils.isEmpty(cachedProcessName)) {
            // An unknown process name never matches any requested name.
            return false;
        }

        // processName must not be null. A name starting with ":" is matched as a suffix of the
        // full name, ignoring case: cached "com.example.app:push" matches ":push" and ":PUSH".
        if (processName.startsWith(":")) {
            return cachedProcessName.toLowerCase().endsWith(processName.toLowerCase());
        }
        // Any other name must equal the whole process name, ignoring case.
        return cachedProcessName.equalsIgnoreCase(processName);
    }

    /**
     * 获取当前进程名,仅在主线程中通过ActivityThread获取
     *
     * @return null may be returned if the specified process not found
     */
    @SuppressLint("PrivateApi")
    private static String getProcessNameFromActivityThread() {
        try {
            // The lookup is attempted only on the main thread; on any other thread the method
            // returns null without using reflection.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method method = activityThread.getDeclaredMethod("currentActivityThread");
                method.setAccessible(true);
                // currentActivityThread is static, so it is invoked with a null receiver. Its
                // result is the receiver for getProcessName below.
                Object currentActivityThread = method.invoke(null);
                Method getProcessName = activityThread.getDeclaredMethod("getProcessName");
                getProcessName.setAccessible(true);
                return (String)getProcessName.invoke(currentActivityThread);
            } else {
                return null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any reflection failure is printed and turned into null, which lets the caller move
            // on to the next fallback.
            return null;
        }
    }

    private static String findProcessNameByPid(Context context) {
        String processName = null;
        try {
            // Matches the running processes reported by ActivityManager against this process's own
            // pid.
            final int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
            if (appProcessList != null) {
                for (ActivityManager.RunningAppProcessInfo info : appProcessList) {
                    if (info.pid == pid) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        // Null when the list is null, has no entry for this pid, or the lookup throws.
        return processName;
    }

    private static String readProcessCmdline() {
        BufferedReader mBufferedReader = null;
        try {
            // /proc/<pid>/cmdline holds the process's arguments separated by NUL bytes, with the
            // process name first for app processes.
            mBufferedReader = new BufferedReader(new FileReader(new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline")));
            String line = mBufferedReader.readLine();
            // The regex removes every character outside letters, digits and . _ + : -, which
            // strips the NUL padding: "com.example.app:push" followed by NULs becomes
            // "com.example.app:push". An empty file makes readLine return null, which lands in the
            // catch and yields null.
            return line.replaceAll("[^0-9a-zA-Z._+:-]+", "").replace("\n", "");
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both the success and failure paths; an error while closing is only printed
            // and does not change the returned value.
            if (null != mBufferedReader) {
                try {
                    mBufferedReader.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
    private ProcessUtils() {
        //prevent instantiating from outside
    }
}
