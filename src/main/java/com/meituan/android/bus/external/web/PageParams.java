package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Page settings of one web page host: the url, the error mask, the background and the status bar
 * settings taken from the launch bundle.
 */
public class PageParams {

    /**
     * translucent: "1" lays the page under a see-through status bar, "2" only moves the title bar
     * down by the status bar height; anything else keeps the normal status bar.
     */
    private static final String TRANSLUCENT_STATUS_BAR = "1";
    private static final String COMPAT_TRANSLUCENT = "2";

    private WebHostImpl host;

    private String url;

    private boolean maskViewShow;

    private String errorText;

    private View.OnClickListener maskViewClickListener;

    /**
     * 0 means no background colour is set
     */
    private int backgroundColor;

    /**
     * whether the bridge script was injected into the current page
     */
    private boolean loaded;

    private boolean transparentWeb;

    private String translucent = "0";

    private String statusBarColor;

    private String statusBarMode;

    PageParams(WebHostImpl host) {
        this.host = host;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return the url the WebView loads
     */
    public String wrapUrl(Context context) {
        return url;
    }

    public boolean isMaskViewShow() {
        return maskViewShow;
    }

    public void setMaskViewShow(boolean maskViewShow) {
        this.maskViewShow = maskViewShow;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public View.OnClickListener getMaskViewClickListener() {
        return maskViewClickListener;
    }

    public void setMaskViewClickListener(View.OnClickListener maskViewClickListener) {
        this.maskViewClickListener = maskViewClickListener;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * No page sets a background image, so the colour is used.
     */
    public Drawable getBackgroundDrawable() {
        return null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isTransparentWeb() {
        return transparentWeb;
    }

    public void setTransparentWeb(boolean transparentWeb) {
        this.transparentWeb = transparentWeb;
    }

    public void setTranslucent(String translucent) {
        this.translucent = translucent;
    }

    public boolean isTranslucentStatusBar() {
        return TRANSLUCENT_STATUS_BAR.equals(translucent);
    }

    public boolean isCompatTranslucent() {
        return COMPAT_TRANSLUCENT.equals(translucent);
    }

    public boolean notTranslucent() {
        return !isTranslucentStatusBar() && !isCompatTranslucent();
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public String getStatusBarMode() {
        return statusBarMode;
    }

    public void setStatusBarMode(String statusBarMode) {
        this.statusBarMode = statusBarMode;
    }
}
