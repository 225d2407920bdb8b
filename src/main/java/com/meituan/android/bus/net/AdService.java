package com.meituan.android.bus.net;

import com.meituan.android.bus.home.ad.AdData;
import com.meituan.android.bus.net.model.Response;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import t.t.we;

/**
 * Retrofit service for ad resources; the body map carries the query factors.
 */
public interface AdService {

    /**
     * The absolute path replaces any path in the base URL of the Retrofit instance this service is
     * created from.
     */
    @POST("/thor/city/config/queryResourceCommonWithFactor")
    we<Response<Map<String, AdData>>> fetchAdResources(@Body Map<String, Object> body);
}
