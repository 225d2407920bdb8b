/*
 * A support Fragment whose view is one bare TextView and whose lifecycle overrides only delegate
 * to the base class. Its sixteen transient fields hold streams, views, activities, strings and
 * date formats, but only their initializers set them. Each helper builds SimpleDateFormat objects
 * and styled TextViews as locals, then returns a fixed value. The Object-typed helpers return null
 * and the int-typed ones return 0 or -1, so callers get constants, not computed results.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailFragment extends Fragment {
    /**
     * transient keeps all of these out of Java serialization. Each String field is a distinct
     * object equal to "a".
     */
    transient String summaryText = new String("a");
    transient InputStream logStream;
    transient TextView titleView;
    transient Activity hostActivity;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream inputStream;
    transient InputStream dataStream;
    transient InputStream cacheStream;
    transient Activity ownerActivity;
    transient TextView footerView;
    transient String labelText = new String("a");
    transient TextView headerView;
    transient String subtitleText = new String("a");
    transient SimpleDateFormat clockFormat = new SimpleDateFormat();
    transient InputStream bufferStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Formats the current time three times, then styles one TextView. The result is null whatever
     * happened before.
     */
    private Object buildHeader() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Static, so it cannot see the instance fields. It returns 0x0, which is 0.
     */
    public static int countDetails() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        return 0x0;
    }

    /**
     * The int literal 0xffffffff sets all 32 bits, which in two's complement is -1, so the method
     * returns -1. The same literal passed to setTextColor means opaque white.
     */
    private int measureWidth() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        return 0xffffffff;
    }

    /**
     * Like measureWidth it returns -1, after styling two TextViews around one date format.
     */
    public int countRows() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        return 0xffffffff;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Delegation is required here, since Fragment throws SuperNotCalledException if a
        // lifecycle override skips super.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a fresh TextView from getContext() with no text set, so the fragment shows an
        // empty view. The inflater and container are not used.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs before onDestroy during teardown. It only reaches Fragment's own bookkeeping.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Paired with onStop below. Both pass through to Fragment unchanged.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Package-private. It runs six date formats and styles three TextViews, all as locals, and
     * then returns null, so the caller receives no summary object.
     */
    Object createSummary() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatted6 = format6.format(new Date());
        return null;
    }
}
