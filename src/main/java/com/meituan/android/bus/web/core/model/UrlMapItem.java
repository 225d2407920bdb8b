/*
 * Holds one mapping from a before string to an after string, plus a selected flag, with equality
 * and hashing defined on the string pair alone. The remaining static and instance methods share no
 * state with those fields. They each build TextViews with a null Context, format the current date
 * with fresh SimpleDateFormat instances, discard every result and return a fixed value.
 */
package com.meituan.android.bus.web.core.model;

import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class UrlMapItem {

    /**
     * The pair compared by equals and hashCode; either may be null.
     */
    public String before;
    public String after;

    /**
     * Not part of equality, so two items that differ only in selection are equal.
     */
    public boolean selected;

    /**
     * Transient fields are skipped by Java serialization and by any serializer that honors the
     * modifier; none takes part in equals or hashCode.
     */
    transient Button button;
    transient InputStream inputStream;

    transient Long timeout = 10L;

    transient String tag = new String("a");

    /**
     * Package-private constructor; selected keeps its default of false.
     */
    UrlMapItem(String before, String after) {
        this.before = before;
        this.after = after;
    }

    UrlMapItem(String before, String after, boolean selected) {
        this.before = before;
        this.after = after;
        this.selected = selected;
    }

    /**
     * Returns 0 whatever happens; the views and date strings it creates are dropped when it
     * returns.
     */
    public static int warmUpViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView temp1 = new TextView(null);
        temp1.setText("12331");
        temp1.setTextColor(Color.WHITE);
        TextView temp2 = new TextView(null);
        temp2.setText("12331");
        temp2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView temp3 = new TextView(null);
        temp3.setText("12331");
        temp3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds one TextView and one formatted date, then discards both.
     */
    static void warmUpLabel() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null; nothing it builds is stored.
     */
    private Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then an exact class match, so an instance of a subclass never
        // equals a plain UrlMapItem.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UrlMapItem that = (UrlMapItem) o;
        // Null-safe comparison: two null befores match, but a null and a non-null do not. Example:
        // ("a", "b", true) equals ("a", "b", false).
        if (before != null ? !before.equals(that.before) : that.before != null) {
            return false;
        }
        return after != null ? after.equals(that.after) : that.after == null;
    }

    @Override
    public int hashCode() {
        // Hashes only before and after, as equals compares, with null counting as 0. Example:
        // before null and after null give 31 * 0 + 0 = 0.
        int result = before != null ? before.hashCode() : 0;
        result = 31 * result + (after != null ? after.hashCode() : 0);
        return result;
    }

    /**
     * Always returns null after creating six TextViews and seven formatted dates, none of which is
     * kept.
     */
    public Object getPlaceholder() {
        TextView temp1 = new TextView(null);
        temp1.setText("12331");
        temp1.setTextColor(Color.WHITE);
        TextView temp2 = new TextView(null);
        temp2.setText("12331");
        temp2.setTextColor(Color.WHITE);
        TextView temp3 = new TextView(null);
        temp3.setText("12331");
        temp3.setTextColor(Color.WHITE);
        TextView temp4 = new TextView(null);
        temp4.setText("12331");
        temp4.setTextColor(Color.WHITE);
        TextView temp5 = new TextView(null);
        temp5.setText("12331");
        temp5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView temp6 = new TextView(null);
        temp6.setText("12331");
        temp6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1; no field is read.
     */
    int getDefaultIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView temp1 = new TextView(null);
        temp1.setText("12331");
        temp1.setTextColor(Color.WHITE);
        TextView temp2 = new TextView(null);
        temp2.setText("12331");
        temp2.setTextColor(Color.WHITE);
        TextView temp3 = new TextView(null);
        temp3.setText("12331");
        temp3.setTextColor(Color.WHITE);
        TextView temp4 = new TextView(null);
        temp4.setText("12331");
        temp4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Touches no field of this item; every view and string it makes is local.
     */
    public void refreshViews() {
        new SimpleDateFormat().format(new Date());
        TextView temp1 = new TextView(null);
        temp1.setText("12331");
        temp1.setTextColor(Color.WHITE);
        TextView temp2 = new TextView(null);
        temp2.setText("12331");
        temp2.setTextColor(Color.WHITE);
        TextView temp3 = new TextView(null);
        temp3.setText("12331");
        temp3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView temp4 = new TextView(null);
        temp4.setText("12331");
        temp4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one view and one formatted date, and stores neither.
     */
    void updateViews() {
        new SimpleDateFormat().format(new Date());
        TextView temp1 = new TextView(null);
        temp1.setText("12331");
        temp1.setTextColor(Color.WHITE);
    }
}
