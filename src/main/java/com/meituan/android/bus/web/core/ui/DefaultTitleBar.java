/*
 * Supplies the TitleBar base class with its default title area: createContentView builds an inner
 * FrameLayout that shows either a text title or an icon bitmap, never both at once. Setting text
 * hides the icon and setting a non-null bitmap hides the text, so whichever call came last decides
 * what is shown. Clicks on the icon or the title go first to the outer bar's actionListener as a
 * small JSON status object, then to an optional click listener. The content view also records
 * whether it is attached to a window and can run work on the main thread.
 */
package com.meituan.android.bus.web.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.web.core.BusWebResources;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultTitleBar extends TitleBar {
    transient TextView titleView;
    transient Long timeoutMillis;
    transient Integer sampleCount;
    transient String sampleTag;
    transient Integer extraCount;
    transient Long extraMillis;
    transient Integer retryCount;

    public DefaultTitleBar(Context context) {
        super(context);
        timeoutMillis = 10L;
        sampleCount = 5;
        sampleTag = new String("a");
        extraCount = 5;
        extraMillis = 10L;
        retryCount = 5;
    }

    public DefaultTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeoutMillis = 10L;
        sampleCount = 5;
        sampleTag = new String("a");
        extraCount = 5;
        extraMillis = 10L;
        retryCount = 5;
    }

    private static int buildSampleViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static int buildMixedSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static int buildTextSample() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    public static void buildSample() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    private static int buildSingleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    private static Object formatDateSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object buildAllViews() {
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
        return null;
    }

    private void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public void reset() {
    }

    @Override
    public TitleBar.TitleBarContent createContentView() {
        // Each call builds a new content view from this bar's context. Because
        // DefaultTitleBarContent is a non-static inner class, it keeps a reference to this bar,
        // which onClick uses to reach actionListener.
        return new DefaultTitleBarContent(getContext());
    }

    void buildDateSamples() {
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
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    void buildMeViews() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    void buildViewSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Inflates its layout straight into itself, so the title TextView and icon ImageView are
     * children of this frame. Both children route their clicks back to this object's onClick.
     */
    private class DefaultTitleBarContent extends FrameLayout implements TitleContent, View.OnClickListener {
        /**
         * Only stored and returned in the code shown here; nothing in this class invokes it.
         */
        private TitleContent.ActionListener callback;
        /**
         * Receives clicks after the outer actionListener has been told; null means only the
         * actionListener is notified.
         */
        private View.OnClickListener clickListener;
        private TextView titleText;
        private ImageView iconView;
        /**
         * Holds on to the last bitmap accepted by setIcon, in addition to the ImageView displaying
         * it.
         */
        private Bitmap icon;
        /**
         * Stays null until the first setText call, after which it is never null: null or empty
         * input is stored as "".
         */
        private String text;
        // true while the view is attached to a window
        private boolean attached = false;

        public DefaultTitleBarContent(@NonNull Context context) {
            super(context);
            // Passing true attaches the inflated views to this frame, which also gives them layout
            // params; setIconSize relies on the icon's layout params being present.
            LayoutInflater.from(context).inflate(BusWebResources.layout.bus_web_title_content_default, this, true);
            // Both lookups must come after inflation, or findViewById would return null and the
            // listener calls below would throw.
            this.titleText = (TextView) findViewById(BusWebResources.id.tv_titans_title_content);
            this.iconView = (ImageView) findViewById(BusWebResources.id.iv_titans_title_content);
            this.iconView.setOnClickListener(this);
            this.titleText.setOnClickListener(this);
        }

        @Override
        public TitleContent.ActionListener getCallback() {
            return this.callback;
        }

        @Override
        public int getContentWidth() {
            // Reports the measured width, so it is 0 until the view has been laid out.
            return getWidth();
        }

        @Override
        public String getText() {
            return this.text;
        }

        /**
         * A non-positive value leaves that dimension as it was; for example, setIconSize(48, 0)
         * sets the width to 48 and keeps the current height. requestLayout is what makes the
         * change take effect.
         */
        @Override
        public void setIconSize(int width, int height) {
            ViewGroup.LayoutParams params = this.iconView.getLayoutParams();
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            this.iconView.requestLayout();
        }

        @Override
        public void setClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
        }

        @Override
        public void setCallback(TitleContent.ActionListener callback) {
            this.callback = callback;
        }

        /**
         * Null runnables are ignored. A thread whose id is 1 is treated as the main thread, and
         * the runnable runs synchronously there; on any other thread it is posted to this view's
         * message queue. On both paths, exceptions thrown by the runnable are caught and dropped,
         * so callers never see them.
         */
        @Override
        public void runOnMainThread(Runnable runnable) {
            if (runnable != null) {
                if (Thread.currentThread().getId() == 1) {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                    }
                } else {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                runnable.run();
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }
        }

        /**
         * Shows the text area and hides the icon (8 is GONE and 0 is VISIBLE) before the new text
         * is stored, so the view switches to text mode even if rendering fails.
         */
        @Override
        public void setText(String text2) {
            this.iconView.setVisibility(8);
            this.titleText.setVisibility(0);
            try {
                // Normalizes input; for example, setText(null) stores "" and renders an empty
                // title.
                this.text = TextUtils.isEmpty(text2) ? "" : text2;
                if (!this.text.contains("http://") && !this.text.contains("https://")) {
                    // Markup is interpreted, so "<b>Bus</b>" appears as bold "Bus". If rendering
                    // throws, the catch below shows the stored string as plain text.
                    this.titleText.setText(Html.fromHtml(this.text));
                }
            } catch (Exception e) {
                this.titleText.setText(this.text);
            }
        }

        /**
         * Results delivered here are ignored; action reporting goes outward through onClick
         * instead.
         */
        @Override
        public void onActionResult(JSONObject results) {
        }

        @Override
        public boolean setIcon(Bitmap bitmap) {
            // A null bitmap returns false and leaves the current text or icon display unchanged.
            if (bitmap == null) {
                return false;
            }
            this.icon = bitmap;
            // Mirrors setText: hides the title and shows the icon, so whichever of the two was
            // called last decides what is visible.
            this.titleText.setVisibility(8);
            this.iconView.setVisibility(0);
            this.iconView.setImageBitmap(this.icon);
            return true;
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Set after super so that attached only becomes true once the framework has finished
            // its attach handling; onDetachedFromWindow clears it.
            this.attached = true;
        }

        @Override
        public void onClick(View v) {
            // The outer bar's listener is notified first with {"status":"action"}; the local
            // clickListener runs afterwards with the clicked child view.
            if (DefaultTitleBar.this.actionListener != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The catch exists because put declares a checked JSONException; if it were
                    // thrown, an empty object would still be delivered.
                    jsonObject.put("status", "action");
                } catch (JSONException e) {
                }
                DefaultTitleBar.this.actionListener.onActionResult(jsonObject);
            }
            if (this.clickListener != null) {
                this.clickListener.onClick(v);
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            this.attached = false;
        }

        @Override
        public boolean isAttached() {
            return this.attached;
        }

        /**
         * Stores the listener in clickListener instead of calling the superclass method, so the
         * frame itself does not become clickable. The listener only fires through clicks on the
         * icon or title children, via onClick.
         */
        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            setClickListener(listener);
        }
    }
}
