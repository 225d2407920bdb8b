/*
 * Holds the title-bar state for one web page host and runs the animated loading progress for it.
 * The host reads this state through the getters and style predicates. It receives back and close
 * clicks through the default button listeners, and updateTitleProgress calls whenever the progress
 * value or its visibility changes. Progress arrives through setProgress, but the displayed value
 * (mCurProgress) advances on a Handler tick chain toward the reported value (mRealProgress). Once
 * the bar reaches 100, the tick chain schedules its own hide-and-reset. All tick and hide
 * runnables run on the looper of the thread that built the object.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.Keep;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ui.TitleButton;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@Keep
public class TitleBarParams {

    /**
     * Default style and the value titleBarStyle starts with; isNormalTitle is true only while the
     * style equals this string.
     */
    public static final String TITLE_BAR_NORMAL = "titlenormal";
    public static final String KEY_TITLE_BAR_STYLE = "titlebarstyle";

    /**
     * Each of these three styles has exactly one matching predicate: isNoTitle, isOnlyNoTitle and
     * isTranslucentTitle, in that order.
     */
    public static final String NO_TITLE_BAR_AND_PROGRESS = "notitleprogress";
    public static final String ONLY_NO_TITLE_BAR = "onlynotitle";
    public static final String TITLE_BAR_TRANSLUCENT = "titletranslucent";

    public static final String KEY_NO_TITLE_BAR = "notitlebar";
    public static final String KEY_ON_ERROR_NO_TITLE = "onErrorNoTitleBar";
    public static final String KEY_SHOW_CLOSE_TITLE_BTN = "showCloseTitleBtn";

    /**
     * 当前是否显示关闭按钮
     */
    private boolean isShowCloseBtn;

    /**
     * 标题的样式
     */
    private String titleBarStyle = TITLE_BAR_NORMAL;

    /**
     * 标题栏高度
     */
    private int titleHeight = -1;

    /**
     * 标题背景颜色
     */
    private int titleBackgroundColor = 0xfffcfcfc;

    /**
     * 标题文本
     */
    private String titleText;

    /**
     * 左1按钮的信息
     */
    private TitleButton.ButtonParams llBtnParams = new TitleButton.ButtonParams();
    /**
     * 左2按钮的信息
     */
    private TitleButton.ButtonParams lrBtnParams = new TitleButton.ButtonParams();
    /**
     * 右1按钮的信息
     */
    private TitleButton.ButtonParams rlBtnParams = new TitleButton.ButtonParams();
    /**
     * 右2按钮的信息
     */
    private TitleButton.ButtonParams rrBtnParams = new TitleButton.ButtonParams();


    /**
     * 当前进度值
     */
    private int mCurProgress;
    /**
     * 真实进度
     */
    private int mRealProgress;
    /**
     * 标记进度条的显示
     */
    private boolean isShowProgressBar;
    /**
     * Returned by getProgressDrawableResId; no setter exists here, so it keeps this resource for
     * the object's whole life.
     */
    private int progressDrawableResId = R.drawable.bus_horizontal_progress;
    /**
     * The no-argument Handler binds to the Looper of the thread that runs the constructor, which
     * must therefore have one. Every progress tick and the delayed hide run on that thread.
     */
    private Handler mProgressHandler = new Handler();

    /**
     * onError时标记，当前页面是否无标题
     */
    private boolean onErrorNoTitleBar;

    /**
     * Only stored and returned; setTitleBarStyle does not touch it, so it can differ from the
     * current style.
     */
    private String originTitleBarStyle;

    private WebPageView.OnTitleBarClickListener onTitleBarClickListener;

    /**
     * Receives goBack and finish from the default buttons and updateTitleProgress after every
     * progress change. The listeners read it at click time.
     */
    private ISuperWebHost host;

    /**
     * Field initializers, including mOnBackListener and mOnFinishListener declared further down,
     * run before this body, so the listeners assigned here are never null.
     */
    TitleBarParams(ISuperWebHost host) {
        this.host = host;

        // 设置默认的按钮
        llBtnParams.style = R.drawable.bus_web_ic_home_indicator;
        llBtnParams.listener = mOnBackListener;
        // The first-left (back) button starts disabled, and something must enable it before it
        // responds. The two right-hand slots keep plain ButtonParams defaults.
        llBtnParams.enabled = false;
        lrBtnParams.style = R.drawable.bus_web_ic_web_close;
        lrBtnParams.listener = mOnFinishListener;
    }


    /**
     * Returns the live instance, not a copy, so a caller that edits its fields changes this
     * object's button state directly. The same holds for the other three getters.
     */
    public TitleButton.ButtonParams getLLBtnParam() {
        return llBtnParams;
    }

    public TitleButton.ButtonParams getLRBtnParam() {
        return lrBtnParams;
    }

    public TitleButton.ButtonParams getRLBtnParam() {
        return rlBtnParams;
    }

    public TitleButton.ButtonParams getRRBtnParam() {
        return rrBtnParams;
    }


    WebPageView.OnTitleBarClickListener getOnTitleBarClickListener() {
        return onTitleBarClickListener;
    }

    String getOriginTitleBarStyle() {
        return originTitleBarStyle;
    }

    /**
     * 获取加载页面时进度条的进度
     */
    int getProgress() {
        return mCurProgress;
    }

    int getProgressDrawableResId() {
        return progressDrawableResId;
    }

    int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public int getTitleBarHeight() {
        return titleHeight;
    }

    String getTitleText() {
        return titleText;
    }

    /**
     * 判断当前的标题是否不显示标题
     */
    boolean isNoTitle() {
        // Calling equals on the constant means a null style yields false instead of throwing.
        // After setTitleBarStyle(null), all four style predicates report false.
        return NO_TITLE_BAR_AND_PROGRESS.equals(getTitleBarStyle());
    }

    /**
     * 判断当前的标题是否普通的标题
     */
    boolean isNormalTitle() {
        return TITLE_BAR_NORMAL.equals(getTitleBarStyle());
    }

    boolean isOnErrorNoTitleBar() {
        return onErrorNoTitleBar;
    }

    boolean isOnlyNoTitle() {
        return ONLY_NO_TITLE_BAR.equals(getTitleBarStyle());
    }

    public boolean isShowCloseBtn() {
        return isShowCloseBtn;
    }

    boolean isShowProgressBar() {
        return isShowProgressBar;
    }

    boolean isTranslucentTitle() {
        return TITLE_BAR_TRANSLUCENT.equals(getTitleBarStyle());
    }


    /**
     * Only records the flag; showing or hiding the button is left to whoever reads isShowCloseBtn.
     */
    public void setCloseBtnVisible(boolean isShowCloseBtn) {
        this.isShowCloseBtn = isShowCloseBtn;
    }

    private final View.OnClickListener mOnBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            host.goBack();
        }
    };

    private final View.OnClickListener mOnFinishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            host.finish();
        }
    };


    void setOnErrorNoTitleBar(boolean onErrorNoTitleBar) {
        this.onErrorNoTitleBar = onErrorNoTitleBar;
    }

    public void setOnTitleBarClickListener(WebPageView.OnTitleBarClickListener onTitleBarClickListener) {
        this.onTitleBarClickListener = onTitleBarClickListener;
    }

    void setOriginTitleBarStyle(String originTitleBarStyle) {
        this.originTitleBarStyle = originTitleBarStyle;
    }

    /**
     * Each run moves mCurProgress one step toward completion and reposts itself every 5 ms until
     * it reaches 100. It then schedules a hide 100 ms later. Example with mRealProgress 30 and
     * mCurProgress 0: the first run jumps to 30, and later runs add 1 per tick (31, 32 and so on)
     * unless a higher real value arrives.
     */
    private Runnable mPbUpdateRunnable = new Runnable() {

        @Override
        public void run() {
            if (mRealProgress < 100) {
                // A lagging display value catches up at once. Otherwise it keeps creeping upward,
                // so with a stalled real value of 30 it still reaches 100 after 70 more ticks.
                mCurProgress = mCurProgress < mRealProgress ? mRealProgress : mCurProgress + 1;
                /**总时间为500毫秒，一共100个强度，每个强度为5毫秒**/
                if (mCurProgress < 100) {
                    mProgressHandler.postDelayed(this, 5);
                }
            } else {
                // A real value of 100 or more replaces the display value at once, and no further
                // tick is posted.
                mCurProgress = mRealProgress;
            }
            if (mCurProgress >= 100) {
                // The 100 ms delay lets the full bar be drawn before it is hidden. mCurProgress is
                // then reset to 0, so the next load's setProgress calls pass the mCurProgress <
                // progress check again.
                mProgressHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressHandler != null) {
                            setShowProgressBar(false);
                            mCurProgress = 0;
                            host.updateTitleProgress();
                        }
                    }
                }, 100);
            } else {
                // Any value below 100 forces the bar visible, even if it was hidden between ticks.
                setShowProgressBar(true);
            }
            // Called on every tick, including the one that schedules the hide, so the host redraws
            // at each step.
            host.updateTitleProgress();
        }
    };

    /**
     * 设置请求网页的进度
     */
    public void setProgress(int progress) {
        // Progress is accepted only when it exceeds the displayed value and the bar is already
        // visible. setShowProgressBar(true) must therefore be called before the first update.
        // Example: with mCurProgress 40, setProgress(20) goes to the else branch and hides the
        // bar.
        if (mCurProgress < progress && isShowProgressBar) {//需要更新进度
            mRealProgress = progress;
            // Removing the pending tick first keeps a single tick chain running. Repeated
            // setProgress calls restart that chain instead of stacking parallel chains.
            mProgressHandler.removeCallbacks(mPbUpdateRunnable);
            mProgressHandler.post(mPbUpdateRunnable);
        } else {
            setShowProgressBar(false);
            host.updateTitleProgress();
        }
    }

    /**
     * Only sets the flag and triggers no redraw; the callers here follow it with
     * host.updateTitleProgress().
     */
    void setShowProgressBar(boolean isShow) {
        this.isShowProgressBar = isShow;
    }

    public void setTitleBackgroundColor(int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public void setTitleBarStyle(String style) {
        titleBarStyle = style;
    }


    public void setTitleHeight(int height) {
        titleHeight = height;
    }


    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    private String getTitleBarStyle() {
        return titleBarStyle;
    }

    transient TextView labelText;
    transient TextView headerText;
    transient Button backButton;
    transient InputStream dataStream;
    transient Button closeButton;
    transient Activity parentActivity;
    transient InputStream resultStream;
    transient Activity activity;
    transient InputStream contentStream;
    transient Long timeoutMillis = 10L;
    transient Long delayMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer maxRetries = 5;
    transient Integer retryCount = 5;
    transient Activity contextActivity;
    transient Activity rootActivity;

    public static Object buildSampleViews() {

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());

        return null;
    }

    private static int formatAndReturnZero() {
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    private static Object buildTestViews() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    public Object buildPreviewViews() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(-1);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(-1);
        return null;
    }

    public Object createViewsAndFormat() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(-1);
        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(-1);
        TextView textView14 = new TextView(null);
        textView14.setText("12331");
        textView14.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView15 = new TextView(null);
        textView15.setText("12331");
        textView15.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    public Object createSampleView() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView16 = new TextView(null);
        textView16.setText("12331");
        textView16.setTextColor(-1);
        return null;
    }
}
