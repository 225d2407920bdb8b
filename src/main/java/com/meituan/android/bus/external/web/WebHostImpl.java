/*
 * Hosts a bridged web page for an owning activity or fragment: the owner forwards its lifecycle
 * callbacks here, and the host passes them on to the page view, the parameter model and the JS
 * bridge. onCreate must come first, since it stores the context that later calls read, installs
 * the bridge's default handler and registers a screenshot listener that onDestroy removes. The
 * stopped, hidden, resumeOnForeground and launchedExternal flags decide whether a pause or resume
 * reaches the page as bridge appear/disappear notices or as published "background" and
 * "foreground" actions. Activity and permission results go to the bridge, and one request code
 * also fills the JSON that getResult returns.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.DefaultHandler;
import com.meituan.android.bus.external.web.jsbridge.JsBridge;
import com.meituan.android.bus.external.web.utils.PageCallback;
import com.meituan.android.bus.external.web.utils.ScreenshotObserver;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.external.web.utils.SystemInfoUtils;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.WebExecutor;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WebHostImpl implements ISuperWebHost {
    transient Button actionButton;
    transient Context cachedContext;
    transient TextView hintView;
    transient Activity lastActivity;
    transient Button retryButton;
    transient TextView statusView;
    transient Context appContext;
    transient Button closeButton;
    transient Activity parentActivity;
    transient TextView titleView;
    /**
     * The boxed counters start at 5, 5, 10L and 5 and are transient, so Java serialization skips
     * them.
     */
    transient Integer retryCount = 5;
    transient Integer maxRetries = 5;
    transient Long reloadDelayMs = 10L;
    transient Integer pageSize = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Set only by onCreate; getContext and getActivity read it, so calls made before onCreate see
     * null.
     */
    private Context hostContext;

    /**
     * 处理webview与js的通信模块
     */
    private JsBridge jsHandlerManager = new JsBridge(this);


    /**
     * 业务相关的参数
     */
    private WebViewModel webViewModel = new WebViewModel(this);

    /**
     * 页面的View
     */
    private WebPageView webViewContainer = new WebPageView(this);

    /**
     * 回调业务方的参数model
     */
    private JSONObject resultJson;

    /**
     * 是否已经终止
     */
    private boolean finished;

    /**
     * 是否已经停止
     */
    private boolean stopped;

    /**
     * 是否重新回到前台
     */
    private boolean resumeOnForeground;

    /**
     * 页面是否隐藏
     */
    private boolean hidden;

    /**
     * JS处理器是否激活
     */
    private boolean jsHandlerActive;

    /**
     * 监听截图
     */
    private ScreenshotObserver.ScreenshotListener screenshotListener = new ScreenshotObserver.ScreenshotListener() {

        // Converts the Uri to a string at once, then posts the rest to the main thread through
        // WebExecutor, so jsHandlerActive is checked when the task runs, not when the screenshot
        // is reported.
        @Override
        public void onScreenshotTaken(final Uri path) {
            final String url = path.toString();
            WebExecutor.getInstance().postMain(new Runnable() {
                @Override
                public void run() {
                    // jsHandlerActive starts false and turns true only in resumeJsHandlers, so a
                    // page that is paused or was never resumed gets no notice.
                    if (!jsHandlerActive) {
                        return;
                    }
                    Log.e("onScreenShot", url);
                    // Sends the screenCaptured event with an empty payload; the screenshot path is
                    // only logged and is not passed to the page.
                    getJsHandlerManager().loadScript("KNB:screenCaptured", "");
                }
            });


        }

        @Override
        public ContentResolver getContentResolver() {
            // Precondition: onCreate has stored hostContext; the application context keeps the
            // resolver independent of the Activity.
            return getContext().getApplicationContext().getContentResolver();
        }

    };

    /**
     * 是否由于跳转应用退出
     */
    private boolean launchedExternal;

    /**
     * Private, so instances come only from newInstance.
     */
    private WebHostImpl() {
    }

    public static WebHostImpl newInstance() {
        return new WebHostImpl();
    }

    /**
     * Formats the current date twice and drops both strings; returns null.
     */
    public static Object formatDebugDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three TextViews whose color -1 is opaque white, formats one date, and returns null
     * rather than any view.
     */
    public static Object createDebugLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    private static void initDebugLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    private static int countDebugLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static Object buildDebugLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 after six date formats and two labels.
     */
    public static int countDebugDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    private static Object buildDebugDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static int measureDebugLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    public static void showDebugLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    static Object prepareDebugLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int computeDebugLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    /**
     * Returns -1, unlike the other helpers here, after building seven labels and six date formats.
     */
    int debugLabelState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null after three labels and five date formats.
     */
    public Object debugSnapshot() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    public Object debugDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onCreate(Context context, Bundle bundle) {
        // Stores the context first, because getContext, getActivity and the screenshot listener's
        // resolver all read it; the listener registered below is removed again in onDestroy.
        this.hostContext = context;
        // Hands the launch bundle to the model; onActivityCreated later reads the page URL from
        // the model's page params.
        webViewModel.updateWebParam(bundle);
        getJsHandlerManager().setDefaultHandler(new DefaultHandler(this));
        ScreenshotObserver.MediaObserverManager.addListener(screenshotListener);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        String url = webViewModel.getPageParams().wrapUrl(hostContext);
        // When state was saved, the WebView's own history wins: a non-null restoreState result
        // means it was restored and nothing is loaded, while a null result falls through to a
        // fresh load. With no WebView or an empty URL, nothing is loaded.
        if (savedInstanceState != null) {
            if (getWebView() == null || (getWebView().restoreState(savedInstanceState) != null) || TextUtils.isEmpty(url)) {
                return;
            }
            loadUrl(url);
        } else if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the bridge first, whatever the request code.
        jsHandlerManager.dispatchActivityResult(requestCode, resultCode, data);

        // Only request code 1225 builds the result JSON; other codes leave resultJson as it was.
        if (requestCode == 1225) {
            if (data != null) {
                // resultData may be null; JSONObject.put with a null value removes the key, so the
                // JSON then holds only resultCode.
                String resultData = data.getStringExtra("resultData");
                resultJson = new JSONObject();
                try {
                    resultJson.put("resultCode", resultCode);
                    resultJson.put("resultData", resultData);
                } catch (JSONException e) {
                    // If building the success JSON throws, the same object gets errorCode -1, an
                    // error message and status fail added to whatever keys were already put.
                    try {
                        resultJson.put("errorCode", "-1");
                        resultJson.put("errorMsg", "internal error.");
                        resultJson.put("status", "fail");
                    } catch (JSONException ignored) {
                    }
                }
            } else {
                // A return without data clears any earlier result, so getResult returns null.
                resultJson = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the page view's left title-bar action rather than straight to
        // goBack.
        webViewContainer.performLeftClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        jsHandlerManager.dispatchPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        // Once stopped, later onStop calls do nothing until onResume clears the flag; onPause also
        // sets it after an external launch, which makes the following onStop skip the background
        // check.
        if (stopped) {
            return;
        }
        stopped = true;
        // Example: if isAppInBackground reports true, resumeOnForeground becomes true and the page
        // gets a "background" action while jsHandlerActive stays true; on return, onResume
        // publishes "foreground" instead of notifying appear. If it reports false, the handlers
        // are paused instead.
        resumeOnForeground = SystemInfoUtils.isAppInBackground(getContext());
        if (resumeOnForeground) {
            publish("background");
        } else {
            pauseJsHandlers();
        }
    }


    @Override
    public WebViewModel getWebViewModel() {
        return webViewModel;
    }


    @Override
    public void onPause() {
        // Skipped while hidden, since onHiddenChanged has already paused the handlers.
        if (getWebView() != null && !hidden) {
            // After startActivity or startActivityForResult, the handlers are paused here rather
            // than in onStop; setting stopped makes the next onStop return early, so leaving for
            // the launched screen is reported as disappear, not background.
            if (launchedExternal) {
                pauseJsHandlers();
                launchedExternal = false;
                stopped = true;
            }
            getWebView().onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Marks the host finished first, so any loadJs arriving during teardown is dropped.
        finished = true;
        if (webViewContainer != null) {
            webViewContainer.release();
        }
        if (jsHandlerManager != null) {
            jsHandlerManager.reset();
        }

        // Unregisters the listener added in onCreate, so the static manager drops its reference to
        // this host.
        if (screenshotListener != null) {
            ScreenshotObserver.MediaObserverManager.removeListener(screenshotListener);
        }
    }

    @Override
    public void resetHost() {
        // Without a context, meaning before onCreate, the reset is skipped.
        if (getContext() == null) {
            return;
        }
        // Restores the model first, then resets the bridge.
        webViewModel.recoverOriginWebViewModel();
        getJsHandlerManager().reset();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the WebView's history into outState, so that onActivityCreated can restore it
        // through restoreState.
        if (getWebView() != null) {
            getWebView().saveState(outState);
        }

    }

    @Override
    public void onResume() {
        // Runs on every resume, even when hidden, so status-bar fitting follows the page params
        // before the visibility check.
        if (getWebViewModel().getPageParams().notTranslucent()) {
            StatusBarUtils.setContentFitsSystemWindows(getActivity(), true);
        }
        // Cleared before the checks, so the next onStop is handled even if the page is hidden now.
        stopped = false;

        if (getWebView() != null && !hidden) {
            getWebView().onResume();
            // Returning from background publishes the matching "foreground" action once and clears
            // the flag; otherwise resumeJsHandlers notifies appear only if the handlers were
            // paused.
            if (resumeOnForeground) {
                publish("foreground");
                resumeOnForeground = false;
            } else {
                resumeJsHandlers();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stored first, so onPause, onResume and isActivated see the new state.
        this.hidden = hidden;
        if (hidden) {
            pauseJsHandlers();
        } else {
            // On show, the WebView is resumed here because onResume skipped it while hidden.
            getWebView().onResume();
            resumeJsHandlers();
        }
    }

    @Override
    public boolean isActivated() {
        // A hidden page counts as inactive even when its Activity is alive.
        if (hidden) {
            return false;
        }
        return SystemInfoUtils.isActivityAlive(getActivity());
    }

    @Override
    public void updateView() {
        webViewContainer.bindTitleBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The page view builds the hierarchy, and onViewCreated runs setupPage on it before the
        // caller gets the view.
        View view = webViewContainer.createView();
        onViewCreated(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        webViewContainer.setupPage();
    }

    @Override
    public void updateTitleProgress() {
        webViewContainer.updateProgress();
    }

    @Override
    public void updateTitleBtn() {
        webViewContainer.bindTitleButtons();

    }

    @Override
    public View getRootView() {
        return webViewContainer.getRootView();
    }

    @Override
    public BridgeWebView getWebView() {
        // Precondition: the page view holds a BridgeWebView or null; a null passes through the
        // cast unchanged.
        return (BridgeWebView) webViewContainer.getWebView();
    }

    @Override
    public void loadJs(String jsScript) {
        // Dropped after finish or onDestroy, or when no WebView exists.
        if (!finished && getWebView() != null) {
            try {
                // The script's result is ignored; the empty callback only satisfies
                // evaluateJavascript.
                getWebView().evaluateJavascript(jsScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            } catch (Exception e) {
                // If evaluateJavascript throws, the script string is handed to loadUrl instead.
                getWebView().loadUrl(jsScript);
            }
        }
    }

    @Override
    public void setUrl(String url) {
        // Only updates the model; nothing loads until loadUrl is called, and canGoBackInWeb reads
        // this value.
        getWebViewModel().getPageParams().setUrl(url);
    }

    @Override
    public String getUrl() {
        return webViewModel.getPageParams().getUrl();
    }

    /**
     * 加载url
     *
     * @param url url
     */
    @Override
    public void loadUrl(String url) {
        // Empty or null URLs and a missing WebView are ignored.
        if (!TextUtils.isEmpty(url) && getWebView() != null) {
            getWebView().loadUrl(url);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The external-launch flag is set only when an Activity can start the intent; with a
        // non-Activity context nothing starts and onPause is unaffected.
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode);
            launchedExternal = true;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (!(getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        }
        // Set on both paths, so the next onPause treats the pause as caused by this launch.
        launchedExternal = true;
    }

    @Override
    public Activity getActivity() {
        // Returns the stored context only when it is an Activity; an application or service
        // context yields null.
        if (hostContext instanceof Activity) {
            return (Activity) hostContext;
        }
        return null;
    }



    @Override
    public Context getContext() {
        return hostContext;
    }

    public void onReady() {

    }

    @Override
    public void post(Runnable runnable) {
        // Queues the runnable on the WebView's UI thread through View.post; requires a WebView.
        getWebView().post(runnable);
    }

    @Override
    public void finish() {
        // Set first, so loadJs rejects scripts from here on.
        this.finished = true;
        if (webViewContainer.getWebView() != null) {
            Handler handler = webViewContainer.getWebView().getHandler();
            if (handler != null) {
                // A null token removes every pending callback and message on the WebView's
                // handler, so queued work does not run after finish.
                handler.removeCallbacksAndMessages(null);
            }
        }
        // Skipped when the Activity is already finishing, so repeated calls do not finish it
        // twice.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void goBack() {
        // Example: two pages deep with a URL set, goBack steps back in web history; on the first
        // page, or with an empty URL, the host finishes.
        if (canGoBackInWeb()) {
            webViewContainer.getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public void subscribe(String action, BaseHandler actionHandler) {
        // Registers the handler under the action name; unsubscribe removes it by the same key.
        getJsHandlerManager().putRetainedHandler(action, actionHandler);
    }

    @Override
    public void unsubscribe(String action) {
        getJsHandlerManager().removeRetainedHandler(action);
    }


    @Override
    public void publish(String action) {
        // The lifecycle code calls this with "background" and "foreground".
        getJsHandlerManager().dispatchAction(action);
    }

    @Override
    public void publish(JSONObject data) {
        // The JSON form goes to the retained-handler path rather than to dispatchAction.
        getJsHandlerManager().handleRetainedAction(data);
    }

    @Override
    public void showMask() {

        // Shows the error mask and picks one of two error texts, depending on whether the network
        // is disconnected.
        webViewModel.getPageParams().setMaskViewShow(true);
        if (SystemInfoUtils.isNetworkDisconnected(getContext())) {
            webViewModel.getPageParams().setErrorText("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25 \u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d");
        } else {
            webViewModel.getPageParams().setErrorText("\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...");
        }
        // Hides the progress bar while the mask shows; if the title-bar params ask for no title
        // bar on error, the style switches to notitleprogress, which hideMask undoes from the
        // saved original style.
        webViewModel.getTitleBarParams().setShowProgressBar(false);
        if (webViewModel.getTitleBarParams().isOnErrorNoTitleBar()) {
            webViewModel.getTitleBarParams().setTitleBarStyle("notitleprogress");
        }
        // Rebinds the title bar so the changed params take effect.
        updateView();
    }

    @Override
    public void hideMask() {
        // Restores the style saved as the original, reverting the switch made by showMask.
        webViewModel.getTitleBarParams().setTitleBarStyle(webViewModel.getTitleBarParams().getOriginTitleBarStyle());
        webViewModel.getPageParams().setMaskViewShow(false);
        updateView();
        // Reloads the page after hiding the mask; needs a WebView.
        getWebView().reload();
    }

    @Override
    public void setBackgroundColor(int color) {
        getWebViewModel().getPageParams().setBackgroundColor(color);
        // updateView rebinds the title bar after the colour change.
        updateView();
    }

    @Override
    public JSONObject getResult() {
        // Null until a 1225 result with data arrives, and reset to null by one without data.
        return resultJson;
    }


    @Override
    public JsBridge getJsHandlerManager() {
        return jsHandlerManager;
    }

    /**
     * 恢复JS处理器
     */
    private void resumeJsHandlers() {
        // notifyAppear fires only on the change from inactive to active, so onResume and
        // onHiddenChanged can both call this without sending a double notice.
        if (!jsHandlerActive) {
            jsHandlerActive = true;
            getJsHandlerManager().notifyAppear();
        }
    }



    /**
     * 暂停JS处理器
     */
    private void pauseJsHandlers() {
        // notifyDisappear likewise fires only on the change from active to inactive.
        if (jsHandlerActive) {
            jsHandlerActive = false;
            getJsHandlerManager().notifyDisappear();
        }
    }

    /**
     * 判断能不能回退
     *
     * @return 能否回退
     */
    private boolean canGoBackInWeb() {
        // With no URL in the model, web history is ignored and goBack finishes.
        if (TextUtils.isEmpty(getWebViewModel().getPageParams().getUrl())) {
            return false;
        }
        return webViewContainer.getWebView() != null && webViewContainer.getWebView().canGoBack();
    }


    /**
     * Holds the Activity weakly, so a pending callback does not keep a finished Activity alive.
     */
    private static class ErrorPageCallback implements PageCallback {
        private WeakReference<Activity> activityRef;

        ErrorPageCallback(Activity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(JSONObject jsonObject) {
            // Does nothing once the Activity has been collected.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            String errorCode = jsonObject.optString("code");
            // Only code "404" shows a toast and closes the Activity; other codes, and a missing
            // code that optString reads as an empty string, are ignored.
            if ("404".equals(errorCode)) {
                ToastUtils.showToast(activityRef.get(), "\u7f51\u9875\u5185\u90e8\u52a0\u8f7d\u51fa\u9519\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5...");
                activityRef.get().finish();
            }
        }
    }
}
