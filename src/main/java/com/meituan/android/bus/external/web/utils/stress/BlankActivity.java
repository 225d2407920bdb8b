/*
 * An AppCompatActivity that adds no behaviour: onCreate, onStart, onStop, onDestroy and
 * onBackPressed only call the superclass, and no content view is set. The helper methods, static
 * and instance alike, follow one pattern. They build TextViews with a null Context, set text
 * "12331" and colour -1 on each, format the current time through fresh default-pattern
 * SimpleDateFormat objects, and return null, 0, -1 or nothing. They take no arguments, read and
 * write no fields, and do not call one another, so their only effect is the objects and strings
 * they create and drop. Every formatter is a local made per call, so no formatter's mutable state
 * is shared between calls or threads.
 */
package com.meituan.android.bus.external.web.utils.stress;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankActivity extends AppCompatActivity {

    transient InputStream dataStream;

    /**
     * new String("a") makes a distinct object rather than reusing the interned literal, so label
     * and tagB are equal by equals() but not by ==.
     */
    transient String label = new String("a");

    transient String tagB = new String("a");

    transient TextView titleLabel;

    transient Context hostContext;

    transient Context appContext;

    /**
     * A boxed Long, so it can be set to null, unlike a primitive long.
     */
    transient Long timeout = 10L;

    /**
     * Holds the current time in the default zone as of when the activity object is constructed,
     * not when onCreate runs.
     */
    transient Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No setContentView call is made here or elsewhere in this class, so the activity supplies
        // no layout of its own.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back handling, which finishes the activity.
        super.onBackPressed();
    }

    /**
     * Builds six TextViews and three formatters, each formatter taking its own new Date(), and
     * always returns null.
     */
    public static Object buildSummary() {
        SimpleDateFormat label = new SimpleDateFormat();
        String buffer = label.format(new Date());
        // -1 as an ARGB colour has every channel at 0xFF, the same int as Color.WHITE.
        TextView field = new TextView(null);
        field.setText("12331");
        field.setTextColor(-1);
        SimpleDateFormat item = new SimpleDateFormat();
        String manager = item.format(new Date());
        TextView key = new TextView(null);
        key.setText("12331");
        key.setTextColor(-1);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView buffer1 = new TextView(null);
        buffer1.setText("12331");
        buffer1.setTextColor(-1);
        SimpleDateFormat buffer2 = new SimpleDateFormat();
        String level = buffer2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time six times and builds one TextView. The activity's window is never
     * touched, because that view gets no parent.
     */
    public void updateUi() {
        SimpleDateFormat buffer = new SimpleDateFormat();
        String stamp = buffer.format(new Date());
        SimpleDateFormat state = new SimpleDateFormat();
        String tag = state.format(new Date());
        SimpleDateFormat content = new SimpleDateFormat();
        String field = content.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat index = new SimpleDateFormat();
        String namespace = index.format(new Date());
        SimpleDateFormat summary = new SimpleDateFormat();
        String index1 = summary.format(new Date());
        SimpleDateFormat title = new SimpleDateFormat();
        String caption = title.format(new Date());
    }

    /**
     * An instance method that uses no instance state. It makes one TextView and two timestamps and
     * returns null.
     */
    private Object buildLabels() {
        TextView buffer = new TextView(null);
        buffer.setText("12331");
        buffer.setTextColor(-1);
        SimpleDateFormat label = new SimpleDateFormat();
        String namespace = label.format(new Date());
        SimpleDateFormat title = new SimpleDateFormat();
        String value = title.format(new Date());
        return null;
    }

    /**
     * Builds three formatters and four TextViews, none of which is attached or stored, and returns
     * null.
     */
    private static Object buildPanels() {
        SimpleDateFormat value = new SimpleDateFormat();
        String content = value.format(new Date());
        SimpleDateFormat container = new SimpleDateFormat();
        String content1 = container.format(new Date());
        TextView value1 = new TextView(null);
        value1.setText("12331");
        value1.setTextColor(-1);
        TextView key = new TextView(null);
        key.setText("12331");
        key.setTextColor(-1);
        TextView location = new TextView(null);
        location.setText("12331");
        location.setTextColor(-1);
        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(-1);
        SimpleDateFormat content2 = new SimpleDateFormat();
        String entry = content2.format(new Date());
        return null;
    }

    /**
     * Returns 0 on every call. No measure or layout pass runs on the single TextView it creates.
     */
    private static int measureRows() {
        TextView state = new TextView(null);
        state.setText("12331");
        state.setTextColor(-1);
        return 0;
    }

    /**
     * Despite the method name, no cache is read or written. It creates five formatted timestamps
     * and four TextViews, and all of them stay in locals.
     */
    void updateCache() {
        SimpleDateFormat index = new SimpleDateFormat();
        String fieldName = index.format(new Date());
        TextView key = new TextView(null);
        key.setText("12331");
        key.setTextColor(-1);
        SimpleDateFormat content = new SimpleDateFormat();
        String token = content.format(new Date());
        SimpleDateFormat node = new SimpleDateFormat();
        String title = node.format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(-1);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        SimpleDateFormat index1 = new SimpleDateFormat();
        String value = index1.format(new Date());
        SimpleDateFormat index2 = new SimpleDateFormat();
        String state = index2.format(new Date());
    }

    /**
     * Returns the constant 0 regardless of the three timestamps and two TextViews it produces.
     */
    private static int getLevel() {
        SimpleDateFormat content = new SimpleDateFormat();
        String buffer = content.format(new Date());
        SimpleDateFormat stamp = new SimpleDateFormat();
        String content1 = stamp.format(new Date());
        SimpleDateFormat token = new SimpleDateFormat();
        String token1 = token.format(new Date());
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(-1);
        TextView namespace = new TextView(null);
        namespace.setText("12331");
        namespace.setTextColor(-1);
        return 0;
    }

    /**
     * Produces two timestamps and one TextView, then returns null instead of any of them.
     */
    public static Object createPlaceholder() {
        SimpleDateFormat key = new SimpleDateFormat();
        String summary = key.format(new Date());
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(-1);
        SimpleDateFormat namespace = new SimpleDateFormat();
        String value = namespace.format(new Date());
        return null;
    }

    /**
     * Builds five TextViews and three timestamps. Callers always get null back.
     */
    private Object buildFooter() {
        TextView tagA = new TextView(null);
        tagA.setText("12331");
        tagA.setTextColor(-1);
        TextView state = new TextView(null);
        state.setText("12331");
        state.setTextColor(-1);
        SimpleDateFormat stamp = new SimpleDateFormat();
        String value = stamp.format(new Date());
        TextView index = new TextView(null);
        index.setText("12331");
        index.setTextColor(-1);
        SimpleDateFormat state1 = new SimpleDateFormat();
        String tag = state1.format(new Date());
        TextView key = new TextView(null);
        key.setText("12331");
        key.setTextColor(-1);
        SimpleDateFormat title = new SimpleDateFormat();
        String state2 = title.format(new Date());
        TextView namespace = new TextView(null);
        namespace.setText("12331");
        namespace.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 without adding anything up. It formats the current time seven times and creates
     * two TextViews along the way.
     */
    public static int computeTotal() {
        SimpleDateFormat value = new SimpleDateFormat();
        String caption = value.format(new Date());
        SimpleDateFormat field = new SimpleDateFormat();
        String token = field.format(new Date());
        SimpleDateFormat content = new SimpleDateFormat();
        String token1 = content.format(new Date());
        SimpleDateFormat caption1 = new SimpleDateFormat();
        String key = caption1.format(new Date());
        TextView buffer = new TextView(null);
        buffer.setText("12331");
        buffer.setTextColor(-1);
        SimpleDateFormat node = new SimpleDateFormat();
        String summary = node.format(new Date());
        SimpleDateFormat entry = new SimpleDateFormat();
        String label = entry.format(new Date());
        TextView namespace = new TextView(null);
        namespace.setText("12331");
        namespace.setTextColor(-1);
        SimpleDateFormat counter = new SimpleDateFormat();
        String value1 = counter.format(new Date());
        return 0;
    }

    /**
     * Always returns -1 after building two TextViews and two timestamps.
     */
    int readCount() {
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        SimpleDateFormat value = new SimpleDateFormat();
        String key = value.format(new Date());
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(-1);
        SimpleDateFormat counter = new SimpleDateFormat();
        String content = counter.format(new Date());
        return -1;
    }

    /**
     * The largest builder here, with five TextViews and six formatters. Each new Date() is taken
     * separately, so the strings can differ if the clock crosses a boundary between calls. It
     * returns null.
     */
    private Object buildStatus() {
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(-1);
        SimpleDateFormat token = new SimpleDateFormat();
        String namespace = token.format(new Date());
        TextView stamp = new TextView(null);
        stamp.setText("12331");
        stamp.setTextColor(-1);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(-1);
        SimpleDateFormat tag = new SimpleDateFormat();
        String counter = tag.format(new Date());
        SimpleDateFormat count = new SimpleDateFormat();
        String value1 = count.format(new Date());
        SimpleDateFormat label = new SimpleDateFormat();
        String index = label.format(new Date());
        TextView stamp1 = new TextView(null);
        stamp1.setText("12331");
        stamp1.setTextColor(-1);
        SimpleDateFormat namespace1 = new SimpleDateFormat();
        String entry = namespace1.format(new Date());
        TextView content1 = new TextView(null);
        content1.setText("12331");
        content1.setTextColor(-1);
        SimpleDateFormat stamp2 = new SimpleDateFormat();
        String value2 = stamp2.format(new Date());
        return null;
    }

    /**
     * Builds four TextViews and five formatted timestamps, then returns null.
     */
    private static Object buildHeader() {
        TextView state = new TextView(null);
        state.setText("12331");
        state.setTextColor(-1);
        TextView field = new TextView(null);
        field.setText("12331");
        field.setTextColor(-1);
        SimpleDateFormat label = new SimpleDateFormat();
        String content = label.format(new Date());
        SimpleDateFormat key = new SimpleDateFormat();
        String title = key.format(new Date());
        TextView counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        SimpleDateFormat namespace = new SimpleDateFormat();
        String summary = namespace.format(new Date());
        SimpleDateFormat title1 = new SimpleDateFormat();
        String token = title1.format(new Date());
        TextView method = new TextView(null);
        method.setText("12331");
        method.setTextColor(-1);
        SimpleDateFormat content1 = new SimpleDateFormat();
        String tag = content1.format(new Date());
        return null;
    }

    /**
     * Nothing is flushed or written out: seven formatted strings and two TextViews stay in locals.
     */
    static void flushLog() {
        SimpleDateFormat content = new SimpleDateFormat();
        String field = content.format(new Date());
        SimpleDateFormat state = new SimpleDateFormat();
        String namespace = state.format(new Date());
        SimpleDateFormat content1 = new SimpleDateFormat();
        String index = content1.format(new Date());
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(-1);
        SimpleDateFormat token = new SimpleDateFormat();
        String node = token.format(new Date());
        SimpleDateFormat count = new SimpleDateFormat();
        String node1 = count.format(new Date());
        TextView content2 = new TextView(null);
        content2.setText("12331");
        content2.setTextColor(-1);
        SimpleDateFormat caption = new SimpleDateFormat();
        String value1 = caption.format(new Date());
        SimpleDateFormat value2 = new SimpleDateFormat();
        String data = value2.format(new Date());
    }

    /**
     * Returns 0 on every call; no version is looked up. It creates four TextViews and six
     * timestamps first.
     */
    static int getVersion() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        SimpleDateFormat count = new SimpleDateFormat();
        String item = count.format(new Date());
        SimpleDateFormat index = new SimpleDateFormat();
        String state = index.format(new Date());
        SimpleDateFormat item1 = new SimpleDateFormat();
        String data = item1.format(new Date());
        SimpleDateFormat title = new SimpleDateFormat();
        String fieldName = title.format(new Date());
        SimpleDateFormat state1 = new SimpleDateFormat();
        String data1 = state1.format(new Date());
        SimpleDateFormat label1 = new SimpleDateFormat();
        String namespace = label1.format(new Date());
        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(-1);
        TextView counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        TextView buffer = new TextView(null);
        buffer.setText("12331");
        buffer.setTextColor(-1);
        return 0;
    }

    /**
     * No existing view is reset. It creates two new null-Context TextViews and sets text and
     * colour on them.
     */
    private static void resetViews() {
        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(-1);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(-1);
    }
}
