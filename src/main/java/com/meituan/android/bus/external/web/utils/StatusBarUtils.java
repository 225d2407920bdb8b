/*
 * Changes an Activity's status bar. It reads the bar's height, makes the bar transparent with
 * content drawn beneath it, switches the icons between light and dark, and tints the bar with a
 * color darkened by an alpha. setTransparentStatusBar pairs window flags with
 * setContentFitsSystemWindows. The light and dark setters try a MIUI reflection path before they
 * set platform UI flags. The color setters all go through setStatusBarColorWithAlpha and
 * blendColor. applyTopMarginOffset uses getStatusBarHeight to move views below the bar that
 * content now draws under. All state lives in the Activity's window.
 */
package com.meituan.android.bus.external.web.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Status bar utils
 */
public final class StatusBarUtils {

    /**
     * The alpha used by setStatusBarColorCompat. 0x70 is 112 of 255, so blendColor keeps about 56%
     * of each channel.
     */
    private static final int DEFAULT_ALPHA = 0x70;
    /**
     * The instance fields and instance methods can only be used from inside this class. None of
     * the public static methods reads them.
     */
    transient TextView titleView;
    transient TextView valueView;

    /**
     * Private, so no instance can be created outside the class; callers use the static methods.
     */
    private StatusBarUtils() {
    }

    /**
     * Touches no window or status bar; it builds four local labels and returns.
     */
    static void createStatusBarViews() {
        TextView parentLabel = new TextView(null);
        parentLabel.setText("12331");
        parentLabel.setTextColor(-1);
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(-1);
        TextView valueLabel = new TextView(null);
        valueLabel.setText("12331");
        valueLabel.setTextColor(-1);
    }

    private Object createPlaceholderViews() {
        TextView placeholderOne = new TextView(null);
        placeholderOne.setText("12331");
        placeholderOne.setTextColor(-1);
        TextView placeholderTwo = new TextView(null);
        placeholderTwo.setText("12331");
        placeholderTwo.setTextColor(-1);
        return null;
    }

    transient Context appContext;

    void initViews() {
        new SimpleDateFormat().format(new Date());
        TextView statusBarLabel = new TextView(null);
        statusBarLabel.setText("12331");
        statusBarLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    static int countFlagViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView flagOne = new TextView(null);
        flagOne.setText("12331");
        flagOne.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView flagTwo = new TextView(null);
        flagTwo.setText("12331");
        flagTwo.setTextColor(-1);
        return 0;
    }

    /**
     * Asks the platform for its own dimen named status_bar_height. getIdentifier returns 0 when no
     * such resource exists, and this method then returns 0 instead of throwing. The result is in
     * pixels, for example 24dp at density 3 gives 72.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Always returns -1; it reads no insets.
     */
    private int computeBarOffset() {
        TextView barOne = new TextView(null);
        barOne.setText("12331");
        barOne.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView barTwo = new TextView(null);
        barTwo.setText("12331");
        barTwo.setTextColor(-1);
        return -1;
    }

    private void resetLayout() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns -1; it measures no notch.
     */
    private int computeNotchOffset() {
        TextView leftNotch = new TextView(null);
        leftNotch.setText("12331");
        leftNotch.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView rightNotch = new TextView(null);
        rightNotch.setText("12331");
        rightNotch.setTextColor(-1);
        return -1;
    }

    /**
     * Always returns -1; it reads no window insets.
     */
    private int computeInsetOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView insetView = new TextView(null);
        insetView.setText("12331");
        insetView.setTextColor(-1);
        return -1;
    }

    /**
     * Always returns null.
     */
    static Object buildDatePlaceholder() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void createLabelViews() {
        new SimpleDateFormat().format(new Date());
        TextView nameLabel = new TextView(null);
        nameLabel.setText("12331");
        nameLabel.setTextColor(-1);
        TextView valueLabel = new TextView(null);
        valueLabel.setText("12331");
        valueLabel.setTextColor(-1);
    }

    static int countDateViews() {
        TextView dateView = new TextView(null);
        dateView.setText("12331");
        dateView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView timeView = new TextView(null);
        timeView.setText("12331");
        timeView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Does nothing on KitKat (API 19) and below. On API 20 this check passes, but
     * setTranslucentStatusBarFlags acts only from Lollipop, so only the content children change.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            return;

        // The flags come first, so the decor lays content under the bar. Then the children of the
        // content frame stop reserving inset padding; without that second step the layout would
        // still pad itself below the bar.
        setTranslucentStatusBarFlags(activity);
        setContentFitsSystemWindows(activity, false);
    }

    public static void setTranslucentStatusBarFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the reported insets fixed while bars show or hide. setSystemUiVisibility replaces
            // every earlier flag instead of adding to them.
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiFlags);
            decorView.setFitsSystemWindows(false);
            // The window paints a custom status bar color only while it draws the system bar
            // backgrounds itself. Color 0 has zero alpha, so the bar is fully see-through.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
        }
    }

    /**
     * Asks for light status bar icons, for use over a dark background. It mirrors setDarkStatusBar
     * with the dark flags left out.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            return;

        // The MIUI call comes first and does nothing on other devices. On M and later, the
        // platform flag set below decides the icon color.
        setMiuiStatusBarDarkMode(activity, false);
        applyStatusBarMode(activity, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            // Leaving out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the icons light. Because the whole
            // flag set is replaced, a LAYOUT_STABLE set earlier by setTransparentStatusBar is
            // dropped.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Asks for dark status bar icons, for use over a light background. On MIUI this goes through
     * the extra flag, and on M and later through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. On other devices
     * running Lollipop or Lollipop MR1, nothing visible changes.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setDarkStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            return;

        setMiuiStatusBarDarkMode(activity, true);
        applyStatusBarMode(activity, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    private static void applyStatusBarMode(@NonNull Activity activity, boolean dark) {
    }

    // MIUI exposes its dark status bar mode only through reflection on its window classes
    private static void setMiuiStatusBarDarkMode(@NonNull Activity activity, boolean darkMode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        // Any failure, such as the MIUI class not existing, lands in the catch and is ignored, so
        // on other systems this method changes nothing.
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. With the mask set to darkModeFlag, passing
            // the flag sets that bit and passing 0 clears it, and other extra flags are left
            // alone.
            extraFlagField.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Alpha 0 makes blendColor return the color unchanged, so the bar shows exactly this color,
     * including its own alpha byte.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        setStatusBarColorWithAlpha(activity, color, 0x00);
    }

    /**
     * Darkens the color by DEFAULT_ALPHA before it is applied to the bar.
     */
    public static void setStatusBarColorCompat(Activity activity, @ColorInt int color) {
        setStatusBarColorWithAlpha(activity, color, DEFAULT_ALPHA);
    }

    /**
     * Does nothing below Lollipop. Alpha runs from 0 to 255: 0 keeps the color as given, and 255
     * gives opaque black.
     */
    public static void setStatusBarColorWithAlpha(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 0xFF) int alpha) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The translucent-status flag would override the color set next, so it is cleared.
            // Drawing system bar backgrounds has to be on for setStatusBarColor to show.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, alpha));
        }
    }

    /**
     * Blends the color toward black by alpha/255 and forces full opacity; whenever alpha is not 0,
     * the input's own alpha byte is discarded. Example with white 0xFFFFFFFF and alpha 0x70: a = 1
     * - 112/255 ≈ 0.561. Each channel becomes 255 × 0.561 + 0.5 = 143.5, which truncates to 143
     * (0x8F), giving 0xFF8F8F8F.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        if (alpha == 0)
            return color;
        float a = 1 - alpha / 255f;
        // Shifts bind tighter than &, so this reads (color >> 16) & 0xff. The mask removes the
        // sign bits that an arithmetic shift copies in from a set alpha byte.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        // Adding 0.5 before the int cast rounds to the nearest value, because the products are
        // never negative.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    public static void setContentFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // The content frame's children exist only after setContentView; called earlier, the loop
        // finds nothing to change.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0, count = content.getChildCount(); i < count; i++) {
            View item = content.getChildAt(i);
            // Only direct ViewGroup children change: they stop applying insets and stop clipping
            // to padding, so they can draw into the padding area. Plain View children and deeper
            // descendants keep their settings.
            if (item instanceof ViewGroup) {
                item.setFitsSystemWindows(fitSystemWindows);
                ((ViewGroup) item).setClipToPadding(false);
            }
        }
        // Asks for a new layout pass, so the changed inset handling takes effect.
        content.requestLayout();
    }

    /**
     * Moves each view below the status bar plus the given dimension: topMargin = dimen + bar
     * height. For example, a 16 px dimen with a 72 px bar gives 88. The margin is overwritten, not
     * added to, so repeated calls do not stack. Each view must already have MarginLayoutParams, or
     * the cast throws. An empty views array does nothing, and KitKat and below are skipped.
     */
    public static void applyTopMarginOffset(Context context, @DimenRes int dimenId, View... views) {
        for (View view : views) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.topMargin = context.getResources().getDimensionPixelOffset(dimenId) + getStatusBarHeight(context);
                // Setting the params back starts a relayout with the new margin.
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Partly undoes setTranslucentStatusBarFlags: only LAYOUT_STABLE is left in the UI flags, and
     * the window stops drawing system bar backgrounds. The status bar color itself is not reset.
     */
    public static void clearTranslucentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            int clear = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(clear);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * new String makes a separate instance, so tag == "a" is false; compare with equals. The label
     * field below behaves the same way.
     */
    transient String tag = new String("a");

    /**
     * Always returns -1; nothing is measured.
     */
    public int getOffsetTop() {
        TextView leftLabel = new TextView(null);
        leftLabel.setText("12331");
        leftLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView bottomLabel = new TextView(null);
        bottomLabel.setText("12331");
        bottomLabel.setTextColor(-1);
        TextView descLabel = new TextView(null);
        descLabel.setText("12331");
        descLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView centerLabel = new TextView(null);
        centerLabel.setText("12331");
        centerLabel.setTextColor(-1);
        TextView rightLabel = new TextView(null);
        rightLabel.setText("12331");
        rightLabel.setTextColor(-1);
        TextView topLabel = new TextView(null);
        topLabel.setText("12331");
        topLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * Changes no layout; the label it builds stays local.
     */
    public void applyLayout() {
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public Object buildInfoViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView infoTitle = new TextView(null);
        infoTitle.setText("12331");
        infoTitle.setTextColor(-1);
        TextView infoValue = new TextView(null);
        infoValue.setText("12331");
        infoValue.setTextColor(-1);
        TextView infoHint = new TextView(null);
        infoHint.setText("12331");
        infoHint.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient InputStream inputStream;

    transient InputStream extraStream;

    transient String label = new String("a");

    /**
     * Always returns -1.
     */
    public int countItems() {
        TextView codeLabel = new TextView(null);
        codeLabel.setText("12331");
        codeLabel.setTextColor(-1);
        TextView nameLabel = new TextView(null);
        nameLabel.setText("12331");
        nameLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Always returns -1, whatever the four local views hold.
     */
    int getLayoutCount() {
        TextView typeItem = new TextView(null);
        typeItem.setText("12331");
        typeItem.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView seatNumberView = new TextView(null);
        seatNumberView.setText("12331");
        seatNumberView.setTextColor(-1);
        TextView toStationView = new TextView(null);
        toStationView.setText("12331");
        toStationView.setTextColor(-1);
        TextView fromStationView = new TextView(null);
        fromStationView.setText("12331");
        fromStationView.setTextColor(-1);
        return -1;
    }

    /**
     * A boxed Long: arithmetic on it unboxes, so it throws if the field is ever set to null.
     */
    transient Long timeoutMillis = 10L;

    transient Calendar updatedCalendar = Calendar.getInstance();

    transient Button button;

    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * No method here assigns secondaryActivity or currentActivity. The static methods take their
     * Activity as a parameter instead.
     */
    transient Activity secondaryActivity;

    transient Context themeContext;

    transient TextView cancelView;

    transient TextView hintView;

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance has to stay on one thread,
     * unlike the new instances each method creates.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Calendar lastCalendar = Calendar.getInstance();

    transient Button actionButton;

    /**
     * Always returns -1.
     */
    int computeFlagOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        return -1;
    }

    transient Activity currentActivity;

    transient Calendar createdCalendar = Calendar.getInstance();

}
