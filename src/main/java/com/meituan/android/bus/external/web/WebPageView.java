/*
 * Builds the screen of a web container and keeps it in step with the host's WebViewModel. Calls
 * must come in order: the constructor stores the host, createView inflates the layout and looks up
 * the title buttons, title views, progress bar and BridgeWebView, and setupPage applies the status
 * bar, sets up the buttons, binds the title bar, wires the WebView and can add a debug view.
 * bindTitleBar, bindTitleButtons and updateProgress can be called again to re-apply a changed
 * model. The host is the shared hub: it supplies the context, activity, model and URL, and it
 * receives JSON events through publish. release destroys the WebView and unregisters the download
 * receiver.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebViewClient;
import com.meituan.android.bus.external.web.jsbridge.DialogChromeClient;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeInterface;
import com.meituan.android.bus.external.web.ui.TitleButton;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.external.web.utils.WebDownloadListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WebPageView {

    /**
     * Source of the context, activity, model and URL, and the target of published JSON events;
     * every binding method reads the model through it.
     */
    private ISuperWebHost host;
    /**
     * Null before createView and again after release, so getWebView returns null in both cases.
     */
    private BridgeWebView webView;
    private View rootView;

    private TitleButton llButton;
    private TitleButton lrButton;
    private TitleButton rlButton;
    private TitleButton rrButton;
    private TextView titleText;
    private ImageView titleImage;
    private ImageView titleShadow;
    private ProgressBar progressBar;
    private ImageView titleBg;
    private View titleBody;
    private WebDownloadListener downloadListener;

    /**
     * Stays null unless addDebugInfoView runs; bindTitleBar writes the URL into it only when it is
     * set.
     */
    private FrameLayout debugContainer;

    transient Button button;
    transient Context context;
    /**
     * Holds the time at construction, in the default time zone.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long interval = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Creates no views. createView must run before setupPage or any binding method, because those
     * use the view fields without null checks.
     */
    WebPageView(ISuperWebHost superWebHost) {
        host = superWebHost;
    }

    WebView getWebView() {
        return webView;
    }

    /**
     * Takes the WebView out of the root first and only then destroys it. The cast assumes the
     * inflated root is a ViewGroup.
     */
    void release() {
        if (webView != null) {
            if (rootView != null) {
                ((ViewGroup) rootView).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            // Nulling the field makes a second call skip the destroy steps.
            webView = null;
        }
        // Unregisters only if the listener reports a registered receiver, so calling this before
        // initWebView, which creates the listener, is harmless.
        if (downloadListener != null && downloadListener.isReceiverRegistered()) {
            host.getContext().getApplicationContext().unregisterReceiver(downloadListener.getReceiver());
        }
    }

    /**
     * 初始化View中的成员变量
     */
    View createView() {
        // Inflated with a null parent, so no parent layout params are applied; the caller attaches
        // the returned root.
        rootView = View.inflate(host.getContext(), R.layout.bus_web_layout, null);
        llButton = (TitleButton) rootView.findViewById(R.id.ll_btn);
        lrButton = (TitleButton) rootView.findViewById(R.id.lr_btn);
        rlButton = (TitleButton) rootView.findViewById(R.id.rl_btn);
        rrButton = (TitleButton) rootView.findViewById(R.id.rr_btn);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        titleImage = (ImageView) rootView.findViewById(R.id.iv_title);
        titleShadow = (ImageView) rootView.findViewById(R.id.iv_titleshadow);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_web_progress);
        titleBg = (ImageView) rootView.findViewById(R.id.bg);
        titleBody = rootView.findViewById(R.id.title_body);
        // bindTitleBar later looks up the same id again rather than using this field.
        webView = (BridgeWebView) rootView.findViewById(R.id.webview);
        return rootView;
    }

    /**
     * 页面初始化工作
     */
    void setupPage() {
        // Order matters here. The status bar runs first because it can set top margins on the
        // title and progress bar, and bindTitleBar runs before the debug view is added. So during
        // setup debugContainer is still null, and the debug text stays empty until bindTitleBar is
        // called again.
        WebViewModel model = host.getWebViewModel();
        /* init status bar */
        applyStatusBar(model);

        /* init title */
        TitleBarParams titleParam = model.getTitleBarParams();
        /* init button click params */
        llButton.setup(titleParam.getLLBtnParam().text, titleParam.getLLBtnParam().style,
                titleParam.getLLBtnParam().listener, true);
        // Each button gets its text, style and listener from its own params; the same final flag
        // is passed to all four.
        lrButton.setup(titleParam.getLRBtnParam().text, titleParam.getLRBtnParam().style,
                titleParam.getLRBtnParam().listener, true);
        rlButton.setup(titleParam.getRLBtnParam().text, titleParam.getRLBtnParam().style,
                titleParam.getRLBtnParam().listener, true);
        rrButton.setup(titleParam.getRRBtnParam().text, titleParam.getRRBtnParam().style,
                titleParam.getRRBtnParam().listener, true);
        bindTitleBar();

        initWebView();

        if (BusDebugConfig.getInstance(host.getContext()).isDebugEnabled()) {
            addDebugInfoView();
        }
    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setAcceptThirdPartyCookies exists only from API 21, hence the version check; on
            // older devices the WebView's defaults apply.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(new BridgeWebViewClient(
                host));
        webView.setWebChromeClient(new DialogChromeClient(host));
        // Page scripts can reach this interface object as a global named
        // NewWebViewJavascriptBridge.
        webView.addJavascriptInterface(new JsBridgeInterface(host),
                "NewWebViewJavascriptBridge");
        // Kept in a field so release can unregister its receiver.
        downloadListener = new WebDownloadListener(host);
        webView.setDownloadListener(downloadListener);
        // Turns a size change into a JSON event for the page. For example, a change from 1080x1920
        // to 1080x1000 publishes
        // {"action":"resize","from":{"width":1080,"height":1920},"to":{"width":1080,"height":1000}},
        // with l and t as the new size and ol and ot as the old one.
        webView.setResizeListener(new BridgeWebView.OnResizeListener() {
            @Override
            public void onResize(int l, int t, int ol, int ot) {
                JSONObject object = new JSONObject();
                try {

                    object.put("action", "resize");
                    JSONObject from = new JSONObject();
                    from.put("width", ol);
                    from.put("height", ot);
                    JSONObject to = new JSONObject();
                    to.put("width", l);
                    to.put("height", t);
                    object.put("from", from);
                    object.put("to", to);
                    // If building the JSON throws, the catch swallows it and nothing is published
                    // for that resize.
                    host.publish(object);
                } catch (JSONException e) {
                    //ignore
                }
            }
        });

        // Only the transparent flag changes the background; otherwise the WebView keeps its
        // default.
        if (host.getWebViewModel().getPageParams().isTransparentWeb()) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 绑定title bar
     */
    void bindTitleBar() {
        // Re-applies the whole title bar from the model. It resets visibilities, clears the
        // WebView's BELOW rule, and then applies the first matching title style: normal, none,
        // only-no-title or translucent. If no style matches, the reset state stays. The listener
        // reference is captured as final for the click handler below.
        WebViewModel model = host.getWebViewModel();
        final TitleBarParams titleParams = model.getTitleBarParams();
        resetTitleViews();
        View v = rootView.findViewById(R.id.webview);
        // The cast assumes the WebView sits inside a RelativeLayout.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) v.getLayoutParams();
        // The BELOW rule is cleared first, so switching from normal to another style on a later
        // call lets the WebView sit under the title again.
        param.addRule(RelativeLayout.BELOW, 0);
        v.setLayoutParams(param);
        if (titleParams.isNormalTitle()) {
            // Only a normal title places the WebView under the title body; with the other styles
            // it starts at the top of the layout.
            param.addRule(RelativeLayout.BELOW, titleBody.getId());
            v.setLayoutParams(param);
        } else if (titleParams.isNoTitle()) {
            hideTitleBar();
        } else if (titleParams.isOnlyNoTitle()) {
            // Hides the title body and shadow but, unlike the no-title branch, leaves the progress
            // bar as the reset set it.
            hideTitleShadow();
        } else if (titleParams.isTranslucentTitle()) {
            // The title body stays visible and overlaps the WebView, since the BELOW rule was
            // cleared.
            titleShadow.setVisibility(View.GONE);
        }

        // Runs for every style, so the progress bar follows isShowProgressBar even after
        // hideTitleBar set it to GONE.
        progressBar.setVisibility(titleParams.isShowProgressBar() ? View.VISIBLE : View.GONE);
        // The drawable id must resolve, otherwise getDrawable throws Resources.NotFoundException.
        progressBar.setProgressDrawable(host.getContext().getResources().getDrawable(titleParams.getProgressDrawableResId()));
        // A height of 0 or less leaves whatever height the title body already has. A positive
        // value is taken in dp and converted with dpToPx.
        if (titleParams.getTitleBarHeight() > 0) {
            ViewGroup.LayoutParams margin = titleBody.getLayoutParams();
            margin.height = DisplayUtils.dpToPx(host.getContext(), titleParams.getTitleBarHeight());
            titleBody.setLayoutParams(margin);
        }

        titleText.setText(titleParams.getTitleText());
        // 0 counts as not set, so a fully transparent color can't be applied this way and the
        // previous background remains.
        if (titleParams.getTitleBackgroundColor() != 0) {
            titleBg.setBackgroundColor(titleParams.getTitleBackgroundColor());
        }

        titleBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each tap, so a listener set later on the same params object still
                // takes effect.
                if (titleParams.getOnTitleBarClickListener() != null) {
                    titleParams.getOnTitleBarClickListener().onTitleBarClick();
                }
            }
        });
        PageParams pageParams = model.getPageParams();
        // A drawable wins over a color. If there is neither, or the color is 0, the root keeps its
        // current background.
        if (pageParams.getBackgroundDrawable() != null) {
            rootView.setBackground(pageParams.getBackgroundDrawable());
        } else if (pageParams.getBackgroundColor() != 0) {
            rootView.setBackgroundColor(pageParams.getBackgroundColor());
        }
        // The WebView and the mask always have opposite visibility, driven by the single
        // isMaskViewShow flag.
        rootView.findViewById(R.id.webview).setVisibility(
                pageParams.isMaskViewShow() ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.mask).setVisibility(
                pageParams.isMaskViewShow() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.mask).setOnClickListener(pageParams.getMaskViewClickListener());
        ((TextView) rootView.findViewById(R.id.text1)).setText(pageParams.getErrorText());
        // Runs after the reset, so each button's hidden flag decides its final visibility.
        bindTitleButtons();
        if (debugContainer != null) {
            ((TextView) debugContainer.getChildAt(0)).setText(host.getUrl());
        }
    }

    /**
     * Used for the no-title style: the body, shadow and progress bar all go.
     */
    private void hideTitleBar() {
        titleBody.setVisibility(View.GONE);
        titleShadow.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void hideTitleShadow() {
        titleShadow.setVisibility(View.GONE);
        titleBody.setVisibility(View.GONE);
    }

    /**
     * Hides three of the title buttons and the title image. The left-left button is not touched
     * here, but bindTitleButtons sets it like the others.
     */
    private void resetTitleViews() {
        lrButton.setVisibility(View.GONE);
        rrButton.setVisibility(View.GONE);
        rlButton.setVisibility(View.GONE);
        titleImage.setVisibility(View.GONE);
        titleBody.setVisibility(View.VISIBLE);
        titleShadow.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The null check lets this run safely before createView. It reads the progress and visibility
     * fresh from the model on each call.
     */
    void updateProgress() {
        if (progressBar == null) {
            return;
        }
        TitleBarParams params = host.getWebViewModel().getTitleBarParams();
        progressBar.setProgress(params.getProgress());
        progressBar.setVisibility(params.isShowProgressBar() ? View.VISIBLE : View.GONE);
    }

    View getRootView() {
        return rootView;
    }

    void performLeftClick() {
        // A programmatic performClick plays the click sound when sound effects are on. Turning
        // them off for the call and back on afterwards keeps the click silent while keeping the
        // setting.
        if (llButton.isSoundEffectsEnabled()) {
            llButton.setSoundEffectsEnabled(false);
            llButton.performClick();
            llButton.setSoundEffectsEnabled(true);
        } else {
            llButton.performClick();
        }
    }

    /**
     * For each button an image takes priority over text. If there is neither, the old content
     * stays. The listener, the disabled and the hidden flags are always re-applied.
     */
    void bindTitleButtons() {
        TitleBarParams p = host.getWebViewModel().getTitleBarParams();
        TitleButton.ButtonParams llparam = p.getLLBtnParam();
        // showImage already receives the listener; setListener below applies it again, whichever
        // branch ran.
        if (llparam.bitmap != null) {
            llButton.showImage(llparam.bitmap, llparam.listener);
        } else if (hasButtonContent(llparam)) {
            llButton.setContent(llparam.text, llparam.icon);
        }
        llButton.setListener(llparam.listener);
        // Disabled maps to setEnabled(false); the flag is applied even when the content was left
        // unchanged.
        llButton.setEnabled(!llparam.disabled);
        llButton.setVisibility(llparam.hidden ? View.GONE : View.VISIBLE);
        TitleButton.ButtonParams lrparam = p.getLRBtnParam();
        if (lrparam.bitmap != null) {
            lrButton.showImage(lrparam.bitmap, lrparam.listener);
        } else if (hasButtonContent(lrparam)) {
            lrButton.setContent(lrparam.text, lrparam.icon);
        }
        lrButton.setListener(lrparam.listener);
        lrButton.setEnabled(!lrparam.disabled);
        lrButton.setVisibility(lrparam.hidden ? View.GONE : View.VISIBLE);
        TitleButton.ButtonParams rlparam = p.getRLBtnParam();
        if (rlparam.bitmap != null) {
            rlButton.showImage(rlparam.bitmap, rlparam.listener);
        } else if (hasButtonContent(rlparam)) {
            rlButton.setContent(rlparam.text, rlparam.icon);
        }
        rlButton.setListener(rlparam.listener);
        rlButton.setEnabled(!rlparam.disabled);
        rlButton.setVisibility(rlparam.hidden ? View.GONE : View.VISIBLE);
        TitleButton.ButtonParams rrparam = p.getRRBtnParam();
        if (rrparam.bitmap != null) {
            rrButton.showImage(rrparam.bitmap, rrparam.listener);
        } else if (hasButtonContent(rrparam)) {
            rrButton.setContent(rrparam.text, rrparam.icon);
        }
        rrButton.setListener(rrparam.listener);
        rrButton.setEnabled(!rrparam.disabled);
        rrButton.setVisibility(rrparam.hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * If either translucent flag is set, the title and progress bar are pushed down by the status
     * bar height, but only the translucent-status-bar flag makes the bar transparent. Otherwise a
     * non-empty color string is parsed, such as "#FF0000". A string Color.parseColor rejects falls
     * back to #333333, and a null or empty string leaves the status bar color alone.
     */
    private void applyStatusBar(WebViewModel model) {
        if (model.getPageParams().isTranslucentStatusBar() || model.getPageParams().isCompatTranslucent()) {
            if (model.getPageParams().isTranslucentStatusBar())
                StatusBarUtils.setTransparentStatusBar(host.getActivity());
            applyTitleMargin();
        } else {
            if (!TextUtils.isEmpty(model.getPageParams().getStatusBarColor())) {
                try {
                    StatusBarUtils.setStatusBarColor(host.getActivity(), Color.parseColor(model.getPageParams().getStatusBarColor()));
                } catch (Exception ex) {
                    StatusBarUtils.setStatusBarColor(host.getActivity(), Color.parseColor("#333333"));
                }
            }

        }
        // Applied in both branches; a mode other than dark or light changes nothing.
        if ("dark".equals(model.getPageParams().getStatusBarMode())) {
            StatusBarUtils.setDarkStatusBar(host.getActivity());
        } else if ("light".equals(model.getPageParams().getStatusBarMode())) {
            StatusBarUtils.setLightStatusBar(host.getActivity());
        }
    }

    /**
     * Sets the status bar height, in pixels, as the top margin of both the title body and the
     * progress bar, so they start below a translucent status bar. Both casts assume
     * MarginLayoutParams.
     */
    private void applyTitleMargin() {
        int dif = StatusBarUtils.getStatusBarHeight(host.getContext());
        ViewGroup.MarginLayoutParams tmp = (ViewGroup.MarginLayoutParams) titleBody
                .getLayoutParams();
        tmp.topMargin = dif;
        titleBody.setLayoutParams(tmp);

        tmp = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
        tmp.topMargin = dif;
        progressBar.setLayoutParams(tmp);
    }

    private boolean hasButtonContent(TitleButton.ButtonParams param) {
        // TextUtils.isEmpty treats null and "" alike, so content exists only if the text or the
        // icon is non-empty.
        return !TextUtils.isEmpty(param.text) || !TextUtils.isEmpty(param.icon);
    }

    /**
     * bindTitleBar reads child 0 as a TextView, so the view added here must be the container's
     * first child. The padding is 10 px on each side.
     */
    private void addDebugInfoView() {
        debugContainer = ((FrameLayout) rootView.findViewById(R.id.fl_dev));
        TextView view = new TextView(rootView.getContext());
        view.setPadding(10, 10, 10, 10);
        debugContainer.addView(view);
    }

    /**
     * Builds two white TextViews with the fixed text and formats the time once; nothing is kept,
     * and the result is always 0.
     */
    static int initLabels() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current time four times and builds three white TextViews with the fixed text,
     * keeping none.
     */
    private static void warmUpFormatters() {
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
    }

    /**
     * Alternates formatting the time with building a white TextView, three times, and always
     * returns 0.
     */
    public static int createLabels() {
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the time three times around building three white TextViews; the result is always
     * null.
     */
    static Object buildLabelViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four white TextViews with the fixed text, with five time formats between them; none
     * is kept.
     */
    static void inflateLabels() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(-1);
    }

    /**
     * Builds six white TextViews with the fixed text and formats the time twice; nothing is stored
     * in the fields.
     */
    private void populateLabels() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(-1);
        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sixth = new TextView(null);
        sixth.setText("12331");
        sixth.setTextColor(-1);
    }

    /**
     * Builds one white TextView, formats the time twice and always returns null.
     */
    private static Object formatToday() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time five times and builds one white TextView; none of the results is
     * kept.
     */
    static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five white TextViews and formats the time six times; it touches neither the layout
     * nor the WebView.
     */
    public void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five white TextViews with the fixed text, then formats the time four times, keeping
     * nothing.
     */
    void renderLabels() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(-1);
        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the time five times around building two white TextViews; nothing is returned or
     * stored.
     */
    public void stampDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one white TextView and always returns -1.
     */
    int labelIndex() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        return -1;
    }

    /**
     * Builds two white TextViews, formats the time three times and always returns -1.
     */
    public int dateLabelIndex() {
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three white TextViews and formats the time twice; none of the views is added to the
     * root.
     */
    public void showLabels() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(-1);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * A single-method callback. The click handler bindTitleBar sets on the title body calls
     * onTitleBarClick on the model's listener when one is set.
     */
    public interface OnTitleBarClickListener {
        void onTitleBarClick();
    }

}
