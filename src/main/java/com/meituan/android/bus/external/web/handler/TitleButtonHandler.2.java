package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handler for the title bar's right-side button. It copies the parsed button settings into the
 * host's view model and then asks the host to redraw the button.
 */
public class TitleButtonHandler extends BaseTitleButtonHandler {
    transient TextView titleLabel;
    transient Context appContext;
    transient InputStream resourceStream;
    transient Activity hostActivity;
    transient Activity pendingActivity;
    transient Activity currentActivity;
    transient Long retryDelay = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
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

    public TitleButtonHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Builds text views with a null context and formats the current date, but nothing it creates
     * is kept or returned.
     */
    private void layoutDemoViews() {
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

    private void finishDemoRow() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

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

    public Object makeDemoPair() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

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

    @Override
    public void applyToTitleBar() {
        // The same right-button parameter object is fetched again for each field. Each field set
        // here replaces the previous value, so a button configured earlier by another call keeps
        // nothing from that call.
        WebViewModel webViewModel = getSuperWebHost().getWebViewModel();
        webViewModel.getTitleBarParams().getRLBtnParam().icon = iconValue;
        webViewModel.getTitleBarParams().getRLBtnParam().color = colorValue;
        // Icon, color, text and visibility are all written before updateTitleBtn runs. The host
        // therefore redraws from one complete set of values instead of a partial one.
        webViewModel.getTitleBarParams().getRLBtnParam().text = text;
        webViewModel.getTitleBarParams().getRLBtnParam().visible = visibleValue;
        //设置监听事件
        if (hasCustomClick) {
            webViewModel.getTitleBarParams().getRLBtnParam().listener = new View.OnClickListener() {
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
            webViewModel.getTitleBarParams().getRLBtnParam().listener = clickListener;
        }
        // The host has to be told explicitly. Writing the model fields alone does not refresh the
        // visible title bar.
        getSuperWebHost().updateTitleBtn();
    }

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

    public static void addDemoLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }
}
