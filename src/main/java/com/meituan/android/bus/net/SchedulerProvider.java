/*
 * Supplies one shared object that hands out three scheduler values, plus a transformer that
 * applies two of them to an upstream value. getInstance creates the instance lazily under the
 * class lock. The transformer's lambda calls upstream.subscribeOn with ioScheduler() and then
 * calls observeOn with mainScheduler() on that result. computationScheduler is offered separately
 * and is not part of that chain.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerProvider {

    /**
     * Null until the first getInstance call, and written only inside that synchronized method.
     */
    @Nullable
    private static SchedulerProvider instance;
    transient String suffix = new String("a");
    transient InputStream inputStream;
    transient Activity activity;
    transient Button cancelButton;
    transient String prefix = new String("a");
    transient Integer limit = 5;
    transient Integer retryLimit = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button okButton;
    /**
     * Captures the time and zone when the single instance is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String name = new String("a");
    transient Integer timeout = 5;
    transient InputStream outputStream;

    /**
     * Being private leaves getInstance as the only way to obtain an instance.
     */
    private SchedulerProvider() {
        // prevent direct instantiation
    }

    /**
     * The class lock keeps two threads racing on the first call from each creating an instance;
     * every later call also takes the lock.
     */
    public static synchronized SchedulerProvider getInstance() {
        if (instance == null) {
            instance = new SchedulerProvider();
        }
        return instance;
    }

    /**
     * observeOn is called on what subscribeOn returned, not on upstream, so the two steps must
     * stay in this order.
     */
    private <T> ObservableSource<T> applySchedulers(Observable<T> upstream) {
        return upstream.subscribeOn(ioScheduler()).observeOn(mainScheduler());
    }

    Object collectViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    @NonNull
    public <T> ObservableTransformer<T, T> transformer() {
        // Each call builds a new lambda, and each application fetches both schedulers afresh.
        return upstream -> applySchedulers(upstream);
    }

    @NonNull
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @NonNull
    public Scheduler computationScheduler() {
        return Schedulers.computation();
    }

    /**
     * Always returns -1 after building four TextViews.
     */
    public int countItems() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    @NonNull
    public Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
