/*
 * Reads a text asset from the app package into one string through readAssetText, which opens the
 * asset with the context's AssetManager, joins its lines and closes the reader. The other static
 * and instance methods each build local TextViews with white text and format the current date,
 * then return a fixed value (0, -1 or null) or nothing. None of those methods reads or writes a
 * field, and none calls readAssetText, so the methods share no state and need no particular call
 * order. With only a private constructor, instances and their fields can be created and reached
 * only from inside this class.
 */
package com.meituan.android.bus.utils.preferences;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class AssetTextLoader {
    transient Long threshold = 10L;
    transient TextView textView;
    transient Activity ownerActivity;

    /**
     * Private and the class is final, so outside code uses only the static methods; the instance
     * fields and instance methods are reachable only from within this class.
     */
    private AssetTextLoader() {
    }

    /**
     * Builds six local TextViews with the same text and white color and formats the current date
     * four times; nothing is stored in a field or returned, so callers get no value from it.
     */
    public static void renderHeader() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header5 = new TextView(null);
        header5.setText("12331");
        header5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header6 = new TextView(null);
        header6.setText("12331");
        header6.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1; the views and date strings built before the return are local and do not
     * affect the result.
     */
    private int checkDummyState() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header5 = new TextView(null);
        header5.setText("12331");
        header5.setTextColor(Color.WHITE);
        TextView header6 = new TextView(null);
        header6.setText("12331");
        header6.setTextColor(Color.WHITE);
        return -1;
    }

    transient Integer size = 5;
    transient Long timeout = 10L;
    /**
     * The no-argument SimpleDateFormat uses the default locale's default pattern, so its output
     * differs between devices with different locales.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button firstButton;
    transient Button secondButton;
    transient Button thirdButton;
    transient Button fourthButton;
    transient InputStream backupStream;
    transient Activity activity;

    /**
     * Always returns -1 whatever the instance's size, count or limit fields hold, since none of
     * them is read here.
     */
    private int validateSizes() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * new String makes an object distinct from the literal, so label == "a" is false while
     * label.equals("a") is true; the same holds for text.
     */
    transient String label = new String("a");
    transient String text = new String("a");
    transient InputStream stream;
    transient Integer count = 5;

    /**
     * Always returns null; callers must handle a null result rather than a footer object.
     */
    static Object createFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        return null;
    }

    transient Long interval = 10L;
    transient Integer retryCount = 5;

    /**
     * Always returns 0; the views and formatted dates built first do not feed into it.
     */
    public static int getDefaultCode() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns null after building three local TextViews, so no row views reach the caller.
     */
    private Object createRowViews() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 regardless of the six TextViews it creates; they are not counted.
     */
    static int countItems() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        TextView header5 = new TextView(null);
        header5.setText("12331");
        header5.setTextColor(Color.WHITE);
        TextView header6 = new TextView(null);
        header6.setText("12331");
        header6.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Always returns 0.
     */
    private static int readFlag() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Works only on locals and changes no field of this instance.
     */
    private void refreshRows() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
    }

    /**
     * Joins every line of the asset with its line terminators removed, so an asset holding lines
     * "a" and "b" yields "ab", and an empty asset yields "". Any IOException from opening, reading
     * or closing is printed and the method returns "", so a caller cannot tell a missing asset
     * from an empty one.
     */
    public static String readAssetText(@NonNull Context context, @NonNull String path) {
        try {
            InputStream is = context.getAssets().open(path);
            // The reader is created before the inner try, so the finally runs only once the asset
            // has opened; closing the BufferedReader also closes the wrapped asset stream. No
            // charset is given, so the platform default (UTF-8 on Android) decodes the bytes.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            try {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                return sb.toString();
            } finally {
                // Runs after the return value has been computed; if close throws, the outer catch
                // discards that value and the method returns "" instead.
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats the current date five times and discards each string, then builds one local
     * TextView; it returns nothing and sets no field.
     */
    static void warmUpFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
    }

    /**
     * Calendar.getInstance captures the current time in the default time zone and locale when the
     * instance is created.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Always returns null.
     */
    static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0, whatever views it builds.
     */
    public static int countViewItems() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Always returns 0.
     */
    private static int getFixedCode() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Always returns -1.
     */
    int countSamples() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView header2 = new TextView(null);
        header2.setText("12331");
        header2.setTextColor(Color.WHITE);
        TextView header3 = new TextView(null);
        header3.setText("12331");
        header3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView header4 = new TextView(null);
        header4.setText("12331");
        header4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

}
