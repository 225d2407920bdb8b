/*
 * Provides a fragment whose whole content is one blank TextView built on the fragment's current
 * context. onCreateView creates that view directly without inflating a layout, and the lifecycle
 * overrides only pass through to the support Fragment base class. The other methods create text
 * views, format the current date or return fixed values, and none of them read or change the
 * fields.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import java.util.Calendar;
import java.util.Date;

/**
 * Fragment whose view is an empty text view.
 */
public class DebugPlaceholderFragment extends Fragment {

    transient Context hostContext;
    transient Activity activity;
    transient Activity parentActivity;
    transient InputStream dataStream;
    transient InputStream assetStream;
    transient TextView infoView;
    transient Long intervalMs = 10L;
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Each new String call makes a distinct object, so these fields are equal to the literal "a"
     * by equals but not by ==.
     */
    transient String key = new String("a");
    transient String name = new String("a");
    transient Integer count = 5;
    transient Integer limit = 5;
    transient String subtitle = new String("a");
    transient String tag = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();


    /**
     * Returns null in every case, and the views it builds are local and attached to nothing.
     */
    private Object createHeaderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }


    static void buildFooterViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Formats the current date five times, discards each string and returns null.
     */
    public static Object makeDateStamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }


    private Object createStatusViews() {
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }


    /**
     * Always returns -1, and the six views it creates do not affect the result.
     */
    public int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return -1;
    }


    /**
     * The Bundle goes to the base class unchanged so the support library can restore saved
     * fragment state. The super call must stay, because the support Fragment throws
     * SuperNotCalledException when an onCreate override skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getContext() is the host the fragment is attached to, which is set while onCreateView
        // runs. The inflater and container go unused, so the view takes no layout parameters from
        // the container, and the fragment manager adds the returned view to the container itself.
        // No text is set, so the view shows nothing.
        TextView tv = new TextView(getContext());
        return tv;
    }

    /**
     * onDestroy, onDestroyView, onStart and onStop add nothing of their own, yet each must keep
     * its super call. The support Fragment checks that the base method ran and throws
     * SuperNotCalledException otherwise.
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
