/*
 * Turns the launch Bundle of a web page into the page settings and title-bar settings kept in a
 * PageParams and a TitleBarParams, both built for the same WebHostImpl. updateWebParam is the
 * entry point. It rejects a null bundle, keeps a copy of the first bundle it ever sees, stores the
 * url and only then derives the title-bar style, because that step reads the url just stored.
 * recoverOriginWebViewModel discards both parameter objects and replays the saved first bundle,
 * which returns the model to its launch state. The getters hand out the live objects, so callers
 * see later updates until a recover replaces them.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class WebViewModel {
    transient Context context;
    transient Activity activity;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient TextView titleView;
    transient TextView messageView;
    transient Button actionButton;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient String label = new String("a");
    transient Long delay = 10L;
    transient Integer limit = 5;
    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * Replaced by a new instance on every recover, so a reference a caller got earlier from
     * getTitleBarParams no longer reflects the model afterwards.
     */
    private TitleBarParams titleBarParams;

    private PageParams pageParams;

    /**
     * Holds the first bundle passed to updateWebParam and is never overwritten after that. Later
     * updates change the params but not what a recover returns to.
     */
    private Bundle originBundle;

    private WebHostImpl host;

    /**
     * Both parameter objects start in their default state for this host until updateWebParam fills
     * them.
     */
    WebViewModel(WebHostImpl host) {
        this.host = host;

        titleBarParams = new TitleBarParams(this.host);

        pageParams = new PageParams(this.host);
    }

    public static Object buildFourViews() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return null;
    }

    private static int buildSixViews() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return 0;
    }

    public static int buildSingleView() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return 0;
    }

    private Object buildThreeViews() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return null;
    }

    static void buildThreeViewsWithDates() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
    }

    public Object buildViewWithDate() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        return null;
    }

    public PageParams getPageParams() {
        return pageParams;
    }

    public TitleBarParams getTitleBarParams() {
        return titleBarParams;
    }

    /**
     * Fresh params drop every change made since launch, including those from later updateWebParam
     * calls. If no update has run yet, originBundle is null and the replay below throws
     * IllegalArgumentException.
     */
    void recoverOriginWebViewModel() {

        titleBarParams = new TitleBarParams(host);

        pageParams = new PageParams(host);

        // originBundle is already set by now, so this replay leaves the saved copy as it is.
        updateWebParam(originBundle);
    }

    /**
     * Only the first non-null bundle is saved. A second call with a different bundle updates the
     * params but does not change what a recover restores.
     */
    void updateWebParam(Bundle bundle) {

        if (bundle == null) {
            throw new IllegalArgumentException("bundle is null not allow !! ");
        }

        if (originBundle == null) {
            originBundle = new Bundle(bundle);
        }

        // The url must be stored before the title bar is updated, because updateTitleBarStyle does
        // nothing unless pageParams already holds a non-empty url.
        updateUrl(bundle);

        updateTitleBarStyle(bundle);
    }

    /**
     * Every setting here, including the bundle-only keys such as translucent and statusBarColor,
     * is applied only when pageParams holds a url. With no url, both parameter objects keep their
     * current values.
     */
    private void updateTitleBarStyle(Bundle bundle) {
        // 如果url中有title参数, 使用
        if (!TextUtils.isEmpty(pageParams.getUrl())) {
            Uri uri = null;
            // If parsing fails, uri stays null. The title is then not set from either source, but
            // the bundle-based style steps below still run.
            try {
                uri = Uri.parse(pageParams.getUrl());
            } catch (Exception e) {
                // ignore
            }

            String titleBarStyle = "titlenormal";
            // The Android Uri.getQueryParameter throws for opaque URIs, so query lookups happen
            // only for hierarchical ones. For an opaque url the title is left untouched.
            if (uri != null && uri.isHierarchical()) {
                String notitlebarValue = uri.getQueryParameter("notitlebar");
                if (!TextUtils.isEmpty(notitlebarValue) && ("1".equals(notitlebarValue) || "true".equals(notitlebarValue))) {
                    titleBarStyle = "notitleprogress";
                }
                // A non-empty title query parameter in the url wins over the bundle's title. If
                // neither is present, the title becomes an empty string.
                if (!TextUtils.isEmpty(uri.getQueryParameter("title"))) {
                    titleBarParams.setTitleText(uri.getQueryParameter("title"));
                } else {
                    titleBarParams.setTitleText(bundle.getString("title", ""));
                }
            }
            // The bundle's notitlebar is checked only when the url did not already pick a style.
            // With notitlebar=1 in the url and notitlebar=true in the bundle, the result is
            // notitleprogress, not onlynotitle.
            if ("titlenormal".equals(titleBarStyle)) {
                String notitlebarValue = bundle.getString("notitlebar", "");
                if ("1".equals(notitlebarValue) || "true".equals(notitlebarValue)) {
                    titleBarStyle = "onlynotitle";
                }
            }
            // An explicit titlebarstyle entry in the bundle overrides everything derived above.
            // Its default is the derived style, so a missing key keeps that value.
            try {
                titleBarStyle = bundle.getString("titlebarstyle", "" + titleBarStyle);
            } catch (Exception e) {
                // ignore
            }
            // The progress bar is hidden only for the exact final style notitleprogress. For
            // example, a url query notitlebar=true with no titlebarstyle entry hides it, while
            // onlynotitle keeps it shown.
            if ("notitleprogress".equals(titleBarStyle)) {
                titleBarParams.setShowProgressBar(false);
            } else {
                titleBarParams.setShowProgressBar(true);
            }

            titleBarParams.setTitleBarStyle(titleBarStyle);

            // The origin style is set to the same final value, so a later change to the current
            // style can be undone from it.
            titleBarParams.setOriginTitleBarStyle(titleBarStyle);

            // onErrorNoTitleBar
            String onErrorNoTitleBar = bundle.getString("onErrorNoTitleBar", "0");
            titleBarParams.setOnErrorNoTitleBar("1".equals(onErrorNoTitleBar));

            // Only the exact value "1" hides the close button. Any other value, or a missing key,
            // leaves it shown.
            String showCloseTitleBtn = bundle.getString("showCloseTitleBtn", "0");
            // 默认显示
            titleBarParams.getLRBtnParam().hidden = "1".equals(showCloseTitleBtn);

            String translucent = bundle.getString("translucent", "0");
            // Unlike the other flags, translucent is passed on as the raw string ("0" when absent)
            // rather than being compared with "1" here.
            pageParams.setTranslucent(translucent);

            String transparentWeb = bundle.getString("transparentWeb", "0");
            pageParams.setTransparentWeb("1".equals(transparentWeb));
            // With no default given, statusBarColor and statusBarMode reach pageParams as null
            // when their keys are absent.
            String statusBarColor = bundle.getString("statusBarColor");
            pageParams.setStatusBarColor(statusBarColor);
            String statusBarMode = bundle.getString("statusBarMode");
            pageParams.setStatusBarMode(statusBarMode);
        }
    }

    /**
     * An empty or missing url leaves pageParams' url as it was, so the title-bar step that follows
     * may still act on an earlier url.
     */
    private void updateUrl(Bundle bundle) {
        String url = bundle.getString("url");

        if (!TextUtils.isEmpty(url)) {

            boolean decoded = false;
            if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {

                // 对url 进行解码操作
                try {
                    // URLDecoder also turns '+' into a space. A malformed escape throws, which
                    // leaves decoded false and falls through to store the raw url.
                    pageParams.setUrl(URLDecoder.decode(url, "utf-8"));
                    decoded = true;
                } catch (Exception e) {
                    // ignore
                }
            }

            if (!decoded) {
                pageParams.setUrl(url);
            }

            // This runs after decoding, so an input starting with %2F%2F decodes to a value
            // starting with // and then gets https: in front of it.
            if (pageParams.getUrl() != null && pageParams.getUrl().startsWith("//")) {
                pageParams.setUrl("https:" + pageParams.getUrl());
            }
        }

    }

}
