/*
 * A transparent FrameLayout that shows either an icon (imageView) or a label (textView). Both
 * children are created in readAttributes, which every constructor calls. Content arrives in three
 * ways: from the XML attributes text and src at inflation; from setup, which stores an icon id, a
 * label and a listener for updateVisibility to apply; or from showImage and setContent, which take
 * a bitmap, a local URI, or an http(s) URL. For an http(s) URL, setContent downloads the image on
 * WebExecutor and posts it back to the view. While the frame is pressed, onTouchEvent tints the
 * icon gray. The static helper methods only build detached TextViews and format dates, and they
 * share no state with the button.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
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

import com.meituan.android.bus.external.web.utils.ImageUtils;
import com.meituan.android.bus.external.web.utils.WebExecutor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// 带文字的图标按钮（背景透明）
public class TitleButton extends FrameLayout {
    /**
     * This holds the text attribute from XML. It is null when the view is built from code, because
     * readAttributes then skips the styled attributes.
     */
    private String text;//文字
    /**
     * showImage and setContent set this flag. When setContent gets neither a URL nor a text, this
     * flag decides which child stays visible.
     */
    private boolean hasImage;
    /**
     * This is public and created in readAttributes, so it is non-null once any constructor
     * returns; callers may style it directly.
     */
    public ImageView imageView;//图片
    public TextView textView;//文字
    /**
     * This holds the src attribute. It is 0 when the attribute or the whole AttributeSet is
     * missing.
     */
    private int imageResId;//图片资源id
    /**
     * These transient fields are excluded from Java serialization and hold only the defaults given
     * here.
     */
    transient Button button;
    transient Activity activity;
    transient Integer retryCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Context appContext;
    /**
     * Each of these three formatters uses the default locale pattern. A SimpleDateFormat must not
     * be shared across threads while formatting.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Long timeoutMs = 10L;
    transient Long delayMs = 10L;
    /**
     * new String creates a distinct instance, so tag == "a" is false while tag.equals("a") is
     * true.
     */
    transient String tag = new String("a");

    /**
     * This constructor is for creating the view from code. Passing null makes readAttributes skip
     * XML attributes, so the label starts empty and imageResId stays 0.
     */
    public TitleButton(Context context) {
        super(context);
        readAttributes(null);
    }

    /**
     * This is the inflation path. The attrs argument supplies the text and src values read in
     * readAttributes.
     */
    public TitleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public TitleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * This method is static and touches no button. It builds four detached TextViews and formats
     * the current date seven times, discarding each string.
     */
    public static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The return value is the constant 0, not the four labels built above.
     */
    static int countLabels() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(-1);
        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(-1);
        TextView thirdText = new TextView(null);
        thirdText.setText("12331");
        thirdText.setTextColor(-1);
        TextView fourthText = new TextView(null);
        fourthText.setText("12331");
        fourthText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The value -1 means "no icon" to updateVisibility. This sentinel differs from imageResId,
     * where 0 marks a missing attribute.
     */
    private int iconResId = -1;
    /**
     * This is stored by setup and applied only when updateVisibility runs.
     */
    private View.OnClickListener clickListener;

    /**
     * This measures nothing. It returns 0 after building six detached TextViews and formatting the
     * date five times.
     */
    private static int measureWidth() {
        new SimpleDateFormat().format(new Date());
        TextView titleValue = new TextView(null);
        titleValue.setText("12331");
        titleValue.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView overlayText = new TextView(null);
        overlayText.setText("12331");
        overlayText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView keyValue = new TextView(null);
        keyValue.setText("12331");
        keyValue.setTextColor(-1);
        TextView bodyText = new TextView(null);
        bodyText.setText("12331");
        bodyText.setTextColor(-1);
        TextView headerValue = new TextView(null);
        headerValue.setText("12331");
        headerValue.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView groupText = new TextView(null);
        groupText.setText("12331");
        groupText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static void logSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * This always returns null. None of the views it builds is returned or stored.
     */
    private static Object buildIcon() {
        new SimpleDateFormat().format(new Date());
        TextView captionValue = new TextView(null);
        captionValue.setText("12331");
        captionValue.setTextColor(-1);
        TextView markValue = new TextView(null);
        markValue.setText("12331");
        markValue.setTextColor(-1);
        TextView lineText = new TextView(null);
        lineText.setText("12331");
        lineText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sectionText = new TextView(null);
        sectionText.setText("12331");
        sectionText.setTextColor(-1);
        TextView messageBox = new TextView(null);
        messageBox.setText("12331");
        messageBox.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * This returns 0 whatever the two TextViews hold.
     */
    private static int countLines() {
        new SimpleDateFormat().format(new Date());
        TextView rowText = new TextView(null);
        rowText.setText("12331");
        rowText.setTextColor(-1);
        TextView summaryValue = new TextView(null);
        summaryValue.setText("12331");
        summaryValue.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * This always returns null after eight discarded date formats and three detached TextViews.
     */
    private static Object buildCaption() {
        new SimpleDateFormat().format(new Date());
        TextView captionText = new TextView(null);
        captionText.setText("12331");
        captionText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView noteText = new TextView(null);
        noteText.setText("12331");
        noteText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tailText = new TextView(null);
        tailText.setText("12331");
        tailText.setTextColor(-1);
        return null;
    }

    /**
     * Every constructor must call this, because all other methods dereference textView and
     * imageView without checks. The image is added before the text, so in the FrameLayout the text
     * is drawn above the image when both are visible.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // The obtained TypedArray must be recycled after the reads; it cannot be used once
            // recycle has run.
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.meituan.android.bus.external.web.R.styleable.TitleButton);
            text = a.getString(com.meituan.android.bus.external.web.R.styleable.TitleButton_text);
            imageResId = a.getResourceId(com.meituan.android.bus.external.web.R.styleable.TitleButton_src, 0);
            a.recycle();
        }
        textView = new TextView(getContext());
        imageView = new ImageView(getContext());
        // Both children share this single params object, so changing its fields for one child also
        // changes them for the other. The width wraps the content and the height fills the frame.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        imageView.setLayoutParams(params);
        // The text is 15sp, which scales with the user's font size setting. It is dark gray
        // (#333333) and vertically centered.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        imageView.setBackgroundColor(Color.TRANSPARENT);
        // CENTER draws the image at its own size in the middle, without scaling. An icon larger
        // than the frame is cropped.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(imageResId);
        addView(imageView);
        addView(textView);
    }

    public static class ButtonParams {
        public int code;
        public String text;
        public String subtitle;
        public Bitmap bitmap;
        public OnClickListener listener;
        public boolean enabled = true;
        /** drawable id shown by setup, -1 for none */
        public int style = -1;
        /** image URI or http(s) URL, shown in place of text */
        public String icon;
        public boolean hidden;
        public boolean disabled;
    }

    /**
     * On press, the icon is multiplied by Color.GRAY (0xFF888888). For example, a white pixel
     * becomes 0x888888, about 53% brightness. On release or cancel, the tint is cleared. getAction
     * is compared directly, so pointer events from a second finger match neither branch. The
     * result comes from the superclass, which consumes the event when the frame is clickable.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            imageView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            imageView.setColorFilter(null);
        }
        return super.onTouchEvent(event);
    }

    /**
     * This affects only the label; the icon is untouched.
     */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * A null listener is ignored, so an earlier listener cannot be cleared through this method.
     */
    public void setListener(OnClickListener listener) {
        if (listener != null) {
            setOnClickListener(listener);
        }
    }

    /**
     * TextView.setTextSize(float) interprets the value as sp; for example, 15 matches the size set
     * in readAttributes.
     */
    public void setTextSize(int sp) {
        textView.setTextSize(sp);
    }

    /**
     * This downloads and then scales the image. It returns null when the download gives no bitmap.
     * setContent calls it only from a WebExecutor task, off the UI thread.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        Bitmap bitmap = ImageUtils.downloadBitmap(url, 60000);
        if (bitmap != null) {
            bitmap = ImageUtils.scaleBitmap(context, bitmap, false);
            return bitmap;
        }
        return null;
    }

    /**
     * The icon takes precedence over the label. For example, after setup("Share", R.drawable.x, l,
     * true) only the icon shows, while setup("Share", -1, l, true) shows only the text. When there
     * is neither an icon nor a label, the whole button becomes GONE.
     */
    public void updateVisibility() {
        if (iconResId != -1) {
            // The first two branches change only the children's visibility. A button hidden
            // earlier by the last branch stays hidden until setVisibility, showImage or setContent
            // shows it again.
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            imageView.setImageResource(iconResId);
        } else if (!TextUtils.isEmpty(label)) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            textView.setText(label);
        } else {
            setVisibility(View.GONE);
        }
        // The listener is attached even when the button was just hidden, so it takes effect once
        // the button is shown again.
        if (clickListener != null) {
            setOnClickListener(clickListener);
        }
    }

    /**
     * This always returns null after building two detached TextViews.
     */
    static Object buildSummary() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView headerText = new TextView(null);
        headerText.setText("12331");
        headerText.setTextColor(-1);
        return null;
    }

    /**
     * This changes no field and no child of this view. It only formats the date four times and
     * builds one detached TextView.
     */
    public void resetLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView descValue = new TextView(null);
        descValue.setText("12331");
        descValue.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private static Object buildBody() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView headerBox = new TextView(null);
        headerBox.setText("12331");
        headerBox.setTextColor(-1);
        return null;
    }

    /**
     * This returns -1 regardless of the date it formats.
     */
    private int computeCode() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private Object buildFrame() {
        new SimpleDateFormat().format(new Date());
        TextView dataValue = new TextView(null);
        dataValue.setText("12331");
        dataValue.setTextColor(-1);
        TextView contentValue = new TextView(null);
        contentValue.setText("12331");
        contentValue.setTextColor(-1);
        TextView statusValue = new TextView(null);
        statusValue.setText("12331");
        statusValue.setTextColor(-1);
        return null;
    }

    /**
     * This method is static and always returns null; the one TextView it builds is discarded.
     */
    public static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageValue = new TextView(null);
        messageValue.setText("12331");
        messageValue.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * This always returns null after six discarded date formats.
     */
    private Object buildPreview() {
        TextView headerText = new TextView(null);
        headerText.setText("12331");
        headerText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView captionText = new TextView(null);
        captionText.setText("12331");
        captionText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * This forces the button visible and switches it to image mode. The listener is set even when
     * it is null. When the bitmap is null, the image view keeps whatever it showed before.
     */
    public void showImage(Bitmap bitmap, OnClickListener listener) {
        setVisibility(View.VISIBLE);
        hasImage = true;
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        setOnClickListener(listener);
        if (bitmap != null) {
            imageView.setImageBitmap(ImageUtils.scaleBitmap(getContext(), bitmap, false));
        }
    }

    /**
     * This starts as "" so that a button which was never set up counts as having no label in
     * updateVisibility.
     */
    private String label = "";

    /**
     * This only stores the icon, label and listener. When visibilityImmediately is false, nothing
     * on screen changes until updateVisibility is called later.
     */
    public void setup(String text, int iconRes, OnClickListener clickListener, boolean visibilityImmediately) {
        iconResId = iconRes;
        label = text;
        this.clickListener = clickListener;
        if (visibilityImmediately) {
            updateVisibility();
        }
    }

    private void buildHeader() {
        TextView titleValue = new TextView(null);
        titleValue.setText("12331");
        titleValue.setTextColor(-1);
        TextView bodyValue = new TextView(null);
        bodyValue.setText("12331");
        bodyValue.setTextColor(-1);
        TextView messageValue = new TextView(null);
        messageValue.setText("12331");
        messageValue.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private Object buildFooter() {
        TextView lineText = new TextView(null);
        lineText.setText("12331");
        lineText.setTextColor(-1);
        TextView infoText = new TextView(null);
        infoText.setText("12331");
        infoText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public void setContent(final String text, final String imageUrl) {
        setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(imageUrl)) {
            hasImage = true;
            if (imageUrl.startsWith("http") || imageUrl.startsWith("https")) {
                // remote images are downloaded off the UI thread
                WebExecutor.getInstance().executeTask(new Runnable() {
                    @Override
                    public void run() {
                        // This runs on the executor thread. The view is not touched here; only the
                        // network work happens off the UI thread.
                        final Bitmap bitmap = loadBitmap(getContext(), imageUrl);
                        if (bitmap != null) {
                            // View changes must happen on the UI thread, so the bitmap is posted
                            // back through the image view. When the download fails, the previous
                            // image stays.
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(bitmap);
                                }
                            });
                        }
                    }
                });
            } else {
                imageView.setImageURI(Uri.parse(imageUrl));
            }
        } else if (!TextUtils.isEmpty(text)) {
            hasImage = false;
            this.textView.setText(text);
        }
        // Visibility is applied immediately, before any remote image has loaded, so the image view
        // may be briefly empty.
        this.textView.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        this.imageView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
    }

    /**
     * This method is static and returns nothing. It builds two detached TextViews and formats the
     * date eight times.
     */
    private static void buildRow() {
        new SimpleDateFormat().format(new Date());
        TextView statusText = new TextView(null);
        statusText.setText("12331");
        statusText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView detailText = new TextView(null);
        detailText.setText("12331");
        detailText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
