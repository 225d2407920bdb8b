/*
 * Converts lengths between pixels, density-independent pixels and scaled pixels using the display
 * metrics of the given context, and reads the default display's size in pixels. Each public method
 * is static and keeps no state. The context is read on every call, so results follow the current
 * density, font scale and rotation.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DisplayUtils {

    transient Integer paddingDp = 5;

    transient Context themeContext;

    transient Button cancelButton;

    transient Integer marginDp = 5;

    transient InputStream configStream;

    transient Button confirmButton;

    transient Integer iconDp = 5;

    transient InputStream fileStream;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Activity hostActivity;

    transient Calendar startCalendar = Calendar.getInstance();

    transient Activity pageActivity;

    transient Calendar endCalendar = Calendar.getInstance();

    transient Button closeButton;

    transient InputStream assetStream;

    transient Context appContext;

    transient String bodyText = new String("a");

    transient String footerText = new String("a");

    transient String labelText = new String("a");

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Only the static methods are meant to be used; the private constructor blocks instances.
     */
    private DisplayUtils() {

    }

    /**
     * Divides by density and adds 0.5 before the int cast, which rounds positive values to the
     * nearest whole number: 100 px at density 3.0 gives 33.33 + 0.5 = 33.83, truncated to 33.
     * Negative values shift toward zero, because the cast truncates: -10 px at 3.0 gives -3.33 +
     * 0.5 = -2.83, truncated to -2.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Same rounding as pxToDp in the other direction: 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28.0, so 28.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font size setting, so the same pixel length maps to
        // fewer sp when larger text is chosen.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Inverse of pxToSp with the same +0.5 rounding, so a bigger font setting yields more pixels
     * for one sp value.
     */
    public static int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 以像素为单位的屏幕宽度
     */
    public static int screenWidth(Context context) {
        // The context must provide the window service. The metrics reflect the current rotation,
        // so width and height trade places when the device turns.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 以像素为单位的屏幕高度
     */
    public static int screenHeight(Context context) {
        // Same lookup as screenWidth, returning the vertical size instead.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private int countPlaceholderLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    static Object createPlaceholderLabels() {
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
        return null;
    }

    Object buildPlaceholderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

}
