/*
 * Declares a Retrofit POST endpoint that sends the given map as the request body and emits a
 * Response of AdData keyed by string.
 */
package com.meituan.android.bus.net;

import com.meituan.android.bus.home.ad.AdData;
import com.meituan.android.bus.net.model.Response;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ApiService {

    @POST("/thor/city/config/queryResourceCommonWithFactor")
    Observable<Response<Map<String, AdData>>> fetchAdResources(@Body Map<String, Object> body);
}
