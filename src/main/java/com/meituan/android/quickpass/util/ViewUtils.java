package com.meituan.android.quickpass.util;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.quickpass.res.R;

/**
 * Shows a message in a screen's common message view (layout part with a
 * {@code tv_quickpass_common_message} text).
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * An error, in the warning colour.
     */
    public static void showText(View commonView, String text) {
        show(commonView, text, Color.parseColor("#F25643"));
    }

    /**
     * A hint, such as an empty result, in gray.
     */
    public static void showHint(View commonView, String text) {
        show(commonView, text, Color.parseColor("#999999"));
    }

    private static void show(View commonView, String text, int color) {
        TextView message = (TextView) commonView.findViewById(R.id.tv_quickpass_common_message);
        message.setText(text);
        message.setTextColor(color);
        commonView.setVisibility(View.VISIBLE);
    }
}
