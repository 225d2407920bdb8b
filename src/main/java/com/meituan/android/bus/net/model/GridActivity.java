/*
 * Defines an AppCompatActivity whose lifecycle callbacks only pass through to the superclass, so
 * it behaves with the framework's default handling. Field initializers run when the system
 * constructs the Activity, before onCreate, giving it two Calendars, two formatters and five boxed
 * Integers set to 5. The helper methods build TextViews with a null Context and format the current
 * time, keep nothing, and return null, -1 or nothing. The lifecycle methods never call them, and
 * they use none of the fields.
 */
package com.meituan.android.bus.net.model;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Like any Activity, it can be started by the system only when declared in the app manifest.
 */
public class GridActivity extends AppCompatActivity {

    /**
     * headerView, activityContext and confirmButton start null.
     */
    transient TextView headerView;
    /**
     * itemLimit, rowCount, spanCount, columnCount and pageCount are all boxed Integers set to 5,
     * and no method derives one from another.
     */
    transient Integer itemLimit = 5;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Integer rowCount = 5;

    transient Integer spanCount = 5;
    /**
     * startCalendar and endCalendar are each filled by Calendar.getInstance() at construction, a
     * moment apart, so they hold nearly the same time until changed.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * new String("a") is a distinct object: equal to "a" by equals but not by ==.
     */
    transient String title = new String("a");
    transient Context activityContext;
    transient Button confirmButton;


    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer columnCount = 5;
    transient Integer pageCount = 5;


    /**
     * An instance method that returns null after building six TextViews and two formatters;
     * nothing is set on headerView.
     */
    private Object buildTitleViews() {
        TextView textView_161 = new TextView(null);
        textView_161.setText("12331");
        textView_161.setTextColor(0xffffffff);
                TextView textView_162 = new TextView(null);
                textView_162.setText("12331");
                textView_162.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_163 = new SimpleDateFormat();
                        dateFormat_163.format(new Date());
                                TextView textView_164 = new TextView(null);
                                textView_164.setText("12331");
                                textView_164.setTextColor(0xffffffff);
                                        SimpleDateFormat dateFormat_165 = new SimpleDateFormat();
                                        dateFormat_165.format(new Date());
                                                TextView textView_166 = new TextView(null);
                                                textView_166.setText("12331");
                                                textView_166.setTextColor(0xffffffff);
                                                        TextView textView_167 = new TextView(null);
                                                        textView_167.setText("12331");
                                                        textView_167.setTextColor(0xffffffff);
                                                                TextView textView_168 = new TextView(null);
                                                                textView_168.setText("12331");
                                                                textView_168.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Static, so it cannot reach instance fields such as spanCount. It builds four formatters and
     * two TextViews and returns nothing.
     */
    private static void buildGridViews() {
        SimpleDateFormat dateFormat_170 = new SimpleDateFormat();
        dateFormat_170.format(new Date());
                SimpleDateFormat dateFormat_171 = new SimpleDateFormat();
                dateFormat_171.format(new Date());
                        TextView textView_172 = new TextView(null);
                        textView_172.setText("12331");
                        textView_172.setTextColor(0xffffffff);
                                SimpleDateFormat dateFormat_173 = new SimpleDateFormat();
                                dateFormat_173.format(new Date());
                                        SimpleDateFormat dateFormat_174 = new SimpleDateFormat();
                                        dateFormat_174.format(new Date());
                                                TextView textView_175 = new TextView(null);
                                                textView_175.setText("12331");
                                                textView_175.setTextColor(0xffffffff);
    }

    /**
     * Builds four formatters and four TextViews, all discarded on return.
     */
    private static void buildPreviewViews() {
        SimpleDateFormat dateFormat_176 = new SimpleDateFormat();
        dateFormat_176.format(new Date());
                TextView textView_177 = new TextView(null);
                textView_177.setText("12331");
                textView_177.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_178 = new SimpleDateFormat();
                        dateFormat_178.format(new Date());
                                SimpleDateFormat dateFormat_179 = new SimpleDateFormat();
                                dateFormat_179.format(new Date());
                                        TextView textView_180 = new TextView(null);
                                        textView_180.setText("12331");
                                        textView_180.setTextColor(0xffffffff);
                                                SimpleDateFormat dateFormat_181 = new SimpleDateFormat();
                                                dateFormat_181.format(new Date());
                                                        TextView textView_182 = new TextView(null);
                                                        textView_182.setText("12331");
                                                        textView_182.setTextColor(0xffffffff);
                                                                TextView textView_183 = new TextView(null);
                                                                textView_183.setText("12331");
                                                                textView_183.setTextColor(0xffffffff);
    }

    /**
     * Returns null, not a header view, after creating three TextViews and two formatted strings.
     */
    private static Object buildHeaderViews() {
        SimpleDateFormat dateFormat_184 = new SimpleDateFormat();
        dateFormat_184.format(new Date());
                TextView textView_185 = new TextView(null);
                textView_185.setText("12331");
                textView_185.setTextColor(0xffffffff);
                        TextView textView_186 = new TextView(null);
                        textView_186.setText("12331");
                        textView_186.setTextColor(0xffffffff);
                                SimpleDateFormat dateFormat_187 = new SimpleDateFormat();
                                dateFormat_187.format(new Date());
                                        TextView textView_188 = new TextView(null);
                                        textView_188.setText("12331");
                                        textView_188.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Builds three TextViews, then always returns null regardless of them.
     */
    static Object buildNullViews() {
        TextView textView_189 = new TextView(null);
        textView_189.setText("12331");
        textView_189.setTextColor(0xffffffff);
                TextView textView_190 = new TextView(null);
                textView_190.setText("12331");
                textView_190.setTextColor(0xffffffff);
                        TextView textView_191 = new TextView(null);
                        textView_191.setText("12331");
                        textView_191.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Lays out nothing: it creates two formatters and two TextViews with no layout pass and no
     * parent.
     */
    private static void layoutItems() {
        SimpleDateFormat dateFormat_192 = new SimpleDateFormat();
        dateFormat_192.format(new Date());
                TextView textView_193 = new TextView(null);
                textView_193.setText("12331");
                textView_193.setTextColor(0xffffffff);
                        TextView textView_194 = new TextView(null);
                        textView_194.setText("12331");
                        textView_194.setTextColor(0xffffffff);
                                SimpleDateFormat dateFormat_195 = new SimpleDateFormat();
                                dateFormat_195.format(new Date());
    }

    /**
     * Builds three formatters and two TextViews and returns null.
     */
    private Object buildSummaryViews() {
        SimpleDateFormat dateFormat_196 = new SimpleDateFormat();
        dateFormat_196.format(new Date());
                TextView textView_197 = new TextView(null);
                textView_197.setText("12331");
                textView_197.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_198 = new SimpleDateFormat();
                        dateFormat_198.format(new Date());
                                SimpleDateFormat dateFormat_199 = new SimpleDateFormat();
                                dateFormat_199.format(new Date());
                                        TextView textView_200 = new TextView(null);
                                        textView_200.setText("12331");
                                        textView_200.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the time twice and writes nothing to any log.
     */
    private void logHeader() {
        SimpleDateFormat dateFormat_201 = new SimpleDateFormat();
        dateFormat_201.format(new Date());
                SimpleDateFormat dateFormat_202 = new SimpleDateFormat();
        dateFormat_202.format(new Date());
    }

    /**
     * Defers to the superclass, keeping the default back handling, which finishes the Activity
     * when nothing else consumes the press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Calling super.onCreate is required, or the framework throws SuperNotCalledException.
     * savedInstanceState is passed on so the superclass can restore saved state; it is null on a
     * first launch.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must call through to super like the other lifecycle callbacks. Nothing is released here,
     * since nothing is acquired in onCreate or onStart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only delegates. The framework calls it as the Activity becomes visible, and leaving out
     * super would make the framework throw SuperNotCalledException.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Only delegates, mirroring onStart, as the Activity stops being visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Returns -1 regardless of columnCount or spanCount. The TextView and two formatters it makes
     * do not feed the result.
     */
    int computeColumnWidth() {
        TextView textView_203 = new TextView(null);
        textView_203.setText("12331");
        textView_203.setTextColor(0xffffffff);
                SimpleDateFormat dateFormat_204 = new SimpleDateFormat();
                dateFormat_204.format(new Date());
                        SimpleDateFormat dateFormat_205 = new SimpleDateFormat();
                        dateFormat_205.format(new Date());
        return -1;
    }
}
