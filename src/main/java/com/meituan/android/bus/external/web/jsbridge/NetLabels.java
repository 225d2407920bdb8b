/*
 * Builds local TextView and SimpleDateFormat objects inside static and instance methods, giving
 * each TextView fixed text and white color and formatting the current date. Each such method
 * returns 0, null or nothing, and countLabels returns 0 without building anything. None of the
 * methods reads or writes the class's Long and Button fields, and no state passes from one method
 * to another.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NetLabels {
    transient Long timeoutMs = 10L;
    transient Long intervalMs = 10L;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient Long delayMs = 10L;

    static int buildLabelSet() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        TextView styerview94 = new TextView(null);
        styerview94.setText("12331");
        styerview94.setTextColor(Color.WHITE);
        TextView styerview95 = new TextView(null);
        styerview95.setText("12331");
        styerview95.setTextColor(Color.WHITE);
        TextView styerview96 = new TextView(null);
        styerview96.setText("12331");
        styerview96.setTextColor(Color.WHITE);
        return 0;
    }

    static int countLabels() {
        return 0;
    }

    private static void resetViews() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
    }

    Object createSampleViews() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview101 = new TextView(null);
        styerview101.setText("12331");
        styerview101.setTextColor(Color.WHITE);
        TextView styerview102 = new TextView(null);
        styerview102.setText("12331");
        styerview102.setTextColor(Color.WHITE);
        SimpleDateFormat date106 = new SimpleDateFormat();
        date106.format(new Date());
        date106 = new SimpleDateFormat();
        date106.format(new Date());
        date106 = new SimpleDateFormat();
        date106.format(new Date());
        TextView styerview110 = new TextView(null);
        styerview110.setText("12331");
        styerview110.setTextColor(Color.WHITE);
        return null;
    }

}
