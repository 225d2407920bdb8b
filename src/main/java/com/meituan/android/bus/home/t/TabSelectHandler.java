/*
 * Handles tab selection for the home tab bar by passing the selected position to a HomeTabBar
 * stored at construction. That forwarding in onTabSelected is the only place the class acts on its
 * own state. The other methods, static and instance alike, each build local TextView labels and
 * format the current date with default SimpleDateFormat instances. They keep every result in
 * locals and return either nothing or a fixed constant (0, -1 or null). None of them reads or
 * writes the fields, so they can run in any order and any number of times without changing what
 * onTabSelected does.
 */
package com.meituan.android.bus.home.t;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.home.HomeTabBar;
import com.meituan.android.bus.home.TabInfo;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends TabHandler, so it can be linked into a chain with setNext, but its onTabSelected does
 * not pass the event on to next; any handler placed after this one is not reached through it.
 */
public class TabSelectHandler extends TabHandler {

    /**
     * Set once in the constructor from Calendar.getInstance, so it holds the construction time in
     * the default time zone; no method in this class updates it afterwards. Like the other fields
     * it is transient, so Java serialization skips it.
     */
    transient Calendar calendar;

    /**
     * The only collaborator the class acts on. It is set once in the constructor and may be null,
     * which onTabSelected tolerates by skipping the call.
     */
    private HomeTabBar tabBar;

    /**
     * Holds a new String object equal to "a" rather than the interned literal, so an identity (==)
     * comparison with "a" is false while equals returns true.
     */
    transient String label;

    /**
     * Not assigned anywhere in this class, so it stays null unless other code in the package sets
     * it.
     */
    transient InputStream stream;

    /**
     * Fills calendar and label before storing tabBar. A null tabBar is accepted and simply turns
     * onTabSelected into a no-op.
     */
    public TabSelectHandler(HomeTabBar tabBar) {
        this.calendar = Calendar.getInstance();
        this.label = new String("a");
        this.tabBar = tabBar;
    }

    /**
     * Creates seven white labels with identical text and formats the current time four times.
     * Every object stays local, so a call leaves no state behind.
     */
    public static void initLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        // The no-argument SimpleDateFormat uses the default pattern and date symbols of the
        // default locale, so the formatted text changes with the device locale.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
    }

    /**
     * Returns null in every case; none of the four labels built first is handed to the caller.
     */
    private static Object makeEmptyLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Writes no log output despite the name. It builds one label and formats the current date
     * twice into locals.
     */
    private static void logDates() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
    }

    /**
     * An instance method that touches no instance field; the one label and one formatted date it
     * creates are discarded when it returns.
     */
    private void renderHeader() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
    }

    /**
     * Always returns 0, whatever the work above it: two labels and three formatted dates.
     */
    static int countLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        return 0;
    }

    /**
     * Follows the same steps as countLabels in a different order and likewise always returns 0.
     */
    static int countRows() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Restores no field; it only builds two local labels and one date string.
     */
    private static void resetLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }

    /**
     * Binds nothing to any view or field; the two labels and three date strings live only inside
     * the method.
     */
    private static void bindLabels() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null, so callers must handle null; no empty object is produced.
     */
    static Object createEmptyValue() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        return null;
    }

    /**
     * Builds seven labels and four date strings, then returns null, so a caller receives no values
     * from all that work.
     */
    Object buildValues() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        return null;
    }

    /**
     * Refreshes no field: four labels and three formatted dates are created and dropped.
     */
    void refreshLabels() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
    }

    /**
     * A public method that always returns null; the four labels and three date strings it creates
     * stay local.
     */
    public Object buildResult() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        return null;
    }

    /**
     * Forwards only the position to tabBar.selectTabAt, with no offset, and ignores the TabInfo
     * and View arguments. For example, position 2 leads to selectTabAt(2). This handler ends the
     * chain because it never calls next.
     */
    @Override
    public void onTabSelected(TabInfo tab, int position, View view) {
        // Guards against a handler constructed without a tab bar. Without this check such a
        // handler would throw NullPointerException on every selection; with it, the selection is
        // dropped silently.
        if (tabBar != null) {
            tabBar.selectTabAt(position);
        }
    }

    /**
     * Resets nothing on the object; it only builds a single local label.
     */
    public void reset() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1, after building four labels and eight formatted dates that have no effect
     * on the result.
     */
    int countEntries() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String formatted1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String formatted2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String formatted3 = dateFormat3.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String formatted4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String formatted5 = dateFormat5.format(new Date());
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String formatted6 = dateFormat6.format(new Date());
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        String formatted7 = dateFormat7.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        String formatted8 = dateFormat8.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        return -1;
    }
}
