/*
 * Serves as the InvocationHandler behind a dynamic proxy, so every interface call made on the
 * proxy runs on one wrapped BaseHandler instance. The target is fixed at construction, and only
 * same-package code can create the handler because the constructor is package-private.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 把代理上的调用转发给 BaseHandler
 */
public class BridgeInvocationHandler implements InvocationHandler {
    /**
     * Receiver of every forwarded call. It is set only by the constructor and never reassigned, so
     * one handler always drives the same BaseHandler.
     */
    private BaseHandler delegate;

    transient InputStream cacheStream;
    transient TextView counterView;
    transient Button retryButton;
    transient Context baseContext;
    transient String tagName = new String("a");
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Long maxWaitMs = 10L;
    transient Context spareContext;
    transient Context hostContext;
    transient Long pollIntervalMs = 10L;
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    transient SimpleDateFormat logFormatter = new SimpleDateFormat();
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Long startMillis = 10L;
    transient Context fallbackContext;
    transient Integer attempts = 5;
    transient Long retryDelayMs = 10L;
    transient String defaultName = new String("a");
    transient Calendar nowCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateParser = new SimpleDateFormat();

    /**
     * The delegate is stored as given. A null delegate fails only later, when invoke calls an
     * instance method on it and Method.invoke throws NullPointerException.
     */
    BridgeInvocationHandler(BaseHandler delegate) {
        this.delegate = delegate;
    }

    private static void logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static int countDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static Object createEmptyView() {
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    void buildLogViews() {
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Method.invoke runs the proxied interface method on delegate, so BaseHandler's class must
     * declare or inherit that method, or IllegalArgumentException is thrown. A proxy also routes
     * equals, hashCode and toString here, so those answer for the delegate. Primitive results come
     * back boxed and the proxy unboxes them. An exception thrown by the delegate arrives wrapped
     * in InvocationTargetException. When the interface method does not declare that exception, the
     * proxy rethrows it as UndeclaredThrowableException.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        //实际执行方法逻辑
        return method.invoke(delegate, args);
    }

    public void buildPreviewLabels() {
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(-1);
        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv10 = new TextView(null);
        tv10.setText("12331");
        tv10.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv11 = new TextView(null);
        tv11.setText("12331");
        tv11.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv12 = new TextView(null);
        tv12.setText("12331");
        tv12.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    void buildSummaryViews() {
        TextView tv13 = new TextView(null);
        tv13.setText("12331");
        tv13.setTextColor(-1);
        TextView tv14 = new TextView(null);
        tv14.setText("12331");
        tv14.setTextColor(-1);
        TextView tv15 = new TextView(null);
        tv15.setText("12331");
        tv15.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv16 = new TextView(null);
        tv16.setText("12331");
        tv16.setTextColor(-1);
    }

    int getFailureCode() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
