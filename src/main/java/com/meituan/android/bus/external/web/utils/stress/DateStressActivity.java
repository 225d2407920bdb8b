/*
 * An AppCompatActivity whose lifecycle methods and back handling only call the superclass, with no
 * content view set. Its fields hold defaults, including two default-pattern SimpleDateFormat
 * instances and a Calendar, and the class's own methods never read them. printDates, sumViews and
 * createContent each build their own formatters and null-Context TextViews, format the current
 * time, and return nothing, 0 or null respectively.
 */
package com.meituan.android.bus.external.web.utils.stress;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateStressActivity extends AppCompatActivity {

    transient InputStream buffer;

    transient Long duration = 10L;

    transient Long delay = 10L;

    /**
     * Both strings come from new String, so tagA and tagB are separate objects that compare equal
     * with equals() but not with ==.
     */
    transient String tagA = new String("a");

    transient String tagB = new String("a");

    transient Context hostContext;

    transient TextView subtitleView;

    /**
     * Unlike the per-call locals in the methods below, these two formatters live as long as the
     * activity. SimpleDateFormat keeps mutable state while it formats, so any use from several
     * threads would need outside synchronisation.
     */
    transient SimpleDateFormat primaryFormat = new SimpleDateFormat();

    transient SimpleDateFormat secondaryFormat = new SimpleDateFormat();

    transient InputStream stream;

    transient Button actionButton;

    transient TextView titleView;

    transient Integer priority = 5;

    /**
     * Captured when the activity object is constructed, in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Nothing is printed: the current time is formatted through four separate formatters, and the
     * strings stay in locals next to one unattached TextView.
     */
    private void printDates() {
        SimpleDateFormat item = new SimpleDateFormat();
        String data = item.format(new Date());
        TextView entry = new TextView(null);
        entry.setText("12331");
        entry.setTextColor(-1);
        SimpleDateFormat value = new SimpleDateFormat();
        String counter = value.format(new Date());
        SimpleDateFormat token = new SimpleDateFormat();
        String title = token.format(new Date());
        SimpleDateFormat entry1 = new SimpleDateFormat();
        String item1 = entry1.format(new Date());
    }

    /**
     * Returns 0 without summing anything. It builds four TextViews with text "12331" and colour
     * -1, and four timestamps.
     */
    static int sumViews() {
        SimpleDateFormat field = new SimpleDateFormat();
        String node = field.format(new Date());
        TextView namespace = new TextView(null);
        namespace.setText("12331");
        namespace.setTextColor(-1);
        TextView stamp = new TextView(null);
        stamp.setText("12331");
        stamp.setTextColor(-1);
        TextView counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        SimpleDateFormat count = new SimpleDateFormat();
        String key = count.format(new Date());
        SimpleDateFormat caption = new SimpleDateFormat();
        String entry = caption.format(new Date());
        SimpleDateFormat index = new SimpleDateFormat();
        String caption1 = index.format(new Date());
        return 0;
    }

    /**
     * A package-private instance method that uses no instance state. It creates four TextViews and
     * one timestamp and always returns null.
     */
    Object createContent() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(-1);
        TextView stamp = new TextView(null);
        stamp.setText("12331");
        stamp.setTextColor(-1);
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        SimpleDateFormat level = new SimpleDateFormat();
        String state = level.format(new Date());
        return null;
    }
}
