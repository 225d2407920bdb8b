package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads and sizes the images that pages put on title buttons.
 */
public final class ImageUtils {

    /**
     * Height of a title button icon in dp.
     */
    private static final int ICON_HEIGHT_DP = 24;

    private ImageUtils() {
    }

    /**
     * Must run off the main thread.
     *
     * @return the image, or null when it cannot be fetched or decoded
     */
    public static Bitmap downloadBitmap(String url, int timeoutMs) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Scales the bitmap to the icon height, keeping its aspect ratio.
     *
     * @param filter whether to filter while scaling
     */
    public static Bitmap scaleBitmap(Context context, Bitmap bitmap, boolean filter) {
        int height = DisplayUtils.dpToPx(context, ICON_HEIGHT_DP);
        if (bitmap == null || bitmap.getHeight() <= 0 || bitmap.getHeight() == height) {
            return bitmap;
        }
        int width = Math.max(1, bitmap.getWidth() * height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }
}
