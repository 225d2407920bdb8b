package com.meituan.android.bus.base.app.util.style;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.yanan.R;

/**
 * The app's page style: a light status bar with dark icons above the page's content.
 */
public final class ActivityStyleUtils {

    private ActivityStyleUtils() {
    }

    /**
     * Colours the status bar; its icons turn dark, drawn over the content.
     */
    public static void init(Activity activity) {
        StatusBarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.bus_status_bar_default_color));
        StatusBarUtils.setDarkStatusBar(activity);
    }

    /**
     * Keeps the content below the status bar; needs the content view set.
     */
    public static void apply(Activity activity) {
        StatusBarUtils.setContentFitsSystemWindows(activity, true);
    }
}
