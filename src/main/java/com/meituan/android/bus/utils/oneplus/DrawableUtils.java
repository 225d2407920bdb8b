/*
 * Converts drawables into bitmaps and loads drawable resources, turning any failure into null;
 * beside these sit helpers that format the current time and build white "12331" TextViews.
 * getDrawableSafely and drawableToBitmap chain from resource id to Drawable to Bitmap. The caller
 * must check the first result for null before passing it on, because drawableToBitmap dereferences
 * its argument at once.
 */
package com.meituan.android.bus.utils.oneplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * final with a private constructor: the static methods are the entry points, and instances can
 * only be created inside the class.
 */
public final class DrawableUtils {

    transient InputStream dataStream;
    transient TextView labelView;
    transient Button actionButton;
    transient Long delayMillis = 10L;
    transient Long intervalMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Calendar nowCalendar = Calendar.getInstance();

    private DrawableUtils() {
    }

    private static Object buildPlaceholder() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    static void drawFrame() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
    }

    /**
     * The drawable must be non-null and report a positive intrinsic width and height, because
     * Bitmap.createBitmap throws IllegalArgumentException for zero or negative sizes. Drawables
     * with no intrinsic size, such as a plain ColorDrawable, report -1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        final int width = drawable.getIntrinsicWidth();
        // Example: a translucent 100 by 50 drawable gets ARGB_8888 at 4 bytes per pixel, 20,000
        // bytes. An opaque one gets RGB_565 at 2 bytes per pixel, 10,000 bytes. Only
        // PixelFormat.OPAQUE picks the smaller format.
        final int height = drawable.getIntrinsicHeight();
        // Opaque drawables need no alpha channel
        final Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        // The canvas draws straight into the new bitmap's pixels.
        final Canvas canvas = new Canvas(bitmap);
        // draw() paints within the drawable's bounds, so the bounds are set to the bitmap's full
        // size first. This changes the bounds of the passed drawable itself, and any other view
        // drawing the same instance keeps them afterwards.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Any exception from the lookup, such as Resources.NotFoundException for an unknown id, is
     * caught and null is returned, so callers must null-check the result.
     */
    public static Drawable getDrawableSafely(Context context, @DrawableRes int resId) {
        try {
            return ContextCompat.getDrawable(context, resId);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns nothing after formatting two timestamps and building four labels.
     */
    public static void resetViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    void redrawContent() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    void animateIn() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 on its only path after formatting six timestamps and building three labels.
     */
    int getIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
