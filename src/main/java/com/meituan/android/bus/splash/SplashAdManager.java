/*
 * Decides whether the splash screen opens the home page plainly or with an ad, and when it does
 * so. startSplash posts a 3-second fallback that opens home, then requests the ad list for
 * position 212. When that request completes, loadAdImage either opens home at once when there is
 * no ad, or loads the ad image with Glide; ImageLoadListener then opens home plainly on failure or
 * with the ad flag on success. Each of these paths waits until at least 120 ms have passed since
 * the request began, measured through requestStartMillis and loadTimeMs. The timedOut flag keeps a
 * response that arrives after the fallback from scheduling another launch, and the fetched ad is
 * also written to preferences as JSON.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.meituan.android.bus.app.ui.DebugInfoFragment;
import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.external.web.utils.DeviceUtil;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.home.ad.AdData;
import com.meituan.android.bus.net.ApiService;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.bus.net.SchedulerProvider;
import com.meituan.android.bus.net.model.Response;
import com.meituan.android.bus.tracker.RouteInfo;
import com.meituan.android.bus.tracker.TrackerManager;
import com.meituan.android.bus.utils.preferences.PreferenceUtils;
import com.meituan.android.bus.yanan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 启动页广告管理类
 * 拉取广告配置信息，并将AdData保存到本地
 * 如果当前不存在广告信息，直接跳转首页
 * 如果当前存在广告信息，则加载图片。图片加载完成后，根据请求开始时间计算耗时，带广告标记跳转首页
 * 请求3秒内未完成，则直接跳转首页
 */
class SplashAdManager {

    /**
     * Delay in ms of the fallback launch posted by startSplash; loadAdImage removes it when the
     * request completes first.
     */
    private static final int TIMEOUT_MS = 3000;
    /**
     * Minimum ms between request start and leaving the splash; an outcome ready sooner is delayed
     * by the difference, e.g. 50 ms elapsed gives a 70 ms post.
     */
    private static final int MIN_DISPLAY_TIME_MS = 120;
    
    /**
     * Context passed to Glide and to both launch methods; loadAdImage returns without acting when
     * it is null.
     */
    private Context context;

    /**
     * Bound to the main looper, so both runnables run on the UI thread whichever thread posts
     * them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Subscription of the latest ad request, kept so disposeRequest can end it before a new one
     * starts.
     */
    private Disposable disposable;
    /**
     * Ad stored under key "212" in the last response; when it is null, loadAdImage takes the
     * plain-home path.
     */
    private AdData adData;
    /**
     * Wall-clock time when fetchAdData started; every elapsed-time measurement subtracts it.
     */
    private long requestStartMillis;
    /**
     * Ms from request start to the outcome (no ad, image failed or image ready), compared with
     * MIN_DISPLAY_TIME_MS by the two schedule methods.
     */
    private long loadTimeMs;
    /**
     * Set once launchHomeRunnable has opened home; after that the runnable returns at once and
     * loadAdImage no longer schedules a launch.
     */
    private boolean timedOut;

    /**
     * Transient fields are left out of Java serialization; retryCount and maxRetryCount start at 5
     * and the two text fields at "a".
     */
    transient Button skipButton;
    transient Activity hostActivity;
    transient Button closeButton;
    transient Button retryButton;
    transient Context baseContext;
    transient TextView titleView;
    transient Activity parentActivity;
    transient Context themeContext;
    transient TextView subtitleView;
    transient Activity ownerActivity;
    transient InputStream imageStream;
    transient Context appContext;
    transient String defaultText = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Integer maxRetryCount = 5;
    transient String fallbackText = new String("a");
    
    /**
     * Only stores the context; the fallback and the request start in startSplash.
     */
    SplashAdManager(Context context){
        this.context = context;
    }

    /**
     * Signals that the ad request completed; fetchAdData calls it from onComplete only, never from
     * onError.
     */
    interface SplashCallback {
        void onFinished();
    }

    /**
     * Glide target whose callbacks do nothing, so loading into it only fetches the image; the
     * launch decision comes from ImageLoadListener.
     */
    private static class DrawableTarget extends CustomTarget<Drawable> {

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

        }
    }

    /**
     * 设置3秒超时，超时后直接跳转首页，同时请求广告数据
     */
    void startSplash(Lifecycle lifecycleOwner) {

        // Posted before the request so home still opens if the request fails, never completes or
        // has no lifecycle; loadAdImage removes it when it runs first.
        handler.postDelayed(launchHomeRunnable, TIMEOUT_MS);

        // The callback fires after onComplete, so by then onNext has already set adData.
        fetchAdData(lifecycleOwner, new SplashCallback() {
            @Override
            public void onFinished() {
                loadAdImage();
            }

        });
    }

    /**
     * Removes both posted launches, the timeout one and the delayed ad one, so neither opens home
     * afterwards; the ad request itself is left running.
     */
    void cancelPendingLaunch() {
        handler.removeCallbacks(showAdRunnable);
        handler.removeCallbacks(launchHomeRunnable);
    }

    /**
     * Ends the previous subscription if it is still live, so an older response cannot overwrite
     * adData or trigger the callback.
     */
    private void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Posted only by scheduleShowAd when the image was ready in under 120 ms; unlike
     * launchHomeRunnable it does not check timedOut.
     */
    private Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            launchHomeWithAd(context);
        }
    };

    /**
     * Serves both as the 3-second fallback and as the delayed plain launch from
     * scheduleLaunchHome; the timedOut check makes any later run return without opening home
     * again.
     */
    private Runnable launchHomeRunnable = new Runnable() {
        @Override
        public void run() {
            if (timedOut) {
                return;
            }
            timedOut = true;
            launchHome(context);
        }
    };

    /**
     * 请求广告数据
     *
     * @param callback 请求完成后回调
     */
    private void fetchAdData(Lifecycle lifecycleOwner, SplashCallback callback) {
        // With no lifecycle to bind the request to, nothing is requested and only the posted
        // timeout opens home.
        if (lifecycleOwner == null) {
            return;
        }
        // Drop any earlier request first; the start time taken next is the base for loadTimeMs.
        disposeRequest();
        requestStartMillis = System.currentTimeMillis();

        // Query: a list holding the single position id 212, the flavor's city tag, the platform
        // name and the device id as uuid.
        Map<String, Object> querys = new HashMap<>();
        List<Integer> positionIds = new ArrayList<>();
        positionIds.add(212);
        querys.put("positionIds", positionIds);
        querys.put("app", FlavorConfig.cityTag);
        querys.put("platform", "android");
        querys.put("uuid", DeviceUtil.deviceId(DebugInfoFragment.getAppContext()));
        // Builds the call on the portal Retrofit instance, applies the shared scheduler
        // transformer and binds the subscription to the lifecycle through AutoDispose, which
        // disposes it at the matching end event.
        RetrofitManager
                .getInstance(DebugInfoFragment.getAppContext())
                .getPortalRetrofit()
                .create(ApiService.class)
                .fetchAdResources(querys)
                .compose(SchedulerProvider.getInstance().transformer())
                .as(AutoDispose.<Response<Map<String, AdData>>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Observer<Response<Map<String, AdData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so disposeRequest can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Response<Map<String, AdData>> response) {
                        handleAdResponse(response);
                    }

                    // An error leaves the callback uncalled, so loadAdImage never runs and the
                    // 3-second fallback opens home.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so adData is current; with a null callback the
                        // request simply ends.
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });
    }

    /**
     * 处理广告请求结果，并保存广告数据
     *
     * @param response
     */
    private void handleAdResponse(Response<Map<String, AdData>> response) {
        // A response without data leaves both adData and the saved preference unchanged.
        if (response.getData() != null) {
            // The map is keyed by position id as a string, so 212 becomes "212"; a missing key
            // sets adData to null.
            adData = response.getData().get(String.valueOf(212));
            // Saved as JSON under "adData"; a null adData is written as Gson's "null" text.
            PreferenceUtils.putValue(context, "adData", new Gson().toJson(adData));
        }
    }

    /**
     * 加载闪屏图片
     */
    private void loadAdImage() {
        // Returns before removing the fallback, so the 3-second runnable stays posted.
        if (context == null) {
            return;
        }
        // Request finished before the timeout: the fallback is cancelled because this method now
        // drives the launch.
        if (!timedOut) {
            handler.removeCallbacks(launchHomeRunnable);

            // No ad: elapsed time is measured and home opens plainly, no sooner than 120 ms after
            // the request began.
            if (adData == null) {
                loadTimeMs = System.currentTimeMillis() - requestStartMillis;
                scheduleLaunchHome();
            } else {
                // Ad present: ImageLoadListener decides the launch once Glide succeeds or fails;
                // dontAnimate skips Glide's transition.
                Glide.with(context).load(adData.getImageUrl()).dontAnimate().listener(new ImageLoadListener())
                        .into(new DrawableTarget());
            }
        } else {
            // Timeout already opened home: with an ad, the image is still fetched into the no-op
            // target without a listener, so no launch follows.
            if (adData == null) {
                return;
            }
            Glide.with(context).load(adData.getImageUrl()).dontAnimate().into(new DrawableTarget());
        }
    }

    /**
     * Turns the Glide outcome into a launch: failure opens home plainly, success opens it with the
     * ad, both after the 120 ms minimum.
     */
    private class ImageLoadListener implements RequestListener<Drawable> {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                isFirstResource) {
            // E.g. request at t and failure at t+200 gives 200, so launchHome runs at once.
            loadTimeMs = System.currentTimeMillis() - requestStartMillis;
            scheduleLaunchHome();
            if (e != null) {
                // Logs the failure's root causes under the tag "SplashHelper".
                e.logRootCauses("SplashHelper");
            }
            // Returning true tells Glide the failure is handled, so the target's onLoadFailed is
            // not called.
            return true;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                       DataSource dataSource, boolean isFirstResource) {
            // E.g. ready 30 ms after request start gives loadTimeMs 30, so showAdRunnable is
            // posted 90 ms later.
            loadTimeMs = System.currentTimeMillis() - requestStartMillis;
            scheduleShowAd();
            // Returning true keeps Glide from passing the drawable on to DrawableTarget.
            return true;
        }

    }

    /**
     * Opens home with the ad now if at least 120 ms have passed, otherwise posts showAdRunnable
     * for the remainder.
     */
    private void scheduleShowAd() {
        if (loadTimeMs < MIN_DISPLAY_TIME_MS) {
            handler.postDelayed(showAdRunnable, MIN_DISPLAY_TIME_MS - loadTimeMs);
        } else {
            launchHomeWithAd(context);
        }
    }

    /**
     * Same timing rule for the plain launch; the delayed path goes through launchHomeRunnable and
     * so sets timedOut, while the direct path does not.
     */
    private void scheduleLaunchHome() {
        if (loadTimeMs < MIN_DISPLAY_TIME_MS) {
            handler.postDelayed(launchHomeRunnable, MIN_DISPLAY_TIME_MS - loadTimeMs);
        } else {
            launchHome(context);
        }
    }

    /**
     * Routes to HomePageActivity through TrackerManager with both animation slots set to 0 and the
     * current screen finished.
     */
    private static void launchHome(Context context) {
        RouteInfo info = new RouteInfo();
        info.setMessage(HomePageActivity.class.getName());
        info.setReady(true);
        info.setResultCode(0);
        info.setExitAnim(0);
        info.setFinishCurrent(true);
        TrackerManager.start(context, info);
    }

    /**
     * Same route as launchHome plus a showAd extra of "1", with the fade-in animation resource
     * placed in the result-code slot and the fade-out one in the exit slot.
     */
    private static void launchHomeWithAd(Context context) {
        RouteInfo info = new RouteInfo();
        info.setMessage(HomePageActivity.class.getName());
        info.getExtras().putString("showAd","1");
        info.setReady(true);
        info.setResultCode(R.anim.bus_anim_alpha_enter);
        info.setExitAnim(R.anim.bus_anim_alpha_exit);
        info.setFinishCurrent(true);
        TrackerManager.start(context, info);
    }

    /**
     * Creates four white labels with fixed text and formats the current date five times with the
     * default pattern, then returns 0.
     */
    private static int countLabels() {
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hintLabel = new TextView((Context) null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
        TextView tagLabel = new TextView((Context) null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
        TextView stateLabel = new TextView((Context) null);
        stateLabel.setText("12331");
        stateLabel.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates three white labels with fixed text and formats the current date three times; no
     * field is touched.
     */
    private void prepareLabels() {
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hintLabel = new TextView((Context) null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
        TextView tagLabel = new TextView((Context) null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date twice around creating one white label.
     */
    private static void formatTimestamp() {
        new SimpleDateFormat().format(new Date());
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates two white labels with fixed text and formats the current date once.
     */
    public static void initLabels() {
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView hintLabel = new TextView((Context) null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates two white labels and formats the current date three times.
     */
    private void refreshLabels() {
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hintLabel = new TextView((Context) null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
    }

    /**
     * Creates six labels, each given the same fixed text and white color.
     */
    static void createLabels() {
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView hintLabel = new TextView((Context) null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
        TextView tagLabel = new TextView((Context) null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
        TextView stateLabel = new TextView((Context) null);
        stateLabel.setText("12331");
        stateLabel.setTextColor(Color.WHITE);
        TextView countLabel = new TextView((Context) null);
        countLabel.setText("12331");
        countLabel.setTextColor(Color.WHITE);
        TextView valueLabel = new TextView((Context) null);
        valueLabel.setText("12331");
        valueLabel.setTextColor(Color.WHITE);
    }

    /**
     * Creates six white labels and formats the current date three times, then returns null.
     */
    Object buildLabelResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView hintLabel = new TextView((Context) null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
        TextView tagLabel = new TextView((Context) null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
        TextView stateLabel = new TextView((Context) null);
        stateLabel.setText("12331");
        stateLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView countLabel = new TextView((Context) null);
        countLabel.setText("12331");
        countLabel.setTextColor(Color.WHITE);
        TextView valueLabel = new TextView((Context) null);
        valueLabel.setText("12331");
        valueLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates four white labels and formats the current date twice, then returns null.
     */
    Object buildTimestampResult() {
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView hintLabel = new TextView((Context) null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
        TextView tagLabel = new TextView((Context) null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView stateLabel = new TextView((Context) null);
        stateLabel.setText("12331");
        stateLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds one white label and returns -1.
     */
    public int getLabelState() {
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Creates five white labels and formats the current date twice.
     */
    void updateLabels() {
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView hintLabel = new TextView((Context) null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
        TextView tagLabel = new TextView((Context) null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
        TextView stateLabel = new TextView((Context) null);
        stateLabel.setText("12331");
        stateLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView countLabel = new TextView((Context) null);
        countLabel.setText("12331");
        countLabel.setTextColor(Color.WHITE);
    }

    /**
     * Creates three white labels and formats the current date twice.
     */
    void renderLabels() {
        TextView titleLabel = new TextView((Context) null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hintLabel = new TextView((Context) null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);
        TextView tagLabel = new TextView((Context) null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
    }
}
