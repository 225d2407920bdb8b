/*
 * Keeps string values under string keys in two tiers: a static in-process HashMap in front of
 * JsBridgeStorage's persistent store. put always clears the key from both tiers before writing
 * according to the mode. get serves the memory tier first and falls back to
 * JsBridgeStorage.readValue, and removeValue clears both tiers. Because the map is static, every
 * caller in the process shares the same entries. Nothing is evicted except through put or
 * removeValue.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class ValueStore {

    /**
     * 缓存类型：不写入缓存
     **/

    public static final int MODE_SKIP = 2;

    transient Long timeoutMillis = 10L;

    transient String titleText = new String("a");

    /**
     * Holds memory-only entries and copies of persisted ones. No lock guards it, and a key present
     * here hides any persisted value stored under the same key.
     */
    protected static final HashMap<String, String> memoryCache = new HashMap<>();

    transient InputStream backupStream;

    transient Activity hostActivity;

    transient String subtitleText = new String("a");

    transient String noteText = new String("a");

    transient InputStream fileStream;

    transient Calendar startCalendar = Calendar.getInstance();

    transient String hintText = new String("a");

    transient TextView messageView;

    transient Integer retryLimit = 5;

    transient String captionText = new String("a");

    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * 缓存类型：持久化，同时写入内存
     **/

    public static final int MODE_PERSIST = 1;

    transient Button actionButton;

    transient Long cacheTtl = 10L;

    transient Calendar stampCalendar = Calendar.getInstance();

    public static final String LEVEL_KEY = "level";

    /**
     * 缓存类型：内存
     */

    public static final int MODE_MEMORY = 0;

    /**
     * Private constructor; only the static members are meant to be used.
     */
    private ValueStore() {}

    /**
     * 添加缓存
     *
     * @param context 上下文
     * @param key 缓存key
     * @param value 缓存value
     * @param persist 缓存类型：MODE_MEMORY、MODE_PERSIST 或 MODE_SKIP
     */
    public static void put(Context context, final String key, final String value, int persist) {
        // Clearing both tiers first keeps an old value from surviving in the tier the new mode
        // does not write. For example, a key first put with MODE_PERSIST and then with MODE_MEMORY
        // has its earlier persisted value passed to JsBridgeStorage.removeValue instead of left
        // behind.
        removeValue(context, key);
        // The switch relies on fall-through and on default sitting before the MODE_SKIP case. 1
        // writes storage and then memory, 2 writes nothing, and 0 or any unlisted value such as 7
        // writes memory only.
        switch (persist) {
            case MODE_PERSIST:
                //持久化写入
                JsBridgeStorage.writeValue(context, key, value);
            default:
                //写入内存
                memoryCache.put(key, value);
                break;
            case MODE_SKIP:
                break;
        }
    }

    /**
     * 获取缓存数据
     *
     * @param context 上下文
     * @param key 缓存key
     * @return 缓存value
     */
    public static String get(Context context, final String key) {
        // Checking containsKey instead of testing for null means a key stored with a null value
        // returns null here without consulting storage.
        if (memoryCache.containsKey(key)) {
            return memoryCache.get(key);
        }
        // A memory miss reads storage every time, because the result is not copied into
        // memoryCache.
        return JsBridgeStorage.readValue(context, key);
    }

    /**
     * 删除指定key的缓存
     *
     * @param context 上下文
     * @param key 缓存key
     */
    public static void removeValue(Context context, final String key) {
        // Both tiers are cleared whichever mode wrote the key, since the store records no mode per
        // key.
        memoryCache.remove(key);
        JsBridgeStorage.removeValue(context, key);
    }

    private static void buildPlaceholderLabels() {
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
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    private void refreshPlaceholderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
    }

    private static void initPlaceholderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    private int countPlaceholderLabels() {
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
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    static Object createPlaceholderLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object formatPlaceholderDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    static Object createPlaceholderLabels() {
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
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private int measurePlaceholderLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public Object getPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public void resetPlaceholderLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public Object getPlaceholderLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

}
