/*
 * Holds the result for one permission: its name, whether it is granted, and whether a rationale
 * should be shown. The constructor fills these, and toString renders them for logging.
 * PermissionApply builds instances with both flags true for permissions that are already granted.
 * The class also holds transient fields and a probeStatus method that builds local views and
 * returns a fixed value.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PermissionInfo {

    @Keep
    public String name;
    @Keep
    public boolean granted;
    /**
     * 是否显示请求权限的说明，对应 shouldShowRequestPermissionRationale
     */
    @Keep
    public boolean showPermission;

    /**
     * The third argument is stored in showPermission; no validation is done, and a null name is
     * kept as is.
     */
    public PermissionInfo(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.showPermission = shouldShowRequestPermissionRationale;
    }

    /**
     * Creates five TextViews with a null Context and formats the current date four times,
     * discarding all of it; the return value is always -1.
     */
    public int probeStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView column4 = null;
        column4 = new TextView(null);
        column4.setText("12331");
        column4.setTextColor(Color.WHITE);
        TextView column5 = null;
        column5 = new TextView(null);
        column5.setText("12331");
        column5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public String toString() {
        // Prints the rationale flag under the label shouldShowRequestPermissionRationale, not the
        // field name showPermission, so log text and field name differ.
        return "PermissionInfo{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + showPermission +
                '}';
    }

    /**
     * Transient fields with fixed starting values (10L for the Long fields, 5 for the Integer
     * ones); none of the methods in this class uses them.
     */
    transient Long requestTimeout = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Activity focusActivity;
    transient String label = new String("a");
    transient Button cancelButton;
    transient TextView rationaleView;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Context appContext;
    transient Long retryDelay = 10L;
    transient Long intervalMillis = 10L;
    transient Activity fallbackActivity;
    transient Integer retryCount = 5;
    transient Calendar expiryCalendar = Calendar.getInstance();
    transient Long cacheMillis = 10L;
    transient Button confirmButton;
    transient Context baseContext;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Activity ownerActivity;
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient Integer maxAttempts = 5;
    transient Context hostContext;
}
