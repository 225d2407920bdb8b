/*
 * Holds the look-and-feel settings for a web page container: drawable resource ids for the back,
 * share, search, close and progress views, pull-to-refresh and page colors, title bar style,
 * height and padding, and flags for progress, translucency and button visibility. Each setting is
 * a private field read and written through a getter/setter pair, except showProgress and
 * llBtnVisible, which are also public. Two queries derive answers from the title bar style string:
 * isShowInnerTitleProgress, which also reads showProgress, and needOverLayProgressBar. Settings
 * take effect only where callers read them back; this class applies nothing to views itself.
 */
package com.meituan.android.bus.web.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.web.core.BusWebResources;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class WebUIManager {
    // 内建标题头, 无标题头，包括进度条
    public static final String NO_TITLE_BAR_AND_PROGRESS = "notitleprogress";

    // 内建标题头, 只有一个返回按钮，没有进度条
    public static final String ONLY_NO_TITLE_BAR = "onlynotitle";

    // 页面最顶层内建标题头
    public static final String TITLE_BAR_NORMAL = "titlenormal";

    // 页面最顶层内建标题头, 透明样式
    public static final String TITLE_BAR_TRANSLUCENT = "titletranslucent";

    // 返回按钮资源id
    private int mBackIconId = BusWebResources.drawable.bus_web_ic_home_indicator;

    // 分享按钮资源id
    private int mShareIconId = BusWebResources.drawable.bus_ic_action_share;

    // 搜索按钮资源id
    private int mSearchIconId = BusWebResources.drawable.bus_ic_action_search;

    // 定制版返回按钮资源id
    private int mCustomBackIconId = BusWebResources.drawable.bus_web_ic_home_indicator;

    // 关闭按钮资源id
    private int mCloseIconId = BusWebResources.drawable.bus_web_ic_web_close;

    // 进度条资源id
    private int mProgressDrawableResId = BusWebResources.drawable.bus_horizontal_progress;

    // 下拉刷新文字颜色值
    private int mPullTextColor = Color.parseColor("#999999");

    // 下拉背景颜色值
    private int mPullBackgroundColor = Color.parseColor("#f0f0f0");

    // 内置标题头样式
    private String mTitleBarStyle = WebUIManager.TITLE_BAR_NORMAL;

    // 标题头高度
    private int mTitleHeight = -1;

    // 标题头padding
    private int mTitlePaddingLeft = -1;
    /**
     * All four padding values start at -1 and can only be changed together, through
     * setTitlePadding.
     */
    private int mTitlePaddingTop = -1;
    private int mTitlePaddingRight = -1;
    private int mTitlePaddingBottom = -1;

    // 背景色
    private int mBackgroudColor = 0xfffefefe;

    // 标题背景色
    private int mTitleBackgroudColor = 0xfffcfcfc;

    // 标题阴影资源
    private int mTitleShadowImgResId = BusWebResources.drawable.bus_title_shadow;

    // 是否显示进度条，默认显示
    public boolean showProgress = true;

    /**
     * Set only through setTranslucent; nothing in this class ties it to the TITLE_BAR_TRANSLUCENT
     * style string, so the two settings can disagree.
     */
    private boolean translucent;

    /**
     * Defaults to true; setLLBtnVisible writes the same field, so direct assignment and the setter
     * are interchangeable.
     */
    public boolean llBtnVisible = true;
    /**
     * Null until setDefaultTitleBar is called; the getter hands back the stored object itself.
     */
    private TitleBar mDefaultTitleBar;

    /**
     * Null until setBackgoundDrawable is called; kept apart from mBackgroudColor, and each is
     * returned on its own, so callers decide which one wins.
     */
    private Drawable mBackgroundDrawable;

    int measurePlaceholderViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView testTextView = new TextView(null);
        testTextView.setText("12331");
        testTextView.setTextColor(Color.WHITE);

        TextView bbb = new TextView(null);
        bbb.setText("12331");
        bbb.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDate2 = new SimpleDateFormat();
        simpleDate2.format(new Date());

        return -1;
    }
    /**
     * 设置按钮可见性
     */
    public void setLLBtnVisible(boolean visible) {
        llBtnVisible = visible;
    }

    public int getBackIconId() {
        return mBackIconId;
    }

    public int getShareIconId() {
        return mShareIconId;
    }

    public int getSearchIconId() {
        return mSearchIconId;
    }

    public int getCustomBackIconId() {
        return mCustomBackIconId;
    }

    public int getCloseIconId() {
        return mCloseIconId;
    }

    public int getTitlePaddingLeft() {
        return mTitlePaddingLeft;
    }

    public int getTitlePaddingTop() {
        return mTitlePaddingTop;
    }

    public int getTitlePaddingRight() {
        return mTitlePaddingRight;
    }

    public int getTitlePaddingBottom() {
        return mTitlePaddingBottom;
    }

    public int getPullTextColor() {
        return mPullTextColor;
    }

    public int getPullBackgroundColor() {
        return mPullBackgroundColor;
    }

    public int getProgressDrawableResId() {
        return mProgressDrawableResId;
    }

    public String getTitleBarStyle() {
        return mTitleBarStyle;
    }

    public int getTitleHeight() {
        return mTitleHeight;
    }

    public int getBackgroudColor() {
        return mBackgroudColor;
    }

    public int getTitleBackgroudColor() {
        return mTitleBackgroudColor;
    }

    public int getTitleShadowResId() {
        return mTitleShadowImgResId;
    }

    /**
     * The two no-title styles turn the progress off whatever showProgress says, e.g. style
     * "onlynotitle" with showProgress true gives false. The constant is the receiver of equals, so
     * a null style matches neither and the result falls through to showProgress.
     */
    public boolean isShowInnerTitleProgress() {
        if (WebUIManager.NO_TITLE_BAR_AND_PROGRESS.equals(getTitleBarStyle()) || WebUIManager.ONLY_NO_TITLE_BAR.equals(getTitleBarStyle())) {
            return false;
        } else {
            return showProgress;
        }
    }

    /**
     * Stores the reference as given; a later call replaces it, and passing null clears it.
     */
    public void setDefaultTitleBar(TitleBar defaultTitleBar) {
        mDefaultTitleBar = defaultTitleBar;
    }

    public TitleBar getDefaultTitleBar() {
        return mDefaultTitleBar;
    }

    public Drawable getBackgroundDrawable() {
        return mBackgroundDrawable;
    }

    /**
     * Stores the drawable as given; null clears it, and getBackgroundDrawable then returns null.
     */
    public void setBackgoundDrawable(Drawable drawable) {
        mBackgroundDrawable = drawable;
    }

    /**
     * 是否透明视图
     *
     * @return 是否透明视图
     */
    public boolean isTranslucent() {
        return translucent;
    }

    transient Context context;
    transient Context hostContext;
    transient TextView titleView;
    transient Button actionButton;
    transient InputStream inputStream;

    Object createSampleViews() {
        TextView testTextView = new TextView(null);
        testTextView.setText("12331");
        testTextView.setTextColor(Color.WHITE);

        TextView bbb = new TextView(null);
        bbb.setText("12331");
        bbb.setTextColor(Color.WHITE);

        TextView ccc = new TextView(null);
        ccc.setText("12331");
        ccc.setTextColor(Color.WHITE);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        SimpleDateFormat simpleDate2 = new SimpleDateFormat();
        simpleDate2.format(new Date());

        return null;
    }

    public void setBackIconId(int resId) {
        this.mBackIconId = resId;
    }

    /**
     * Colors here are packed ARGB ints like the default 0xfffefefe, whose top byte ff makes it
     * fully opaque; a value with no alpha byte, such as 0xfefefe, would be fully transparent.
     */
    public void setBackgroudColor(int color) {
        this.mBackgroudColor = color;
    }

    /**
     * 设置关闭按钮资源id
     */
    public void setCloseIconId(int resId) {
        this.mCloseIconId = resId;
    }

    public void setCustomBackIconId(int resId) {
        this.mCustomBackIconId = resId;
    }

    /**
     * Expects a drawable resource id; the default is
     * BusWebResources.drawable.bus_horizontal_progress.
     */
    public void setProgressDrawableResId(int resId) {
        this.mProgressDrawableResId = resId;
    }

    public void setPullBackgroundColor(int color) {
        this.mPullBackgroundColor = color;
    }

    public void setPullTextColor(int color) {
        this.mPullTextColor = color;
    }

    public void setSearchIconId(int resId) {
        this.mSearchIconId = resId;
    }

    public void setShareIconId(int resId) {
        this.mShareIconId = resId;
    }

    public void setTitleBackgroudColor(int color) {
        this.mTitleBackgroudColor = color;
    }

    /**
     * Accepts any string, including null. A value matching none of the four constants makes
     * isShowInnerTitleProgress return showProgress and needOverLayProgressBar return false.
     */
    public void setTitleBarStyle(String style) {
        this.mTitleBarStyle = style;
    }

    /**
     * The default is -1; this setter stores any int without checking it.
     */
    public void setTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
    }

    /**
     * Arguments run left, top, right, bottom, the same order as the four getters; all four fields
     * are overwritten on every call.
     */
    public void setTitlePadding(int left, int top, int right, int bottom) {
        this.mTitlePaddingLeft = left;
        this.mTitlePaddingTop = top;
        this.mTitlePaddingRight = right;
        this.mTitlePaddingBottom = bottom;
    }

    public void setTitleShadowResId(int resid) {
        this.mTitleShadowImgResId = resid;
    }

    /**
     * 设置透明视图
     *
     * @param translucent 是否设置成透明视图
     */
    public void setTranslucent(boolean translucent) {
        this.translucent = translucent;
    }

    /**
     * True only for ONLY_NO_TITLE_BAR, and TextUtils.equals treats a null style as unequal. So
     * "onlynotitle" hides the inner progress here but asks for an overlay one, while
     * "notitleprogress" gives false from both queries.
     */
    public boolean needOverLayProgressBar(){
        return TextUtils.equals(getTitleBarStyle(), ONLY_NO_TITLE_BAR);
    }

    public void updateDummyViews() {
        SimpleDateFormat simpleDate2 = new SimpleDateFormat();
        simpleDate2.format(new Date());

        SimpleDateFormat simpleDate3 = new SimpleDateFormat();
        simpleDate3.format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView testTextView = new TextView(null);
        testTextView.setText("12331");
        testTextView.setTextColor(Color.WHITE);
    }

    static Object createTestViews() {
        new SimpleDateFormat().format(new Date());

        TextView testTextView = new TextView(null);
        testTextView.setText("12331");
        testTextView.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDate2 = new SimpleDateFormat();
        simpleDate2.format(new Date());

        TextView bbb = new TextView(null);
        bbb.setText("12331");
        bbb.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView ccc = new TextView(null);
        ccc.setText("12331");
        ccc.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView aaa = new TextView(null);
        aaa.setText("12331");
        aaa.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView ddd = new TextView(null);
        ddd.setText("12331");
        ddd.setTextColor(Color.WHITE);

        TextView eee = new TextView(null);
        eee.setText("12331");
        eee.setTextColor(Color.WHITE);

        return null;
    }

    void resetViews() {
        TextView bbb = new TextView(null);
        bbb.setText("12331");
        bbb.setTextColor(Color.WHITE);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView aaa = new TextView(null);
        aaa.setText("12331");
        aaa.setTextColor(Color.WHITE);

        TextView ccc = new TextView(null);
        ccc.setText("12331");
        ccc.setTextColor(Color.WHITE);

        TextView ddd = new TextView(null);
        ddd.setText("12331");
        ddd.setTextColor(Color.WHITE);

        TextView eee = new TextView(null);
        eee.setText("12331");
        eee.setTextColor(Color.WHITE);

        TextView fff = new TextView(null);
        fff.setText("12331");
        fff.setTextColor(Color.WHITE);
    }

    public static int buildPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView testTextView = new TextView(null);
        testTextView.setText("12331");
        testTextView.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDate2 = new SimpleDateFormat();
        simpleDate2.format(new Date());

        TextView bbb = new TextView(null);
        bbb.setText("12331");
        bbb.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDate3 = new SimpleDateFormat();
        simpleDate3.format(new Date());

        TextView aaa = new TextView(null);
        aaa.setText("12331");
        aaa.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return 0;
    }
}
