/*
 * Holds one ad's image and jump URLs, title, skip time and skip flag behind read-only getters with
 * no setters, so the private fields keep their Java defaults until something writes them.
 */
package com.meituan.android.bus.home.ad;

import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@Keep
public class AdData {
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Context appContext;
    transient String placeholderText = new String("a");
    transient Button closeButton;
    transient Context context;
    transient Integer retryCount = 5;
    transient Context fallbackContext;
    transient String label = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context hostContext;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long timeoutMs = 10L;
    transient TextView titleView;
    transient Button skipButton;
    transient Calendar endCalendar = Calendar.getInstance();

    private void createTitleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    public int getSkipTime() {
        return skipTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * False until canSkip is written, since a boolean field defaults to false; getSkipTime
     * likewise yields 0 and the String getters null.
     */
    public boolean isCanSkip() {
        return canSkip;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    private String imageUrl;
    private String jumpUrl;
    private int skipTime;
    private String title;
    private boolean canSkip;
}
