/*
 * An AppCompatActivity whose lifecycle callbacks and back handling only forward to the superclass,
 * so it adds no behaviour of its own at runtime. It keeps one date formatter and one calendar,
 * created when the activity object is constructed, plus a Button reference, and shares no state
 * with the other classes shown.
 */
package com.meituan.android.bus.utils.provider;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ButtonActivity extends AppCompatActivity {
    /**
     * The formatter uses the default pattern and locale. The calendar holds the construction
     * instant in the default time zone, not the time the activity became visible.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();

    private static Object createPanel() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void buildHeader() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
    }

    private static void renderFooter() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
    }

    public static void resetState() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public static int countItems() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Activity checks that each lifecycle super call ran and throws SuperNotCalledException
     * otherwise. onCreate, onStart, onStop and onDestroy must therefore keep their super calls
     * when code is added around them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    static Object buildPanel() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return null;
    }

    public static void renderSidebar() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Forwarding to super keeps the default back behaviour: fragment back stack entries are popped
     * first, and the activity finishes only when none remain.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public int countErrors() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        return -1;
    }

    public Object buildToolbar() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Button actionButton;
}
