/*
 * A support-library Fragment whose only visible output is a bare TextView created in onCreateView
 * with the fragment's own context; the lifecycle overrides just forward to Fragment. The other
 * helpers, static and instance, build white TextViews showing 12331 with a null context and format
 * the current date, then return a fixed null, 0 or -1. All fields are transient, so Java
 * serialization skips them.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugFragment extends Fragment {

    /**
     * Several fields share a type (four Activity, two Context). Each one is either null or starts
     * with a default such as 5, 10 or a fresh default-pattern SimpleDateFormat.
     */
    transient Context context;
    transient Context contextRef;
    transient InputStream dataStream;
    transient Activity attachedActivity;
    transient Button submitButton;
    transient TextView titleView;
    transient Activity activity;
    transient Activity resumedActivity;
    transient Activity hostActivity;
    transient String name = new String("a");
    transient String description = new String("a");
    /**
     * Both calendars record when this fragment object was constructed, so a fragment the framework
     * recreates later gets new times.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer columnCount = 5;
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient Integer spanCount = 5;
    transient Calendar dayCalendar = Calendar.getInstance();
    transient TextView textView;

    /**
     * Only forwards to super; no arguments or saved state are read here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new empty TextView built with getContext(), which is set while the view is being
     * created. No layout is inflated and the container is not used, because the framework attaches
     * the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Static, so it has no access to the fragment's context; it builds one white TextView and
     * keeps no reference.
     */
    public static void renderPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Formats the current date five times and returns; it closes no stream and clears no field.
     */
    private void releaseResources() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 on every call, after creating two TextViews and three date formats.
     */
    static int countCells() {
        TextView cell = new TextView(null);
        cell.setText("12331");
        cell.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cell2 = new TextView(null);
        cell2.setText("12331");
        cell2.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Creates nine white TextViews one after another and returns null; none of the views is
     * grouped or handed back.
     */
    public static Object createGridViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(android.graphics.Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(android.graphics.Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(android.graphics.Color.WHITE);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(android.graphics.Color.WHITE);
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * A constant -1, with no lookup of any menu resource.
     */
    public int getMenuId() {
        return -1;
    }

    /**
     * Only calls super, as Fragment requires for onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Only forwards to super; no field holds the view from onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Formats the date six times around three TextViews and returns null.
     */
    static Object buildMonthViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two white TextViews and returns null.
     */
    static Object buildEmptyViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * An instance method that uses no fragment state: it makes five TextViews and one date format
     * and returns null.
     */
    Object createListViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Creates seven TextViews and six date formats in sequence, then returns null on every path.
     */
    Object buildSettingsViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(android.graphics.Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
