package com.meituan.android.bus.home;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.net.BusPortMService;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.bus.net.SchedulerProvider;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Home page tabs. The splash starts the request so that the home page usually finds them ready;
 * the list outlives the splash, so the request is not bound to its lifecycle.
 */
public class HomePageVM {
    private static final MutableLiveData<List<TabInfo>> tabInfoList = new MutableLiveData<>();
    private static Disposable request;

    /**
     * Starts the request unless one is still on its way, e.g. the splash's when home opens early.
     */
    public static void init(FragmentActivity activity) {
        if (request != null && !request.isDisposed()) {
            return;
        }
        request = RetrofitManager.getInstance(activity).getPortalRetrofit()
                .create(BusPortMService.class)
                .getHomePageTabInfoList()
                .compose(SchedulerProvider.getInstance().<List<TabInfo>>transformer())
                .subscribe(new Consumer<List<TabInfo>>() {
                    @Override
                    public void accept(List<TabInfo> tabs) throws Exception {
                        tabInfoList.setValue(tabs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                        // An empty list tells the home page to offer a retry.
                        tabInfoList.setValue(Collections.<TabInfo>emptyList());
                    }
                });
    }

    static LiveData<List<TabInfo>> getTabInfoList() {
        return tabInfoList;
    }
}
