/*
 * Turns an InputStream into one string and closes it: readStreamToString wraps the stream in a
 * BufferedReader, joins its lines, and passes the reader to closeQuietly, which closes anything
 * non-null and prints an IOException instead of throwing it. The remaining members build local
 * TextViews or format dates and share no state with those two.
 */
package com.meituan.android.bus.utils.preferences;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class StreamUtils {
    private StreamUtils() {
    }

    transient Integer retryCount = 5;

    private void logDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static void renderFooter() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    transient Activity activity;
    transient Button button;

    @NonNull
    public static String readStreamToString(@NonNull InputStream in) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Placed in finally so the reader and its stream are closed whether the loop ends
            // normally or by an exception.
            closeQuietly(reader);
        }
        return sb.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is skipped, so a caller can pass a resource that was never opened without a check
        // of its own.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    transient Integer limit = 5;

    /**
     * Always returns null.
     */
    Object createSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        return null;
    }

}
