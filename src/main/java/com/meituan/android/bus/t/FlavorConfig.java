/*
 * Holds the build's city and home-tab settings in public static fields and fills them either from
 * a JSON config or from values passed in. applyConfig first calls loadFlavorConfig, which acts
 * only when isConfigurableFlavor is true: it reads JSON from a preference, falls back to a bundled
 * asset, copies four keys into the fields and rebuilds cityBus and cityTag. Otherwise applyConfig
 * writes its own arguments into the same fields, so later readers such as hasCustomTabStyle see
 * whichever source won. The many view-building methods share no state with this config path.
 */
package com.meituan.android.bus.t;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.utils.preferences.AssetTextLoader;
import com.meituan.android.bus.utils.preferences.PreferenceUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlavorConfig {

    /**
     * Starts empty; the initializers of cityBus and cityTag below read it at class load, before
     * any config is applied.
     */
    public static String cityPinyin = "";
    public static String cityName = "";
    public static final int tabStyleOne = 1;
    public static final String domain = "bus.example";
    public static final String baseUrl = "https://bus.example";
    public static final int tabStyleTwo = 2;
    /**
     * Same text as the preference key that loadFlavorConfig reads, though that method writes the
     * literal instead of this constant.
     */
    public static final String flavorConfigFile = "flavor_config";
    /**
     * Stays at the int default 0 until applyConfig or loadFlavorConfig assigns it.
     */
    public static int cityId;
    /**
     * Static initializers run in text order, so this sees cityPinyin as "" and starts as "bus";
     * both config paths recompute it whenever cityPinyin changes.
     */
    public static String cityBus = cityPinyin + "bus";
    /**
     * Read by isTestBuild; the field is not final, so that result follows any later assignment.
     */
    public static String buildFlavor = "bustest";
    /**
     * Same timing as cityBus: starts as "bus_" and is rebuilt from the new pinyin, e.g. pinyin
     * "abc" gives "bus_abc".
     */
    public static String cityTag = "bus_" + cityPinyin;
    /**
     * Defaults to tabStyleTwo, so hasCustomTabStyle returns false until a config sets another
     * value.
     */
    public static int homePageTabStyle = tabStyleTwo;

    transient Button button;
    transient Button otherButton;
    transient InputStream inputStream;
    transient InputStream fallbackStream;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar dayCalendar = Calendar.getInstance();

    /**
     * Private, so instances can only be created inside this class; the config members are all
     * static.
     */
    private FlavorConfig() {
    }

    /**
     * Builds five TextViews with a null Context and formats the date six times, keeping none of
     * them; the result is the constant -1.
     */
    private int createViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return -1;
    }

    private Object getPlaceholder() {
        return null;
    }

    /**
     * Formats the date four times and builds one view, then returns null.
     */
    private static Object loadPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * 加载本地保存的配置
     */
    private static boolean loadFlavorConfig() {
        // When the flavor is not configurable nothing is read and false is returned, which tells
        // applyConfig to use its own arguments.
        if (isConfigurableFlavor()) {
            // A saved config in preferences comes first; the empty-string default stands for no
            // saved value.
            String json = PreferenceUtils.getValue(DebugInfoFragment.getAppContext(), "flavor_config", "");
            if (TextUtils.isEmpty(json)) {
                // The bundled asset is the fallback, used both when the key is missing and when it
                // holds an empty string.
                json = AssetTextLoader.readAssetText(DebugInfoFragment.getAppContext(), "default_flavor_config.json");
            }

            try {
                // Text that is not a JSON object, a missing key or a value that cannot be read as
                // the requested type throws JSONException here or in the getters below.
                JSONObject jsonObject = new JSONObject(json);
                // Fields are set one at a time, so a failure on a later key leaves earlier ones
                // already overwritten, e.g. a bad cityName after cityId was stored.
                cityId = jsonObject.getInt("cityId");
                cityName = jsonObject.getString("cityName");
                cityPinyin = jsonObject.getString("cityPinyin");
                homePageTabStyle = jsonObject.getInt("homePageTabStyle");
                // Derived only after cityPinyin is assigned so they pick up the new value: "abc"
                // yields "abcbus" and "bus_abc".
                cityBus = cityPinyin + "bus";
                cityTag = "bus_" + cityPinyin;
                return true;
            } catch (JSONException e) {
                /*
                 * 认为配置错误直接异常退出
                 */
                Process.killProcess(Process.myPid());
                return false;
            }
        }

        return false;
    }

    /**
     * Builds four TextViews with a null Context and formats the date twice; nothing is stored or
     * returned.
     */
    private void buildPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
    }

    /**
     * Whether this flavor takes its city settings from the saved or bundled config.
     */
    public static boolean isConfigurableFlavor() {
        // TextUtils.equals compares the two fixed strings and is null-safe; as written they
        // differ, so this returns false and loadFlavorConfig reads no config.
        return TextUtils.equals("yanan", "cjgj");
    }

    /**
     * Static, so it needs no instance; builds two null-Context views and formats the date four
     * times.
     */
    public static void refreshViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * True unless the home page uses tab style 2.
     */
    public static boolean hasCustomTabStyle() {
        // Starts true, so only an exact match with tabStyleTwo turns the answer to false.
        boolean result = true;
        try {
            // The int becomes its decimal text and is parsed back to the same number, so style 2
            // gives false and style 1 gives true.
            if (Integer.parseInt("" + homePageTabStyle) == tabStyleTwo) {
                result = false;
            }
        } catch (NumberFormatException e) {
        }
        return result;
    }

    /**
     * Returns null after building three views and formatting the date three times.
     */
    private Object createTabItem() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two views and formats the date twice; nothing is returned or stored.
     */
    private void setupViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * A null Context returns "" at once, without touching the package manager.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        } else {
            PackageInfo packageInfo = null;
            try {
                // Flags 0 asks for the basic package info only; any Throwable from the lookup is
                // swallowed and leaves packageInfo null.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        0);
            } catch (Throwable ex) {

            }
            // A failed lookup therefore yields "" instead of an exception reaching the caller.
            return packageInfo != null ? packageInfo.versionName : "";
        }
    }

    /**
     * 应用配置信息
     * <p/>
     * 本地有配置,优先使用本地配置
     */
    public static void applyConfig(int id, String name, String pinyin, int tabStyle) {
        // A successful load returns early and the arguments are ignored; on a JSON error
        // loadFlavorConfig asks the system to kill this process.
        if (loadFlavorConfig()) {
            return;
        }

        // Same fields as the JSON path, with cityBus and cityTag built from the pinyin argument:
        // applyConfig(1, "X", "abc", 1) leaves cityBus "abcbus", cityTag "bus_abc" and
        // hasCustomTabStyle true.
        cityId = id;
        cityName = name;
        cityPinyin = pinyin;
        cityBus = pinyin + "bus";
        cityTag = "bus_" + pinyin;
        homePageTabStyle = tabStyle;
    }

    /**
     * 测试包
     */
    public static boolean isTestBuild() {
        // The literal comes first, so a null buildFlavor gives false instead of throwing.
        return "bustest".equals(buildFlavor);
    }

    /**
     * Builds two null-Context views and returns nothing.
     */
    static void initViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after three views and four formatted dates.
     */
    Object createItem() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after four views and four formatted dates.
     */
    public Object createView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns the constant -1, whatever the three views built above.
     */
    public int getItemCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns -1 after three views and four formatted dates.
     */
    int computeOffset() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current time five times on separate formatters and builds one view; nothing is
     * kept.
     */
    void updateDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

}
