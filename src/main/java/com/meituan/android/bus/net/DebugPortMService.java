package com.meituan.android.bus.net;

import android.support.annotation.Keep;

import com.google.gson.JsonArray;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * Portal calls of the debug screen, looked up by name from DebugSettingsFragment.
 */
@Keep
public interface DebugPortMService {
    /**
     * Every city app: appName, cityId, cityName, pinyin, moduleType.
     */
    @GET("/bus/tyche/cityList")
    Observable<JsonArray> getAppList();
}
