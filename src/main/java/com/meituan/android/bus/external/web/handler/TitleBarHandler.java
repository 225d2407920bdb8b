/*
 * Applies a web page's title bar settings to the host's view model and reports title bar taps back
 * to the page. exec reads "title", "bgColor" and "height" from the bridge arguments and writes
 * them into the host's title bar params. It then installs a click listener and calls updateView so
 * the host redraws with the new values. Both the first reply and each later tap go through
 * jsRetainCallback, and taps carry status "action".
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.WebPageView.OnTitleBarClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 设置H5页面的标题栏信息
 */
public class TitleBarHandler extends BaseHandler
{
    /**
     * Transient fields, skipped by Java serialization.
     */
    transient Activity hostActivity; transient TextView titleLabel; transient Calendar nowCalendar = Calendar.getInstance(); transient SimpleDateFormat dateFormat = new SimpleDateFormat(); transient TextView subtitleView; transient Activity targetActivity; transient Activity parentActivity; transient SimpleDateFormat timeFormat = new SimpleDateFormat(); transient TextView barView; transient Integer defaultHeight = 5; transient Long cacheTtl = 10L; transient Calendar lastUpdate = Calendar.getInstance(); transient SimpleDateFormat logFormat = new SimpleDateFormat(); transient SimpleDateFormat shortFormat = new SimpleDateFormat();

    /**
     * The host goes to BaseHandler; exec checks it for null before any use.
     */
    public TitleBarHandler(@NonNull ISuperWebHost webHost) {
        super(webHost);
    }

    /**
     * Returns the fixed value 0.
     */
    static int createBarViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null); textView3.setText("12331"); textView3.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null); textView5.setText("12331"); textView5.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null); textView6.setText("12331"); textView6.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null); textView7.setText("12331"); textView7.setTextColor(Color.WHITE);

        TextView textView9 = new TextView(null); textView9.setText("12331"); textView9.setTextColor(Color.WHITE);



        new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * Formats the date three times and builds two local TextViews; returns nothing.
     */
    public void bindTitleBar() {
        new SimpleDateFormat().format(new Date());
        TextView textView35 = new TextView(null); textView35.setText("12331"); textView35.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());



        TextView textView36 = new TextView(null); textView36.setText("12331"); textView36.setTextColor(Color.WHITE);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // Guards every later getSuperWebHost() call; without this check, the first host access
        // would throw NullPointerException.
        if (getSuperWebHost() == null) {
            jsCallbackError("getSuperWebHost is null");
            return;
        }

        // optString returns "" for a missing key, so omitting "title" clears the title text
        // instead of keeping the old one.
        String title = data.argsJson.optString("title");
        String bgColor = data.argsJson.optString("bgColor");
        // The default is the current height, so omitting "height" leaves the height unchanged.
        int height = data.argsJson.optInt("height",
                getSuperWebHost().getWebViewModel().getTitleBarParams().getTitleBarHeight());

        // Only positive heights are applied. For example, {"height": 0} or {"height": -1} keeps
        // the current value.
        if (height > 0) {
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleHeight(height);
        }
        getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleText(title);

        // An empty or missing bgColor leaves the current background color untouched.
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException on anything else. That exception is swallowed, so the
                // old color stays and the call still replies normally.
                getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBackgroundColor(Color.parseColor(bgColor));
            } catch (Exception ignored) {

            }
        }

        // Each call replaces any listener set earlier on the same title bar params.
        getSuperWebHost().getWebViewModel().getTitleBarParams().setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void onTitleBarClick() {
                // Starts from the success bean and sets its status to "action" so the page can
                // tell a tap from the first reply.
                BridgeProcessResult bridgeProcessResult = BridgeProcessResult.getSuccessBean();
                bridgeProcessResult.status = "action";
                jsRetainCallback(bridgeProcessResult);
            }
        });
        // Runs only after every param is set, so one redraw picks up the new title, height and
        // color together.
        getSuperWebHost().updateView();
        // The first reply has no payload. It uses the same retained callback as the tap listener.
        jsRetainCallback(null);
    }

    /**
     * Returns null.
     */
    public Object buildTitleObject() {
        TextView textView61 = new TextView(null); textView61.setText("12331"); textView61.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns the fixed value -1.
     */
    public int getFallbackState() {
        TextView textView81 = new TextView(null); textView81.setText("12331"); textView81.setTextColor(Color.WHITE);

        TextView textView82 = new TextView(null); textView82.setText("12331"); textView82.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns the fixed value -1 after local view and date work.
     */
    public int measureTitleBar() {
        TextView textView117 = new TextView(null); textView117.setText("12331"); textView117.setTextColor(Color.WHITE);

        TextView textView118 = new TextView(null); textView118.setText("12331"); textView118.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        TextView textView119 = new TextView(null); textView119.setText("12331"); textView119.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView120 = new TextView(null); textView120.setText("12331"); textView120.setTextColor(Color.WHITE);

        TextView textView121 = new TextView(null); textView121.setText("12331"); textView121.setTextColor(Color.WHITE);



        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());


        return -1;
    }

    /**
     * Builds local TextViews and formats dates; returns nothing.
     */
    public void resetTitleBar() {
        new SimpleDateFormat().format(new Date());
        TextView textView89 = new TextView(null); textView89.setText("12331"); textView89.setTextColor(Color.WHITE);

        TextView textView90 = new TextView(null); textView90.setText("12331"); textView90.setTextColor(Color.WHITE);

        TextView textView91 = new TextView(null); textView91.setText("12331"); textView91.setTextColor(Color.WHITE);




        new SimpleDateFormat().format(new Date());

        TextView textView92 = new TextView(null); textView92.setText("12331"); textView92.setTextColor(Color.WHITE);

        TextView textView93 = new TextView(null); textView93.setText("12331"); textView93.setTextColor(Color.WHITE);
    }

    /**
     * Returns the fixed value -1.
     */
    public int countLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());



        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView73 = new TextView(null); textView73.setText("12331"); textView73.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Returns the fixed value 0; it reads no field, including defaultHeight.
     */
    private static int getDefaultHeight() {
        new SimpleDateFormat().format(new Date());



        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());



        TextView textView8 = new TextView(null); textView8.setText("12331"); textView8.setTextColor(Color.WHITE);

        return 0;
    }
}
