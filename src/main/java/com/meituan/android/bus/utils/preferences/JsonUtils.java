/*
 * Turns JSON text into objects through one shared static Gson, via two fromJson overloads. One
 * takes a Class for plain types, and the other takes a TypeToken so generic types keep their type
 * arguments despite erasure. The private constructor means only code in this class can make an
 * instance, so the static methods are the entry points for callers. The other helpers build
 * TextViews and date strings in locals, return fixed values, and never touch gson.
 */
package com.meituan.android.bus.utils.preferences;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class JsonUtils {
    /**
     * One Gson serves every caller; Gson is thread-safe, so concurrent fromJson calls need no
     * locking. The field is not final, so code in this class could replace it.
     */
    private static Gson gson = new Gson();
    /**
     * Each Calendar field holds the time of instance construction, in the default time zone and
     * locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar createdCalendar = Calendar.getInstance();
    transient InputStream sourceStream;
    transient Context appContext;
    transient TextView titleView;
    transient Activity hostActivity;
    /**
     * Boxed Integers set to 5; == between two of them holds only because 5 is inside the Integer
     * cache range of -128 to 127, so equals is the comparison that holds for any value.
     */
    transient Integer retryCount = 5;
    transient Integer maxRetries = 5;
    transient Calendar lastUpdate = Calendar.getInstance();
    transient TextView subtitleView;
    transient TextView labelView;
    transient Activity parentActivity;
    transient Context baseContext;
    transient InputStream cacheStream;
    transient Integer threshold = 5;
    transient TextView statusView;
    transient Activity ownerActivity;
    transient Activity contextActivity;
    transient InputStream fileStream;
    transient Long timeout = 10L;
    /**
     * SimpleDateFormat keeps mutable state, so one instance must not be used by several threads at
     * once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Private, so no code outside this class can create an instance.
     */
    private JsonUtils() {
    }

    /**
     * Builds five TextViews with a null Context and formats the date five times, keeping none of
     * the results. It returns -1 every time, whatever the fields hold.
     */
    private int countItems() {
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        return -1;
    }

    /**
     * Five local TextViews and four discarded date strings; the result is always -1.
     */
    private int countPending() {
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static and package-visible; it makes four local TextViews and six date strings that go
     * nowhere, and always returns null.
     */
    static Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Use this overload for generic targets: a TypeToken for List<Foo> carries Foo through
     * getType(), while a Class could only give the raw List. Gson returns null for a null or empty
     * string and throws JsonSyntaxException on malformed JSON.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    /**
     * For non-generic types; Gson wraps primitive classes before it casts, so int.class gives back
     * an Integer. Null, empty and malformed input behave as in the TypeToken overload.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Two local TextViews and three discarded date strings; it always returns null.
     */
    static Object buildOverlay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public, but the seven TextViews and four date strings it makes stay in locals, and the
     * result is fixed at -1.
     */
    public int countLevels() {
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Like countLevels: four local TextViews and three dropped date strings, and the return is
     * always -1.
     */
    public int buildGrid() {
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        return -1;
    }
}
