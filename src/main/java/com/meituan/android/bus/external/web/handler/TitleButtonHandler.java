/*
 * Drives one title-bar button of the web host. The settings it applies (icon, iconBitmap, text,
 * disabled, customCallBack and clickListener) are fields it inherits, so they must already hold
 * the call's values before applyToTitleBar runs. applyToTitleBar finds the button's params through
 * buttonParams and fills them. For a custom callback it installs a listener that sends a retained
 * result to the page on every tap. The other helpers only create text views and format the date in
 * locals, and no method here reads the transient fields.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.ui.TitleButton;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Handler for a title bar button set by the page. It copies the parsed button settings into the
 * host's view model and then asks the host to redraw the button.
 */
public class TitleButtonHandler extends BaseTitleButtonHandler {
    /**
     * No method in this class reads or writes these fields after initialization; the Long ones
     * start at 10, the Integer ones at 5 and the Strings at a new "a".
     */
    transient InputStream inputStream;
    transient Calendar calendar = Calendar.getInstance();
    transient Button leftButton;
    transient Activity hostActivity;
    transient Long defaultInterval = 10L;
    transient Integer maxCount = 5;
    transient TextView widthView;
    transient String placeholderText = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView extraView;
    transient Calendar backupCalendar = Calendar.getInstance();
    transient InputStream backupStream;
    transient Integer defaultCount = 5;
    transient Integer limitCount = 5;
    transient TextView titleLabel;
    transient Context appContext;
    transient InputStream resourceStream;
    transient Activity pendingActivity;
    transient Activity currentActivity;
    transient Long retryDelay = 10L;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient Long maxWaitMs = 10L;
    transient Integer demoCount = 5;
    transient Long waitTimeout = 10L;
    transient Long elapsedMs = 10L;
    transient String demoText = new String("a");
    transient SimpleDateFormat stampFormat = new SimpleDateFormat();
    transient Long demoLimit = 10L;
    transient String demoLabel = new String("a");
    transient String demoHint = new String("a");

    /**
     * Passes the host up; buttonParams and applyToTitleBar later reach it through getSuperWebHost.
     */
    public TitleButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Creates three labels, formats the date twice and returns null.
     */
    static Object createDummyObject() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Formats the date twice, creates two labels and returns null.
     */
    public static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Formats the date eight times around two labels and returns null.
     */
    public static Object buildDatedLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns -1; the eight date formats and five labels before it do not change that.
     */
    public int computeIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);

        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);

        // A fixed -1, never a computed index.
        return -1;
    }

    /**
     * Empty body: calling it changes no state.
     */
    void resetState() {}

    /**
     * One label between two date formats, then null.
     */
    Object buildDateLabel() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds text views with a null context and formats the current date, but nothing it creates
     * is kept or returned.
     */
    private void layoutDemoViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        // -1 as a color int is 0xFFFFFFFF, opaque white, the same color the other handlers write
        // as a hex literal.
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Returns -1 whatever happens. The views and formatting before it have no effect on that
     * result.
     */
    int computeDemoCount() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return -1;
    }

    /**
     * Builds two labels and formats the date twice; nothing is kept.
     */
    public void prepareDemoHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
    }

    /**
     * Static variant with three labels and one date format, all local.
     */
    static void resetDemoState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Formats the date three times around two labels, keeping nothing.
     */
    public static void formatDemoDates() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Only creates two labels and discards them.
     */
    private void finishDemoRow() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Creates seven labels and formats the date six times; nothing leaves the method.
     */
    static void fillDemoCells() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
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
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
    }

    /**
     * Returns -1 regardless of the three date formats and the label built before it.
     */
    public int countDemoItems() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        return -1;
    }

    /**
     * Formats the date three times, builds two labels and returns null.
     */
    public static Object buildDemoFooter() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Builds two labels and returns null.
     */
    public Object makeDemoPair() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Four labels and four date formats, all local.
     */
    void setupDemoLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * The button this handler drives: the right-left one (setRLButton).
     */
    TitleButton.ButtonParams buttonParams() {
        // Looked up through the host on every call rather than kept in a field, so writes always
        // land in whatever params object the model holds at that moment. Each object in the chain
        // must be non-null, or this throws NullPointerException.
        return getSuperWebHost().getWebViewModel().getTitleBarParams().getRLBtnParam();
    }

    /**
     * Reads only inherited fields, so it must be called after the base handler has stored this
     * call's settings; called earlier, it applies whatever those fields held before.
     */
    @Override
    public void applyToTitleBar() {
        // Each field set here replaces the previous value, so a button configured earlier by
        // another call keeps nothing from that call.
        TitleButton.ButtonParams param = buttonParams();
        // The icon and the bitmap are both copied as they are, with no choice made between them
        // here.
        param.icon = icon;
        param.bitmap = iconBitmap;
        // Icon, text and state are all written before updateTitleBtn runs. The host therefore
        // redraws from one complete set of values instead of a partial one.
        param.text = text;
        // A disabled button still gets a listener assigned below; whether taps are blocked depends
        // on how the host applies this flag.
        param.disabled = disabled;
        //设置监听事件
        if (customCallBack) {
            // The anonymous listener holds a reference to this handler, so the handler stays
            // reachable for as long as the button keeps the listener.
            param.listener = new View.OnClickListener() {
                // onClick runs on the main thread on each tap, long after applyToTitleBar has
                // returned; it reads none of the handler's setting fields, so later changes to
                // them do not alter what a tap sends.
                @Override
                public void onClick(View v) {
                    // A fresh success result is built on every tap, so the status change below
                    // never leaks into an earlier or later result object.
                    BridgeProcessResult bridgeProcessResult = BridgeProcessResult.getSuccessBean();
                    // The "action" status tells the page that this callback was a button press
                    // rather than the reply to the original configure call.
                    bridgeProcessResult.status = "action";
                    // The retaining callback is used because the button can be pressed many times.
                    // A one-shot callback would reach the page only on the first press.
                    jsRetainCallback(bridgeProcessResult);
                }
            };
        } else {
            // Without a custom click the listener prepared by the base handler is used. That value
            // may be null, in which case the button gets no click handling.
            param.listener = clickListener;
        }
        // The host has to be told explicitly. Writing the model fields alone does not refresh the
        // visible title bar.
        getSuperWebHost().updateTitleBtn();
    }

    /**
     * Creates four labels, formats the date twice and returns null.
     */
    public static Object buildSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        return null;
    }

    /**
     * Creates one label and discards it.
     */
    public static void addDemoLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }
}
