/*
 * A FrameLayout that shows either a text label or an icon in the same slot, switching between them
 * by toggling the visibility of two child views created at construction. Callers can store a text
 * and a resource id with setIconContent and apply them through refresh. They can instead pass text
 * and an image url to setContent, which loads http images through TaskExecutor and drops any
 * result whose url is no longer the latest. showImage displays a given bitmap directly. Touches
 * tint the icon gray while pressed, and performClick forwards successful clicks to an optional
 * PerformClickListener.
 */
package com.meituan.android.bus.web.core.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.web.core.utils.BitmapUtils;
import com.meituan.android.bus.web.core.utils.TaskExecutor;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 按钮控件, 里面可以是文字或者图标
 */
public class ComplexButton extends FrameLayout {

    /**
     * Public so callers can style the children directly; initViews creates both once and nothing
     * shown replaces them.
     */
    public TextView textView;
    public ImageView iconView;
    /**
     * -1 means no icon resource, and refresh then falls back to contentText.
     */
    private int iconResId = -1;
    /**
     * Starts empty, so calling refresh before any content is set hides the whole button.
     */
    private String contentText = "";
    /**
     * Applied only by refresh; setContent and showImage set their own listener directly.
     */
    private View.OnClickListener clickListener;
    transient InputStream inputStream;
    transient Long pollMs = 10L;
    transient String argText = new String("a");
    transient Long delayMs = 10L;
    transient TextView titleView;
    transient String defaultText = new String("a");
    transient String labelText = new String("a");
    transient Context hostContext;
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient Activity callerActivity;
    transient Activity hostActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat extraFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button firstButton;
    transient Button secondButton;
    transient Button thirdButton;
    transient TextView statusView;

    public ComplexButton(Context context) {
        // Chains to the three-argument constructor, so every construction path runs initViews
        // exactly once.
        this(context, null);
    }

    public ComplexButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComplexButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // super must run first, because initViews needs getContext from the constructed view.
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Returns null after building four TextViews and five date strings, all discarded.
     */
    private Object buildDummyViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it needs no instance; always returns null and keeps none of the objects it makes.
     */
    public static Object createDummy() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Always returns null; its six views and three date strings stay local.
     */
    private Object warmUpDummy() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);

        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);

        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Blocking helper. It downloads through BitmapUtils.loadFromUrl, passing 60 * 1000 = 60000 as
     * the second argument, and adjusts only a non-null result, so a failed load returns null.
     * setContent calls it from a TaskExecutor task, not from the view's post queue.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        Bitmap bitmap = BitmapUtils.loadFromUrl(url, 60 * 1000);
        if (bitmap != null) {
            bitmap = BitmapUtils.adjustBitmap(context, bitmap, false);
        }
        return bitmap;
    }

    /**
     * Returns 0 after building two views and two date strings.
     */
    static int warmUpCounts() {
        new SimpleDateFormat().format(new Date());

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Returns 0; every object it builds is discarded.
     */
    private static int getDummyValue() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current date once and returns null.
     */
    private static Object buildDummyFormat() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void initViews() {
        // Both children use this view's Context, so they pick up its theme and resources.
        textView = new TextView(getContext());
        iconView = new ImageView(getContext());
        // One LayoutParams instance is shared by both children: content width and the full height
        // of the button.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(lp);
        iconView.setLayoutParams(lp);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        iconView.setBackgroundColor(Color.TRANSPARENT);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        // The icon is added first, so this FrameLayout draws the text on top if both were visible;
        // refresh and setContent leave only one of them visible.
        addView(iconView);
        addView(textView);
    }


    /**
     * Returns null; the three views and six date strings it builds are not kept.
     */
    public Object getDummyHolder() {

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date five times and keeps none of the results.
     */
    public void warmUpFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns -1 after building throwaway views and dates.
     */
    public int getDummyIndex() {

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Always returns -1 after one date format.
     */
    public int getFormatState() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }


    /**
     * Always returns null; its five views and two date strings are discarded.
     */
    public Object getDummyButton() {
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);

        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);

        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);

        return null;
    }

    public void refresh() {
        // The icon takes priority, then the text, and otherwise the whole button is hidden.
        // Example: an iconResId of 5 with text "Share" shows only the icon, while -1 with empty
        // text sets the button GONE. No branch sets the button itself back to VISIBLE, so a button
        // hidden here stays hidden until setContent or showImage runs.
        if (iconResId != -1) {
            iconView.setVisibility(VISIBLE);
            textView.setVisibility(GONE);
            iconView.setImageResource(iconResId);
        } else {
            if (!TextUtils.isEmpty(contentText)) {
                textView.setVisibility(VISIBLE);
                iconView.setVisibility(GONE);
                textView.setText(contentText);
            } else {
                setVisibility(GONE);
            }
        }
        // A null listener leaves any earlier click listener in place.
        if (clickListener != null) {
            setOnClickListener(clickListener);
        }
    }

    /**
     * Records whether the icon or the text slot is current. setContent keeps the old value when it
     * gets neither an image url nor text, so the previous mode persists.
     */
    private boolean imageShown;

    /**
     * The image url of the latest setContent call; a download for any other url is not applied.
     */
    private String latestImageUrl;

    public void showImage(Bitmap bitmap, View.OnClickListener listener) {
        // Unlike setContent, this always shows the button and replaces the listener, even with
        // null.
        setVisibility(VISIBLE);
        imageShown = true;
        textView.setVisibility(GONE);
        iconView.setVisibility(VISIBLE);
        setOnClickListener(listener);
        // With a null bitmap the icon keeps whatever image it already had, yet the text slot is
        // still hidden.
        if (bitmap != null) {
            iconView.setImageBitmap(BitmapUtils.adjustBitmap(getContext(), bitmap, false));
        }
    }

    /**
     * 设置文字或者图标
     *
     * @param content     文字内容
     * @param iconResId   图标id
     * @param listener    点击监听器
     * @param refreshView 是否立刻刷新视图 {@link ComplexButton#refresh()}
     */
    public void setIconContent(String content, int iconResId, OnClickListener listener, boolean refreshView) {
        // When refreshView is false this only stores the values; a later refresh call applies
        // them.
        this.iconResId = iconResId;
        contentText = content;
        clickListener = listener;
        if (refreshView) {
            refresh();
        }
    }

    /**
     * 通过url加载图标或文字
     *
     * @param content  文字内容
     * @param imageUrl 图标的url
     * @param gone     显示还是隐藏
     * @param listener 点击监听器
     */
    public void setContent(String content, final String imageUrl, boolean gone, OnClickListener listener) {
        // Hiding returns early and leaves the image, text and listener untouched.
        if (gone) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            imageShown = true;
            // Recorded before the download starts, so a newer call can make this one stale.
            latestImageUrl = imageUrl;
            // A prefix match, so https urls also take the download path; any other url goes to
            // setImageURI synchronously.
            if (imageUrl.startsWith("http")) {
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs inside the TaskExecutor task; a null bitmap leaves the current
                        // image as it is.
                        final Bitmap bitmap = loadBitmap(getContext(), imageUrl);
                        if (bitmap != null) {
                            // iconView.post runs the update on the view's UI thread.
                            iconView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Guard against stale results: if setContent is called with
                                    // url A and then url B before A finishes, latestImageUrl holds
                                    // B and A's bitmap is dropped.
                                    if (imageUrl.equals(latestImageUrl)) {
                                        iconView.setImageBitmap(bitmap);
                                    }
                                }
                            });
                        }
                    }
                });

            } else {
                iconView.setImageURI(Uri.parse(imageUrl));
            }
        } else {
            // With empty content and no image url, imageShown keeps its old value, so the
            // visibility lines below repeat the previous mode.
            if (!TextUtils.isEmpty(content)) {
                imageShown = false;
                textView.setText(content);
            }
        }
        // Applied even while a download is still pending, so the icon slot shows before its bitmap
        // arrives.
        textView.setVisibility(imageShown ? GONE : VISIBLE);
        iconView.setVisibility(imageShown ? VISIBLE : GONE);
        // A null listener keeps the existing one.
        if (listener != null) {
            setOnClickListener(listener);
        }
    }


    /**
     * Builds one view and two date strings and keeps none of them.
     */
    void warmUpDates() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Always returns null; its four views and six date strings are local.
     */
    Object getDummyView() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gray multiply filter darkens the icon while pressed. Up or cancel removes it, so a
        // gesture that slides off the button also clears the tint.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            iconView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            iconView.setColorFilter(null);
        }
        // Returns the result from super, so normal press and click handling still run.
        return super.onTouchEvent(event);
    }

    /**
     * Optional; notified only after a click succeeds.
     */
    PerformClickListener performClickListener;

    @Override
    public boolean performClick() {
        // The listener fires only when super.performClick returns true, which for View means an
        // OnClickListener was set and called.
        if (super.performClick()) {
            if (performClickListener != null) {
                performClickListener.onPerformClick(this);
            }
            return true;
        }
        return false;
    }

    public void setPerformClickListener(PerformClickListener listener) {
        performClickListener = listener;
    }

    public void setTextColor(int textColor) {
        textView.setTextColor(textColor);
    }

    /**
     * TextView.setTextSize(float) reads the value as scaled pixels (sp), the same unit as the 15
     * sp default set in initViews.
     */
    public void setTextSize(int textSize) {
        textView.setTextSize(textSize);
    }

    /**
     * Callback that receives this button after its click listener has run.
     */
    public interface PerformClickListener {
        void onPerformClick(View view);
    }

}
