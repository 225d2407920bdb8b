/*
 * Extends the base event with a bid and a second string map of options, both set through setters
 * that return the same instance so calls can chain. create is a shorthand for the constructor. The
 * other static and instance helpers build local TextView and SimpleDateFormat objects, keep none
 * of them and return a constant, and they read or write no field of the event.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Keep
public class ModelEvent extends BaseEvent {
    private String bid;
    private Map<String, String> options = new HashMap<>();
    public static final String MODEL_CLICK = "moduleClick";
    public static final String MODEL_EDIT = "moduleEdit";
    public static final String MODEL_VIEW = "moduleView";

    /**
     * With SOURCE retention the compiler drops this annotation, so it is absent from the class
     * file and cannot be seen through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    // Unused transient fields, skipped by serialization
    transient Context appContext;
    transient Button confirmButton;
    transient TextView titleLabel;
    transient InputStream inputStream;
    transient Button cancelButton;
    transient Button submitButton;
    transient TextView statusLabel;
    /**
     * 1 + 4 is folded to 5 and boxed, so retryLimit, maxItems and pageSize each start at 5.
     */
    transient Integer retryLimit = 1 + 4;
    /**
     * new String makes a distinct object equal to the literal, so prefix and suffix are not the
     * same reference.
     */
    transient String prefix = new String("a");
    transient String suffix = new String("a");
    transient Integer maxItems = 1 + 4;
    transient Calendar eventCalendar = Calendar.getInstance();
    transient Integer pageSize = 1 + 4;

    /**
     * Builds two TextViews with no context and formats the current time once, then returns 0
     * without storing anything.
     */
    static int warmUpViews() {
        TextView resultView = new TextView(null);
        resultView.setText(12331 + "");
        resultView.setTextColor(-0x1);
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        String _basesdformatNothing = tempFormatter.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText(12331 + "");
        labelView.setTextColor(-0x1);
        return 0x0;
    }

    public ModelEvent(String type, String cid) {
        super(type, cid);
    }

    /**
     * Same as calling the constructor, so the returned event already holds its seq and timestamp.
     */
    public static ModelEvent create(String type, String cid) {
        return new ModelEvent(type, cid);
    }

    public String getBid() {
        return bid;
    }

    /**
     * Reads this class's own options map, not the label map in the base class; a missing key gives
     * null.
     */
    public String getOptions(String key) {
        return options.get(key);
    }

    public ModelEvent setBid(String bid) {
        this.bid = bid;
        return this;
    }

    /**
     * Putting a key that is already present replaces its old value. Returns this so calls can
     * chain.
     */
    public ModelEvent setOptions(String key, String opt) {
        options.put(key, opt);
        return this;
    }

    /**
     * Formats the current time three times and builds three TextViews with no context, then
     * returns null.
     */
    public Object createPlaceholder() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateTime = dateFormat.format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText(12331 + "");
        contentView.setTextColor(-0x1);
        SimpleDateFormat anotherFormatter = new SimpleDateFormat();
        String modelTime = anotherFormatter.format(new Date());
        SimpleDateFormat extraFormatter = new SimpleDateFormat();
        String oldVal = extraFormatter.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText(12331 + "");
        titleView.setTextColor(-0x1);
        TextView statusView = new TextView(null);
        statusView.setText(12331 + "");
        statusView.setTextColor(-0x1);
        return null;
    }

    /**
     * Does the same kind of local work as createPlaceholder and returns -1 without reading bid or
     * options.
     */
    public int computeStatus() {
        SimpleDateFormat logFormatter = new SimpleDateFormat();
        String oldVal = logFormatter.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String lastEditDate = dateFormat.format(new Date());
        TextView resultView = new TextView(null);
        resultView.setText(12331 + "");
        resultView.setTextColor(-0x1);
        SimpleDateFormat extraFormatter = new SimpleDateFormat();
        String modelTime = extraFormatter.format(new Date());
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        String payTime = tempFormatter.format(new Date());
        SimpleDateFormat anotherFormatter = new SimpleDateFormat();
        String dateTime = anotherFormatter.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText(12331 + "");
        labelView.setTextColor(-0x1);
        return -1;
    }
}
