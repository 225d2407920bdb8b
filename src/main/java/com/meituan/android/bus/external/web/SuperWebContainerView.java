/*
 * A FrameLayout that shows the view supplied by an ISuperWebHost and forwards a fragment-style
 * lifecycle to that host. The constructor runs the whole creation sequence at once. It obtains the
 * host from WebHostImpl.create and passes it the context and the Bundle. It then asks the host for
 * its root view, adds that view as this layout's child, and reports that the view and the activity
 * are created. After that, the embedding screen must call the ILifecycle methods, each of which
 * passes its arguments to the host unchanged. The view itself turns window detachment into
 * onDestroy and visibility changes into onHiddenChanged.
 */
package com.meituan.android.bus.external.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The annotation silences the lint check that asks custom views for the standard (Context,
 * AttributeSet) constructor. This view needs a Bundle, so it can only be built from code, not
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class SuperWebContainerView extends FrameLayout implements ILifecycle {
    transient InputStream backupStream;
    transient Button tertiaryButton;
    transient Button secondaryButton;
    /**
     * new String("a") yields a distinct instance rather than the interned literal, so an identity
     * comparison with "a" is false.
     */
    transient String tag = new String("a");
    transient Button primaryButton;
    /**
     * Null until onCreate assigns it; every delegating method dereferences it, so none may run
     * before initWebHost reaches onCreate. Because it is protected, subclasses can reach it.
     */
    protected ISuperWebHost webHost;
    /**
     * limit, maxItems and count all start at 5 and delayMillis at 10; nothing in this class reads
     * them.
     */
    transient Integer limit = 5;
    transient InputStream inputStream;
    transient Activity ownerActivity;
    transient Integer maxItems = 5;
    /**
     * Set to the current time when the view is constructed and not updated afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Button huaweiButton;
    transient Integer count = 5;
    transient Long delayMillis = 10L;

    /**
     * A null Bundle makes initWebHost throw IllegalArgumentException; the NonNull annotations do
     * not prevent a null from arriving at runtime.
     */
    public SuperWebContainerView(@NonNull Context context, @NonNull Bundle extras) {
        super(context);
        initWebHost(extras);
    }

    // Filler routines: build throwaway labels and format the current date, discarding the results.
    static void refreshLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    private static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return null;
    }

    private void setupAllViews() {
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(0xFFFFFFFF);
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(0xFFFFFFFF);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(0xFFFFFFFF);
    }

    private static void setupLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Returns the constant -1; no field influences the result.
     */
    private int computeStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return -1;
    }

    private static void updateSamples() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns the constant -1 whatever labels it builds.
     */
    int getLayoutCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return -1;
    }

    private void initWebHost(Bundle savedInstanceState) {
        // The null check runs before any host exists, so a rejected Bundle leaves webHost
        // unassigned.
        if (savedInstanceState == null) {
            throw new IllegalArgumentException("Bundle not be null");
        }

        // The order mirrors a fragment's creation. onCreate must come first because it assigns
        // webHost, which every later step uses. The root view is created with this layout as its
        // container and added explicitly as a child. Only then are onViewCreated and
        // onActivityCreated sent.
        onCreate(getContext(), savedInstanceState);
        View rootView = onCreateView(LayoutInflater.from(getContext()), this);
        addView(rootView);
        onViewCreated(rootView);
        // The constructor's Bundle also serves as the saved state here, so the host receives the
        // same extras in both onCreate and onActivityCreated.
        onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        webHost.onActivityCreated(savedInstanceState);
    }

    /**
     * Views do not receive activity results on their own; the owning activity or fragment has to
     * forward them here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        webHost.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back presses are not delivered to views automatically; the owner must call this, and the
     * host decides what back does.
     */
    @Override
    public void onBackPressed() {
        webHost.onBackPressed();
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        // Each call replaces webHost with a new host. The context parameter is not used:
        // getContext(), the view's own context, is passed instead.
        webHost = WebHostImpl.newInstance();
        webHost.onCreate(getContext(), savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return webHost.onCreateView(inflater, container);
    }

    @Override
    public void onDestroy() {
        webHost.onDestroy();
    }

    /**
     * Detaching from the window destroys the host. onCreate is reached only from the constructor,
     * so adding this same view to a window again does not create a new host.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        webHost.onHiddenChanged(hidden);
    }

    /**
     * View has no pause or resume callbacks, so the host sees them only if the embedding screen
     * calls onPause and onResume.
     */
    @Override
    public void onPause() {
        webHost.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        webHost.onResume();
    }

    /**
     * Writes into the caller's Bundle, separately from the View's own state saving, so the owner
     * must call this from its onSaveInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        webHost.onSaveInstanceState(outState);
    }

    /**
     * Like pause and resume, start and stop reach the host only through explicit calls from the
     * owner.
     */
    @Override
    public void onStart() {
        webHost.onStart();
    }

    @Override
    public void onStop() {
        webHost.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        webHost.onViewCreated(view);
    }

    /**
     * GONE and INVISIBLE both count as hidden, and VISIBLE as shown. The visibility passed in
     * belongs to changedView, which may be this view or an ancestor, so hiding a parent also
     * reports hidden.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        onHiddenChanged(visibility == GONE || visibility == INVISIBLE);
    }
}
