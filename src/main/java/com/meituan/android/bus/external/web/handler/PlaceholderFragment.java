/*
 * Supplies a support-library Fragment whose view is a single TextView created with the fragment's
 * context. The create, start, stop, destroy-view and destroy overrides only call through to the
 * superclass, so apart from its view the fragment behaves like a plain Fragment. The remaining
 * methods build date formatters and white TextViews labelled "12331" in local variables and return
 * fixed values. They share no state with the fragment or with each other, so their call order has
 * no effect on the fragment.
 */
package com.meituan.android.bus.external.web.handler;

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

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {
    /**
     * These fields are transient and so are left out of Java serialization. The three formatters
     * are built per instance with the default pattern and locale.
     */
    transient Activity hostActivity;
    transient InputStream firstStream;
    transient InputStream secondStream;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Long timeoutValue = 10L;
    transient Integer retryCount = 5;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them by
     * reflection after a configuration change or process death.
     */
    public PlaceholderFragment() {
    }

    /**
     * Each lifecycle override here keeps its super call, because Fragment throws
     * SuperNotCalledException when onCreate, onStart, onStop, onDestroyView or onDestroy skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // onCreateView runs while the fragment is attached, so getContext() supplies the host's
        // context here. No layout is inflated and container goes unused, so the TextView starts
        // with no text.
        TextView view = new TextView(getContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This method is static, so it reaches no fragment state. Nine formatters each format the
     * current date, and one TextView with a null Context gets "12331" in white (-1 is 0xFFFFFFFF).
     * Every result is dropped when the method returns.
     */
    public static void renderSampleLabels() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        SimpleDateFormat formatG = new SimpleDateFormat();
        formatG.format(new Date());
        SimpleDateFormat formatH = new SimpleDateFormat();
        formatH.format(new Date());
        TextView textA = new TextView(null);
        textA.setText("12331");
        textA.setTextColor(-1);
        SimpleDateFormat formatI = new SimpleDateFormat();
        formatI.format(new Date());
    }

    /**
     * Formats the current date six times and builds seven TextViews, each set to "12331" in white,
     * then returns null whatever the steps produced.
     */
    Object buildSampleLabels() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView textA = new TextView(null);
        textA.setText("12331");
        textA.setTextColor(-1);
        TextView textB = new TextView(null);
        textB.setText("12331");
        textB.setTextColor(-1);
        TextView textC = new TextView(null);
        textC.setText("12331");
        textC.setTextColor(-1);
        TextView textD = new TextView(null);
        textD.setText("12331");
        textD.setTextColor(-1);
        TextView textE = new TextView(null);
        textE.setText("12331");
        textE.setTextColor(-1);
        TextView textF = new TextView(null);
        textF.setText("12331");
        textF.setTextColor(-1);
        TextView textG = new TextView(null);
        textG.setText("12331");
        textG.setTextColor(-1);
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        return null;
    }

    /**
     * This static method does two date formats and builds seven white "12331" TextViews, then
     * returns 0.
     */
    static int buildSampleViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView textA = new TextView(null);
        textA.setText("12331");
        textA.setTextColor(-1);
        TextView textB = new TextView(null);
        textB.setText("12331");
        textB.setTextColor(-1);
        TextView textC = new TextView(null);
        textC.setText("12331");
        textC.setTextColor(-1);
        TextView textD = new TextView(null);
        textD.setText("12331");
        textD.setTextColor(-1);
        TextView textE = new TextView(null);
        textE.setText("12331");
        textE.setTextColor(-1);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView textF = new TextView(null);
        textF.setText("12331");
        textF.setTextColor(-1);
        TextView textG = new TextView(null);
        textG.setText("12331");
        textG.setTextColor(-1);
        return 0;
    }

    /**
     * This is the final lifecycle callback before the fragment is detached, and it only calls
     * through.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
