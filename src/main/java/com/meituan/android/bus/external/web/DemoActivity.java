/*
 * An AppCompatActivity whose lifecycle callbacks do nothing beyond calling the superclass, so it
 * sets no content view and keeps no state between them. Its other methods each build TextView
 * labels, set their text and colour, and format the current date with a default-pattern
 * SimpleDateFormat. They then return a fixed value (null, -1 or nothing). No lifecycle callback
 * calls them, and none reads or writes the fields.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoActivity extends AppCompatActivity {
    /**
     * The fields are transient, so Java serialization of this object skips them; count starts at
     * 5, and the other references stay null because nothing in the class assigns them.
     */
    transient Integer count = 5;
    transient Button actionButton;
    transient TextView titleView;
    transient InputStream assetStream;
    transient Context contextRef;

    // Filler routines: build throwaway labels and format the current date, discarding the results.
    private Object buildDummyLabel() {
        // The label exists only as a local and is attached to no layout; the method returns null
        // once it completes.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Each line builds its own default-pattern formatter for a fresh Date, and the formatted text
     * is not kept; the caller gets null back.
     */
    public Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Empty body, so calling it changes no field.
     */
    private void clearState() {
    }

    /**
     * Only forwards to the superclass; no setContentView call follows, so the window shows no
     * layout from this class.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Package-private; it builds three labels and six formatted dates in sequence, then returns
     * null rather than any of them.
     */
    Object buildDemoSummary() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it needs no activity instance; it returns null after configuring a local label.
     */
    public static Object createNullLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Nothing here adds the two labels to a view hierarchy, so the screen is left unchanged.
     */
    public void renderDemo() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static and private, with no access to any activity's views; its labels stay local to the
     * call.
     */
    private static void refreshDemoViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns the constant -1; the count field (5) is not consulted.
     */
    int countDemoStubs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps the superclass's default back handling unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
