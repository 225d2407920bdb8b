/*
 * Stores and retrieves string values in one private SharedPreferences file named by PREFS_NAME,
 * through four static methods that take the caller's Context: write, read, remove and clear-all.
 * All four open the same file on every call, so a value from writeValue can be read back with
 * readValue, deleted with removeValue, or wiped with clearAll together with every other key. Each
 * of them does nothing, or for readValue returns an empty string, when the Context is null. The
 * remaining helper methods read no field and touch no storage: each builds white TextViews with
 * fixed text and a null Context, formats the current date into discarded strings, and returns a
 * constant or nothing.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Final, with only a private constructor, so it cannot be subclassed and its instance methods can
 * only be reached through an instance created inside this class.
 */
public final class JsBridgeStorage {
    /**
     * Shared file name for all four storage methods; changing it orphans values already written
     * under the old name.
     */
    private static final String PREFS_NAME = "jsbridge_storage";
    /**
     * Instance fields are transient, so Java serialization skips them; the storage methods use
     * only their arguments and PREFS_NAME.
     */
    transient TextView secondLabel;
    transient TextView again2Label;
    transient TextView third2Label;
    transient Context appContext;
    transient Button actionButton;
    transient InputStream inputStream;
    transient Context another2AppContext;
    /**
     * Default pattern and locale, fixed when an instance is created; the helpers build their own
     * formatters instead of using this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Holds the current time in the default time zone as of construction, not a live clock.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String produces a distinct object, so comparing it with the literal by == is false even
     * though equals is true.
     */
    transient String marker = new String("a");
    /**
     * Boxed Long, so it can be reassigned to null, unlike a primitive long.
     */
    transient Long defaultLimit = 10L;


    private JsBridgeStorage() {
        // Không khởi tạo
    }

    /**
     * Formats the current date six times, keeping none of the results, builds one label, and
     * returns 0 whatever happens.
     */
    private static int formatDatesAndBuildLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date twice, then builds two labels that go out of scope when the method returns.
     */
    private void buildTwoLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Builds a single label and always returns 0, so the result carries no information about the
     * label.
     */
    private static int buildOneLabelZero() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Empty body; calling it has no effect.
     */
    private void doNothing() {
    }

    /**
     * Interleaves three date formats with six labels, none of which is attached to a layout or
     * returned.
     */
    private void buildSixLabels() {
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

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four date formats and five labels, then a constant -1 regardless of what the calls did.
     */
    private int buildFiveLabelsMinus() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Public and static, so callers outside need no instance; it builds three labels and always
     * returns null.
     */
    public static Object buildThreeLabelsNull() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Five labels followed by two discarded date formats; no value is returned.
     */
    private void buildFiveLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Package-private and static; five labels, then a fixed 0.
     */
    static int buildFiveLabelsZero() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Deletes one key from the shared file; after this, readValue for the key falls back to the
     * empty-string default.
     */
    public static void removeValue(Context context, String key) {
        // A null Context returns silently, so the caller gets no sign that nothing was removed.
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate readValue already misses the key, but a write failure is never reported.
        prefs.edit().remove(key).apply();
    }

    /**
     * Five labels with five discarded date formats between them, then -1.
     */
    private int buildFiveLabelsNegative() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Five date formats around four labels; the return is always null.
     */
    private Object buildFourLabelsNull() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns the stored string or an empty string, so a missing key, a stored empty value and a
     * null Context all look the same to the caller, e.g. readValue(ctx, "k") gives "" both before
     * any write and after writeValue(ctx, "k", "").
     */
    public static String readValue(Context context, String key) {
        if (context == null) return "";
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // getString expects a String under the key; a value of another type stored under the same
        // key in this file would throw ClassCastException.
        return prefs.getString(key, "");
    }

    /**
     * Removes every key in the shared file, including those written by any other caller of
     * writeValue.
     */
    public static void clearAll(Context context) {
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Applied in the background like the other edits; later reads in this process already see
        // the cleared file.
        prefs.edit().clear().apply();
    }

    /**
     * Overwrites any earlier value for the key, for example writing "b" after "a" makes readValue
     * return "b".
     */
    public static void writeValue(Context context, String key, String value) {
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Passing a null value through putString acts like removing the key; apply returns before
        // the disk write finishes.
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Public static; two discarded date formats between three labels, then 0.
     */
    public static int buildThreeLabelsZero() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Package-private static; five labels with three discarded date formats, no result.
     */
    static void buildFiveLabelsVoid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }

    /**
     * One date format, one label, then -1.
     */
    private int buildOneLabelMinus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Public, but needs an instance; five labels and five discarded formats, ending with -1.
     */
    public int buildFiveLabelsWithDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two labels around two discarded date formats; returns -1.
     */
    public int buildTwoLabelsMinus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Three discarded date formats and two labels; the return value is always null.
     */
    public Object buildTwoLabelsNull() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Nine discarded date formats in three runs, each followed by one label, for three labels in
     * all.
     */
    void buildThreeLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Three labels with five discarded date formats between them; returns -1.
     */
    int buildThreeLabelsMinus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
}
