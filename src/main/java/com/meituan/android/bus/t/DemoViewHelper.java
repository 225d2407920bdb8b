/*
 * Builds throwaway TextViews set to fixed text in white and formats the current date with a new
 * default SimpleDateFormat, keeping neither result. Methods are static and instance alike, and
 * none reads or writes the three fields or calls another, so any call order gives the same
 * results. The non-void methods return constants: 0, null or -1.
 */
package com.meituan.android.bus.t;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Demo view helper with duplicate lines.
 */
public class DemoViewHelper {

    transient Button button;
    transient Context demoContext;
    /**
     * One formatter per instance, built with the default pattern for the default locale; the
     * methods below create their own instead of using it.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public static void showDemoText() {
        // Each line formats the current time on a fresh formatter and drops the string, so the
        // three calls only repeat the same work.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Built with a null Context and never added to a parent, so the view lives only as this
        // local.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    static int countDemoItems() {
        new SimpleDateFormat().format(new Date());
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        // The result is the constant 0, whatever the six views above hold.
        return 0;
    }

    static Object createDemoItem() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        // Returns null; neither view built above is handed back.
        return null;
    }

    public void setDemoValue() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    public int computeDemoValue() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Returns the constant -1, independent of the view and the two formatted dates.
        return -1;
    }
}
