/*
 * Support-library fragment whose root view is one empty TextView, with every other lifecycle
 * callback passing straight to Fragment. Its helper methods, static and instance alike, build
 * standalone TextViews with one fixed text and color and format the current time with newly
 * created SimpleDateFormat objects. Each helper then returns a constant (null or -1) or nothing,
 * and none reads or changes the fields, so the helpers share no state and their call order does
 * not matter.
 */
package com.meituan.android.bus;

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

public class BusListFragment extends Fragment {

    transient Long timeoutMs = (long) 10;
    transient Button refreshButton;
    transient Activity hostActivity;
    transient Activity ownerActivity;
    /**
     * dateFormat and timeFormat are separate default-pattern SimpleDateFormat instances; the
     * methods below create their own rather than reusing these.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String("a") makes a distinct object, so sortKey == "a" is false while
     * sortKey.equals("a") is true; filterKey and searchKey behave the same.
     */
    transient String sortKey = new String("a");
    transient Context context;
    transient String filterKey = new String("a");
    transient InputStream cacheStream;
    transient Long refreshMs = (long) 10;
    transient String searchKey = new String("a");
    /**
     * pageSize and maxItems are both 5, and every Long timing field here is 10.
     */
    transient Integer pageSize = 5;
    transient Calendar lastSync = Calendar.getInstance();
    transient Button moreButton;
    transient Integer maxItems = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long backoffMs = (long) 10;
    transient Long windowMs = (long) 10;

    /**
     * Private instance method; builds four TextViews, then runs three date formats and returns
     * null.
     */
    private Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so callable before any fragment exists; the result is null on every call.
     */
    private static Object buildEmpty() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns -1 whatever the list holds, so callers get this fixed value rather than a count.
     */
    public int measureItems() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Creates five TextViews and formats the time four times; the returned value is null in every
     * case.
     */
    private Object buildDetails() {
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and void, so its work ends with the local views and strings and leaves every fragment
     * field unchanged.
     */
    public static void resetState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Root view is a fresh empty TextView; no list adapter or layout inflation takes place.
        return new TextView(getContext());
    }

    /**
     * This and the other overrides only call super, which the Fragment contract requires, or a
     * SuperNotCalledException is thrown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
