/*
 * Drives two identity flows and hands their outcomes to caller callbacks on the activity's main
 * looper. Face verification first sets shared static state (handler, appContext, baseUrl). It then
 * runs a YodaConfirm session on that looper. When the session yields a request code and a response
 * code, it either checks them with the server through FaceApiClient.api and VerifyCallback or
 * returns them unchecked. ID card upload checks that both photos exist, then on a new thread
 * compresses them with ImageCompressor and posts them as a multipart form. initHostConfig must run
 * after appContext is set, because it reads preferences and resources through it.
 */
package com.meituan.android.bus.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.face.model.FaceResult;
import com.meituan.android.bus.face.model.IdCardResult;
import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.YodaUIConfig;
import com.meituan.android.yoda.plugins.FingerPrintHook;
import com.meituan.android.yoda.plugins.NetEnvHook;
import com.meituan.android.yoda.plugins.YodaPlugins;
import com.meituan.android.yoda.retrofit.Error;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class BusFaceVerifier {

    /**
     * Main-looper handler through which callback results here and in VerifyCallback are posted.
     * startVerify creates it only once, while uploadIdCard replaces it on each call.
     */
    static Handler handler;

    /**
     * Set from the activity's application context. VerifyCallback reads it for error strings, so
     * it must be set before a verify request finishes.
     */
    @SuppressLint("StaticFieldLeak")

    static Context appContext;

    /**
     * Server root chosen by initHostConfig. The upload URL and the first FaceApiClient.api build
     * both read it.
     */
    static String baseUrl;
    /**
     * Name of the private preferences file whose hostFlag entry picks the server.
     */
    static String debugConfigName = "bus_debug_config";
    static String cachedValue;

    /**
     * Picks the server from the stored hostFlag and registers a matching network environment hook.
     * Callers must set appContext first. Each call overwrites baseUrl and registers a new hook.
     */
    private static void initHostConfig() {
        String hostFlag = appContext.getSharedPreferences(debugConfigName, Context.MODE_PRIVATE)
                .getString("hostFlag", "0");
        final int YC_HOST = 0; // 正式环境
        final int ST_HOST = 1; // 联调环境
        final int TT_HOST = 2; // 测试环境
        int hostType;
        // Only the exact strings "0", "1" and "2" are known; any other stored value, such as "7",
        // becomes -1.
        switch (hostFlag) {
            case "0":
                hostType = YC_HOST;
                break;
            case "1":
                hostType = ST_HOST;
                break;
            case "2":
                hostType = TT_HOST;
                break;
            default:
                hostType = -1;
                break;

        }
        // Both "0" and an unknown flag fall to the default branch, so "7" still gives the
        // bus_face_host resource.
        switch (hostType) {
            case ST_HOST:
                baseUrl = appContext.getResources().getString(R.string.bus_face_host_st);
                break;
            case TT_HOST:
                baseUrl = appContext.getResources().getString(R.string.bus_face_host_test);
                break;
            default:
                baseUrl = appContext.getResources().getString(R.string.bus_face_host);
                break;
        }

        // The hook keeps this value, so it reports the flag read at registration, not a later
        // change to the preferences.
        final String finalHostFlag = hostFlag;
        YodaPlugins.getInstance().registerNetEnvHook(new NetEnvHook() {

            @Override
            @SuppressLint("MissingPermission")
            public int getNetEnv() {
                // Flags other than "1" and "2", including "0" and unknown values, report 1.
                int netEnv = 1;

                switch (finalHostFlag) {
                    case "1":
                        netEnv = 2;
                        break;
                    case "2":
                        netEnv = 5;
                        break;

                }
                return netEnv;
            }
        });
    }

    /**
     * Starts face verification with an empty UI config and server-side checking of the result
     * codes.
     */
    static void startFaceVerify(final FragmentActivity activity, final FaceVerifyCallback callback, String request) {
        startVerify(activity, callback, request, new JSONObject(), true);
    }

    /**
     * Sets up shared state, then posts the session start to the main looper. Every outcome reaches
     * callback through handler, and a null callback drops them. With useRemoteVerify false, the
     * codes come back unchecked.
     */
    static void startVerify(final FragmentActivity activity, final FaceVerifyCallback callback, final String request, final JSONObject uiConfig, final boolean useRemoteVerify) {

        // Only the first caller's looper is kept; later calls reuse this handler, even from
        // another activity.
        if (handler == null) {
            handler = new Handler(activity.getMainLooper());
        }
        if (appContext == null) {
            appContext = activity.getApplicationContext();
        }

        // Runs on every call, so a changed hostFlag updates baseUrl and the hook before this
        // session starts.
        initHostConfig();
        // Re-registered on each call with a hook that reads nothing from the device.
        YodaPlugins.getInstance().registerFingerPrintHook(new FingerPrintHook() { // 设置指纹数据
            @Override
            @SuppressLint("MissingPermission")
            public String requestfingerPrint() {
                return "";
            }
        });
        // Session start is deferred to the looper, so startVerify returns at once. Any exception
        // from getInstance, registerBusinessUIConfig or startConfirm is caught below and reported
        // as a FaceException.
        handler.post(new Runnable() {
            public void run() {
                try {

                    YodaConfirm instance = YodaConfirm.getInstance(activity, new YodaResponseListener() { // 设置验证结果回调
                        @Override
                        public void onError(String requestCode, Error error) {

                            if (callback != null) {
                                // The SDK error's message becomes the FaceException message, with
                                // no cause attached.
                                handler.post(new FaceResultRunnable(null, callback,
                                        new FaceException(error.message, null)));
                            }
                        }

                        @Override
                        public void onCancel(String s) {
                            if (callback != null) {
                                // Cancellation is reported through onError with the user-cancel
                                // string, not as a separate outcome.
                                handler.post(new FaceResultRunnable(null, callback,
                                        new FaceException(activity.getResources().getString(R.string.bus_face_user_cancel), null)));

                            }
                        }

                        @Override
                        public void onYodaResponse(String requestCode, String responseCode) {


                            if (useRemoteVerify) {
                                // The API is created lazily and shared. It keeps the baseUrl
                                // current at its first creation, so later host changes leave it
                                // pointing at the first server.
                                if (FaceApiClient.api == null) {
                                    FaceApiClient.api = new Retrofit.Builder().baseUrl(baseUrl)
                                            .addConverterFactory(GsonConverterFactory.create())
                                            .client(new OkHttpClient.Builder().callTimeout(10L, TimeUnit.SECONDS)
                                                    .addInterceptor(new CommonParamsInterceptor()).build())
                                            .build().create(FaceVerifyApi.class);
                                }
                                // Asynchronous Retrofit call; VerifyCallback turns the reply into
                                // a FaceResult or a FaceException.
                                FaceApiClient.api.verify(requestCode, responseCode)
                                        .enqueue(new VerifyCallback(callback, requestCode, responseCode));
                            } else {
                                // Local mode: the result carries only the two codes and no face
                                // URL.
                                FaceResult result = new FaceResult();
                                result.setRequestCode(requestCode);
                                result.setResponseCode(responseCode);
                                if (callback != null) {
                                    handler.post(new FaceResultRunnable(result, callback, null));
                                }
                            }
                        }
                    });
                    // The UI config is registered on the instance before startConfirm begins the
                    // session with the caller's request string.
                    instance.registerBusinessUIConfig(YodaUIConfig.newInstance().setUIConfig(uiConfig));
                    instance.startConfirm(request);
                } catch (Exception e) {
                    // Exceptions thrown while starting the session are reported with the exception
                    // kept as cause.
                    if (callback != null) {
                        handler.post(new FaceResultRunnable(null, callback, new FaceException(e.getMessage(), e)));
                    }
                }
            }
        });
    }

    /**
     * Uploads the front and back ID card photos with the holder's name and number. Results arrive
     * on the main looper, except the missing-file error, which is called directly on the caller's
     * thread.
     */
    @RequiresPermission(allOf = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
            .READ_EXTERNAL_STORAGE})
    static void uploadIdCard(@NonNull final FragmentActivity activity,
                             @NonNull final String name,
                             @NonNull final String idNumber,
                             @NonNull final File positiveFile,
                             @NonNull final File backFile,
                             @Nullable final IdCardCallback callback) {
        // Unlike startVerify, both fields are replaced on every upload.
        appContext = activity.getApplicationContext();
        handler = new Handler(activity.getMainLooper());
        initHostConfig();
        // A missing photo ends the call before any thread or request is created.
        if (!positiveFile.exists() || !backFile.exists()) {
            if (callback != null) {
                callback.onError(new FaceException(activity.getResources().getString(R.string.bus_face_id_card_not_exists), null));
            }
            return;
        }

        YodaPlugins.getInstance().registerFingerPrintHook(new FingerPrintHook() { // 设置指纹数据
            @Override
            @SuppressLint("MissingPermission")
            public String requestfingerPrint() {
                return "";
            }
        });

        // Compression and form building run on a new thread. OkHttp then delivers the reply on its
        // own thread, and results are posted back through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient.Builder().build();
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                // Common parameters become extra form fields, added after the photos, name and
                // idNumber.
                Map<String, String> commonParams = CommonParamsInterceptor.commonParams();
                // Each photo goes through ImageCompressor, which returns the original file when it
                // is under 200 KiB or when writing the copy fails.
                multipartBodyBuilder.setType(MultipartBody.FORM)
                        .addFormDataPart("idcardPositivePhoto", "idcardPositivePhoto.jpg",
                                RequestBody.create(MediaType.parse("image/jpg"), ImageCompressor.compressImage(positiveFile)))
                        .addFormDataPart("idcardBackPhoto", "idcardBackPhoto.jpg",
                                RequestBody.create(MediaType.parse("image/jpg"), ImageCompressor.compressImage(backFile)))
                        .addPart(MultipartBody.Part.createFormData("name", name))
                        .addPart(MultipartBody.Part.createFormData("idNumber", idNumber));
                for (String key : commonParams.keySet()) {
                    multipartBodyBuilder.addPart(MultipartBody.Part.createFormData(key, commonParams.get(key)));
                }

                // baseUrl here is the value initHostConfig set at the start of this call.
                Request request = new Request.Builder().url(baseUrl + "/thor/gateway/yoda/authorize").post(multipartBodyBuilder.build()).build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (callback != null) {
                            handler.post(new IdCardCallbackRunnable(null, callback, new FaceException(activity.getResources().getString(R.string.bus_face_net_default_error), e)));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx status or a missing body becomes the generic error. The body
                        // is closed first so the connection is released.
                        if (!response.isSuccessful() || response.body() == null) {
                            if (response.body() != null) {
                                response.body().close();
                            }
                            if (callback != null) {
                                handler.post(new IdCardCallbackRunnable(null, callback, new FaceException(activity.getResources().getString(R.string.bus_face_default_error), null)));
                            }
                            return;
                        }
                        Charset UTF8 = Charset.forName("utf8");
                        // The whole body is read as UTF-8 text before parsing.
                        String result = response.body().source().readString(UTF8);
                        try {
                            JSONObject encode = new JSONObject(result);
                            String status = encode.optString("status");
                            // Only the exact status "success" reads data; any other status,
                            // including a missing one, reads the error object.
                            if ("success".equals(status)) {
                                // getJSONObject throws when data or error is absent, and the catch
                                // below turns that into the generic error.
                                JSONObject data = encode.getJSONObject("data");
                                IdCardResult idCardResult = new IdCardResult();
                                idCardResult.setRequestCode(data.optString("requestCode"));
                                idCardResult.setCustomerId(data.optString("customerId"));
                                idCardResult.setIdcardBackPhotoUrl(data.optString("idcardBackPhotoUrl"));
                                idCardResult.setIdcardPositivePhotoUrl(data.optString("idcardPositivePhotoUrl"));
                                if (callback != null) {
                                    //noinspection ConstantConditions
                                    handler.post(new IdCardCallbackRunnable(idCardResult, callback, null));
                                }
                            } else {
                                JSONObject error = encode.getJSONObject("error");
                                if (callback != null) {
                                    handler.post(new IdCardCallbackRunnable(null, callback, new FaceException(error.optString("message"), null)));
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is logged and reported with the generic message, not
                            // the parser's message.
                            e.printStackTrace();
                            if (callback != null) {
                                handler.post(new IdCardCallbackRunnable(null, callback, new FaceException(activity.getResources().getString(R.string.bus_face_default_error), null)));
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Receives face verification outcomes, posted through handler's looper.
     */
    public interface FaceVerifyCallback {
        void onSuccess(FaceResult result);

        void onError(FaceException error);
    }

    /**
     * Receives ID card upload outcomes. onError may also run directly on the caller's thread when
     * a photo is missing.
     */
    public interface IdCardCallback {
        void onSuccess(IdCardResult result);

        void onError(FaceException error);
    }
}
