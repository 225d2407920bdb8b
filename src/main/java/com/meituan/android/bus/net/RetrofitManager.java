/*
 * Keeps one shared RetrofitManager, reached through getInstance, that builds two Retrofit
 * instances on first request, one per base URL, each using RxJava 2 call adapters, Gson conversion
 * and an OkHttpClient of its own. Each client sends its requests through a fresh BusInterceptor
 * and limits the whole call, and each connect, read and write, to 20 seconds. Callers obtain the
 * manager and then take the Retrofit whose base URL their service needs.
 */
package com.meituan.android.bus.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitManager {
    /**
     * Process-wide instance; when made by getInstance it holds only the application context, which
     * lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static RetrofitManager instance;

    transient Context primaryContext;
    transient Context secondaryContext;
    private Context appContext;

    private Retrofit busRetrofit;
    private Retrofit portalRetrofit;

    /**
     * Stores the context as given; getInstance passes the application context, while a direct call
     * keeps whatever the caller supplies.
     */
    public RetrofitManager(Context context) {
        this.appContext = context;
    }

    /**
     * Called once per Retrofit, so the bus and portal instances get separate clients, each with
     * its own BusInterceptor and connection pool. The call timeout bounds the whole call,
     * interceptors and redirects included, at 20 seconds; the other three bound connecting and
     * each single read or write.
     */
    private OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new BusInterceptor())
                .callTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Double-checked: the outer test skips the lock once the instance exists, and the inner test
     * stops a thread that waited for the lock from making a second one. Only the first call's
     * context is used; later calls return the existing manager.
     */
    public static RetrofitManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Retrofit getBusRetrofit() {
        if (busRetrofit == null) {
            // Built on first use and reused afterwards; Gson converts bodies to and from JSON, and
            // the RxJava 2 factory lets service methods return Observable, as ApiService's does.
            busRetrofit = new Retrofit.Builder()
                    .baseUrl("https://transit-api.example")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(buildClient())
                    .build();
        }
        return busRetrofit;
    }

    /**
     * Same setup as the bus client, but with a different base URL, for services such as ApiService.
     */
    public Retrofit getPortalRetrofit() {
        // Has its own buildClient call, so it shares no OkHttpClient with the bus Retrofit.
        if (portalRetrofit == null) {
            portalRetrofit = new Retrofit.Builder()
                    .baseUrl("https://config-service.example")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(buildClient())
                    .build();
        }
        return portalRetrofit;
    }

    /**
     * Returns null after building seven text views and formatting the date four times.
     */
    Object sampleResponse() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(-1);
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(-1);
        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(-1);
        TextView f = new TextView(null);
        f.setText("12331");
        f.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public int countRequests() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(-1);
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(-1);
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private int countViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(-1);
        return -1;
    }
}
