/*
 * Retrofit form POST that sends the request and response codes; the reply is an Envelope whose
 * data is untyped.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.Envelope;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 人脸验证结果的服务端校验
 */
interface FaceVerifyApi {

    @FormUrlEncoded
    @POST("thor/gateway/yoda/verify")
    Call<Envelope<Object>> verify(@Field("requestCode") String requestCode, @Field("responseCode") String responseCode);
}
